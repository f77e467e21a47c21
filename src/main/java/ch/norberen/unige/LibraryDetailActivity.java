/*
 * Shows one library's detail screen, found through the stamp in the launch extras. onCreate looks
 * the library up, sets the toolbar title, asks for location permission, then wires the call,
 * directions, email and web buttons, hiding each button's container when the library or its
 * building lacks that data, and finally appends a warning row when there is one. Buttons backed by
 * several phones or emails open a chooser dialog first. The toolbar, buttons and warning all read
 * mCurrentLibrary, so the lookup must succeed before they run.
 */
package ch.norberen.unige;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.ui.TextViewCustom;
import ch.norberen.utils.EmailHelper;
import ch.norberen.utils.InsetsHelper;

import com.github.aakira.expandablelayout.ExpandableLayout;
import com.github.aakira.expandablelayout.Utils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LibraryDetailActivity extends UNIGEActivity {


    /**
     * Extra key whose value getExtraStamp passes to the library lookup.
     */
    public static final String LIBRARY_STAMP = "library_stamp";

    /**
     * Request codes that link each permission request to the method annotated with the same code.
     */
    private static final int RC_CALL = 43;
    private static final int RC_LOCATION = 42;


    /**
     * Dereferenced without null checks by the toolbar, button and warning setup.
     */
    public PojoLibrary mCurrentLibrary;

    /**
     * Last known device location from setLocations; null until then, or when no fix is known.
     */
    private Location mUserLocation;

    /**
     * Container that setMore appends extra rows to.
     */
    private LinearLayout mScrollContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_detail);
        Toolbar my_toolbar = findViewById(R.id.my_toolbar);
        InsetsHelper.applySystemBarsPadding(my_toolbar, false, true, false, false);

        UNIGEApplication application = (UNIGEApplication) getApplication();

        Bundle extras = getIntent().getExtras();
        // getExtraStamp returns null when the intent carries no extras.
        mCurrentLibrary = UNIGEDataManager.getInstance().getLibraryFromStamp(getExtraStamp(extras));


        mScrollContainer = (LinearLayout) findViewById(R.id.scroll_container_container);

        // Runs after the lookup because the title is the library's name.
        setCollapsingToolbar();

        requiresLocationPermission();
        setButtons();
        setMore();

    }


    /**
     * Adds a row only when the library has a warning; Html.fromHtml renders any markup in it.
     */
    private void setMore() {
        if (mCurrentLibrary.getWarning() != null) {
            // Inflated without a parent, so the container applies its own default layout params on
            // addView.
            View viewWarning = getLayoutInflater().inflate(R.layout.raw_simple, null, false);
            TextViewCustom textViewTitle = viewWarning.findViewById(R.id.title);
            textViewTitle.setText(getString(R.string.warning_title));

            TextViewCustom data = viewWarning.findViewById(R.id.data);
            data.setText(Html.fromHtml(mCurrentLibrary.getWarning()));

            mScrollContainer.addView(viewWarning);
        }

    }


    /**
     * Each of the four actions follows one pattern: when the data exists the button gets a click
     * handler that logs an action name and acts, otherwise its whole container is hidden.
     */
    private void setButtons() {
        if (mCurrentLibrary.getPhones() != null && mCurrentLibrary.getPhones().size() > 0) {
            AppCompatImageView buttonCall = findViewById(R.id.button_call);
            buttonCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendAction("Call");
                    setPhoneIntent();
                }
            });
        } else {
            LinearLayout layoutPhone = findViewById(R.id.call_container);
            layoutPhone.setVisibility(View.GONE);
        }
        // The building is looked up only for directions; a missing building hides that button.
        final PojoBuilding building = UNIGEDataManager.getInstance().getBuildingFromStamp(mCurrentLibrary.getBuilding_stamp());

        // Coordinates of exactly (0, 0) count as missing; one non-zero value is enough, so
        // latitude 46.2 with longitude 0 still shows the button.
        if (building != null && (building.getLongitude() != 0 || building.getLatitude() != 0)) {
            AppCompatImageView navigate = findViewById(R.id.button_navigate);
            navigate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendAction("Direction");
                    // The daddr parameter holds the destination as "latitude,longitude";
                    // ACTION_VIEW lets the system pick an app for the URL.
                    Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=" + building.getLatitude() + "," + building.getLongitude()));
                    startActivity(i);
                }
            });
        } else {
            LinearLayout navigationContainer = findViewById(R.id.navigation_container);
            navigationContainer.setVisibility(View.GONE);
        }


        if (mCurrentLibrary.getEmails() != null && mCurrentLibrary.getEmails().size() > 0) {
            AppCompatImageView buttonMail = findViewById(R.id.button_email);
            buttonMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendAction("Email");
                    // More than one address opens a chooser listing them; exactly one is used
                    // directly.
                    if (mCurrentLibrary.getEmails() != null && mCurrentLibrary.getEmails().size() > 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(LibraryDetailActivity.this, R.style.MyDialogTheme);
                        builder.setItems(mCurrentLibrary.getEmails().toArray(new String[mCurrentLibrary.getEmails().size()]), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                EmailHelper.sendEmail(
                                        LibraryDetailActivity.this,
                                        mCurrentLibrary.getEmails().get(which)
                                );
                            }
                        });

                        builder.show();
                    } else {
                        EmailHelper.sendEmail(
                                LibraryDetailActivity.this,
                                mCurrentLibrary.getEmails().get(0)
                        );
                    }
                }
            });
        } else {
            LinearLayout mailContainer = findViewById(R.id.mail_container);
            mailContainer.setVisibility(View.GONE);
        }

        // A null or empty URL hides the web button.
        if (mCurrentLibrary.getWebsite_url() != null && mCurrentLibrary.getWebsite_url().length() > 0) {
            AppCompatImageView buttonWeb = findViewById(R.id.button_web);
            buttonWeb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendAction("Internet");
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(mCurrentLibrary.getWebsite_url()));
                    startActivity(intent);
                }
            });
        } else {
            LinearLayout web_container = findViewById(R.id.web_container);
            web_container.setVisibility(View.GONE);
        }
    }

    /**
     * Calls setPhoneIntent when CALL_PHONE is held, otherwise asks for it; after a grant the
     * annotation makes EasyPermissions call this method again.
     */
    @AfterPermissionGranted(RC_CALL)
    private void requiresCallPermission() {

        String[] perms = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            setPhoneIntent();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.call_rationale_detail_building),
                    RC_CALL, perms);
        }
    }


    /**
     * More than one number opens a chooser; otherwise the first is dialed, so at least one number
     * is required, which setButtons ensures by wiring the button only when the list is non-empty.
     */
    private void setPhoneIntent() {

        if (mCurrentLibrary.getPhones() != null && mCurrentLibrary.getPhones().size() > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(LibraryDetailActivity.this, R.style.MyDialogTheme);
            builder.setItems(mCurrentLibrary.getPhones().toArray(new String[mCurrentLibrary.getPhones().size()]), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    startCall(mCurrentLibrary.getPhones().get(which));
                }
            });

            builder.show();
        } else {
            startCall(mCurrentLibrary.getPhones().get(0));
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
     */
    public void startCall(String phone){
        startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:" + normalizePhoneNumber(phone))));
    }

    /**
     * Removes every character except digits and "+", so "+12 (34) 56-78" becomes "+12345678".
     */
    public String normalizePhoneNumber(String phone) {
        return phone.replaceAll("[^+0-9]", "");
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
        expandableLayout.toggle();
    }

    /**
     * Builds a 300 ms animator of the view's rotation property between the two angles, using the
     * interpolator that Utils.createInterpolator returns for 8.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }

    /**
     * Same pattern as requiresCallPermission, reaching setLocations once location permission is
     * held.
     */
    @AfterPermissionGranted(RC_LOCATION)
    private void requiresLocationPermission() {

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            setLocations();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.location_rationale_detail_building),
                    RC_LOCATION, perms);
        }
    }

    /**
     * Asks for the best provider for an empty Criteria, including disabled ones since enabledOnly
     * is false; getLastKnownLocation may return null. The distance text ends hidden in both
     * branches.
     */
    private void setLocations() {
        LocationManager locationManager;
        String provider;

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        TextViewCustom text = findViewById(R.id.distance_text);
        // Returns early when neither fine nor coarse location is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            text.setVisibility(View.GONE);
            return;
        } else {
            provider = locationManager.getBestProvider(criteria, false);
            mUserLocation = locationManager.getLastKnownLocation(provider);
            text.setVisibility(View.GONE);
        }
    }

    private void setCollapsingToolbar() {
        setToolbar((Toolbar) findViewById(R.id.my_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(mCurrentLibrary.getName());

    }

    /**
     * Returns null when there are no extras or no LIBRARY_STAMP entry.
     */
    public String getExtraStamp(Bundle extras) {
        String stamp = null;
        if (extras != null) {
            stamp = extras.getString(LIBRARY_STAMP);
        }
        return stamp;
    }


    /**
     * Respond to requests for permissions at runtime for API 23 and above.
     *
     * @param requestCode  The request code passed in
     *                     {@link ActivityCompat#requestPermissions(android.app.Activity, String[], int)}.
     * @param permissions  The requested permissions. Never null.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}. Never null.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions match the request code and rerun the annotated method
        // after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics on every resume.
        sendAnalyticsScreen("LibraryDetail", "LibraryDetailActivity");
    }
}
