package ch.norberen.utils;

import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.ui.adapter.AgendaEventListAdapter;
import ch.norberen.ui.adapter.SectionedEventListAdapter;

/**
 * Base of the adapters wrapped by SectionedEventListAdapter: the rows are event holders, and the
 * adapter tells where the day headers go.
 */
public abstract class AbstractEventSectionAdapter extends RecyclerView.Adapter<AgendaEventListAdapter.EventViewHolder> {

    public abstract SectionedEventListAdapter.Section[] getSections();
}
