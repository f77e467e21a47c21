/*
 * Builds a departure-board row in a FlexibleAdapter with a transit destination's name and the
 * waiting times of up to its first three departures, each followed by a prime mark. The item takes
 * a context, the destination and a color. bindViewHolder writes the texts and gives a right margin
 * only to time slots that have a departure. It also tints the arrow and the first time with the
 * given color.
 */
package ch.norberen.data.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.norberen.tpg.models.Destination;
import ch.norberen.unige.R;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.util.List;

public class DestinationItem extends AbstractFlexibleItem<DestinationItem.ViewHolder> {

    private Destination destination;
    private Context context;
    private int color;

    public DestinationItem(Context context, Destination destination, int color)
    {
        this.destination = destination;
        this.context = context;
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DestinationItem) {
            DestinationItem gradeObj = (DestinationItem) o;
            // Equality depends only on destinationCode, so two items for the same destination
            // count as one row even if their departures differ.
            return destination.destinationCode == gradeObj.destination.destinationCode;
        }
        return false;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_destination;
    }

    @Override
    public ViewHolder createViewHolder(View view, FlexibleAdapter adapter)
    {
        return new ViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, ViewHolder holder, int position, List payloads)
    {
        holder.mTitle.setText(destination.destinationName);
        // A slot shows a time only if the list is long enough. With two departures, time1 and
        // time2 show their waiting times with the prime mark, and time3 is set to null, which
        // clears any text left by a recycled holder.
        holder.mTime1.setText(destination.departures.size() >= 1 ? destination.departures.get(0).waitingTime + "’" : null);
        holder.mTime2.setText(destination.departures.size() >= 2 ? destination.departures.get(1).waitingTime + "’" : null);
        holder.mTime3.setText(destination.departures.size() >= 3 ? destination.departures.get(2).waitingTime + "’" : null);
        // applyDimension turns 10 dp into pixels for the screen density, e.g. 20 px at density 2,
        // and the cast drops any fraction; empty slots get a margin of 0 so they take no space.
        int marginDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        int marginPx = marginDp;
        ((RelativeLayout.LayoutParams) holder.mTime1.getLayoutParams()).rightMargin = (destination.departures.size() >= 1 ? marginPx : 0);
        ((RelativeLayout.LayoutParams) holder.mTime2.getLayoutParams()).rightMargin = (destination.departures.size() >= 2 ? marginPx : 0);
        ((RelativeLayout.LayoutParams) holder.mTime3.getLayoutParams()).rightMargin = (destination.departures.size() >= 3 ? marginPx : 0);

        // Only the arrow and the first time take the given color; time2 and time3 are not tinted
        // here.
        holder.mArrow.setColorFilter(color);
        holder.mTime1.setTextColor(color);
    }

    public class ViewHolder extends FlexibleViewHolder
    {
        TextView mTitle;
        TextView mTime1;
        TextView mTime2;
        TextView mTime3;
        ImageView mArrow;
        View rootView;

        public ViewHolder(View view, FlexibleAdapter adapter)
        {
            super(view, adapter);
            rootView = view;
            mArrow = (ImageView) rootView.findViewById(R.id.arrow);
            mTitle = (TextView) rootView.findViewById(R.id.title);
            mTime1 = (TextView) rootView.findViewById(R.id.time1);
            mTime2 = (TextView) rootView.findViewById(R.id.time2);
            mTime3 = (TextView) rootView.findViewById(R.id.time3);
        }
    }
}
