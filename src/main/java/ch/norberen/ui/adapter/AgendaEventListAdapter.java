/*
 * Binds a list of agenda events to event rows in a RecyclerView and splits that list into day
 * sections for a sectioned wrapper. Each row shows the title, the category text and icon, the time
 * range, an optional building name, and an indicator icon tinted with a faculty color. getSections
 * walks the list in order and opens a new section whenever an item's day differs from the day of
 * the last section opened, so the list is expected to be grouped by day. add, remove and setData
 * change the list and then fire the matching RecyclerView notification, which lets an observing
 * wrapper rebuild its sections. A row click passes its event to the registered listener, if there
 * is one.
 */
package ch.norberen.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.AgendaEvent;
import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.data.pojo.PojoOrganisations;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;
import ch.norberen.utils.AbstractEventSectionAdapter;
import ch.norberen.utils.DateUtilities;
import ch.norberen.utils.UNIGEUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter pour les items de la liste event
 */
public class AgendaEventListAdapter extends AbstractEventSectionAdapter{

    /**
     * Used to inflate rows, read drawables and colors, and format section dates.
     */
    private final Context mContext;
    /**
     * The adapter keeps a reference to the caller's list rather than a copy, so outside changes
     * show up without any notification.
     */
    private List<AgendaEvent> mData;
    /**
     * May be null; row clicks are then ignored.
     */
    private OnItemClickListener mListener;

    /**
     * A position of -1 means append. For example, with 3 items it becomes 3. Any other
     * out-of-range position makes List.add throw an IndexOutOfBoundsException.
     */
    public void add(AgendaEvent data, int position) {
        if (position == -1) {
            position = getItemCount();
        }
        mData.add(position, data);
        // Notifying after the insert lets an observing SectionedEventListAdapter recompute its
        // headers from the updated list.
        notifyItemInserted(position);

    }

