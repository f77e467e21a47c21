package ch.norberen.data.objects;

import android.view.View;

import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

/**
 * Sticky section header for grades, holding the year text they are grouped by.
 */
public class HeaderItem extends AbstractHeaderItem<HeaderItem.SectionViewHolder> {

    private static final long serialVersionUID = -7408637077727563374L;

    private String mHeader;

    /**
     * Not selectable and always shown.
     */
    public HeaderItem(String header) {
        this.mHeader = header;
        this.setSelectable(false);
        this.setHidden(false);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HeaderItem) {
            HeaderItem inItem = (HeaderItem) o;
            // Two headers are equal only when both years are non-null and match as text; a null
            // year matches no header.
            if(this.getYear() != null && inItem.getYear() != null) {
                return this.getYear().contentEquals(inItem.getYear());
            }
        }
        return false;
    }

    public String getYear() { return mHeader; }

    /**
     * The layout that represents this item.
     *
     * @return the layout resource for the item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_section_grade_main;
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
            // WordUtils.capitalize upper-cases the first letter of each whitespace-separated word,
            // e.g. "first year" gives "First Year".
            holder.vName.setText(WordUtils.capitalize(this.mHeader));
        }
    }

    @Override
    public String toString() {
        return "HeaderItem[year=" + this.getYear() + "]";
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data labels may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class SectionViewHolder extends FlexibleViewHolder {

        public View vRoot;
        public TextViewCustom vName;

        public SectionViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true); //True for sticky
            this.vRoot = view;
            vName = view.findViewById(R.id.name_section);
        }
    }
}
