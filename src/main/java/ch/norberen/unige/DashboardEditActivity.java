package ch.norberen.unige;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.data.objects.WidgetItem;
import ch.norberen.fragment.widget.WidgetType;
import ch.norberen.utils.InsetsHelper;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lets the user order the dashboard widgets by dragging their handles. The widgets above the
 * separator row are shown on the dashboard in that order; those below it are hidden (faded here).
 * Each drop saves the order and sets RESULT_OK.
 */
public class DashboardEditActivity extends UNIGEActivity implements FlexibleAdapter.OnItemMoveListener {

    private static final String PREF_WIDGETS = "pref_dashboard_widgets";

    /**
     * Order before any edit: every widget shown, in WidgetType order, nothing below the separator.
     * The milestones widget is not listed: the dashboard adds it itself when milestones are due.
     */
    private static final Integer[] DEFAULT_WIDGETS = {
            WidgetType.NEWS,
            WidgetType.AGENDA,
            WidgetType.LIBRARIES,
            WidgetType.RESTAURANTS,
            WidgetType.MFA,
            WidgetType.UNIPASS,
            WidgetType.CAMPUS,
            WidgetType.SEPARATOR
    };

    private RecyclerView mRecyclerView;
    private FlexibleAdapter<WidgetItem> mAdapter;

    /**
     * The ids in the order shown, moved along with the adapter's rows.
     */
    private List<Integer> mWidgets;

    /**
     * The saved order, separator (0) included; the dashboard reads it up to the separator.
     */
    public static List<Integer> getWidgets(SharedPreferences prefs) {
        String saved = prefs.getString(PREF_WIDGETS, null);
        if (saved == null) {
            return new ArrayList<>(Arrays.asList(DEFAULT_WIDGETS));
        }
        List<Integer> widgets = new ArrayList<>();
        for (String id : TextUtils.split(saved, ",")) {
            widgets.add(Integer.valueOf(id));
        }
        return widgets;
    }

    private static void saveWidgets(SharedPreferences prefs, List<Integer> widgets) {
        prefs.edit().putString(PREF_WIDGETS, TextUtils.join(",", widgets)).apply();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dashboard_edit);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        mRecyclerView = findViewById(R.id.recycler_view);

        InsetsHelper.applySystemBarsPadding(toolbar, false, true, false, false);
        mRecyclerView.setClipToPadding(false);
        InsetsHelper.applySystemBarsPadding(mRecyclerView, false, false, false, true);

        setToolBar(toolbar);
        setList();
    }

    private void setToolBar(Toolbar toolbar) {
        setToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.title_dashboard_edit));
    }

    private void setList() {
        mWidgets = getWidgets(PreferenceManager.getDefaultSharedPreferences(this));

        mAdapter = new FlexibleAdapter<>(buildItems(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Needs the adapter attached, and must come before the rows are created: each row reads it
        // once to show its handle.
        mAdapter.setHandleDragEnabled(true);
    }

    /**
     * One row per id; rows after the separator are faded.
     */
    private List<WidgetItem> buildItems() {
        List<WidgetItem> items = new ArrayList<>();
        boolean hidden = false;
        for (int id : mWidgets) {
            items.add(new WidgetItem(id, getResources().getString(getWidgetTitle(id)), hidden && id != WidgetType.SEPARATOR));
            if (id == WidgetType.SEPARATOR) {
                hidden = true;
            }
        }
        return items;
    }

    private static int getWidgetTitle(int id) {
        switch (id) {
            case WidgetType.NEWS:
                return R.string.title_widget_news;
            case WidgetType.AGENDA:
                return R.string.title_widget_agenda;
            case WidgetType.LIBRARIES:
                return R.string.title_widget_biblio;
            case WidgetType.RESTAURANTS:
                return R.string.title_widget_restaurants;
            case WidgetType.MFA:
                return R.string.title_widget_mfa;
            case WidgetType.UNIPASS:
                return R.string.msc_uniPass;
            case WidgetType.CAMPUS:
                return R.string.wgt_campusTitle;
            default:
                return R.string.edit_dashboard_separator;
        }
    }

    @Override
    public boolean shouldMoveItem(int fromPosition, int toPosition) {
        return true;
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        mWidgets.add(toPosition, mWidgets.remove(fromPosition));
    }

    /**
     * On drop, the new order is saved and the rows are rebuilt so the fading follows the
     * separator. The rebuild is posted, as the touch helper is still finishing with the row.
     */
    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            return;
        }
        saveWidgets(PreferenceManager.getDefaultSharedPreferences(this), mWidgets);
        setResult(RESULT_OK);
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.updateDataSet(buildItems());
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("DashboardEdit", "DashboardEditActivity");
    }
}
