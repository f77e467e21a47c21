/*
 * Tests the Library tab and a library's own page against the app's stored library data, with a
 * fine location granted and a fix simulated by the Bâtiment du Lac. Each test starts the main
 * screen through TestHost. It then drives the UI as a user would, by clicking views and picking
 * chooser items. It checks the intents the screens start by reading them back from Robolectric's
 * shadows. rowAt scrolls a RecyclerView row into view before it is read, and libraryNamed looks up
 * a library's stored open state so the list's display can be checked against it.
 */
package ch.norberen.campus;

import static ch.norberen.Views.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ch.norberen.Screens;
import ch.norberen.TestHost;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.fragment.BottomSheetLibrary;
import ch.norberen.fragment.LibrariesFragment;
import ch.norberen.unige.LibraryDetailActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.SearchActivity;

/**
 * Library spaces (M5): the Library tab's list by building with live occupancy, a library's sheet,
 * and the library page opened from a search. The user stands by the Bâtiment du Lac.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class LibrarySpacesTest {

    /**
     * Main screen started fresh in setUp for each test.
     */
    private MainActivity mMain;

    @Before
    public void setUp() {
        TestHost.prepare();
        // Granted before the main screen starts, so the app finds the location permissions already
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        mMain = TestHost.startMain();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(46.2015);
        here.setLongitude(6.142);
        // Puts the user at 46.2015, 6.142, the point the list's building order is measured from.
        shadowOf(mMain.getSystemService(LocationManager.class)).simulateLocation(here);
        // The condition is true from the start, so this returns as soon as waitFor first checks
        // it.
        TestHost.waitFor(() -> true);
    }

    @Test
    public void spacesListTheNearestBuildingFirstAndOpenALibrarysSheet() {
        TestHost.showTab(mMain, 2);
        // Fails with NoSuchElementException if no LibrariesFragment is attached after the tab
        // switch.
        LibrariesFragment spaces = (LibrariesFragment) mMain.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LibrariesFragment).findFirst().get();
        RecyclerView list = spaces.requireView().findViewById(R.id.libraries_recyclerview);
        // The live occupancy has come; the tab is Compose: it lays its list out when the screen is
        // drawn, as a phone draws each frame.
        TestHost.waitFor(() -> AkNetworkManager.getInstance().getQueueSize() == 0);
        Screens.write(mMain, "library_spaces");

        List<String> shown = new ArrayList<>();
        View tilleuls = null;
        // The adapter mixes building headers and library rows, so shown ends up interleaving both
        // in list order.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = rowAt(list, position);
            TextView building = row.findViewById(R.id.name_section);
            // A row with a name_section view is a building header: its name is recorded, and it
            // has no occupancy to check.
            if (building != null) {
                shown.add(building.getText().toString());
                continue;
            }
            String name = text(row, R.id.name_lib);
            shown.add(name);
            // Live occupancy while the library is open, else "closed" and the day's hours.
            boolean open = libraryNamed(name).isOpen();
            // The library's name is the failure message, so a wrong row is named in the report.
            assertEquals(name, open ? View.VISIBLE : View.GONE, row.findViewById(R.id.progress_bar).getVisibility());
            assertTrue(name, open || text(row, R.id.status_text).startsWith(mMain.getString(R.string.closed)));
            // Kept for the click below; the order assert that follows fails first if this row
            // never appeared, so tilleuls is not null when clicked.
            if (name.equals("Bibliothèque des Tilleuls")) {
                tilleuls = row;
            }
        }
        // The expected order puts the building nearest the simulated fix first, each followed by
        // its libraries.
        assertEquals(Arrays.asList("Bâtiment du Lac", "Bibliothèque de droit", "Pavillon des Sciences", "Bibliothèque des Sciences",
                "Bâtiment des Tilleuls", "Bibliothèque des Tilleuls", "Centre Sainte-Claire", "Bibliothèque de médecine"), shown);

        tilleuls.performClick();
        TestHost.waitFor(() -> true);
        BottomSheetLibrary sheet = (BottomSheetLibrary) mMain.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomSheetLibrary).findFirst().get();
        // The sheet's views live in its dialog, not in the activity's view tree.
        View content = sheet.getDialog().findViewById(R.id.bottom_sheet);
        assertEquals("Bibliothèque des Tilleuls", text(content, R.id.name_lib));
        assertEquals("Bâtiment des Tilleuls", text(content, R.id.name_building));
        assertEquals(View.VISIBLE, content.findViewById(R.id.wifi_container).getVisibility());
        assertEquals(View.GONE, content.findViewById(R.id.printer_container).getVisibility());

        // The week chart opens on today; another day shows its hours.
        ViewPager week = content.findViewById(R.id.chart_pager);
        // Maps Calendar's day (Sunday 1 … Saturday 7) to a Monday-first index: Monday (2+5)%7 = 0,
        // Saturday (7+5)%7 = 5, Sunday (1+5)%7 = 6.
        int today = (Calendar.getInstance(Locale.FRANCE).get(Calendar.DAY_OF_WEEK) + 5) % 7;
        assertEquals(7, week.getAdapter().getCount());
        assertEquals(today, week.getCurrentItem());
        assertEquals(mMain.getString(R.string.now), text(content, R.id.text_day));
        // Moves to Saturday (page 5), or to Monday (page 0) when today is already Saturday, so the
        // page always changes.
        week.setCurrentItem(today == 5 ? 0 : 5);
        TestHost.waitFor(() -> true);
        assertEquals(today == 5 ? "Lundi" : "Samedi", text(content, R.id.text_day));
        assertEquals(today == 5 ? "8h – 21h" : "9h – 17h", text(content, R.id.text_status));

        content.findViewById(R.id.button_call).performClick();
        // The call button offers a list of numbers; item 1 picks the second.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        Intent call = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:+41 22 555 10 51"), call.getData());

        content.findViewById(R.id.button_email).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        // The email button starts a chooser, and the send intent itself is in the chooser's
        // EXTRA_INTENT.
        Intent mail = shadowOf(mMain).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"biblio-tilleuls@campus.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        content.findViewById(R.id.button_web).performClick();
        assertEquals(Uri.parse("https://bibliotheque.campus.example/tilleuls"), shadowOf(mMain).getNextStartedActivity().getData());
        content.findViewById(R.id.button_navigate).performClick();
        // The navigate button passes the building's coordinates as the maps destination (daddr).
        assertEquals(Uri.parse("http://maps.google.com/maps?daddr=46.199,6.143"), shadowOf(mMain).getNextStartedActivity().getData());
    }

    @Test
    public void libraryPageFromSearchShowsItsWarningAndItsContacts() {
        // Tab 0 holds the search bar; the click starts the search screen, which is then built from
        // that intent.
        TestHost.showTab(mMain, 0).requireView().findViewById(R.id.search_bar_layout).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.search_edit_text)).setText("Bibliothèque des Sciences");
        RecyclerView results = search.findViewById(R.id.search_recycler_view);
        // Waits for at least two rows, because the row at position 1 is the one tapped.
        TestHost.waitFor(() -> results.getAdapter().getItemCount() > 1);
        rowAt(results, 1).performClick();
        LibraryDetailActivity page = Robolectric.buildActivity(LibraryDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();

        assertEquals("Bibliothèque des Sciences", page.getSupportActionBar().getTitle().toString());
        assertEquals("La salle de lecture du 2e étage est fermée pour travaux jusqu'à nouvel avis.",
                text(page.findViewById(R.id.scroll_container_container), R.id.data));

        // One number and one address: no choice to make.
        page.findViewById(R.id.button_call).performClick();
        // With one number, the dial intent starts at once, without a chooser dialog.
        assertEquals(Uri.parse("tel:+41225552050"), shadowOf(page).getNextStartedActivity().getData());
        page.findViewById(R.id.button_email).performClick();
        // As on the sheet, the mail intent is wrapped in a chooser's EXTRA_INTENT.
        Intent mail = shadowOf(page).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("mailto:biblio-sciences@campus.example"), mail.getData());
        page.findViewById(R.id.button_web).performClick();
        assertEquals(Uri.parse("https://bibliotheque.campus.example/sciences"), shadowOf(page).getNextStartedActivity().getData());
        page.findViewById(R.id.button_navigate).performClick();
        assertEquals(Uri.parse("http://maps.google.com/maps?daddr=46.2003,6.1447"), shadowOf(page).getNextStartedActivity().getData());
    }

    /**
     * Scans the stored libraries for an exact name match and returns the first one found.
     */
    private static PojoLibrary libraryNamed(String name) {
        for (PojoLibrary library : UNIGEDataManager.getInstance().getLibrariesFromDb()) {
            if (library.getName().equals(name)) {
                return library;
            }
        }
        // Fails the test, naming the library, when a shown name has no stored library.
        throw new AssertionError(name);
    }

    /** The list's row at this position, scrolled into view. */
    private static View rowAt(RecyclerView list, int position) {
        // Only rows near the visible area get a view holder, so the row is scrolled to before it
        // is looked up.
        list.scrollToPosition(position);
        // Waits until the scroll has laid out a holder for this adapter position.
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
