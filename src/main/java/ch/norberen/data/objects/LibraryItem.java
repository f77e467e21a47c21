/*
 * List row for one library, grouped under a HeaderBuildingItem, showing either live occupancy as a
 * colored bar or a text status taken from today's timetable. Callers match an attendance entry by
 * stamp through setAttendance, set the header and a click listener; bindViewHolder reads all of
 * these, plus the Context given at construction for colors and strings. A click hands the library,
 * the header's building and the matched attendance to the listener.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoLiveAttendance;
import ch.norberen.ui.MagicProgressBar;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.ISectionable;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;
import java.util.List;

public class LibraryItem extends AbstractFlexibleItem<LibraryItem.LibraryViewHolder> implements ISectionable<LibraryItem.LibraryViewHolder, HeaderBuildingItem>, Serializable {


    private static final long serialVersionUID = -6882745111884490060L;
    private PojoLibrary mLibrary;
    private HeaderBuildingItem mHeader;
    protected OnLibraryItemClickListener mListener;
    /**
     * Null until setAttendance finds an entry carrying this library's stamp.
     */
    private PojoLiveAttendance.LibAttendance attendance;
    private Context mContext;

    public PojoLibrary getmLibrary() {
        return mLibrary;
    }

    public void setmLibrary(PojoLibrary mLibrary) {
        this.mLibrary = mLibrary;
    }

    public PojoLiveAttendance.LibAttendance getAttendance() {
        return attendance;
    }

    /**
     * Scans the whole list and keeps the last entry whose stamp matches; with no match the earlier
     * value stays, so a previous attendance is not cleared.
     */
    public void setAttendance(List<PojoLiveAttendance.LibAttendance> attendances) {
        for (PojoLiveAttendance.LibAttendance a : attendances) {
            if (a.stamp.contentEquals(mLibrary.getStamp())) {
                attendance = a;
            }
        }
    }

    public LibraryItem(PojoLibrary lib, Context context){
        mLibrary = lib;
        mContext = context;
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof LibraryItem) {
            LibraryItem inItem = (LibraryItem) o;
            // Equality uses the library stamp alone, the same key setAttendance uses to pair feed
            // entries.
            return this.mLibrary.getStamp().equals(inItem.mLibrary.getStamp());
        }
        return false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_library_main;
    }

    @Override
    public LibraryViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new LibraryViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, LibraryViewHolder holder,int position, List payloads) {
        holder.vName.setText(mLibrary.getName());

        // The listener and header are read when the click happens, not at bind time, so
        // setListener or setHeader after binding still takes effect; the header must be set by
        // then.
        holder.vRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onLibrarySelected(view, mLibrary, mHeader.getBuilding(), attendance);
                }
            }
        });
        // Reset first because holders are recycled, so the bar does not keep the previous row's
        // value.
        holder.vProgress.setSmoothPercent(0.0f);
        if(this.mLibrary.isOpen()){
            // Open with a live figure: the bar shows it as a fraction, red from 0.75 up and green
            // below, so 0.8 is red and 0.5 is green.
            if(attendance != null && attendance.attendance != null) {
                holder.vProgress.setVisibility(View.VISIBLE);
                holder.vTextStatus.setVisibility(View.GONE);
                if (attendance.attendance >= 0.75) {
                    holder.vProgress.setFillColor(ContextCompat.getColor(mContext, R.color.red_bibliotheque));
                } else {
                    holder.vProgress.setFillColor(ContextCompat.getColor(mContext, R.color.progress_green));
                }
                holder.vProgress.setSmoothPercent(attendance.attendance);
            }else{
                PojoLibrary.CurrentAttendanceTime today = mLibrary.getTimetableToday();
                // Open without a live figure: a timetable whose start differs from its end shows
                // the green open-to text with today's end; a missing timetable, or start equal to
                // end, hides both views.
                if(today != null && !today.start.equals(today.end)){
                    holder.vProgress.setVisibility(View.GONE);
                    holder.vTextStatus.setVisibility(View.VISIBLE);

                    holder.vTextStatus.setTextColor(ContextCompat.getColor(mContext, R.color.progress_green));
                    holder.vTextStatus.setText(mContext.getString(R.string.open_to, today.end));
                }else{
                    holder.vProgress.setVisibility(View.GONE);
                    holder.vTextStatus.setVisibility(View.GONE);
                }
            }
        }else{
            holder.vProgress.setVisibility(View.GONE);
            holder.vTextStatus.setVisibility(View.VISIBLE);
            String closed = mContext.getString(R.string.closed);
            String timetableDisplay = "";
            PojoLibrary.CurrentAttendanceTime timetable = mLibrary.getTimetableToday();
            // Closed: start and end both 0 count as no hours, leaving only the closed label.
            if(timetable != null && !(timetable.start == 0 && timetable.end == 0)) {
                timetableDisplay = " " + mContext.getString(R.string.timetable_info_list, timetable.start, timetable.end);
            }
            // The label and the optional hours get separate colors: with a closed label of 6
            // characters and hours text of 12 including its leading space, the spans cover 0 to 6
            // and 6 to 18.
            int firstEndIndex = closed.length();
            Spannable spannable = new SpannableString(closed + timetableDisplay);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.desc_attendance_close)), 0, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_grey_light)), firstEndIndex, firstEndIndex+timetableDisplay.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.vTextStatus.setText(spannable);
        }

    }

    @Override
    public HeaderBuildingItem getHeader() {
        return mHeader;
    }
    @Override
    public void setHeader(HeaderBuildingItem header) {
        mHeader = header;
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * Receives the clicked view, the library, the building of the item's header and the matched
     * attendance, which is null when no stamp matched.
     */
    public interface OnLibraryItemClickListener {
        void onLibrarySelected(View view, PojoLibrary library, PojoBuilding building, PojoLiveAttendance.LibAttendance attendance);
    }

    @SuppressWarnings("WeakerAccess")
    public OnLibraryItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnLibraryItemClickListener mListener) {
        this.mListener = mListener;
    }

    public static class LibraryViewHolder extends FlexibleViewHolder {

        public TextViewCustom vName, vTextStatus;
        public MagicProgressBar vProgress;
        public View vRoot;



        public LibraryViewHolder(View view, FlexibleAdapter adapter) {
            // Uses the two-argument constructor, so unlike the header holder it carries no
            // sticky-header flag.
            super(view, adapter);
            vRoot = view;
            vName = view.findViewById(R.id.name_lib);
            vTextStatus = view.findViewById(R.id.status_text);
            vProgress = view.findViewById(R.id.progress_bar);
        }
    }
}
