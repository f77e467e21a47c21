/*
 * Shows a splash screen while startup tasks run, then forwards to the main screen or to the setup
 * wizard. onCreate records the launch with RatingHelper, sets up notifications whose token is sent
 * to the data manager, and starts a refresh of static data. Both success and error of that refresh
 * call checkForLaunch, which opens MainActivity if the pref_faculty string set is stored and
 * WizardActivity if it is not, then finishes the splash.
 */
package ch.norberen.unige;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import ch.norberen.aklibrary.AkLibrary;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.utils.RatingHelper;
import ch.norberen.utils.UNIGENotificationManager;

import java.util.Set;

import kotlin.Unit;

public class SplashActivity extends UNIGEActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

          /*
                    Initialisation du classe pour la popup de notation
                  */
        RatingHelper.app_launched(this);

        // The Kotlin callback must return Unit.INSTANCE; each token it receives goes to
        // sendDeviceInfo.
        UNIGENotificationManager.INSTANCE.setupNotification(this, (token) -> {
            UNIGEDataManager.getInstance().sendDeviceInfo(token);
            return Unit.INSTANCE;
        });

        // Routing waits for this refresh but not for its outcome, so a failed load still leaves
        // the splash screen.
        UNIGEDataManager.getInstance().refreshStaticsData(new UNIGEDataManager.OnStaticLoaded() {
            @Override
            public void onStaticLoaded() {
                checkForLaunch(getIntent());
            }

            @Override
            public void onStaticError() {
                checkForLaunch(getIntent());
            }
        });


    }

    private void checkForLaunch(final Intent intent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null means no faculty set has been saved; a saved empty set still counts as
                // configured and leads to MainActivity.
                final Set<String> facSource = PreferenceManager.getDefaultSharedPreferences(SplashActivity.this).getStringSet("pref_faculty", null);
                if (facSource != null) {
                    launchApplication();
                } else {
                    launchConfigApp();
                }
            }
        });
    }

    private void launchConfigApp() {
        Intent intent = new Intent(this, WizardActivity.class);
        startActivity(intent);
        // finish removes the splash, so pressing back on the next screen does not return to it.
        finish();
    }

    private void launchApplication() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AkLibrary.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AkLibrary.getInstance().onPause();
    }
}
