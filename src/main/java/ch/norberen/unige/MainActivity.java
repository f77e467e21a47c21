/*
 * Hosts the main screen: a bottom navigation bar whose five positions each build a new fragment
 * into fragment_container, plus overlays for a safety alert banner, a search sheet and a
 * full-screen card container. onCreate sets up edge-to-edge drawing, runs a one-time startup
 * request, refreshes shared data, picks the starting tab and installs it. Later tab changes come
 * through onMenuItemSelect and onMenuItemReselect, which both go through getFragmentByPosition.
 * While resumed, a Handler loop requests safety alerts and reschedules itself with the delay the
 * server returns, and mSafetyGeneration keeps replies that arrive after onPause from restarting
 * the loop.
 */
package ch.norberen.unige;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.ApiLoader;
import ch.norberen.data.OAuthManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.objects.Safety;
import ch.norberen.fragment.AccountConnectFragment;
import ch.norberen.fragment.AccountConnectedFragment;
import ch.norberen.fragment.AgendaFragment;
import ch.norberen.fragment.DashboardFragment;
import ch.norberen.fragment.ExtrasFragment;
import ch.norberen.fragment.LibrariesFragment;
import ch.norberen.fragment.LibraryMainFragment;
import ch.norberen.fragment.LibraryMainFragmentManager;
import ch.norberen.fragment.PlanFragment;
import ch.norberen.fragment.widget.UniPassWidgetFragmentManager;
import ch.norberen.utils.InsetsHelper;
import ch.norberen.utils.RatingHelper;
import ch.norberen.utils.Utilities;

import com.github.fabtransitionactivity.SheetLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.integration.android.IntentIntegrator;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.normal.TedPermission;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe MainActivity
 */
public class MainActivity extends UNIGEActivity implements BottomNavigation.OnMenuItemSelectionListener {
    public static final int REQUEST_BOOK_SCAN = 42;
    /**
     * Request code for SearchActivity; onActivityResult checks it to contract the search sheet
     * when the search screen returns.
     */
    public static final int SEARCH_REQUEST_CODE = 3;
    /**
     * Full-screen overlay container; removeViewDetailBook empties it and makes it inert again.
     */
    public RelativeLayout mFullContainer;
    /**
     * Fragment now in fragment_container, replaced on every tab change; checkRating, the analytics
     * name and back handling all read it.
     */
    private Fragment mCurrentFragment;
    /**
     * Latest safety alert from the server, or null when there is none; setDangerButton shows its
     * title and passes it on when the banner is tapped.
     */
    private Safety mSafety;
    private SheetLayout mSearchSheetLayout;
    /**
     * Bottom-navigation index shown first: 0 is the dashboard, and onCreate may switch it to 2
     * (library) before the navigation and the first fragment are set up.
     */
    private int mDefaultFragment = 0;
    private Handler mSafetyHandler = new Handler();
    /**
     * onPause increments this. A safety request captures the value when it starts and reschedules
     * only if the value is unchanged when the reply arrives. It is volatile because the reply may
     * be handled off the main thread, as its use of runOnUiThread suggests.
     */
    private volatile int mSafetyGeneration = 0;
    /**
     * One step of the polling loop; the same instance is posted and removed, so removeCallbacks in
     * onPause can find it.
     */
    private Runnable mSafetyRunnable = new Runnable() {
        @Override
        public void run() {
            safetyRequest();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Edge to edge configuration
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // With this false the layout draws behind the status and navigation bars, which is why the
        // bar colors below are transparent and views add inset padding themselves.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Compatibility setup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Passing false asks for light bar icons over dark content; the status bar setter only
            // takes effect from API 23 and the navigation bar one from API 27, hence the checks.
            windowInsetsController.setAppearanceLightStatusBars(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            windowInsetsController.setAppearanceLightNavigationBars(false);
        }
        // Transparency colors
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_main);

        // Appliquer les paddings système
        View rootLayout = findViewById(R.id.bottom_nav_container);
        // Inset padding goes only on the bottom navigation container; the rating banner gets its
        // status bar padding in checkRating instead.
        if (rootLayout != null) {
            InsetsHelper.applySystemBarsPadding(rootLayout, false, false, false, true);
        }

        // startUp only sends its request while the first-launch flag is set; the three refresh
        // calls run on every creation.
        startUp();
        UNIGEDataManager.getInstance().refreshStaticsData(null);
        UNIGEDataManager.getInstance().refreshLineColors();
        UNIGEDataManager.getInstance().refreshMilestonesData();

        mSearchSheetLayout = (SheetLayout) findViewById(R.id.bottom_sheet_search);
        mFullContainer = (RelativeLayout) findViewById(R.id.fullscreen_card_container);

        // After a "loans" message the main screen starts on the library tab: the observer below
        // only runs in onStart, when the tab shown is already chosen.
        if (Boolean.TRUE.equals(LibraryMainFragmentManager.INSTANCE.getDisplayLoans().getValue())) {
            mDefaultFragment = 2;
        }
        // Both initializers read mDefaultFragment, so it must be settled before this point.
        this.initializeBottomNavigation(savedInstanceState);
        this.initializeUI(savedInstanceState);
        // Set fab Not visible by default
        this.showSearchFab(false);
    }

