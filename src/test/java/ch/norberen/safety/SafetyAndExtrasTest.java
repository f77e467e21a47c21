/*
 * Robolectric tests that start the app through TestHost against a StubServer whose safety-alert
 * flag each test can switch on. The @After step switches it off, so no alert carries over into
 * later tests. One test follows the alert banner as the server flag changes, then sends alert
 * pushes through the messaging service and presses the notification's actions. The other tests
 * click through the Extras tab and its emergency screens, checking titles and the dial or view
 * intents each button starts. Robolectric only records started activities, so the helpers read
 * that queue. started() skips to the wanted class and builds nothing; open() builds the screen
 * from that intent. assertOpens empties the queue before a click so the next intent is the one the
 * click produced.
 */
package ch.norberen.safety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ch.norberen.TestHost;
import ch.norberen.fcm.UnigeFireBaseMessagingService;
import ch.norberen.stubserver.StubServer;
import ch.norberen.unige.AttackThreatActivity;
import ch.norberen.unige.DangerActivity;
import ch.norberen.unige.EmergencyActivity;
import ch.norberen.unige.EvacuationActivity;
import ch.norberen.unige.FireActivity;
import ch.norberen.unige.FirstAidActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;

/**
 * Safety and the Extras tab, from the app's start: the alert banner and the alert push, the
 * emergency numbers and instruction screens, and the tab's own items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class SafetyAndExtrasTest {

    /**
     * Banner and alert title expected while the stub server has its alert switched on; it must
     * match what that server serves.
     */
    private static final String SERVER_ALERT = "Évacuation du Bâtiment des Tilleuls";

    /**
     * Returned by TestHost.prepare in setUp; its alert flag is what the banner and the Danger
     * screen read.
     */
    private StubServer mServer;
    private Application mApp;

    @Before
    public void setUp() {
        mServer = TestHost.prepare();
        mApp = RuntimeEnvironment.getApplication();
    }

    @After
    public void liftTheAlert() {
        // Runs even when a test fails, so an alert switched on here never reaches the next test.
        mServer.setSafetyAlert(false);
    }

    @Test
    public void safetyBannerOpensTheAlertAndAnAlertPushOffersOpenAndClose() throws Exception {
        mServer.setSafetyAlert(true);
        MainActivity main = TestHost.startMain();
        View banner = main.findViewById(R.id.alert_layout);
        // The banner is shown only after the app has fetched the alert, so the test waits instead
        // of checking at once.
        TestHost.waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(SERVER_ALERT, ((TextView) main.findViewById(R.id.desc_alert)).getText().toString());
        banner.performClick();
        // The click only records an intent; the Danger screen is built here from that intent so
        // its fields can be read.
        Activity danger = Robolectric.buildActivity(DangerActivity.class, started(DangerActivity.class)).setup().get();
        assertEquals(SERVER_ALERT, text(danger, R.id.title_alert));
        assertTrue(text(danger, R.id.desc_alert).startsWith("Suite à une alarme incendie"));

        // Lifted on the server: the next poll (its refresh time is 60 s) hides the banner.
        mServer.setSafetyAlert(false);
        // Advances the main looper's clock by 60 s, running the delayed tasks due in that span,
        // which must include the alert poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        TestHost.waitFor(() -> banner.getVisibility() == View.GONE);

        // Two alert pushes: the notification shows the newer, and its Open opens the newer.
        NotificationManager notifications = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both pushes are posted under the single ID_SAFETY_NOTIFICATION id, so the second
        // replaces the first rather than adding a notification.
        push("alert", "Confinement", "Restez dans les salles.");
        push("alert", "Fin du confinement", "Vous pouvez quitter les salles.");
        // Waits until the shown notification carries the newer title, because posting may happen
        // after push returns.
        TestHost.waitFor(() -> {
            Notification shown = shadowOf(notifications).getNotification(UnigeFireBaseMessagingService.ID_SAFETY_NOTIFICATION);
            return shown != null && shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString().equals("Fin du confinement");
        });
        Notification alert = shadowOf(notifications).getNotification(UnigeFireBaseMessagingService.ID_SAFETY_NOTIFICATION);
        assertEquals("Fin du confinement", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Exactly two actions, in the order Open then Close; the indexes used below depend on that
        // order.
        assertEquals(2, alert.actions.length);
        assertEquals(mApp.getString(R.string.open_label), alert.actions[0].title.toString());
        assertEquals(mApp.getString(R.string.close_label), alert.actions[1].title.toString());

        // Fires the Open PendingIntent; the DangerActivity intent it records carries the newer
        // push's title and text, as the assertions check.
        alert.actions[0].actionIntent.send();
        Activity opened = Robolectric.buildActivity(DangerActivity.class, started(DangerActivity.class)).setup().get();
        assertEquals("Fin du confinement", text(opened, R.id.title_alert));
        assertEquals("Vous pouvez quitter les salles.", text(opened, R.id.desc_alert));

        alert.actions[1].actionIntent.send();
        TestHost.waitFor(() -> true);
        // After Close, nothing remains under the safety id.
        assertNull(shadowOf(notifications).getNotification(UnigeFireBaseMessagingService.ID_SAFETY_NOTIFICATION));
    }

    @Test
    public void emergencyNumbersDialAndTheInstructionScreensOpenFromExtras() {
        // Needed before the clicks below, since the Extras test shows a view link starts nothing
        // when no browser is installed.
        installBrowser();
        MainActivity main = TestHost.startMain();
        // Tab index 4 is the Extras tab; requireView gives its fragment's layout, where the
        // phone-number button lives.
        TestHost.showTab(main, 4).requireView().findViewById(R.id.button_number_phone).performClick();
        AppCompatActivity emergency = open(EmergencyActivity.class);
        assertEquals(mApp.getString(R.string.phone_extra), emergency.getSupportActionBar().getTitle().toString());
        assertOpens(emergency.findViewById(R.id.button_police), Intent.ACTION_DIAL, "tel:117");
        assertOpens(emergency.findViewById(R.id.button_pompier), Intent.ACTION_DIAL, "tel:118");
        assertOpens(emergency.findViewById(R.id.button_urgence), Intent.ACTION_DIAL, "tel:144");
        assertOpens(emergency.findViewById(R.id.button_security), Intent.ACTION_DIAL, "tel:+41220000001");
        assertOpens(emergency.findViewById(R.id.button_psyline), Intent.ACTION_DIAL, "tel:+41220000002");
        // Unlike the other buttons on this screen, this one opens a web address rather than a
        // number.
        assertOpens(emergency.findViewById(R.id.button_data_theft), Intent.ACTION_VIEW, mApp.getString(R.string.url_theft_doc));

        // Every instruction screen below is opened from this same emergency screen, not from the
        // screen opened just before it.
        emergency.findViewById(R.id.button_data_fire).performClick();
        AppCompatActivity fire = open(FireActivity.class);
        assertEquals(mApp.getString(R.string.fire_extra), fire.getSupportActionBar().getTitle().toString());
        assertOpens(fire.findViewById(R.id.button_firefighter), Intent.ACTION_DIAL, "tel:118");
        assertOpens(fire.findViewById(R.id.button_internal_security), Intent.ACTION_DIAL, "tel:+41220000001");

        emergency.findViewById(R.id.button_data_evac).performClick();
        AppCompatActivity evacuation = open(EvacuationActivity.class);
        assertEquals(mApp.getString(R.string.evacuation_extra), evacuation.getSupportActionBar().getTitle().toString());
        // The link on the evacuation screen is looked up under the id
        // attack_more_info_link_button, the same id used on the attack screen.
        assertOpens(evacuation.findViewById(R.id.attack_more_info_link_button), Intent.ACTION_VIEW, mApp.getString(R.string.evacuation_more_info_link));

        emergency.findViewById(R.id.button_data_first_aid).performClick();
        AppCompatActivity firstAid = open(FirstAidActivity.class);
        assertEquals(mApp.getString(R.string.firstaid_extra), firstAid.getSupportActionBar().getTitle().toString());
        assertOpens(firstAid.findViewById(R.id.first_aid_vital_emergency_call_button), Intent.ACTION_DIAL, "tel:144");
        assertOpens(firstAid.findViewById(R.id.first_aid_more_info_link_button), Intent.ACTION_VIEW, mApp.getString(R.string.first_aid_more_info_link));
        assertOpens(firstAid.findViewById(R.id.first_aid_defibrillator_button), Intent.ACTION_VIEW, mApp.getString(R.string.first_aid_defibrillator_link));

        emergency.findViewById(R.id.button_attack).performClick();
        AppCompatActivity attack = open(AttackThreatActivity.class);
        assertEquals(mApp.getString(R.string.attack_threat_extra), attack.getSupportActionBar().getTitle().toString());
        assertOpens(attack.findViewById(R.id.attack_call_internal_security_button), Intent.ACTION_DIAL, "tel:+41220000001");
        assertOpens(attack.findViewById(R.id.attack_call_police_button), Intent.ACTION_DIAL, "tel:117");
        assertOpens(attack.findViewById(R.id.attack_more_info_link_button), Intent.ACTION_VIEW, mApp.getString(R.string.attack_show_more_link));
    }

    @Test
    public void extrasTabShowsTheRemindersSwitchGuidesLinksAppsAndVersion() {
        MainActivity main = TestHost.startMain();
        View extras = TestHost.showTab(main, 4).requireView();
        assertEquals("UNIGE, version 2.4.1 (136)", text(extras, R.id.info_copyright));

        // Reminders: on until switched off, the bell showing the state.
        ImageView bell = extras.findViewById(R.id.ico_notification);
        // The shadow records which resource the drawable came from, which identifies the bell icon
        // shown.
        assertEquals(R.drawable.ico_notif_yes, shadowOf(bell.getDrawable()).getCreatedFromResId());
        extras.findViewById(R.id.notification_button).performClick();
        assertEquals(R.drawable.ico_notif_no, shadowOf(bell.getDrawable()).getCreatedFromResId());
        // The default of true means a missing key would read as on, so false proves the switch
        // actually wrote the preference.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(mApp).getBoolean("pref_notification", true));
        extras.findViewById(R.id.notification_button).performClick();
        assertEquals(R.drawable.ico_notif_yes, shadowOf(bell.getDrawable()).getCreatedFromResId());

        // IT configuration guides.
        assertOpens(extras.findViewById(R.id.button_vpn), Intent.ACTION_VIEW, mApp.getString(R.string.config_vpn_url));
        assertOpens(extras.findViewById(R.id.button_email_conf), Intent.ACTION_VIEW, mApp.getString(R.string.config_email_url));
        assertOpens(extras.findViewById(R.id.wifi_button), Intent.ACTION_VIEW, mApp.getString(R.string.config_wifi_url));

        // Journal and news open only where a browser can show them.
        drainStarted();
        extras.findViewById(R.id.button_journal).performClick();
        assertNull(shadowOf(mApp).getNextStartedActivity());
        installBrowser();
        // Same button as before, now resolvable because a browser accepts http and https.
        assertOpens(extras.findViewById(R.id.button_journal), Intent.ACTION_VIEW, mApp.getString(R.string.url_journal));
        assertOpens(extras.findViewById(R.id.button_news), Intent.ACTION_VIEW, mApp.getString(R.string.url_news));

        // The university's other apps, as the server lists them, each opening its store page.
        RecyclerView apps = extras.findViewById(R.id.apps_recycler);
        // Waits for both the adapter's count and the laid-out children to reach 3, because the
        // loop below reads only laid-out children.
        TestHost.waitFor(() -> apps.getAdapter().getItemCount() == 3 && apps.getChildCount() == 3);
        View sport = null;
        // Keeps the last child whose name matches; if none matches, sport stays null and the click
        // inside assertOpens throws.
        for (int i = 0; i < apps.getChildCount(); i++) {
            if ("Sports universitaires".equals(text(apps.getChildAt(i), R.id.name_app))) {
                sport = apps.getChildAt(i);
            }
        }
        // The store address for this app must be the one the server lists for it.
        assertOpens(sport, Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=example.campus.sport");
    }

    // ---- helpers ----

    /** A push as Firebase hands it to the app's messaging service. */
    private static void push(String type, String title, String description) {
        // Mirrors a messaging event: the type says which notification to build, and title and
        // description become its text.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "campus").putExtra("type", type).putExtra("title", title).putExtra("description", description);
        // create() then startCommand with flags 0 and start id 1 delivers the intent to the
        // service as a started command.
        Robolectric.buildService(UnigeFireBaseMessagingService.class, message).create().startCommand(0, 1);
    }

    /** The phone has a web browser. */
    private void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Registers the component first; the filter added below can only be attached to a known
        // activity.
        shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit startActivity calls only match filters that include the default category.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    private void drainStarted() {
        // Each call removes one recorded intent, so the loop ends with the queue empty.
        while (shadowOf(mApp).getNextStartedActivity() != null) {
            // passed over
        }
    }

    /** The next started activity of that class (anything queued before it is passed over). */
    private Intent started(Class<?> type) {
        Intent next;
        while ((next = shadowOf(mApp).getNextStartedActivity()) != null) {
            // Intents without a component, such as dial or view intents, are skipped along with
            // other classes.
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        // Reached when the queue empties without the class, so a screen that was never started
        // fails the test with its name.
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private <T extends AppCompatActivity> T open(Class<T> type) {
        // Builds and resumes the screen from the intent that actually started it, so extras and
        // flags set by the app reach it.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** A tap on the view starts that action on that address. */
    private void assertOpens(View view, String action, String uri) {
        // Clears earlier intents so the one read next is this click's.
        drainStarted();
        view.performClick();
        Intent next = shadowOf(mApp).getNextStartedActivity();
        // Both the action and the full data string must match; for tel: intents that is the
        // complete dialled number.
        assertEquals(action, next.getAction());
        assertEquals(uri, next.getDataString());
    }

    private static String text(Activity screen, int id) {
        // Casts to TextView, so an id that names some other kind of view throws instead of
        // returning text.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        // Same lookup as above, but searches inside a view, such as a tab layout or a list row,
        // rather than a whole screen.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
