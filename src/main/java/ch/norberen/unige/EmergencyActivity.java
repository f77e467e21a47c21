/*
 * Emergency screen that maps each tile to one action. Five tiles open the phone dialer with a
 * number taken from string resources, four start the fire, evacuation, first-aid and attack
 * information screens, and one opens the theft document URL in a viewer. onCreate inflates the
 * layout, pads the toolbar and footer for the system bars, then sets up the toolbar and the click
 * listeners. Permission results are forwarded to EasyPermissions so it can rerun
 * requiresCallPermission, which dials the shared mNumberToCall.
 */
package ch.norberen.unige;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import ch.norberen.utils.InsetsHelper;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class EmergencyActivity extends UNIGEActivity {

    /**
     * Each dial tile writes this just before it builds its tel: URI, and requiresCallPermission
     * reads it. It stays null until a dial tile is tapped.
     */
    private String mNumberToCall;

    // Request code to handle easy permissions.
    private static final int RC_CALL = 43;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emergency);

        final UNIGEApplication app = (UNIGEApplication) getApplication();

        // Add padding to footer button
        final LinearLayout footerLayout = findViewById(R.id.button_container);

        InsetsHelper.applySystemBarsPadding(findViewById(R.id.my_toolbar), false, true, false, false);
        InsetsHelper.applySystemBarsPadding(footerLayout, false, false, false, true);

        setToolBar();
        setMainButton();
    }


    /**
     * Every id looked up here is used without a null check, so each must exist in
     * activity_emergency, or setOnClickListener throws a NullPointerException.
     */
    private void setMainButton() {
        final RelativeLayout police = findViewById(R.id.button_police);
        final RelativeLayout pompier = findViewById(R.id.button_pompier);
        final RelativeLayout urgence = findViewById(R.id.button_urgence);
        final RelativeLayout security = findViewById(R.id.button_security);
        final RelativeLayout psyline = findViewById(R.id.button_psyline);
        final LinearLayout fireData = findViewById(R.id.button_data_fire);
        final LinearLayout evacData = findViewById(R.id.button_data_evac);
        final RelativeLayout firstAidData = findViewById(R.id.button_data_first_aid);
        final LinearLayout theftData = findViewById(R.id.button_data_theft);
        final LinearLayout attackData = findViewById(R.id.button_attack);


        police.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only prefills the dialer and the user still presses call. A resource
                // value N gives the URI tel:N.
                mNumberToCall = getResources().getString(R.string.police_number);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNumberToCall));
                startActivity(callIntent);
            }
        });

        pompier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the police tile and differs only in the string resource. This tile
                // and the three after it each overwrite mNumberToCall with their own number.
                mNumberToCall = getResources().getString(R.string.firefighter_number);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNumberToCall));
                startActivity(callIntent);
            }
        });

        urgence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNumberToCall = getResources().getString(R.string.sanitary_urgency_number);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNumberToCall));
                startActivity(callIntent);
            }
        });

        security.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNumberToCall = getResources().getString(R.string.security_number);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNumberToCall));
                startActivity(callIntent);
            }
        });

        psyline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNumberToCall = getResources().getString(R.string.psyline_phone_number);
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNumberToCall));
                startActivity(callIntent);
            }
        });

        // The information tiles start in-app screens without any extras.
        fireData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmergencyActivity.this, FireActivity.class);
                startActivity(intent);
            }
        });

        evacData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmergencyActivity.this, EvacuationActivity.class);
                startActivity(intent);
            }
        });

        firstAidData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmergencyActivity.this, FirstAidActivity.class);
                startActivity(intent);
            }
        });

        theftData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other tiles, this goes through openWebPage, so the tap does nothing
                // when no app can view the URL.
                openWebPage(getResources().getString(R.string.url_theft_doc));
            }
        });

        attackData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EmergencyActivity.this, AttackThreatActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setToolBar() {
        final Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setToolbar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.phone_extra));
    }

    @AfterPermissionGranted(RC_CALL)
    private void requiresCallPermission() {
        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mNumberToCall));
            startActivity(callIntent);
        } else {
            // Requests CALL_PHONE under RC_CALL, using call_rationale_extra as the explanation
            // text when one is shown.
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.call_rationale_extra), RC_CALL, perms);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The up arrow acts as back, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without this forwarding EasyPermissions never sees the result, and the annotated method
        // is not rerun after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // resolveActivity returns null when no installed app handles the URL. Skipping the start
        // then avoids the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the dialer or an information screen reports this
        // screen again.
        sendAnalyticsScreen("ExtraUrgency", EmergencyActivity.class.getSimpleName());
    }
}
