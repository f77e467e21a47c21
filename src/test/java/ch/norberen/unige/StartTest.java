/*
 * Runs the app's start under Robolectric in a French, phone-sized setup. Each test first runs the
 * splash screen through launch(), which waits for the static data to load, then checks where the
 * splash leads or builds the next activity directly. The string set pref_faculty in the default
 * shared preferences decides the route: without it the splash opens the wizard, and with it the
 * main screen. Tests write that preference with commit() before the splash runs, and the wizard
 * test reads back what the wizard stored there.
 */
package ch.norberen.unige;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Set;

import ch.norberen.Screens;
import ch.norberen.TestHost;
import ch.norberen.fragment.AccountConnectFragment;
import ch.norberen.fragment.DashboardFragment;
import ch.norberen.fragment.ExtrasFragment;
import ch.norberen.fragment.LibraryMainFragment;
import ch.norberen.fragment.PlanFragment;
import ch.norberen.data.UNIGEDataManager;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;

/**
 * The app's start, as a phone starts it: the launcher, the first-run wizard and the main screen's
 * five tabs. Each screen is also written to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class StartTest {

    private SharedPreferences mPrefs;

    @Before
    public void setUp() {
        TestHost.prepare();
        mPrefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts the launcher and returns the screen it opens once the static data is loaded. */
    private Intent launch(String screenName) {
        // setup() takes the splash through create, start and resume, so it begins its work at
        // once; Robolectric only records the activity it starts and does not launch it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.write(splash, screenName);
        // The next screen may be started after setup() returns, so the test waits until
        // Robolectric has recorded an intent before reading it.
        TestHost.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        // Unlike the peek above, getNextStartedActivity() also takes the intent off the recorded
        // queue.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherOpensTheWizardFirstThenTheMainScreen() {
        Intent first = launch("splash");
        assertEquals(WizardActivity.class.getName(), first.getComponent().getClassName());
        // Six buildings in the database show that the launch loaded the static data before handing
        // over.
        assertEquals(6, UNIGEDataManager.getInstance().getBuildingsFromDb().size());

        // commit() writes at once, so the second splash sees one chosen faculty and skips the
        // wizard.
        mPrefs.edit().putStringSet("pref_faculty", Collections.singleton("1")).commit();
        Intent next = launch("splash_with_faculties");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wizardSavesTheTickedFacultiesAndOpensTheMainScreen() {
        // The splash runs first so the static data is loaded before the wizard is built; the
        // intent it returns is not needed.
        launch("splash");
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class).setup().get();
        ViewPager pager = wizard.findViewById(R.id.coordinator);
        View next = wizard.findViewById(R.id.fab_next);
        // Pages 0 to 4 are written as wizard_1 to wizard_5, and next is pressed only on the first
        // four, so the loop ends on the last page with the faculty list.
        for (int page = 0; page < 5; page++) {
            TestHost.waitFor(() -> true);
            Screens.write(wizard, "wizard_" + (page + 1));
            if (page < 4) {
                next.performClick();
                // Each press must move the pager by exactly one page: a press on page 2 leaves it
                // on item 3.
                assertEquals(page + 1, pager.getCurrentItem());
            }
        }

        RecyclerView faculties = wizard.findViewById(R.id.list_faculty);
        // More than one row is required because the loop below taps rows 0 and 1.
        assertTrue(faculties.getAdapter().getItemCount() > 1);
        for (int row = 0; row < 2; row++) {
            // A tap lands on the row itself (the list wraps each row for its sticky headers).
            View name = faculties.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.faculty_name);
            ((View) name.getParent()).performClick();
        }
        TestHost.waitFor(() -> true);
        Screens.write(wizard, "wizard_5_ticked");
        // The ticks are stored without pressing next, so two tapped rows give a set of two
        // entries.
        Set<String> chosen = mPrefs.getStringSet("pref_faculty", null);
        assertEquals(2, chosen.size());

        // On the last page, next leaves the wizard: it starts the main screen and finishes itself.
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void mainScreenShowsEachOfItsFiveTabs() {
        // With a faculty already chosen, the launcher's route ends at the main screen; the test
        // ignores the intent from launch() and builds the main activity directly.
        mPrefs.edit().putStringSet("pref_faculty", Collections.singleton("1")).commit();
        launch("splash");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigation navigation = main.findViewById(R.id.BottomNavigation);
        // tabs and names are parallel arrays, so index 3 pairs PlanFragment with the screen name
        // main_map.
        Class<?>[] tabs = {DashboardFragment.class, AccountConnectFragment.class, LibraryMainFragment.class, PlanFragment.class, ExtrasFragment.class};
        String[] names = {"dashboard", "account", "library", "map", "extras"};
        for (int tab = 0; tab < tabs.length; tab++) {
            navigation.setSelectedIndex(tab, false);
            TestHost.waitFor(() -> true);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertEquals(tabs[tab], shown.getClass());
            assertTrue(shown.isResumed());
            // This amounts to requiring a VISIBLE view, so GONE and INVISIBLE both fail.
            assertFalse(shown.getView().getVisibility() != View.VISIBLE);
            Screens.write(main, "main_" + names[tab]);
        }
    }
}
