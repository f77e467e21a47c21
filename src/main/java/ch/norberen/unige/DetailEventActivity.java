/*
 * Shows one agenda event's details by hosting a DetailAgendaFragment built from three launch
 * extras: a stamp string, a long timestamp and a duplicate flag. onCreate makes the window edge to
 * edge, inflates the layout and sets up the toolbar with an up arrow. It then reads the extras and
 * places the fragment in the container. Callers must store the extras under the EVENT_* keys with
 * those types.
 */
package ch.norberen.unige;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ch.norberen.fragment.DetailAgendaFragment;
import ch.norberen.utils.InsetsHelper;

public class DetailEventActivity extends UNIGEActivity {
    /**
     * Bundle.getLong and getBoolean return 0 and false for a key holding another type, so callers
     * must put the timestamp as a long and the flag as a boolean.
     */
    public static final String EVENT_STAMP = "event_stamp";
    public static final String EVENT_TIMESTAMP = "event_timestamp";
    public static final String EVENT_DUPLICATE = "event_duplicate";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge to edge
        final WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // From here the window no longer fits content to the system bars, so views such as the
        // toolbar below must pad themselves with the bar insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The light-bar flags exist from API 23 for the status bar and API 27 for the navigation
        // bar; passing false keeps the bar icons light.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            windowInsetsControllerCompat.setAppearanceLightNavigationBars(false);

        setContentView(R.layout.activity_detail_event);

        final UNIGEApplication app = (UNIGEApplication) getApplication();

        final Toolbar toolbar = findViewById(R.id.my_toolbar);
        InsetsHelper.applySystemBarsPadding(toolbar, false, true, false, false);

        setToolbar(toolbar);
        setToolbarTitle (getResources().getString(R.string.title_detail_event));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Get extras
        final Intent intent = getIntent();
        // A null bundle and a missing key give the same defaults, null, 0 and false. For example,
        // an intent with only EVENT_STAMP set yields a fragment with that stamp, timestamp 0 and
        // duplicate false.
        final Bundle bundle = intent.getExtras();

        // Set fragment
        setFragment(getExtraStamp(bundle),getExtraTimestamp(bundle),isDuplicate(bundle));
    }

    /**
     * Replace leaves a single fragment in fragment_container instead of stacking them. Because
     * this runs on every onCreate, a recreated activity gets a fresh fragment built from the same
     * extras.
     */
    private void setFragment(String stamp,long timestamp,boolean duplicate) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container,
                        DetailAgendaFragment.newInstance(stamp,timestamp,duplicate))
                .commit();

    }

    public String getExtraStamp(Bundle bundle) {
        if (bundle != null)
            return bundle.getString(EVENT_STAMP);

        return null;
    }

    public long getExtraTimestamp(Bundle bundle) {
        if (bundle != null)
            return bundle.getLong(EVENT_TIMESTAMP);

        return 0;
    }

    public boolean isDuplicate(Bundle bundle) {
        if (bundle != null)
            return bundle.getBoolean(EVENT_DUPLICATE);

        return false;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow acts as back, and the item is still passed to super, whose result is
        // returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("EventDetail", DetailEventActivity.class.getSimpleName());
    }
}
