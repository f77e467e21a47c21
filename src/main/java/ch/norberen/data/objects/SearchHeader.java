/*
 * Supplies the sticky header row that FlexibleAdapter draws above a section of the universal
 * search. The adapter takes the layout from getLayoutRes, builds a ViewHolder on the inflated
 * view, then binds the title into it. Headers compare and hash by title, not by identity.
 */
package ch.norberen.data.objects;

import android.view.View;

import ch.norberen.unige.R;
import ch.norberen.unige.databinding.HeaderSearchBinding;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

/**
 * Sticky section header of the universal search, holding the section's title.
 */
public class SearchHeader extends AbstractHeaderItem<SearchHeader.ViewHolder> {

    private final String mTitle;

    public SearchHeader(String title) {
        this.mTitle = title;
    }

    @Override
    public boolean equals(Object o) {
        // A null title matches nothing, not even this same header.
        return o instanceof SearchHeader && mTitle != null && mTitle.equals(((SearchHeader) o).mTitle);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal titles give equal hashes, and a null title hashes to 0.
        return mTitle == null ? 0 : mTitle.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.header_search;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new ViewHolder(view, adapter);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads) {
        // Payloads are ignored; each bind sets the whole title.
        holder.binding.title.setText(mTitle);
    }

    public static class ViewHolder extends FlexibleViewHolder {

        final HeaderSearchBinding binding;

        public ViewHolder(View view, FlexibleAdapter adapter) {
            super(view, adapter, true); // sticky
            // Binds to the view already inflated from header_search rather than inflating a new
            // one.
            binding = HeaderSearchBinding.bind(view);
        }
    }
}