    /**
     * Check if the app should show a click as rated message on certain tabs.
     */
    private void checkRating() {

        // The dashboard never checks the rating banner. Every other tab does, and all except the
        // plan push the banner below the status bar, because the window is drawn edge to edge.
        if (!(mCurrentFragment instanceof DashboardFragment)) {
            RelativeLayout rateLayout = (RelativeLayout) findViewById(R.id.rating_layout);
            if (!(mCurrentFragment instanceof PlanFragment)) {
                rateLayout.setPadding(0, Utilities.getStatusBarHeight(this), 0, 0);
            }
            RatingHelper.checkRatedView(this, rateLayout);
        }
    }

    /**
     * Run the startup request on the first launch of this version and show the migration dialog if needed.
     */
    private void startUp() {
        // skip if already called
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("first_launch_by_version_136", true)) {

            // The flag defaults to true, so this request runs until onSuccess or onMigration
            // stores false; onError leaves it set, and the request repeats on the next creation.
            UNIGEDataManager.getInstance().startUp(new UNIGEDataManager.StartupCallback() {
                @Override
                public void onSuccess() {
                    //set false
                    PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit().putBoolean("first_launch_by_version_136", false).apply();
                }

                @Override
                public void onMigration(final ApiLoader.StartupLoader migrationLoader) {
                    //set false
                    PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit().putBoolean("first_launch_by_version_136", false).apply();

                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setMessage(migrationLoader.migration.message);
                    // Not cancelable, so the user has to press a button. When mandatory is true
                    // only the positive button is added, so opening the store is the only way out.
                    builder.setCancelable(false);
                    builder.setPositiveButton(getResources().getString(R.string.migration_positiv),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    String appPackageName = getPackageName();
                                    // Opens the store_url sent by the server; if no app can handle
                                    // it, falls back to the store web page built from this app's
                                    // package name.
                                    try {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(migrationLoader.migration.store_url)));
                                    } catch (ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    }
                                }
                            }
                    );
                    if (!migrationLoader.migration.mandatory) {
                        builder.setNegativeButton(getResources().getString(R.string.migration_negativ),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                }
                        );
                    }
                    // Built and shown on the UI thread because this callback may arrive on another
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AlertDialog alert11 = builder.create();
                            alert11.show();
                        }
                    });
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Send request to server to retrieve safety alerts
     */
    private void safetyRequest() {
        // Snapshot of the generation at request time, compared again when the reply comes back.
        final int generation = mSafetyGeneration;
        UNIGEDataManager.getInstance().getSafety(new UNIGEDataManager.SafetyCallback() {

            @Override
            public void onSuccess(final Safety alert, final int safety_refresh_time) {
                // View updates go through runOnUiThread; a null alert hides the banner and a
                // non-null one shows it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSafety = alert;
                        if (mSafety != null) {
                            setDangerButton(true);
                        } else {
                            setDangerButton(false);
                        }
                    }
                });
                Log.d("Safety refresh :" + safety_refresh_time);
                // The refresh time is in seconds: 60 posts the next request 60000 ms later. If
                // onPause ran meanwhile, the generation differs (for example 0 captured and 1
                // now), so the loop stops until onResume restarts it. onError schedules nothing,
                // so one failed request ends polling until the next resume.
                if (generation == mSafetyGeneration) {
                    mSafetyHandler.postDelayed(mSafetyRunnable, safety_refresh_time * 1000);
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Initialize bottom navigation
     *
     * @param savedInstanceState
     **/
    protected void initializeBottomNavigation(Bundle savedInstanceState) {
        // Bottom Navigation
        this.getBottomNavigation().setOnMenuItemClickListener(this);
        // Only on a fresh start; after recreation the navigation keeps its saved selection.
        if (savedInstanceState == null) {
            this.getBottomNavigation().setDefaultSelectedIndex(mDefaultFragment);
        }
        // Any emission, whatever its value, moves the bar to the account tab; LiveData delivers to
        // this observer only while the activity is started.
        UniPassWidgetFragmentManager.INSTANCE.getDisplayAccountTab().observe(this, showAccount -> {
            this.getBottomNavigation().setSelectedIndex(1, false);
        });

        // Likewise, any emission of the loans flag selects the library tab.
        LibraryMainFragmentManager.INSTANCE.getDisplayLoans().observe(this, displayLoans -> {
            this.getBottomNavigation().setSelectedIndex(2, false);
        });
    }

    public void showBottomNavigation() {
        this.getBottomNavigation().setExpanded(true, true);
    }


    /**
     * Initialize Activity UI
     *
     * @param savedInstanceState
     **/
    protected void initializeUI(Bundle savedInstanceState) {
        // init card fragment
        mCurrentFragment = this.getFragmentByPosition(mDefaultFragment);
        // replace drops whatever the container held; checkRating then works on this fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mCurrentFragment).commit();
        checkRating();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mCurrentFragment != null) {
            sendAnalyticsScreen(getCurrentFragmentName(), mCurrentFragment.getClass().getSimpleName());
        }
        // A zero delay fetches safety alerts right after each resume; each successful reply
        // schedules the next one.
        mSafetyHandler.postDelayed(mSafetyRunnable, 0);
    }

    /**
     * Stop safety service on Pause
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Incremented before removing callbacks: removeCallbacks only drops a runnable that is
        // still queued, while a request already in flight is stopped by the generation check in
        // safetyRequest.
        mSafetyGeneration++;
        mSafetyHandler.removeCallbacks(mSafetyRunnable);
    }

    /**
     * Setup and show new search fab button
     *
     * @param visible visibility of button
     */
    public void showSearchFab(boolean visible) {
        FloatingActionButton searchFab = (FloatingActionButton) findViewById(R.id.fab);
        // In the visible branch the fab is handed to the sheet layout, which animates from it.
        // Tapping the fab makes the sheet clickable and expands it, and when the fab animation
        // ends SearchActivity starts for a result. A tap on the expanded sheet contracts it and
        // makes it inert again.
        if (visible) {
            // when click on fab, start search sheet
            searchFab.hide();
            mSearchSheetLayout.setFab(searchFab);
            mSearchSheetLayout.setFabAnimationEndListener(new SheetLayout.OnFabAnimationEndListener() {
                @Override
                public void onFabAnimationEnd() {
                    Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                    startActivityForResult(intent, SEARCH_REQUEST_CODE);
                }
            });
            searchFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // search fab animation
                    mSearchSheetLayout.setClickable(true);
                    mSearchSheetLayout.setFocusable(true);
                    mSearchSheetLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mSearchSheetLayout.setClickable(false);
                            mSearchSheetLayout.setFocusable(false);
                            mSearchSheetLayout.contractFab();
                        }
                    });
                    mSearchSheetLayout.expandFab();
                }
            });
        } else {
            searchFab.hide();
        }
    }

    /**
     * Show and setup layout for danger button
     *
     * @param visible visibility of button
     */
    public void setDangerButton(boolean visible) {
        RelativeLayout layoutDanger = (RelativeLayout) findViewById(R.id.alert_layout);
        // Needs mSafety to be non-null when visible is true, as safetyRequest ensures. The click
        // listener reads mSafety at tap time, so DangerActivity receives the latest alert under
        // the "alert_data" key.
        if (visible) {
            layoutDanger.setVisibility(View.VISIBLE);
            TextView descAlert = (TextView) findViewById(R.id.desc_alert);
            descAlert.setText(mSafety.title);
            layoutDanger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(MainActivity.this, DangerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("alert_data", mSafety);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        } else {
            layoutDanger.setVisibility(View.GONE);
        }
    }

    /**
     * Action triggered when an item is selected
     *
     * @param itemId       Id of selected menu item
     * @param position     position of select item
     * @param fromUser
     */
    @Override
    public void onMenuItemSelect(int itemId, int position, boolean fromUser) {
        // A new fragment is built on every selection; nothing is kept from an earlier visit to the
        // tab.
        mCurrentFragment = this.getFragmentByPosition(position);
        sendAnalyticsScreen(getCurrentFragmentName(), mCurrentFragment.getClass().getSimpleName());
        if (mCurrentFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mCurrentFragment).commit();
        }
        this.checkRating();
    }

    /**
     * Action triggered when an item is reselected
     *
     * @param itemId       Id of selected menu item
     * @param position     position of select item
     * @param fromUser
     */
    @Override
    public void onMenuItemReselect(int itemId, int position, boolean fromUser) {
        // Reselections by the user are ignored. When a reselect arrives with fromUser false, for
        // example from the account callbacks selecting index 1 while it is already shown, the tab
        // is rebuilt, so it can switch between the connected and connect screens.
        if (!fromUser) {
            mCurrentFragment = this.getFragmentByPosition(position);
            sendAnalyticsScreen(getCurrentFragmentName(), mCurrentFragment.getClass().getSimpleName());
            if (mCurrentFragment != null) {
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mCurrentFragment).commit();
            }
        }
    }

    /**
     * Get fragment by current item position
     *
     * @param position Position of current selectedItem
     */
    public Fragment getFragmentByPosition(int position) {
        Fragment fragment = null;
        // Positions 0 to 4 map to dashboard, account, library, plan and extras; any other position
        // leaves the result null. Each case hides the search fab.
        switch (position) {
            case 0:
                fragment = DashboardFragment.newInstance();
                this.showSearchFab(false);
                break;
            case 1:
                // Which account screen is built depends on the OAuth state at that moment:
                // authorized users get the connected screen, others the connect screen.
                if (OAuthManager.getInstance().getAuthStateManager().getCurrent().isAuthorized()) {
                    AccountConnectedFragment accountFragment = AccountConnectedFragment.newInstance();
                    accountFragment.setCallback(new AccountConnectedFragment.AccountConnectedCallback() {
                        @Override
                        public void onAccountDisconnect() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Reselecting index 1 after sign-out rebuilds the tab, which
                                    // now yields the connect screen.
                                    OAuthManager.getInstance().signOutConnectID();
                                    getBottomNavigation().setSelectedIndex(1, false);
                                }
                            });
                        }
                    });
                    fragment = accountFragment;
                } else {
                    AccountConnectFragment accountConnectFragment = AccountConnectFragment.newInstance(false);
                    // The connect screen's callback reselects index 1 on the UI thread, so the tab
                    // is rebuilt from the current authorization state.
                    accountConnectFragment.setCallback(() -> runOnUiThread(() -> getBottomNavigation().setSelectedIndex(1, false)));
                    fragment = accountConnectFragment;
                }
                this.showSearchFab(false);
                break;
            case 2:
                fragment = new LibraryMainFragment();
                this.showSearchFab(false);
                break;
            case 3:
                fragment = PlanFragment.newInstance();
                this.showSearchFab(false);
                break;
            case 4:
                fragment = ExtrasFragment.newInstance();
                this.showSearchFab(false);
                break;
        }
        return fragment;
    }

    /**
     * Get the current fragment name
     */
    private String getCurrentFragmentName() {
        // Names sent to analytics; the account and library tabs match none of these classes and
        // get the empty string.
        if (this.mCurrentFragment instanceof DashboardFragment) {
            return "Dashboard";
        } else if (this.mCurrentFragment instanceof AgendaFragment) {
            return "Agenda";
        } else if (this.mCurrentFragment instanceof LibrariesFragment) {
            return "Libraries";
        } else if (this.mCurrentFragment instanceof PlanFragment) {
            return "Plan";
        } else if (this.mCurrentFragment instanceof ExtrasFragment) {
            return "Extras";
        } else {
            return "";
        }
    }

    /**
     * Handle click on Item back button
     *
     * @param item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow acts like back, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called when an activity started with sub call return result.
     *
     * @param requestCode int originally supplied to startActivityForResult()
     *                    to identify who this result came from.
     * @param resultCode  int supplied from child with setResult().
     * @param data        Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     **/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_REQUEST_CODE) {
            mSearchSheetLayout.contractFab();
        }
    }

    @Override
    public void onBackPressed() {
        boolean shouldExit = true;
        if (mCurrentFragment != null) {
            // The dashboard's onBackPressed returns true to let the activity handle back and false
            // when it consumed it; every other tab goes straight to the default back handling.
            if (mCurrentFragment instanceof DashboardFragment) { // check if dashboard manager fragment should catch the back.
                shouldExit = ((DashboardFragment) mCurrentFragment).onBackPressed();
            }
        }
        if (shouldExit) {
            super.onBackPressed();
        }
    }

    /**
     * The scan starts only after the CAMERA permission is granted; a denial does nothing.
     */
    public void startScanProcess(final int requestCode, final Fragment frag) {
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
                startScanner(requestCode, frag);
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {

            }
        };
        TedPermission.create().setPermissionListener(permissionlistener)
                .setPermissions(Manifest.permission.CAMERA).check();
    }

    private void startScanner(int requestCode, Fragment frag) {
        List<String> types = new ArrayList<>();
        // Built for the fragment and started from it, so the scan result goes to that fragment's
        // onActivityResult with requestCode rather than to this activity. The capture screen is
        // BarcodeCaptureActivity, using the back camera.
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(frag);
        integrator.setCaptureActivity(BarcodeCaptureActivity.class);
        integrator.setDesiredBarcodeFormats(types);
        integrator.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
        frag.startActivityForResult(integrator.createScanIntent(), requestCode);
    }

    public void removeViewDetailBook() {
        // Returns the overlay to its idle state: transparent, empty, without touch handling and
        // neither clickable nor focusable, so touches reach the views beneath it.
        mFullContainer.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        mFullContainer.removeAllViews();
        mFullContainer.setOnTouchListener(null);
        mFullContainer.setClickable(false);
        mFullContainer.setFocusable(false);
        mFullContainer.setTag(Integer.valueOf(0));
    }
}
