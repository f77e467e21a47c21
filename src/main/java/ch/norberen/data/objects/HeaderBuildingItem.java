package ch.norberen.data.objects;

import android.location.Location;
import android.view.View;

import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;
import ch.norberen.utils.Utilities;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Sticky section header for a building, showing its name and, once a user location is known, the
 * distance to it.
 */
public class HeaderBuildingItem extends AbstractHeaderItem<HeaderBuildingItem.SectionViewHolder> {

    private static final long serialVersionUID = -7408637077727563374L;

    private PojoBuilding mBuilding;

    private Location mLocation;


    /**
     * Headers are not selectable; isHidden lets the caller keep a section in the adapter without
     * showing its header.
     */
    public HeaderBuildingItem(PojoBuilding pBuilding, boolean isHidden) {
        this.mBuilding = pBuilding;
        this.setSelectable(false);
        this.setHidden(isHidden);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HeaderBuildingItem) {
            HeaderBuildingItem inItem = (HeaderBuildingItem) o;
            // Identity is the building stamp, compared as text.
            return this.getBuilding().getStamp().contentEquals(inItem.getBuilding().getStamp());
        }
        return false;
    }

    public PojoBuilding getBuilding() {
        return mBuilding;
    }

    /**
     * Must be called before binding for the distance to show; a null location shows no distance.
     */
    public void setUserLocation(Location userLocation){
        this.mLocation = userLocation;
    }
    /**
     * The layout that represents this item.
     *
     * @return the layout resource for the item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_header_building;
    }

    @Override
    public SectionViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SectionViewHolder(view, adapter);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SectionViewHolder holder, int position, List payloads) {

        // Only a full bind (no payloads) refreshes the views
        if (payloads.size() <= 0) {
            holder.vName.setText(this.getBuilding().getName());
            if(mLocation != null) {
                // Location.distanceTo returns metres, which Utilities.formatDist turns into
                // display text.
                holder.vDist.setText(Utilities.formatDist(mBuilding.getLocation().distanceTo(mLocation)));
            } else {
                holder.vDist.setText("");
            }

        }
    }

    @Override
    public String toString() {
        return "HeaderItem[id=" + this.getBuilding().getStamp() + ", title=" + this.getBuilding().getName() + "]";
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class SectionViewHolder extends FlexibleViewHolder {

        public View vRoot;
        public TextViewCustom vName;
        public TextViewCustom vDist;

        public SectionViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true); //True for sticky
            this.vRoot = view;
            vName = view.findViewById(R.id.name_section);
            vDist = view.findViewById(R.id.dist_section);
        }
    }
}
