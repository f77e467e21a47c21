package ch.norberen.unige;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ch.norberen.data.objects.Safety;
import ch.norberen.utils.InsetsHelper;

/**
 * Shows a safety alert: its title and description. Opened from the main screen's alert banner and
 * from the safety notification, both passing the alert as the Serializable extra "alert_data".
 */
public class DangerActivity extends UNIGEActivity {

    private static final String ALERT_DATA = "alert_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alerte);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        InsetsHelper.applySystemBarsPadding(toolbar, false, true, false, false);
        setToolBar(toolbar);

        setAlert((Safety) getIntent().getExtras().getSerializable(ALERT_DATA));
    }

    private void setToolBar(Toolbar toolbar) {
        setToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.alerte_activity));
    }

    /**
     * The notification passes the alert's title as it came, so it may be null: the generic alert
     * title is shown then.
     */
    private void setAlert(Safety alert) {
        TextView title = findViewById(R.id.title_alert);
        TextView description = findViewById(R.id.desc_alert);

        title.setText(alert.title != null ? alert.title : getResources().getString(R.string.alerte_title));
        description.setText(alert.description);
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
        sendAnalyticsScreen("Alert", "DangerActivity");
    }
}
