/*
 * Serves as a base activity that sets up edge-to-edge drawing, analytics and an account refresh on
 * creation. It gives subclasses shared helpers for the toolbar, a stored card image, analytics
 * events, error dialogs and a library bottom sheet. Its largest part is a location hub:
 * addLocationListener triggers a permission check through EasyPermissions, and once permission is
 * granted setUpUserLocation starts one SmartLocation feed. That feed's single internal listener
 * caches the latest fix and passes it to every registered listener. onPause and onStop stop the
 * feed, and onStop also drops all listeners.
 */
package ch.norberen.unige;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ch.norberen.aklibrary.AkLibrary;
import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.data.OAuthManager;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.data.pojo.PojoLiveAttendance;
import ch.norberen.data.pojo.PojoStudientAccount;
import ch.norberen.fragment.BottomSheetLibrary;
import ch.norberen.utils.KPI;
import ch.norberen.utils.KPIManager;
import ch.norberen.utils.Utilities;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UNIGEActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    // Location
    private static final int RC_LOCATION = 21;
    /**
     * Set by setUpUserLocation and nulled by onPause and onStop; removeLocationListener only stops
     * it and leaves it non-null, so addLocationListener can restart the same feed.
     */
    private SmartLocation mSmartLocation;
    /**
     * Last fix received; kept across pauses so a newly added listener gets it at once, before any
     * fresh update arrives.
     */
    private Location mLocation;
    /**
     * True once setUpUserLocation has run; onPause resets it so onResume knows the feed needs
     * starting again.
     */
    private boolean mLocationSet = false;
    /**
     * Rationale that EasyPermissions shows when asking; each addLocationListener call overwrites
     * it, and it is cleared once permission is held.
     */
    private String mRationalText;
    /**
     * Single listener handed to SmartLocation, created lazily once and reused on every restart.
     */
    private OnLocationUpdatedListener mLocationListener;
    private ArrayList<OnLocationUpdatedListener> mLocationListenerList = new ArrayList<>();
    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    private OAuthManager.oAuthCallback mOAuthCallback;

    // Bottom Navigation helper
    private BottomNavigation mBottomNavigation;
    private Toolbar mToolbar;

    /**
     * Set by the first addLocationListener call so that later calls skip the permission request.
     */
    private boolean isRequestingPermission = false;
    private boolean isUpdatingLocation = false;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        WindowInsetsControllerCompat insetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Content draws behind the system bars, so layouts must apply insets themselves (see
        // InsetsHelper in subclasses).
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The light-bar flags apply from API 23 for the status bar and from API 27 for the
        // navigation bar; false keeps light icons on dark bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            insetsController.setAppearanceLightStatusBars(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            insetsController.setAppearanceLightNavigationBars(false);
        }

        // Set up here because onResume and onPause call into the same AkLibrary instance.
        AkLibrary.getInstance().setup(getApplicationContext(), false, "ch.norberen.unige");

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        OAuthManager.setup(this);
        // Only token-refresh failures are logged; success and the other error cases are ignored
        // here.
        mOAuthCallback = new OAuthManager.oAuthCallback() {
            @Override
            public void onSucces(PojoStudientAccount accountData) {
            }

            @Override
            public void onErrorGettingToken(String message) {
            }

            @Override
            public void onErrorGettingAcountData(PojoStudientAccount userData, int errorStatus) {
            }

            @Override
            public void onErrorRefreshToken(String message) {
                Log.e("Refresh Token Error :"+ message);
            }
        };
        OAuthManager.getInstance().addAuthCallback(mOAuthCallback);
        // Registering the callback first means the outcome of this refresh reaches it.
        OAuthManager.getInstance().refreshAccountData();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Looked up each time content is set, so subclasses can reach it through
        // getBottomNavigation; it is null if the layout has no such view.
        mBottomNavigation = findViewById(R.id.BottomNavigation);
    }

    public BottomNavigation getBottomNavigation() {
        return mBottomNavigation;
    }

    /**
     * Installs the toolbar as the action bar and sets the font only on the first TextView child
     * found; a null toolbar leaves the action bar unchanged.
     */
    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            for (int i = 0; i < mToolbar.getChildCount(); i++) {
                View view = mToolbar.getChildAt(i);
                if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    textView.setTypeface(ResourcesCompat.getFont(this, R.font.sanfranciscotextmedium));
                    break;
                }
            }
        }
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Does nothing when no support action bar exists, for example before setToolbar is called.
     */
    public void setToolbarTitle(String title) {
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        SpannableStringBuilder ssd = Utilities.setFont(title, ResourcesCompat.getFont(this, R.font.sanfranciscotextmedium));
        getSupportActionBar().setTitle(ssd);
    }

    public void setToolbarSubTitle(String title) {
        if (getSupportActionBar() == null) {
            return;
        }
        SpannableStringBuilder ssd = Utilities.setFont(title, ResourcesCompat.getFont(this, R.font.sanfranciscotextregular));
        getSupportActionBar().setSubtitle(ssd);
    }

    public void setToolbarLogo(int res) {
        if (getSupportActionBar() == null) {
            return;
        }
        getSupportActionBar().setLogo(getResources().getDrawable(res));
    }

    /**
     * Writes the bitmap as card.jpg in the app-private imageDir directory. It stores the
     * directory, not the file, under pref_card_picture_path, and loadCardImageFromStorage appends
     * the file name again. The path is stored and returned even when the write threw.
     */
    protected String saveCardToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, "card.jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String path = directory.getAbsolutePath();
        PreferenceManager.getDefaultSharedPreferences(this)
                .edit()
                .putString("pref_card_picture_path", path)
                .apply();
        return path;
    }

    /**
     * Returns null when no path was saved or when the file cannot be opened or decoded.
     */
    public Bitmap loadCardImageFromStorage() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String path = prefs.getString("pref_card_picture_path", null);
        return loadCardImageFromStorage(path);
    }

    /**
     * Only forgets the stored path; the file stays on disk, but loadCardImageFromStorage then
     * returns null.
     */
    public void deleteCardImage() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().remove("pref_card_picture_path").apply();
    }

    /**
     * A null path gives null directly. A missing file or read error is logged and gives null, and
     * BitmapFactory.decodeStream also returns null for data it cannot decode.
     */
    protected Bitmap loadCardImageFromStorage(String path) {

        if (path == null) {
            return null;
        }

        try {
            File f = new File(path, "card.jpg");
            try (FileInputStream fis = new FileInputStream(f)) {
                Bitmap b = BitmapFactory.decodeStream(fis);
                return b;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onResume() {

        // Restart location listener
        if (!mLocationSet && mLocationListenerList != null && mLocationListenerList.size() != 0) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                setUpUserLocation();
            }
        }
        super.onResume();
        AkLibrary.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        // Resetting mLocationSet lets onResume restart updates; mLocation is kept for the next
        // listeners.
        if (mSmartLocation != null) {
            mLocationSet = false;
            mSmartLocation.location().stop();
            mSmartLocation = null;
        }
        super.onPause();
        AkLibrary.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        if (mSmartLocation != null) {
            mSmartLocation.location().stop();
            mSmartLocation = null;
        }
        // With the list cleared, onResume will not restart location, so screens have to call
        // addLocationListener again.
        if (mLocationListenerList != null) {
            mLocationListenerList.clear();
        }
        super.onStop();
    }

    /**
     * Example: the first caller joins the list, gets the cached fix if there is one, and starts
     * the permission request. A second caller just joins. If removeLocationListener had emptied
     * the list and stopped the feed, a new listener makes the size 1 and restarts that feed.
     * Adding the same listener twice makes it receive each update twice.
     */
    public void addLocationListener(OnLocationUpdatedListener locationListener, String rationalText) {
        mLocationListenerList.add(locationListener);
        mRationalText = rationalText;
        if (mLocation != null) {
            locationListener.onLocationUpdated(mLocation);
        }
        if (!isRequestingPermission) {
            isRequestingPermission = true;
            requiresLocationPermission();
        } else if (mLocationListenerList.size() == 1 && mSmartLocation != null) {
            // Updates were stopped when the last listener was removed; start them again.
            mSmartLocation.location().start(mLocationListener);
        }
    }

    public void removeLocationListener(OnLocationUpdatedListener listener) {
        // When the last listener leaves, updates stop, but mSmartLocation and mLocation are kept
        // so a later add can restart.
        mLocationListenerList.remove(listener);
        if (mLocationListenerList.size() == 0) {
            if (mSmartLocation != null) {
                mSmartLocation.location().stop();
            }
        }
    }

    /**
     * EasyPermissions also calls this method through the annotation once the RC_LOCATION request
     * is fully granted.
     */
    @AfterPermissionGranted(RC_LOCATION)
    private void requiresLocationPermission() {

        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            mRationalText = null;
            setUpUserLocation();
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, mRationalText, RC_LOCATION, perms);
        }
    }

    /**
     * Replays the cached fix to all listeners, then starts updates through the shared
     * mLocationListener, creating the listener and the SmartLocation instance only if they are
     * missing.
     */
    private void setUpUserLocation() {
        mLocationSet = true;
        if (mLocationListenerList != null && mLocation != null) {
            for (OnLocationUpdatedListener listener : mLocationListenerList) {
                listener.onLocationUpdated(mLocation);
            }
        }
        if (mLocationListener == null) {
            mLocationListener = new OnLocationUpdatedListener() {
                @Override
                public void onLocationUpdated(Location location) {
                    mLocation = location;
                    if (mLocationListenerList != null) { // should not happen,but why not
                        // Iterates over a copy so a listener can add or remove listeners inside
                        // its callback without a ConcurrentModificationException.
                        for (OnLocationUpdatedListener locationListener : new ArrayList<OnLocationUpdatedListener>(mLocationListenerList)) {
                            locationListener.onLocationUpdated(location);
                        }
                    }
                }
            };
        }
        if (mSmartLocation == null) {
            mSmartLocation = SmartLocation.with(this);
        }
        mSmartLocation.location().start(mLocationListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets EasyPermissions route the result to onPermissionsGranted or
        // onPermissionsDenied and to the annotated method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Runs the check again, which now finds the permissions and starts location updates.
        requiresLocationPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // On denial it only logs, so registered listeners receive no updates.
        // isRequestingPermission stays true, so later addLocationListener calls do not ask again.
        Log.e("nPermissionsDenied");
    }

    /**
     * Returns true only when there is an active network that reports itself connected.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager connectivity = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo != null) {
            if (networkInfo.isConnected())
                return true;
        }
        return false;
    }

    public final static int LIBRARY_TYPE = 2;
    public final static int BOOK_TYPE = 1;
    public final static int CARD_TYPE = 3;

    /**
     * Logs a KPI event, then shows the library bottom sheet built from the given space, library
     * and building.
     */
    public void showBottomSheetLayout(PojoLiveAttendance.LibAttendance selectedSpace, PojoLibrary selectedLibrary, PojoBuilding pojoBuilding) {
        KPIManager.INSTANCE.logEvent(KPI.Event.BibliothequeEspace.INSTANCE);
        BottomSheetLibrary fragment = BottomSheetLibrary.newInstance(selectedSpace,selectedLibrary,pojoBuilding);
        fragment.show(getSupportFragmentManager(), fragment.getTag());
    }

    /**
     * Posted to the UI thread so callers on background threads can use it.
     */
    public void sendAnalyticsScreen(String title, String className) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFirebaseAnalytics.setCurrentScreen(UNIGEActivity.this, title, className);
            }
        });
    }

    /**
     * Uses the category user_action; the action string becomes the Firebase event name.
     */
    public void sendAction(String action) {
        sendAction("user_action", action, null, null);
    }

    public void sendAction(String action1, String action2) {
        sendAction(action1, action2, null, null);
    }

    public void sendAction(String action1, String action2, String label) {
        sendAction(action1, action2, label, null);
    }

    /**
     * The bundle always carries category; value and label are added only when non-null. The event
     * is named by action and logged on the UI thread.
     */
    public void sendAction(String actionType, String action, String label, Long value) {
        Bundle bundle = new Bundle();
        bundle.putString("category", actionType);
        if (value != null) {
            bundle.putLong("value", value);
        }
        if (label != null) {
            bundle.putString("label", label);
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFirebaseAnalytics.logEvent(action, bundle);
            }
        });
    }

    /**
     * Shows the message as the dialog title with a single OK button; because it is not cancelable,
     * OK is the only way to close it.
     */
    public void showErrorDialog(String msgError) {
        // make a alert dialog with the error message an a Ok button
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(msgError)
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        // create dialog box
        AlertDialog alert = builder.create();
        // show it
        alert.show();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the callback added in onCreate before shutting down OAuthManager.
        super.onDestroy();
        OAuthManager.getInstance().removeOAuthCallback(mOAuthCallback);
        OAuthManager.getInstance().onDestroy();
    }
}
