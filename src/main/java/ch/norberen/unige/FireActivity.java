/*
 * Shows the fire emergency page, with two buttons that open the phone dialer on the firefighter
 * and internal security numbers, both read from string resources. onCreate pads the toolbar and
 * footer for the system bars, sets up the toolbar with an up button and wires the two buttons;
 * onResume logs the screen for analytics.
 */
package ch.norberen.unige;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import ch.norberen.utils.InsetsHelper;

public class FireActivity extends UNIGEActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire);

        LinearLayout footerLayout = findViewById(R.id.activity_fire_footer);
        Toolbar toolbar = findViewById(R.id.my_toolbar);

        InsetsHelper.applySystemBarsPadding(toolbar, false, true, false, false);
        InsetsHelper.applySystemBarsPadding(footerLayout, false, false, false, true);

        UNIGEApplication app = (UNIGEApplication) getApplication();

        setToolBar();
        setCallButton();
    }

    private void setCallButton(){
        RelativeLayout button = findViewById(R.id.button_firefighter);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and leaves the user
                // to place the call, so no call permission is asked for.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.firefighter_number)));
                startActivity(callIntent);
            }
        });

        RelativeLayout buttonSecurity = findViewById(R.id.button_internal_security);
        buttonSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getResources().getString(R.string.internal_security_number)));
                startActivity(callIntent);
            }
        });
    }

    private void setToolBar(){
        setToolbar((Toolbar) findViewById(R.id.my_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.fire_extra));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up behaves like back; the item is still passed on to the superclass afterwards.
        if(id==android.R.id.home){
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged again on every resume, not only when the page is first created.
        sendAnalyticsScreen("ExtraFire","FireActivity" );
    }

}
