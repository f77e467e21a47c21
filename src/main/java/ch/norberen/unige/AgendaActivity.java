package ch.norberen.unige;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ch.norberen.utils.InsetsHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Full agenda, opened from the extras. The layout holds AgendaFragment, which installs its own
 * toolbar and menu while the layout is inflated.
 */
public class AgendaActivity extends UNIGEActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agenda);

        handleInsets();

        // The fragment has set its toolbar as the action bar by now.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * The window draws behind the system bars and the fragment applies no insets itself: its
     * toolbar grows by the status bar and its list ends above the navigation bar.
     */
    private void handleInsets() {
        AppBarLayout appBarLayout = findViewById(R.id.app_bar_layout);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsingToolbarLayout);
        RecyclerView recyclerView = findViewById(R.id.event_recyclerview);

        InsetsHelper.applyToolbarTopInsets(appBarLayout, toolbar, collapsingToolbar);
        recyclerView.setClipToPadding(false);
        InsetsHelper.applySystemBarsPadding(recyclerView, false, false, false, true);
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
        sendAnalyticsScreen("Agenda", "AgendaActivity");
    }
}
