/*
 * Evacuation guidance screen. onCreate inflates the layout, sets a toolbar with an up arrow, pads
 * the toolbar and footer for the system bars, and wires one button that opens the
 * evacuation_more_info_link URL in an outside viewer. Each resume reports an analytics screen.
 */
package ch.norberen.unige;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import ch.norberen.utils.InsetsHelper;

import com.rey.material.widget.RelativeLayout;

public class EvacuationActivity extends UNIGEActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_evacuation);
        setToolBar();

        final LinearLayoutCompat evacuationFooter = findViewById(R.id.activity_evacuation_footer);

        InsetsHelper.applySystemBarsPadding(findViewById(R.id.my_toolbar), false, true, false, false);
        InsetsHelper.applySystemBarsPadding(evacuationFooter, false, false, false, true);

        // The button is the com.rey.material RelativeLayout imported above, so the layout must
        // declare that type for this id, or the assignment throws ClassCastException.
        final RelativeLayout readMore = findViewById(R.id.attack_more_info_link_button);
        readMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Uri webpage = Uri.parse(getResources().getString(R.string.evacuation_more_info_link));
                final Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                // If no app can view the link, the tap is ignored instead of crashing with
                // ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

    }

    private void setToolBar() {
        final Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setToolbar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.evacuation_extra));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The up arrow acts as back, and the item is still handed to super.
        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("ExtraEvacuation", EvacuationActivity.class.getSimpleName());
    }
}
