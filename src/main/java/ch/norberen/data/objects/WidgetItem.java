/*
 * Represents one row of a drag-reorderable widget list in a FlexibleAdapter. Each item holds an
 * id, a title and a faded flag. The id decides both equality and whether the row can be dragged,
 * and id 0 is drawn as a centered bold row with no handle. The faded flag dims the title and
 * handle to half opacity, and the handle is shown only while the adapter has handle dragging
 * enabled.
 */
package ch.norberen.data.objects;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class WidgetItem extends AbstractFlexibleItem<WidgetItem.ViewHolder>
{
    private int id;
    private String title;
    private boolean faded;

    public WidgetItem(int id, String title, boolean faded)
    {
        this.id = id;
        this.title = title;
        this.faded = faded;
    }

    /**
     * Identity is the id alone, so two items with the same id but different titles compare equal.
     */
    @Override
    public boolean equals(Object inObject)
    {
        if (inObject instanceof WidgetItem)
        {
            WidgetItem inItem = (WidgetItem) inObject;
            return this.id == inItem.id;
        }

        return false;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_widget;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter)
    {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads)
    {
        holder.mTitle.setText(title);
        // isEnabled comes from the base item, so a disabled item shows a disabled title.
        holder.mTitle.setEnabled(isEnabled());
        // Recomputed on every bind, and isDraggable returns this value, so any id other than 0
        // becomes draggable once bound.
        mDraggable = (id != 0);

        // The widget with id 0 has no drag handle
        if (!mDraggable)
        {
            holder.mHandleView.setVisibility(View.GONE);
            holder.mTitle.setGravity(Gravity.CENTER);
            holder.mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        }
        else
        {
            // Draggable rows still hide the handle while the adapter has handle dragging switched
            // off.
            holder.mHandleView.setVisibility(adapter.isHandleDragEnabled() ? View.VISIBLE : View.GONE);
            holder.mTitle.setGravity(Gravity.START | Gravity.TOP);
            holder.mTitle.setTypeface(Typeface.DEFAULT);
        }

        // Applied last so that both the title and the handle get the same opacity, 0.5 when faded
        // and 1 otherwise.
        holder.setFaded(faded);
    }

    @Override
    public boolean isDraggable()
    {
        return mDraggable;
    }

    public class ViewHolder extends FlexibleViewHolder
    {
        public View rootView;
        public ImageView mHandleView;
        public TextView mTitle;

        public ViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter);
            this.rootView = view;
            mTitle = view.findViewById(R.id.title);
            mHandleView = view.findViewById(R.id.drag_handle);
            setDragHandleView(mHandleView);
        }

        /**
         * Registers the handle with the base holder only if handle dragging is on when the holder
         * is built; otherwise it just hides the handle.
         */
        @Override
        protected void setDragHandleView(@NonNull View handleView)
        {
            if (mAdapter.isHandleDragEnabled())
            {
                handleView.setVisibility(View.VISIBLE);
                super.setDragHandleView(handleView);
            }
            else
            {
                handleView.setVisibility(View.GONE);
            }
        }

        public void setFaded(boolean fade)
        {
            mTitle.setAlpha(fade ? 0.5f : 1f);
            mHandleView.setAlpha(fade ? 0.5f : 1f);
        }
    }
}
