/*
 * Non-selectable, visible section header for a FlexibleAdapter list, built from one PojoFaculty
 * that supplies its label, background color and identity. The adapter inflates the layout
 * resource, gets a SectionViewHolder from createViewHolder, then calls bindViewHolder to fill it.
 */
package ch.norberen.data.objects;

import android.graphics.Color;
import android.view.View;

import ch.norberen.data.pojo.PojoFaculty;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class HeaderLibraryItem extends AbstractHeaderItem<HeaderLibraryItem.SectionViewHolder> {
    private static final long serialVersionUID = -7408637077727563374L;
    private PojoFaculty mFaculty;

    public HeaderLibraryItem(PojoFaculty faculty) {
        mFaculty = faculty;
        setSelectable(false);
        setHidden(false);
    }

    @Override
    public boolean equals(Object o) {
        // Headers are equal by faculty id alone, so two items built from different PojoFaculty
        // objects with the same id count as the same header.
        if (o instanceof HeaderLibraryItem) {
            HeaderLibraryItem inItem = (HeaderLibraryItem) o;
            return this.getFaculty().getId().equals(inItem.getFaculty().getId());
        }
        return false;
    }

    public PojoFaculty getFaculty() {
        return mFaculty;
    }

    public void setOrganisation(PojoFaculty faculty) {
        mFaculty = faculty;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_section_library_main;
    }

    @Override
    public SectionViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new SectionViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, SectionViewHolder holder, int position, List payloads) {
        // Only a full bind, with an empty payload list, writes the views; a partial update leaves
        // them as they were.
        if(payloads.size() <= 0) {
            holder.vName.setText(getFaculty().getOrganisation().getName());
            // The stored color is hex without the leading sign, so "1A2B3C" becomes "#1A2B3C";
            // Color.parseColor throws IllegalArgumentException on text it cannot parse.
            holder.vRoot.setBackgroundColor(Color.parseColor("#" + getFaculty().getColor()));
        }

    }

    @Override
    public String toString() {
        return "HeaderItem[" + "id=" + getFaculty().getId() + ", title=" + getFaculty().getOrganisation().getName() + "]";
    }

    public static class SectionViewHolder extends FlexibleViewHolder {

        public TextViewCustom vName;
        public View vRoot;

        public SectionViewHolder(View view, FlexibleAdapter adapter) {
            // The true flag registers this holder as a sticky header with FlexibleAdapter.
            super(view, adapter, true);
            vRoot = view;
            vName = view.findViewById(R.id.name_section);
        }
    }
}
