/*
 * Wraps an AbstractEventSectionAdapter and inserts a date header row before the first item of each
 * section it reports. mSections maps each header's position in the combined list to its Section.
 * setSections computes those positions by adding, to each section's first base index, the number
 * of headers placed before it. An observer on the base adapter recomputes the sections and the
 * empty-list flag on every change before forwarding the notification. Combined positions are
 * turned back into base positions by subtracting the headers that come before them, and base view
 * types are shifted up by one so that type 0 stays reserved for headers.
 */
package ch.norberen.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.unige.R;
import ch.norberen.utils.AbstractEventSectionAdapter;
import ch.norberen.utils.DateUtilities;

import java.util.Arrays;
import java.util.Comparator;

/**
 * The class to populate the events list with a date header
 */
public class SectionedEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view type; getItemViewType adds 1 to base types so they never clash with this value.
     */
    private static final int SECTION_TYPE = 0;

    private final Context mContext;
    /**
     * False when the base adapter is empty, which makes getItemCount return 0 and hides any
     * leftover headers.
     */
    private boolean mValid = true;
    private LayoutInflater mLayoutInflater;
    private AbstractEventSectionAdapter mBaseAdapter;
    /**
     * Keyed by sectioned position. SparseArray keeps its keys sorted, so valueAt(i) visits the
     * headers in list order.
     */
    private SparseArray<Section> mSections = new SparseArray<Section>();

    /**
     * Header row holder; the date title goes into the category_text view.
     */
    static public class SectionViewHolder extends RecyclerView.ViewHolder
    {

        public TextView title;

        public SectionViewHolder(View view)
        {
            super(view);
            title = (TextView) view.findViewById(R.id.category_text);
        }
    }

    /**
     * firstPosition is the base index of the section's first item, sectionedPosition is its
     * header's place in the combined list, and item_timestamp is the day it covers.
     */
    static public class Section
    {
        int firstPosition;
        int sectionedPosition;
        CharSequence title;
        long item_timestamp;

        /**
         * sectionedPosition stays 0 until setSections assigns it.
         */
        public Section(int firstPosition, CharSequence title, long timestamp)
        {
            this.firstPosition = firstPosition;
            this.title = title;
            this.item_timestamp = timestamp;
        }

        public CharSequence getTitle()
        {
            return title;
        }
    }

    public SectionedEventListAdapter(Context context, AbstractEventSectionAdapter baseAdapter)
    {

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBaseAdapter = baseAdapter;
        mContext = context;
        // Each callback updates mValid and the sections before notifying, so getItemCount and the
        // header lookups already reflect the new base data when the RecyclerView queries them.
        baseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                mValid = mBaseAdapter.getItemCount() > 0;
                setSections(mBaseAdapter.getSections());
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                setSections(mBaseAdapter.getSections());
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                setSections(mBaseAdapter.getSections());
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mValid = mBaseAdapter.getItemCount() > 0;
                setSections(mBaseAdapter.getSections());
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });

        // On set les sections
        setSections(baseAdapter.getSections());
    }

    /**
     * Returns the day timestamp of the section that contains the given combined position, or -1
     * when there are no sections.
     */
    public long getDateForItemPosition(int position) {
        int position2 = sectionedPositionForPosition(position);

        // sectionedPositionForPosition returns -1 when mSections is empty, and this guard keeps
        // that value from reaching valueAt.
        Section section = position2 >= 0 ? (Section) mSections.valueAt(position2) : null;
        if (section != null)
            return section.item_timestamp;

        return -1;
    }

    /**
     * Returns RecyclerView.NO_POSITION when no section falls on that day.
     */
    public int getPositionForSectionByTimestamp(long timestamp) {
        int sectionedPosition = positionForTimeStamp(timestamp);

        return sectionedPosition;
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {


        if (viewType == SECTION_TYPE)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_section_event, parent, false);

            view.setTag(SECTION_TYPE);

            return new SectionViewHolder(view);
        } else {
            // Subtracting 1 undoes the shift applied in getItemViewType before the base adapter
            // sees the type.
            return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder sectionViewHolder, int position)
    {
        if (isSectionHeaderPosition(position))
        {
            ((SectionViewHolder)sectionViewHolder).title.setText(mSections.get(position).title);
        }
        else
        {
            // The cast means the base adapter's holders must be
            // AgendaEventListAdapter.EventViewHolder instances.
            mBaseAdapter.onBindViewHolder((AgendaEventListAdapter.EventViewHolder)sectionViewHolder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    /**
     * Sorts the given array in place by firstPosition, then assigns sectionedPosition =
     * firstPosition + number of earlier headers. For example, first positions 0, 2 and 5 become
     * header positions 0, 3 and 7.
     */
    public void setSections(Section[] sections) {
        mSections.clear();

        Arrays.sort(sections, new Comparator<Section>() {
            @Override
            public int compare(Section o, Section o1) {
                return (o.firstPosition == o1.firstPosition)
                        ? 0
                        : ((o.firstPosition < o1.firstPosition) ? -1 : 1);
            }
        });

        int offset = 0; // offset positions for the headers we're adding
        for (Section section : sections) {
            section.sectionedPosition = section.firstPosition + offset;
            mSections.append(section.sectionedPosition, section);
            ++offset;
        }

        notifyDataSetChanged();
    }

    /**
     * Adds one for every section whose firstPosition is at or before the base position. With
     * headers at 0, 3 and 7 (first positions 0, 2, 5), base 3 gets offset 2 and maps to 5.
     */
    public int positionToSectionedPosition(int position) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).firstPosition > position) {
                break;
            }
            ++offset;
        }
        return position + offset;
    }

    /**
     * Header positions have no base item and return NO_POSITION. Otherwise one is subtracted for
     * each header at or before the position, so with headers at 0, 3 and 7, position 5 maps to
     * base 3.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }

        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    /**
     * Finds the index of the section holding a combined position. With headers at 0 and 3,
     * position 4 gives index 1 and position 2 gives index 0. Math.min caps the result at the last
     * index, so with no sections it is -1.
     */
    public int sectionedPositionForPosition(int position) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition == position) {
                break;
            }
            if (mSections.valueAt(i).sectionedPosition > position) {
                offset--;
                break;
            }
            ++offset;
        }
        return Math.min(offset, mSections.size() - 1);
    }

    /**
     * Returns the sectioned position of the first header on the same day as timestamp, or
     * NO_POSITION when no section is on that day.
     */
    public int positionForTimeStamp(long timestamp) {
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            long date2 = mSections.valueAt(i).item_timestamp;
            // Sections are matched at day granularity through DateUtilities, and the first
            // matching section wins.
            if (DateUtilities.isSameDayFromTimestamp(date2, timestamp)) {
                break;
            }
            ++offset;
        }
        return offset < mSections.size() ? mSections.valueAt(offset).sectionedPosition : RecyclerView.NO_POSITION;
    }


    /**
     * A position is a header exactly when mSections has a key at that position.
     */
    public boolean isSectionHeaderPosition(int position)
    {
        return mSections.get(position) != null;
    }

    /**
     * The header at index i gets Integer.MAX_VALUE - i, which keeps header ids at the top of the
     * int range; item ids come from the base adapter for the mapped base position.
     */
    @Override
    public long getItemId(int position)
    {
        return isSectionHeaderPosition(position)
                ? Integer.MAX_VALUE - mSections.indexOfKey(position)
                : mBaseAdapter.getItemId(sectionedPositionToPosition(position));
    }

    @Override
    public int getItemCount()
    {
        // Combined count is base items plus one row per header, or 0 when the base list is empty.
        return (mValid ? mBaseAdapter.getItemCount() + mSections.size() : 0);
    }
}
