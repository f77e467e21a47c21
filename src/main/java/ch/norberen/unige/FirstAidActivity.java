/*
 * Shows the first aid page. One button opens the dialer on the emergency number, and two buttons
 * open links for more information and for defibrillators; all three values come from string
 * resources. onCreate pads the toolbar and footer for the system bars, sets up the toolbar with an
 * up button and attaches the three click handlers; onResume logs the screen for analytics.
 */
package ch.norberen.unige;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import ch.norberen.utils.InsetsHelper;

import com.rey.material.widget.RelativeLayout;

public class FirstAidActivity extends UNIGEActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firstaid);

        LinearLayoutCompat footerLayout = findViewById(R.id.activity_first_aid_footer);
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        InsetsHelper.applySystemBarsPadding(toolbar, false, true, false, false);
        InsetsHelper.applySystemBarsPadding(footerLayout, false, false, false, true);

        setToolBar();
        setupUiListeners();

    }

    private void setupUiListeners() {
        // One variable is reused for all three buttons; each listener is bound before the next
        // lookup replaces the reference.
        RelativeLayout relativeLayout = findViewById(R.id.first_aid_vital_emergency_call_button);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tel = getResources().getString(R.string.firstaid_vital_emergency_phone_number);
                // ACTION_DIAL fills in the number and leaves the user to place the call, so no
                // call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                startActivity(callIntent);
            }
        });
        relativeLayout = findViewById(R.id.first_aid_more_info_link_button);
        relativeLayout.setOnClickListener(v -> {

            // The link opens in whatever app handles the URI, normally a browser.
            Uri link = Uri.parse(getResources().getString(R.string.first_aid_more_info_link));
            Intent intent = new Intent(Intent.ACTION_VIEW, link);
            startActivity(intent);
        });

        relativeLayout = findViewById(R.id.first_aid_defibrillator_button);
        relativeLayout.setOnClickListener(view -> {

            Uri link = Uri.parse(getResources().getString(R.string.first_aid_defibrillator_link));
            Intent intent = new Intent(Intent.ACTION_VIEW, link);
            startActivity(intent);
        });
    }

    private void setToolBar(){
        setToolbar((Toolbar) findViewById(R.id.my_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.firstaid_extra));


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up acts like back; the item is still passed to the superclass afterwards.
        if(id==android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        sendAnalyticsScreen("ExtraFirstAid","FirstAidActivity");
    }
}
