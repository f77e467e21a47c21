/*
 * Shows identity card rows in a RecyclerView, mixing section headers with title and value rows.
 * configure replaces the whole row list and triggers a full rebind. getItemViewType reads each
 * row's type, onCreateViewHolder inflates the matching binding, and onBindViewHolder fills the
 * text fields according to the holder class.
 */
package ch.norberen.fragment.unipass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.norberen.unige.databinding.ItemIdentityCardHeaderBinding
import ch.norberen.unige.databinding.ItemIdentityCardRowBinding

class MultiServicesCardIdentityAdapter(val context: Context) :
    RecyclerView.Adapter<MultiServicesCardIdentityAdapter.IdentityViewHolder>() {

    companion object {
        const val ROW_TYPE_TITLE_VALUE = 0
        const val ROW_TYPE_HEADER = 1
    }

    abstract class IdentityViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class RowViewHolder(val binding: ItemIdentityCardRowBinding) : IdentityViewHolder(binding.root)
    inner class HeaderViewHolder(val binding: ItemIdentityCardHeaderBinding) : IdentityViewHolder(binding.root)


    /**
     * Starts empty, so the list shows nothing until configure is called.
     */
    private var rows = listOf<CardIdentityRow>()
    fun configure(newRows: List<CardIdentityRow>) {
        rows = newRows
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.count()
    /**
     * The row's type is meant to be one of the companion constants, and any value other than
     * ROW_TYPE_HEADER falls to the row layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return rows[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdentityViewHolder {
        return when (viewType) {
            ROW_TYPE_HEADER -> {
                val binding = ItemIdentityCardHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding)
            }
            else -> {
                val binding = ItemIdentityCardRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RowViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: IdentityViewHolder, position: Int) {
        // Dispatch is on the holder class rather than the view type, so each holder binds only the
        // views its own layout has, and headers show the title alone.
        when (holder) {
            is HeaderViewHolder -> {
                rows[position].let { row ->
                    holder.binding.itemIdentityCardHeaderTextview.setText(row.title)
                }
            }
            is RowViewHolder -> {
                rows[position].let { row ->
                    holder.binding.itemIdentityCardTitleTextview.setText(row.title)
                    holder.binding.itemIdentityCardValueTextview.setText(row.value)
                }
            }

        }
    }
}