    /**
     * Positions at or past the end are ignored silently, so no notification is sent for them.
     */
    public void remove(int position) {
        if (position < getItemCount()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void setData(List<AgendaEvent> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Items on days A, A, B, B, B, C give three sections with first positions 0, 2 and 5. Each
     * title is the formatted date of that day, and each section carries the day's timestamp.
     */
    public SectionedEventListAdapter.Section[] getSections(){
        List<SectionedEventListAdapter.Section> sections = new ArrayList<SectionedEventListAdapter.Section>();
        long lastDay = 0;
        for (int i = 0; i < mData.size(); i++)
        {
            // The i == 0 test makes the first item always open a section, whatever the starting
            // value of lastDay.
            if (i == 0 || !DateUtilities.isSameDayFromTimestamp(lastDay, mData.get(i).dayTimeStamp))
            {
                sections.add(new SectionedEventListAdapter.Section(i, DateUtilities.getDateFromTimestamp(mContext, mData.get(i).dayTimeStamp), mData.get(i).dayTimeStamp));
                // Only the day of the last opened section is remembered, so a day that comes back
                // later in the list gets a second section.
                lastDay = mData.get(i).dayTimeStamp;
            }
        }

        SectionedEventListAdapter.Section[] dummy = new SectionedEventListAdapter.Section[sections.size()];
        return sections.toArray(dummy);
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AgendaEventListAdapter(Context context, List<AgendaEvent> data) {
        // A null list is replaced by an empty one so getItemCount and getSections can run before
        // setData is called.
        mContext = context;
        if (data != null)
            mData = data;
        else
            mData = new ArrayList<>();
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        /**
         * Row root view; onBindViewHolder sets the click listener on it.
         */
        public View mContainer;

        public TextViewCustom mTextHoraire;
        public TextViewCustom mTextCategory;
        public ImageView mIcoCategory;
        public ImageView mIcoIndicator;
        public TextViewCustom mTextTitle;
        public TextViewCustom mTextLocation;
        public LinearLayout mLocationContainer;


        /**
         * The child views are looked up once here, so binding does not search the hierarchy again.
         */
        public EventViewHolder(View v) {
            super (v);
            mContainer = v;
            mTextHoraire = (TextViewCustom) v.findViewById(R.id.horaire_text);
            mTextCategory = (TextViewCustom) v.findViewById(R.id.category_text);
            mIcoCategory = (ImageView) v.findViewById(R.id.image_type);
            mIcoIndicator = (ImageView) v.findViewById(R.id.ico_indicator);
            mTextTitle = (TextViewCustom) v.findViewById(R.id.title_text);
            mTextLocation = (TextViewCustom) v.findViewById(R.id.location_text);
            mLocationContainer = (LinearLayout) v.findViewById(R.id.location_layout);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public EventViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = (View) LayoutInflater.from(mContext)
                .inflate(R.layout.item_event_list, parent, false);
        // Tag 1 marks an event row; SectionedEventListAdapter tags its header views with 0.
        v.setTag(1);
        EventViewHolder vh = new EventViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(EventViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final AgendaEvent currentEvent = getItemAtPosition(position);

        holder.mTextTitle.setText(currentEvent.event.getTitle());

        holder.mTextCategory.setText(currentEvent.event.getCategory());
        // The icon resource is picked by UNIGEUtils from the category string.
        holder.mIcoCategory.setImageResource(UNIGEUtils.getCategoryRessource(currentEvent.event.getCategory()));

        // Mutating gives this row its own drawable state, so tinting it does not recolor other
        // users of the same resource.
        Drawable unwrappedDrawable = mContext.getResources().getDrawable(R.drawable.ico_library_indicator);
        Drawable mIcoIndicatorDrawable = unwrappedDrawable.mutate();

        // A fresh untinted drawable is set on every bind, so a recycled row loses the previous
        // event's tint. Events with no organizers keep this untinted icon.
        holder.mIcoIndicator.setImageDrawable(mIcoIndicatorDrawable);

        // Only the first organizer code is used. The tint comes from its own faculty color,
        // otherwise from the nearest ancestor that has one, otherwise from colorPrimary.
        if (currentEvent.event.getOrganizers() != null && currentEvent.event.getOrganizers().size() > 0) {
            PojoOrganisations orga = UNIGEDataManager.getInstance().getOrganisationFromCode(currentEvent.event.getOrganizers().get(0));
            // An unknown organizer code is logged with the event id, and the tint then falls back
            // to the primary color.
            if (orga == null)
                Log.e(currentEvent.event.getId());
            PojoOrganisations parent = null;
            if (orga != null && orga.getParent_organization_id() != null) {
                // getOrgaWithColor only returns organizations whose faculty is non-null with a
                // non-empty color, so the faculty access in the next branch is only reached with
                // such an organization.
                parent = getOrgaWithColor(orga.getParent_organization_id());
            }
            // Test sur faculturé
            if (orga != null && orga.getFaculty() != null && orga.getFaculty().getColor() != null && orga.getFaculty().getColor().length() > 0) {
                 // Wraps the mutated drawable that was just set on the view. The stored color has
                 // "#" prepended before Color.parseColor reads it.
                 mIcoIndicatorDrawable = DrawableCompat.wrap(holder.mIcoIndicator.getDrawable());
                DrawableCompat.setTint(mIcoIndicatorDrawable, Color.parseColor("#" + orga.getFaculty().getColor()));

                holder.mIcoIndicator.setImageDrawable(mIcoIndicatorDrawable);
            } else if (parent!= null && parent.getFaculty().getColor() != null) {
                Drawable mIcoIndicatorDrawable2 = DrawableCompat.wrap(holder.mIcoIndicator.getDrawable());
                DrawableCompat.setTint(mIcoIndicatorDrawable2, Color.parseColor("#" + parent.getFaculty().getColor()));

                holder.mIcoIndicator.setImageDrawable(mIcoIndicatorDrawable2);
            } else {
                // Fallback used when neither the organizer nor any ancestor has a faculty color.
                Drawable mIcoIndicatorDrawable2 = DrawableCompat.wrap(holder.mIcoIndicator.getDrawable());
                DrawableCompat.setTint(mIcoIndicatorDrawable2, mContext.getResources().getColor(R.color.colorPrimary));

                holder.mIcoIndicator.setImageDrawable(mIcoIndicatorDrawable2);
            }
        }



        // Start and end times in epoch milliseconds, passed to DateUtils.formatDateRange.
        Long l = currentEvent.event.getStart_date().getTime();

        Long l2 = currentEvent.event.getEnd_date().getTime();

        // Non-duplicate events are formatted with FORMAT_SHOW_TIME; duplicate ones are formatted
        // with no flags.
        if (!currentEvent.duplicate)
            holder.mTextHoraire.setText(DateUtils.formatDateRange(mContext, l, l2, DateUtils.FORMAT_SHOW_TIME));
        else
            holder.mTextHoraire.setText(DateUtils.formatDateRange(mContext, l, l2, 0));

        String stringLocation = "";

        if (currentEvent.event.getBuilding_stamp() != null) {
            // The building is looked up by its stamp, and its name alone decides whether the
            // location row is shown.
            stringLocation = UNIGEDataManager.getInstance().getBuildingFromStamp(currentEvent.event.getBuilding_stamp()).getName();

            // Every branch sets the visibility explicitly, because a recycled row may still be
            // showing the previous event's location.
            if (stringLocation != null && stringLocation.length() > 0) {
                holder.mLocationContainer.setVisibility(View.VISIBLE);
                holder.mTextLocation.setText(stringLocation);
            } else {
                holder.mLocationContainer.setVisibility(View.GONE);
            }
        } else {
            holder.mLocationContainer.setVisibility(View.GONE);
        }

        // mListener is read when the click happens, so a listener set after binding still receives
        // clicks.
        holder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onItemClick(currentEvent);
            }
        });

    }

    /**
     * Walks up the parent chain recursively until it finds an organization whose faculty has a
     * non-empty color. For example, if organization 5 has no colored faculty and its parent 3 has
     * one, the result is organization 3. It returns null when an id is unknown or the chain runs
     * out of parents.
     */
    private PojoOrganisations getOrgaWithColor(int id) {
        PojoOrganisations orga = UNIGEDataManager.getInstance().getOrganisationFromID(id);

        if (orga == null)
            return null;
        PojoFaculty faculty = orga.getFaculty();

        // On trouve une faculté avec une couleur
        if (faculty != null && faculty.getColor() != null && faculty.getColor().length() > 0)
            return orga;
        else if (faculty != null && faculty.getColor() != null && faculty.getColor().length() > 0)
            return null;
        // Si on a pas d'orga mere, null
        else if (orga.getParent_organization_id() == null)
            return null;
        else
            return getOrgaWithColor(orga.getParent_organization_id());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * No bounds check is done; positions come from the RecyclerView or from the sectioned
     * wrapper's position mapping.
     */
    private AgendaEvent getItemAtPosition(int position) {
        return mData.get(position);
    }

    /* LISTENER */
    public interface OnItemClickListener {
        void onItemClick(AgendaEvent item);
    }

    /**
     * Replaces any earlier listener; passing null turns off click callbacks.
     */
    public void setOnItemClickListener(final OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
