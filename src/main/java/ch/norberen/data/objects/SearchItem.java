/*
 * Builds one row of a sectioned search-results list for a FlexibleAdapter, filling it from a
 * PojoSearchObject whose category string decides what the row shows. For most categories the
 * right-hand text is the distance between the result and the current device location. For rooms
 * and infirmaries it is the floor level instead, looked up in Realm by the object's floor stamp.
 * Directory entries hide the icon and show email, phone and room buttons, while other categories
 * show a placeholder or a remote image clipped to a circle. The section position given at
 * construction picks the row background, and taps on the row or the phone button go to listeners
 * that can be set after construction.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import ch.norberen.data.pojo.PojoFloor;
import ch.norberen.data.pojo.PojoSearchObject;
import ch.norberen.unige.FloorActivity;
import ch.norberen.unige.R;
import ch.norberen.utils.EmailHelper;
import ch.norberen.utils.Utilities;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import io.realm.Realm;

import java.util.List;

public class SearchItem extends AbstractSectionableItem<SearchItem.ViewHolder, SearchHeader>
{
    /**
     * Result data for the row; its title alone decides equality between items.
     */
    public final PojoSearchObject mObject;
    /**
     * Category key compared against the literals rooms, infirmaries and directory, and also used
     * to build the drawable name placeholder_<category>.
     */
    public final String mCategory;
    /**
     * Device location used as the other end of the distance; when null, no distance is shown.
     */
    public  Location mLocation;
    private final Context mContext;
    protected OnSearchItemClickListener mListener;
    /**
     * One of the SectionPosition constants, choosing the row background in bindViewHolder.
     */
    private final int mPosition;
    /**
     * Read only when the phone button is tapped, so when it is null those taps do nothing.
     */
    private OnPhoneClick mPhoneListener;

    /**
     * May be called after binding, because the click handler reads the field at tap time rather
     * than capturing it.
     */
    public void setOnPhoneClickListener (OnPhoneClick listener)
    {
        mPhoneListener = listener;
    }

    /**
     * The header is stored both through the superclass constructor and by assigning the header
     * field directly.
     */
    public SearchItem(Context context, SearchHeader header, PojoSearchObject object, int position , String category ,Location Loc)

    {
        super(header);
        mContext = context;
        mObject = object;
        mPosition = position;
        mCategory = category ;
        mLocation = Loc;
        this.header = header;
    }

    /**
     * Items compare equal when their titles match, whatever their category; TextUtils.equals also
     * treats two null titles as equal.
     */
    @Override
    public boolean equals(Object inObject)
    {
        if (inObject instanceof SearchItem)
        {
            SearchItem inItem = (SearchItem) inObject;
            return TextUtils.equals(mObject.title, inItem.mObject.title);
        }

        return false;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_search;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter)
    {
        return new ViewHolder(view, adapter);
    }

    /**
     * Every optional view is either set or explicitly hidden on each call, because a recycled
     * holder keeps whatever the previous item left in it.
     */
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, final ViewHolder holder, int position, List payloads)
    {
        holder.mTitle.setText(mObject.title);
        holder.mSubtitle.setText(mObject.subtitle);


        // The else further down belongs to this category test, so rooms and infirmaries skip
        // distance and show the floor level instead; the inner else belongs to the coordinate
        // test.
        if (!mCategory.equals("rooms")&&!mCategory.equals("infirmaries"))
            if (mObject.latitude != 0 && mObject.longitude != 0 && mLocation!=null)
            {
                // A latitude or longitude of exactly 0 counts as unknown and hides the distance,
                // as does a null device location.
                Location start = new Location("");
                start.setLatitude(mObject.latitude);// Set coordinates of starting location
                start.setLongitude(mObject.longitude);

                Location end = new Location("");
                end.setLatitude(mLocation.getLatitude()); // Set coordinates of ending location
                end.setLongitude(mLocation.getLongitude());

                // Location.distanceTo gives metres, and the value is passed to
                // Utilities.formatDist for display.
                float distDouble = start.distanceTo(end);   // Calculate distance (in meters)
                // The size is set on every bind because the level branch writes 25sp into the same
                // recycled view.
                holder.mDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                holder.mDistance.setText(Utilities.formatDist(distDouble));  // Set distance in it's UI
                holder.mDistance.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.mDistance.setVisibility(View.GONE);
            }
            else
        {
            String stamp = mObject.floor_stamp;
            // Opens a Realm instance just for this lookup and closes it after the text is built,
            // so the floor object is read only while the instance is open.
            Realm realm = Realm.getDefaultInstance();
            PojoFloor floor = realm.where(PojoFloor.class).equalTo("stamp", stamp).findFirst();

            // No floor matching the stamp, or an empty level string, hides the text.
            if (floor != null && !floor.getLevel().isEmpty())
            {
                String level = "";

                // "1" gets the level_1 suffix and any larger number gets level_2; for example "3"
                // renders as 3 with the level_2 text in superscript. Basement levels ("S1" is -1,
                // as FloorActivity reads them) get no suffix.
                if (floor.getLevel().equals("1"))
                {
                    level = "<sup><small>" + mContext.getString(R.string.level_1) + "</small></sup>";
                }
                else if (Integer.parseInt(floor.getLevel().replace("S", "-")) > 1)
                {
                    level = "<sup><small>" + mContext.getString(R.string.level_2) + "</small></sup>";
                }

                // Level 0 shows the ground-floor string instead of a number; any other level plus
                // its suffix goes through Html.fromHtml so the sup and small tags render, for
                // example 2 with a small superscript level_2 text.
                CharSequence levelSequence = Html.fromHtml(
                        floor.getLevel().equals("0") ? mContext.getString(R.string.level_rdc) : floor.getLevel() + level
                                                          );
                holder.mDistance.setText(levelSequence);
                holder.mDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP,25);
                holder.mDistance.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.mDistance.setVisibility(View.GONE);
            }
            realm.close();
        }
        // Clears any image request still tied to this recycled view, so a late result from a
        // previous item cannot replace this row's icon.
        Glide.with(mContext).clear(holder.mIcon);
        if(!mCategory.equals("directory"))
        {
            holder.mIcon.setVisibility(View.VISIBLE);
            // Resolves the placeholder by name at runtime, e.g. category rooms gives
            // placeholder_rooms; getIdentifier returns 0 when no such drawable exists.
            int placeholder = mContext.getResources().getIdentifier("placeholder_" + mCategory, "drawable", mContext.getPackageName());
            holder.mIcon.setImageResource(placeholder);

            // Infirmaries keep the placeholder even when an image URL is present.
            if (mObject.image_url != null && !mCategory.equals("infirmaries"))
            {
                // Load image
                Glide.with(mContext)
                        .asBitmap()
                        .load(mObject.image_url)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(placeholder)
                        .centerCrop()
                        .into(new BitmapImageViewTarget(holder.mIcon)
                        {
                            // Overrides the default bitmap display so the loaded image is wrapped
                            // in a circular drawable.
                            @Override
                            protected void setResource(Bitmap resource)
                            {
                                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                holder.mIcon.setImageDrawable(circularBitmapDrawable);
                            }
                        });
            }
        }else
            holder.mIcon.setVisibility(View.GONE);
        // Set background color depending on the section position
        switch (mPosition)
        {
            // FIRST, LAST and BOTH use shaped drawables and MIDDLE a plain color; a value outside
            // these four leaves the recycled row's previous background.
            case SectionPosition.FIRST:
                holder.mRootView.setBackground(mContext.getResources().getDrawable(R.drawable.search_first_background));
                break;
            case SectionPosition.LAST:
                holder.mRootView.setBackground(mContext.getResources().getDrawable(R.drawable.search_last_background));
                break;
            case SectionPosition.MIDDLE:
                holder.mRootView.setBackgroundColor(mContext.getResources().getColor(R.color.search_item_background));
                break;
            case SectionPosition.BOTH:
                holder.mRootView.setBackground(mContext.getResources().getDrawable(R.drawable.search_both_background));
                break;
        }

        // Non-directory rows hide all three contact buttons.
        if(!mCategory.contentEquals("directory"))
        {
            holder.mButtonEmail.setVisibility(View.GONE);
            holder.mButtonPhone.setVisibility(View.GONE);
            holder.mButtonRoom.setVisibility(View.GONE);
        }
        else
        {
            // The email button appears only for a non-null, non-empty address, which EmailHelper
            // receives on tap.
            if (mObject.email != null && mObject.email.length() > 0)
            {
                holder.mButtonEmail.setVisibility(View.VISIBLE);
                holder.mButtonEmail.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        EmailHelper.sendEmail(mContext, mObject.email);
                    }
                });
            }
            else
            {
                holder.mButtonEmail.setVisibility(View.GONE);
            }
        // The whole phone list is handed to mPhoneListener, leaving any choice among several
        // numbers to the listener.
        if (mObject.phones != null && mObject.phones.size() > 0)
        {
            holder.mButtonPhone.setVisibility(View.VISIBLE);
            holder.mButtonPhone.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (mPhoneListener != null)
                    {
                        mPhoneListener.onPhoneClicked(mObject.phones);
                    }
                }
            });
        }
        else
        {
            holder.mButtonPhone.setVisibility(View.GONE);
        }
        // The room button is shown only when the result lists at least one room.
        if (mObject.rooms != null && mObject.rooms.size() > 0)
        {
            holder.mButtonRoom.setVisibility(View.VISIBLE);
            holder.mButtonRoom.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // With several rooms a dialog lists their names and the tapped index selects
                    // the room; with exactly one, the floor screen opens directly.
                    if (mObject.rooms.size() > 1)
                    {
                        String[] choosenRoomList = new String[mObject.rooms.size()];
                        for (int i = 0; i < mObject.rooms.size(); i++)
                        {
                            choosenRoomList[i] = mObject.rooms.get(i).getName();
                        }


                        AlertDialog.Builder roomBuilder = new AlertDialog.Builder(mContext);
                        roomBuilder.setCancelable(true);
                        roomBuilder.setTitle(R.string.choose_room)
                                   .setItems(choosenRoomList, new DialogInterface.OnClickListener()
                                   {
                                       @Override
                                       public void onClick(DialogInterface dialog, int which)
                                       {
                                           Bundle bundle = new Bundle();
                                           // The chosen room goes to FloorActivity as a
                                           // Serializable extra under the key room_object, the
                                           // same key the single-room path uses.
                                           bundle.putSerializable("room_object", mObject.rooms.get(which));
                                           // Start floor activity
                                           Intent floorIntent = new Intent(mContext, FloorActivity.class);
                                           floorIntent.putExtras(bundle);
                                           mContext.startActivity(floorIntent);
                                       }
                                   });
                        AlertDialog roomDialog = roomBuilder.create();
                        roomDialog.show();
                    }
                    else
                    {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("room_object", mObject.rooms.get(0));
                        // Start floor activity
                        Intent floorIntent = new Intent(mContext, FloorActivity.class);
                        floorIntent.putExtras(bundle);
                        mContext.startActivity(floorIntent);
                    }
                }
            });
        }
        else
        {
            holder.mButtonRoom.setVisibility(View.GONE);
        }
        }
        // A row tap reports the item itself, so the listener can read mObject and mCategory from
        // it.
        holder.mRootView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mListener != null)
                {
                    mListener.onSearchSelected(SearchItem.this);
                }
            }
        });
    }

    public OnSearchItemClickListener getListener()
    {
        return mListener;
    }

    public void setListener(OnSearchItemClickListener inListener)

    {
        mListener = inListener;
    }

    /**
     * Looks up the row's subviews once per inflated layout so that binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends FlexibleViewHolder
    {
        public View mRootView;
        public ImageView mIcon;
        public TextView mTitle;
        public TextView mSubtitle;
        public TextView mDistance;
        public ImageView mButtonPhone;
        public ImageView mButtonEmail;
        public ImageView mButtonRoom;

        public ViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter);
            mRootView = view;
            mTitle = view.findViewById(R.id.search_title);
            mSubtitle = view.findViewById(R.id.search_subtitle);
            mDistance = view.findViewById(R.id.distance);
            mButtonPhone = view.findViewById(R.id.bnt_phone);
            mButtonEmail = view.findViewById(R.id.bnt_mail);
            mButtonRoom = view.findViewById(R.id.bnt_room);
            mIcon = view.findViewById(R.id.image);
        }
    }

    /**
     * Receives the result's full phone list when the phone button is tapped.
     */
    public interface OnPhoneClick
    {
        void onPhoneClicked(List<String> phones);
    }

    /**
     * Receives the tapped item when the row itself is clicked.
     */
    public interface OnSearchItemClickListener
    {
        void onSearchSelected(SearchItem item);
    }
}
