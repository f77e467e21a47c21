/*
 * Builds a list row for one exam in a FlexibleAdapter, grouped under a header that shows the
 * exam's month and year. bindViewHolder fills in the day number, weekday, name, time and an
 * optional type label. It then rebuilds a container with one inflated view per contact, plus a
 * room view when the exam has a room; the room's building name and image come from
 * UNIGEDataManager. Taps on a contact that has rooms, on the room view, and on the whole row when
 * start and end are both set go to an OnExamItemClickListener. The context must be an Activity,
 * because its inflater is used.
 */
package ch.norberen.data.objects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoContact;
import ch.norberen.data.pojo.PojoExam;
import ch.norberen.data.pojo.PojoRoom;
import ch.norberen.ui.CircleImage;
import ch.norberen.unige.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class ExamItem extends AbstractFlexibleItem<ExamItem.ExamViewHolder> implements
        ISectionable<ExamItem.ExamViewHolder, HeaderItem> {

    private static final long serialVersionUID = -6882745111884490060L;
    protected OnExamItemClickListener mListener;

    private final Context mContext;
    private PojoExam mExam;
    private HeaderItem mHeader;

    public void setExam(PojoExam exam) {
        this.mExam = exam;
    }

    public PojoExam getExam() {
        return mExam;
    }

    public ExamItem(Context context, PojoExam pojoExam) {
        mExam = pojoExam;
        mContext = context;
        // The header label joins the month and year texts with a space; each item builds its own
        // header, which the adapter can replace through setHeader.
        mHeader = new HeaderItem(pojoExam.getMonthAsString() + " " + pojoExam.getYearAsString());
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ExamItem) {
            ExamItem eventObj = (ExamItem) o;
            // Equality depends only on the exam id, so the adapter treats items with the same id
            // as one row.
            return mExam.getId() == eventObj.mExam.getId();
        }
        return false;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_exam_main;
    }

    @Override
    public ExamViewHolder createViewHolder(View view, FlexibleAdapter adapter)
    {
        return new ExamViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ExamViewHolder holder, int position, List payloads)
    {
        // Invalid exams are shown as an empty row.
        if (!mExam.isValid()) {
            holder.vNumberDay.setText("");
            holder.vDay.setText("");
            holder.vTitle.setText("");
            holder.vHoraire.setText("");
            holder.vInfoExam.setVisibility(View.INVISIBLE);
            // Contact and room views are removed as well, since a recycled holder may still hold
            // another exam's views.
            holder.vContactContainer.removeAllViews();
            holder.vImagePoint.setVisibility(View.GONE);
            holder.vRoot.setOnClickListener(null);
            return;
        }

        if (mExam.getStart() != null) {
            // Day number and weekday are formatted from the start date with "dd" and "EE", e.g.
            // the fifth of a month gives "05" and the weekday name abbreviated in the device
            // locale.
            holder.vNumberDay.setText(DateFormat.format("dd", mExam.getStart()));
            holder.vDay.setText(DateFormat.format("EE", mExam.getStart()));
        }
        if (mExam.getName() != null) {
            holder.vTitle.setText(mExam.getName());
        }
        if (mExam.getTime() != null) {
            holder.vHoraire.setText(mExam.getTime());
        }

        // The exam type is a string resource id, 0 when there is none
        int type = mExam.getType();
        if (type != 0) {
            holder.vInfoExam.setVisibility(View.VISIBLE);
            holder.vInfoExam.setText(type);
        } else {
            // INVISIBLE rather than GONE keeps the label's space in the layout, so rows with and
            // without a type line up.
            holder.vInfoExam.setVisibility(View.INVISIBLE);
        }

        // The container is emptied before views are added because holders are recycled; without
        // this, contacts and rooms from earlier binds would pile up.
        holder.vContactContainer.removeAllViews();

        // One view is inflated per contact, in list order, on every bind; an empty list adds none.
        for (PojoContact pojoContact : mExam.getPeople()) {
            // The view is inflated with a null parent, so layout params on its XML root are
            // ignored; the cast needs the item's context to be an Activity.
            View viewContact = ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_exam_contact, null);
            ((TextView)viewContact.findViewById(R.id.contact_title)).setText(pojoContact.getTitle());
            ((TextView)viewContact.findViewById(R.id.contact_desc)).setText(pojoContact.getSubtitle());
            LinearLayout linearLayoutContact = (LinearLayout) viewContact.findViewById(R.id.contact_container);
            // Only contacts that have rooms are made clickable and report taps; the others get no
            // listener.
            if (pojoContact.getRooms() != null) {
                linearLayoutContact.setClickable(true);
                linearLayoutContact.setFocusable(true);
                linearLayoutContact.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            // The listener is read at tap time, so one set after binding still
                            // receives the contact.
                            mListener.onContactSelected(pojoContact);
                        }
                    }
                });
            } else {
                linearLayoutContact.setOnClickListener(null);
            }
            holder.vContactContainer.addView(viewContact);
        }

        if (mExam.getRoom() != null) {
            PojoRoom room = mExam.getRoom();
            View viewRoom = ((Activity)mContext).getLayoutInflater().inflate(R.layout.item_exam_room, null);
            PojoBuilding building = null;
            // The building is looked up through the floor's building stamp; a missing floor or
            // stamp, or a failed lookup, leaves building null.
            if (room.getFloor() != null && room.getFloor().getBuildingStamp() != null) {
                building = UNIGEDataManager.getInstance().getBuildingFromStamp(room.getFloor().getBuildingStamp());
            }
            // Without a building the title is hidden and no image loads, but the room name and the
            // room tap still work.
            if (building != null) {
                ((TextView) viewRoom.findViewById(R.id.room_title)).setVisibility(View.VISIBLE);
                ((TextView) viewRoom.findViewById(R.id.room_title)).setText(building.getName());
            } else {
                ((TextView) viewRoom.findViewById(R.id.room_title)).setVisibility(View.GONE);
            }
            if (building != null) {
                // The bitmap is set on the CircleImage inside this room view and invalidated so it
                // redraws; onLoadCleared does nothing, so the last image stays.
                Glide.with(mContext).asBitmap().load(building.getImage_header()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ((CircleImage)viewRoom.findViewById(R.id.image_room)).setImageBitmap(resource);
                        ((CircleImage)viewRoom.findViewById(R.id.image_room)).invalidate();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            }
            // A room tap passes the PojoRoom whether or not a building was found.
            viewRoom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onRoomSelected(room);
                    }
                }
            });
            ((TextView)viewRoom.findViewById(R.id.room_subtitle)).setText(room.getName());
            holder.vContactContainer.addView(viewRoom);
        }

        // The row is tappable and shows the point image only when start and end are both set;
        // otherwise the image leaves the layout and any old row listener is removed.
        if (mExam.getStart() != null && mExam.getEnd() != null) {
            holder.vImagePoint.setVisibility(View.VISIBLE);
            holder.vRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onExamSelected(mExam);
                    }
                }
            });
        } else {
            holder.vImagePoint.setVisibility(View.GONE);
            holder.vRoot.setOnClickListener(null);
        }
    }

    @Override
    public HeaderItem getHeader() {
        return mHeader;
    }

    @Override
    public void setHeader(HeaderItem header) {
        this.mHeader = header;
    }

    @Override
    public String toString() {
        return "";
    }

    public static class ExamViewHolder extends FlexibleViewHolder
    {
        /**
         * Holds the contact views followed by at most one room view, and is rebuilt on each bind.
         */
        public LinearLayout vContactContainer;
        public View vRoot;
        public TextView vNumberDay;
        public TextView vDay;
        public TextView vTitle;
        public TextView vHoraire;
        public TextView vInfoExam;
        public ImageView vImagePoint;

        public ExamViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter);
            vRoot = view;
            vNumberDay = (TextView) view.findViewById(R.id.text_number_day);
            vDay = (TextView) view.findViewById(R.id.text_day);
            vTitle = (TextView) view.findViewById(R.id.title_exam);
            vHoraire = (TextView) view.findViewById(R.id.text_horaire);
            vInfoExam = (TextView) view.findViewById(R.id.test_info_exam);
            vImagePoint = (ImageView) view.findViewById(R.id.point_image);
            vContactContainer = (LinearLayout) view.findViewById(R.id.contact_container);
        }
    }

    public OnExamItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnExamItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the screen hosting the list; each callback fires only if a listener is set
     * when the tap happens.
     */
    public interface OnExamItemClickListener {
        void onExamSelected(PojoExam exam);
        void onRoomSelected(PojoRoom room);
        void onContactSelected(PojoContact pojoContact);
    }

}
