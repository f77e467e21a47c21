/*
 * Lists unchecked milestones whose start date has passed or whose due date falls within ten days
 * of the end of today, and opens a milestone's screen on tap. onActivityCreated queries the
 * unchecked milestones, attaches a change listener, and calls updateMilestones, which the listener
 * calls again on every change. updateMilestones removes every row except the placeholder text,
 * inflates a row for each qualifying milestone, and shows the placeholder only when no row was
 * added. The listener is removed in onDestroyView.
 */
package ch.norberen.fragment.widget;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoMilestone;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.unige.MilestoneActivity;
import ch.norberen.unige.R;
import ch.norberen.utils.DateUtilities;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Fragment for milestone widget
 */
public class MilestonesWidgetFragment extends WidgetFragment {

    private LinearLayout mLayout;
    private TextView mWidgetText;
    /**
     * Due dates are shown as day, abbreviated month and year in the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
    private RealmResults<PojoMilestone> mMilestones;
    /**
     * Held so onDestroyView can remove exactly this listener.
     */
    private RealmChangeListener<RealmResults<PojoMilestone>> mMilestonesListener;


    /**
     * Create instance of milestones fragment
     * @return The milestones fragment built
     */
    public static MilestonesWidgetFragment newInstance() {
        return new MilestonesWidgetFragment();
    }

    @Override
    public int titleString() {
        return R.string.title_widget_milestones;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = (LinearLayout) inflater.inflate(
                R.layout.widget_milestones, container, false);
        mWidgetText = (TextView) mLayout.findViewById(R.id.widget_text);
        return mLayout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Get unchecked milestones
        RealmResults<PojoMilestone> milestones = UNIGEDataManager.getInstance().getUncheckedMilestones();
        // Add listener when updated
        milestones.addChangeListener(mMilestonesListener = new RealmChangeListener<RealmResults<PojoMilestone>>() {
            @Override
            public void onChange(RealmResults<PojoMilestone> element) {
                updateMilestones(element);
            }
        });

        mMilestones = milestones;

        // Update milestones
        updateMilestones(milestones);
    }

    @Override
    public void onDestroyView() {
        if(mMilestones != null) {
            mMilestones.removeChangeListener(mMilestonesListener);
            mMilestones = null;
        }
        super.onDestroyView();
    }

    /**
     * Update milestones
     * @param milestones List of milestones
     */
    private void updateMilestones(RealmResults<PojoMilestone> milestones) {
        // Remove old views
        for(int i = mLayout.getChildCount()-1; i >= 0; --i) {
            View v = mLayout.getChildAt(i);
            // The placeholder text stays in the layout across updates; only milestone rows are
            // removed.
            if(v != mWidgetText) {
                mLayout.removeView(v);
            }
        }

        // Inflate views
        for(final PojoMilestone milestone : milestones) {
            // Stops inflating once the fragment is detached, since inflation needs the activity.
            if(getActivity() == null) break;

            // A milestone qualifies when its start date, if set, is before the end of today, or
            // when its due date minus ten days is; for example, a milestone due on day 20 shows
            // from day 10 onward.
            if((milestone.getStart_date() != null && milestone.getStart_date().before(DateUtilities.todayEndOfDay())) ||
                DateUtils.addDays(milestone.getDue_date(), -10).before(DateUtilities.todayEndOfDay())) {

                final View view = View.inflate(getActivity(), R.layout.item_milestone, null);
                ((TextViewCustom) view.findViewById(R.id.horaire_text)).setText(dateFormat.format(milestone.getDue_date()));
                ((TextViewCustom) view.findViewById(R.id.title_text)).setText(milestone.getTitle());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle args = new Bundle();

                        // The milestone screen receives only the id, under "milestone_id".
                        args.putInt("milestone_id", milestone.getId());

                        Intent i = new Intent(getActivity(), MilestoneActivity.class);
                        i.putExtras(args);
                        startActivity(i);
                    }
                });

                mLayout.addView(view);
            }
        }

        // Hide or show the widget title
        mWidgetText.setVisibility(mLayout.getChildCount() > 1 ? View.GONE : View.VISIBLE);
    }
}
