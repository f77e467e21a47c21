/*
 * Robolectric tests of the main activity's shell, run under a fr-CH 360×720 dp configuration so
 * every asserted string is the French Swiss resource text. setUp takes a StubServer from TestHost
 * and grants both location permissions before any launch. Each update test sets the server's
 * migration mode before launching MainActivity, and tearDown clears it again. The update prompt is
 * read through ShadowDialog's latest dialog. The rating tests seed the launch counters in the
 * default SharedPreferences before the launch, then drive the banner through its two questions by
 * clicking its buttons.
 */
package ch.norberen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ch.norberen.TestHost;
import ch.norberen.stubserver.StubServer;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;

/**
 * The main screen's shell: the update prompt of a new version and the rate-the-app banner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class ShellTest {

    /**
     * Target the mandatory update prompt must open; the rating banner instead opens a market: URI,
     * so the two flows are checked against different targets.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=ch.norberen.unige";

    /**
     * Kept from setUp so tearDown can reset the migration mode on the same server.
     */
    private StubServer mServer;

    @Before
    public void setUp() {
        mServer = TestHost.prepare();
        // Allowed in the wizard: the dashboard asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        // Every test ends by clearing the migration mode, whether or not it set one.
        mServer.setMigration(null);
    }

    /** Starts the app and waits for the update prompt. */
    private static AlertDialog updatePrompt() {
        TestHost.startMain();
        // The prompt appears only some time after launch, so the helper polls until ShadowDialog
        // has recorded a dialog instead of reading it right after startMain.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        // The cast assumes the latest dialog is the androidx AlertDialog; any other dialog type
        // would throw ClassCastException here.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Une nouvelle version de l'application est disponible. Mettez-la à jour pour profiter des dernières fonctions.",
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        return prompt;
    }

    @Test
    public void optionalUpdateCanWaitAndIsOfferedOncePerVersion() {
        mServer.setMigration("optional");
        AlertDialog prompt = updatePrompt();
        // Only the optional mode shows a negative button with this label; the mandatory test
        // checks that the same button is hidden.
        assertEquals("Plus tard", prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The condition is already true, so this call adds only whatever work waitFor does before
        // checking it; the isShowing check below relies on the dismissal having been handled by
        // then.
        TestHost.waitFor(() -> true);
        assertFalse(prompt.isShowing());

        // The next launch of the same version asks no more.
        TestHost.startMain();
        TestHost.waitFor(() -> true);
        // getShownDialogs counts every dialog shown during this test, so a size of 1 means the
        // second launch showed no prompt: the decline was remembered for this version.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void mandatoryUpdateOnlyLeadsToTheStore() {
        mServer.setMigration("mandatory");
        AlertDialog prompt = updatePrompt();
        // The negative button still exists but is GONE, so the positive button is the only way to
        // leave the prompt.
        assertEquals(View.GONE, prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals("Mettre à jour", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.waitFor(() -> true);
        // getNextStartedActivity returns the intent started by the click, here an ACTION_VIEW on
        // the store page.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    /**
     * Five launches over four days (four of them earlier), then a change of tab: the banner asks
     * whether the user likes the app and takes the first answer.
     */
    private static MainActivity ratingBanner(int answer) {
        // Seeds a count of 4 and a first launch 4 × 24 × 60 × 60 × 1000 = 345,600,000 ms ago, so
        // startMain below is the fifth launch on the fourth day; commit writes synchronously, so
        // the values are in place before the activity reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("rating_launch_count", 4)
                .putLong("rating_first_launch", System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000)
                .commit();
        MainActivity main = TestHost.startMain();
        View banner = main.findViewById(R.id.rating_layout_first);
        // The banner stays hidden right after launch and shows only once the tab changes.
        assertEquals(View.GONE, banner.getVisibility());
        TestHost.showTab(main, 3);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Vous aimez l'application ?", ((TextView) main.findViewById(R.id.rating_text_question)).getText().toString());
        // answer is the id of the button clicked on the first question: the callers pass
        // button_right for yes and button_left for no.
        main.findViewById(answer).performClick();
        return main;
    }

    @Test
    public void likedLeadsToTheStore() {
        MainActivity main = ratingBanner(R.id.button_right);
        assertEquals("Une note sur le store nous aiderait beaucoup.", ((TextView) main.findViewById(R.id.rating_text_question)).getText().toString());
        // On the second question the right button opens the store page.
        main.findViewById(R.id.button_right).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=ch.norberen.unige", store.getDataString());
        TestHost.waitFor(() -> true);
        // Once the store is opened the banner hides, and the tab change below checks that it does
        // not come back.
        assertEquals(View.GONE, main.findViewById(R.id.rating_layout_first).getVisibility());

        // Answered: no more banner.
        TestHost.showTab(main, 4);
        assertEquals(View.GONE, main.findViewById(R.id.rating_layout_first).getVisibility());
    }

    @Test
    public void unlikedLeadsToAnEmail() {
        MainActivity main = ratingBanner(R.id.button_left);
        assertEquals("Dites-nous ce qui ne va pas ?", ((TextView) main.findViewById(R.id.rating_text_question)).getText().toString());
        // After a no, the same right button opens a chooser instead of the store.
        main.findViewById(R.id.button_right).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real intent in EXTRA_INTENT, a SENDTO on a mailto: address.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:app-feedback@unige.example", email.getDataString());
    }
}
