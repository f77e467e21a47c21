/*
 * Tests the map tab, a building's page and its floor plans, reached through marker taps, info
 * windows and search. Building lookups go through UNIGEDataManager by stamp, and screen points
 * come from the GoogleMap projection handed over by mapOf. The tap helpers turn those points into
 * real touch events on the MapView, so the app's own touch handling decides what opens. Screens
 * the app starts are rebuilt with Robolectric from the intents recorded on each activity's shadow.
 * waitForPlan must run while the floor screen's loading dialog is still showing, because it
 * asserts that dialog is open before it waits for it to close.
 */
package ch.norberen.campus;

import static ch.norberen.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ch.norberen.TestHost;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.data.pojo.PojoFloor;
import ch.norberen.fragment.BottomSheetLibrary;
import ch.norberen.unige.DetailBuildingActivity;
import ch.norberen.unige.FloorActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.RestoDetailActivity;
import ch.norberen.unige.SearchActivity;

/**
 * The campus map (M1), a building's page (M2) and its floor plans (M3), as a user reaches them from
 * the main screen, with the location granted. Map taps go through the map view's touch handling.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class MapTest {

    /**
     * Building stamps, passed as they stand to getBuildingFromStamp and compared with the intents'
     * building_stamp extras.
     */
    private static final String TILLEULS = "ab3okinxijwaxych";
    private static final String LANGUES = "sso427xuoeadvbm6";
    private static final String ARTS = "yidkl0z8ym41gbud";

    /**
     * Main screen started in setUp for each test; no location is simulated there.
     */
    private MainActivity mMain;

    @Before
    public void setUp() {
        TestHost.prepare();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Location is granted but not simulated here; only the map tab test sets a fix.
        mMain = TestHost.startMain();
    }

    @Test
    public void mapTabShowsEveryBuildingAndItsInfoWindowOpensTheBuilding() {
        // Tab 3 is the map tab.
        MapView view = TestHost.showTab(mMain, 3).requireView().findViewById(R.id.mapview);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // Fix placed among the campus buildings, so the camera and the distance text have a
        // position to use.
        here.setLatitude(46.1985);
        here.setLongitude(6.1425);
        shadowOf(mMain.getSystemService(LocationManager.class)).simulateLocation(here);
        // The condition is true from the start, so this returns as soon as waitFor first checks
        // it.
        TestHost.waitFor(() -> true);
        GoogleMap map = mapOf(view);

        // The camera shows every building's marker.
        for (PojoBuilding building : UNIGEDataManager.getInstance().getBuildingsFromDb()) {
            // Converts the building's coordinates to a pixel on the map view.
            Point at = map.getProjection().toScreenLocation(new LatLng(building.getLatitude(), building.getLongitude()));
            // Strict bounds: a marker exactly on an edge fails as well as one off screen.
            assertTrue(building.getName(), at.x > 0 && at.x < view.getWidth() && at.y > 0 && at.y < view.getHeight());
        }

        // A building with neither library nor restaurant: its name and distance only.
        tap(view, map, LANGUES);
        // text returns null when the view is not visible, so this also checks that the title is
        // shown.
        assertEquals("Maison des Langues", text(infoWindow(view), R.id.title_building));
        // The distance is shown in metres for a building this close.
        assertTrue(text(view, R.id.text_distance).endsWith(" m"));
        assertEquals(View.GONE, view.findViewById(R.id.info_container).getVisibility());
        // A tap away from every marker closes the window.
        tap(view, new Point(5, 5));
        // After the window closes, its title view is gone from the map view's tree.
        assertNull(view.findViewById(R.id.title_building));

        tap(view, map, TILLEULS);
        // Collects every text in the window, so the order of its sections is not checked.
        List<String> shown = texts(infoWindow(view));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Bâtiment des Tilleuls",
                mMain.getString(R.string.title_widget_biblio), "Bibliothèque des Tilleuls",
                mMain.getString(R.string.restaurants), "Cafétéria des Tilleuls")));
        ImageView open = view.findViewById(R.id.img_status_open);
        // The expected icon follows the building's open state at run time, and the check compares
        // the resource the drawable was created from.
        assertEquals(UNIGEDataManager.getInstance().getBuildingFromStamp(TILLEULS).isOpen() ? R.drawable.ico_open_round : R.drawable.ico_closed_round,
                shadowOf(open.getDrawable()).getCreatedFromResId());

        infoWindow(view).performClick();
        Intent next = shadowOf(mMain).getNextStartedActivity();
        // The info window opens the building page, passing the stamp as the building_stamp extra.
        assertEquals(DetailBuildingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TILLEULS, next.getStringExtra("building_stamp"));
    }

    @Test
    public void buildingPageShowsItsWeekAndLeadsOn() {
        DetailBuildingActivity page = openBuildingPage(TILLEULS);

        // Today's hours, then the six days after it, as the building's schedule gives them.
        Map<String, String> week = new HashMap<>();
        for (String day : new String[]{"Lundi", "Mardi", "Mercredi", "Jeudi", "Vendredi"}) {
            week.put(day, "07h30 - 21h00");
        }
        week.put("Samedi", "08h00 - 17h00");
        week.put("Dimanche", page.getString(R.string.closed));
        // Day name in the default locale, capitalised to match the map's keys, e.g. "lundi"
        // becomes "Lundi".
        String today = new SimpleDateFormat("EEEE").format(new Date());
        today = today.substring(0, 1).toUpperCase() + today.substring(1);
        assertEquals(today, text(page.findViewById(R.id.button_expand), R.id.text_day));
        // On Sunday the header's hours are not compared.
        if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            assertEquals(week.get(today), text(page.findViewById(R.id.button_expand), R.id.text_hours));
        }
        ViewGroup days = page.findViewById(R.id.expandable_container);
        // The expanded list holds the six days other than today.
        assertEquals(6, days.getChildCount());
        for (int i = 0; i < days.getChildCount(); i++) {
            String day = text(days.getChildAt(i), R.id.text_day);
            assertNotEquals(today, day);
            // remove ensures each day appears only once: a repeated day gets null from the map and
            // fails the comparison.
            assertEquals(day, week.remove(day), text(days.getChildAt(i), R.id.text_hours));
        }

        // The building page dials its one number directly, with no chooser.
        page.findViewById(R.id.button_call).performClick();
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals(Uri.parse("tel:+41 22 555 10 00"), call.getData());
        page.findViewById(R.id.button_navigate).performClick();
        assertEquals(Uri.parse("http://maps.google.com/maps?daddr=46.199,6.143"), shadowOf(page).getNextStartedActivity().getData());
        // The plan button opens the floor screen for the same building stamp.
        page.findViewById(R.id.button_plan).performClick();
        Intent plan = shadowOf(page).getNextStartedActivity();
        assertEquals(FloorActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(TILLEULS, plan.getStringExtra("building_stamp"));

        // Only the first restaurant card is checked; its text_title must be the Tilleuls
        // cafeteria.
        RecyclerView restaurants = page.findViewById(R.id.horizontal_recycler_view);
        assertEquals("Cafétéria des Tilleuls", text(restaurants.getChildAt(0), R.id.text_title));
        restaurants.getChildAt(0).performClick();
        Intent restaurant = shadowOf(page).getNextStartedActivity();
        assertEquals(RestoDetailActivity.class.getName(), restaurant.getComponent().getClassName());
        // The restaurant is identified by the restaurent_stamp extra.
        assertEquals("resto-tilleuls", restaurant.getStringExtra("restaurent_stamp"));

        RecyclerView libraries = page.findViewById(R.id.library_recycler_view);
        row(libraries, R.id.name_lib, "Bibliothèque des Tilleuls").performClick();
        TestHost.waitFor(() -> true);
        // The page's first fragment is taken as the sheet the library row opened.
        BottomSheetLibrary sheet = (BottomSheetLibrary) page.getSupportFragmentManager().getFragments().get(0);
        assertEquals("Bibliothèque des Tilleuls", ((TextView) sheet.getDialog().findViewById(R.id.name_lib)).getText().toString());
    }

    @Test
    public void floorPlanShowsTheRoomOnItsFloorOnly() {
        // Searching for the room and tapping it yields the intent for its floor screen.
        Intent intent = searchAndTap("A102", "Auditoire A102");
        FloorActivity floor = Robolectric.buildActivity(FloorActivity.class, intent).setup().get();
        TabLayout tabs = floor.findViewById(R.id.tab_layout);
        List<String> levels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            levels.add(tabs.getTabAt(i).getText().toString());
        }
        // Levels run from the lowest, so index 2 is level "1", the room's floor.
        assertEquals(Arrays.asList("-1", "0", "1"), levels);
        assertEquals(2, tabs.getSelectedTabPosition());
        MapView view = floor.findViewById(R.id.mapview);
        GoogleMap map = mapOf(view);
        // Called straight after setup, while the plan's loading dialog is still up.
        waitForPlan(view, map, "fl-til-1");
        // A point inside room A102 on level 1.
        Point room = map.getProjection().toScreenLocation(new LatLng(46.1989, 6.1432));
        tap(view, room);
        // A tap on the room shows its name and nothing else.
        assertEquals(Arrays.asList("Auditoire A102"), texts(view));

        // Level "0"; tapping the same point there shows no text, so the room belongs to level 1
        // only.
        tabs.getTabAt(1).select();
        waitForPlan(view, map, "fl-til-0");
        tap(view, map.getProjection().toScreenLocation(new LatLng(46.1989, 6.1432)));
        assertEquals(new ArrayList<String>(), texts(view));
    }

    @Test
    public void aBuildingWithoutGroundFloorOpensItsPlanOnItsLowestFloor() {
        DetailBuildingActivity page = openBuildingPage(ARTS);
        page.findViewById(R.id.button_plan).performClick();
        FloorActivity floor = Robolectric.buildActivity(FloorActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        TabLayout tabs = floor.findViewById(R.id.tab_layout);
        // Two floors and no ground floor: the first tab, the lowest level, is selected.
        assertEquals(2, tabs.getTabCount());
        assertEquals(0, tabs.getSelectedTabPosition());
        waitForPlan(floor.findViewById(R.id.mapview), mapOf(floor.findViewById(R.id.mapview)), "fl-art-1");
    }

    /** Taps the building's marker on the map tab, then its info window, and returns the building's page it opens. */
    private DetailBuildingActivity openBuildingPage(String stamp) {
        // Starts from the map tab each time, so it works from any test after setUp.
        MapView view = TestHost.showTab(mMain, 3).requireView().findViewById(R.id.mapview);
        tap(view, mapOf(view), stamp);
        infoWindow(view).performClick();
        // The page is built from the intent the info window started.
        DetailBuildingActivity page = Robolectric.buildActivity(DetailBuildingActivity.class,
                shadowOf(mMain).getNextStartedActivity()).setup().get();
        TestHost.waitFor(() -> true);
        return page;
    }

    /** Waits for the loading dialog to close, then checks that the floor's plan is drawn on the map. */
    private static void waitForPlan(MapView view, GoogleMap map, String floorStamp) {
        // Must be the floor screen's loading dialog; the assert below fails if it has already
        // closed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        TestHost.waitFor(() -> !loading.isShowing());
        PojoFloor floor = UNIGEDataManager.getInstance().getFloorFromStamp(floorStamp);
        // Centre of the floor's bounds: the midpoint of the bottom-left and top-right latitudes
        // and longitudes, projected to a pixel.
        Point centre = map.getProjection().toScreenLocation(new LatLng(
                (floor.getLatitude_bottom_left() + floor.getLatitude_top_right()) / 2,
                (floor.getLongitude_bottom_left() + floor.getLongitude_top_right()) / 2));
        // Draws the map view into a bitmap so the pixel at the plan's centre can be read.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // The view's background must be a ColorDrawable; a centre pixel that differs from its
        // colour shows that the plan was drawn there.
        assertNotEquals(((ColorDrawable) view.getBackground()).getColor(), shot.getPixel(centre.x, centre.y));
    }

    /** Types the query in the dashboard's search, taps the result with this title and returns what it starts. */
    private Intent searchAndTap(String query, String title) {
        TestHost.showTab(mMain, 0).requireView().findViewById(R.id.search_bar_layout).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(mMain).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.search_edit_text)).setText(query);
        RecyclerView results = search.findViewById(R.id.search_recycler_view);
        // row checks only the laid-out rows, so the result must appear among them without
        // scrolling.
        TestHost.waitFor(() -> row(results, R.id.search_title, title) != null);
        row(results, R.id.search_title, title).performClick();
        return shadowOf(search).getNextStartedActivity();
    }

    /** The list's row whose text view of this id shows the title, or null. */
    private static View row(RecyclerView list, int id, String title) {
        // Walks the attached child views, not the adapter, so rows that are not laid out are never
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(id);
            // contentEquals compares the shown CharSequence without converting it.
            if (shown != null && title.contentEquals(shown.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The map the view hands over, as the app receives it. */
    private static GoogleMap mapOf(MapView view) {
        // A one-slot array, because the callback lambda cannot assign a local variable.
        GoogleMap[] map = new GoogleMap[1];
        // The map is only handed over through this callback, so the wait below blocks until it has
        // come.
        view.getMapAsync(m -> map[0] = m);
        TestHost.waitFor(() -> map[0] != null);
        return map[0];
    }

    /** A tap on the building's marker. */
    private static void tap(MapView view, GoogleMap map, String stamp) {
        PojoBuilding building = UNIGEDataManager.getInstance().getBuildingFromStamp(stamp);
        // The marker sits at the building's coordinates, projected to the view's pixels.
        tap(view, map.getProjection().toScreenLocation(new LatLng(building.getLatitude(), building.getLongitude())));
    }

    /** A finger put down and lifted at the point. */
    private static void tap(View view, Point at) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time and the same point, with no meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        // The up comes 80 ms after the down.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, at.x, at.y, 0));
        // The condition is true from the start, so this returns as soon as waitFor first checks
        // it.
        TestHost.waitFor(() -> true);
    }

    /** The open info window: the map view's last child, the frame the user taps. */
    private static View infoWindow(MapView view) {
        // Fails with "no info window" unless a window's title is in the map view.
        assertNotNull("no info window", view.findViewById(R.id.title_building));
        // The open window is taken to be the view's last child.
        return view.getChildAt(view.getChildCount() - 1);
    }

    /**
     * Unlike a plain getText, this lets asserts tell a hidden view (null) from an empty one.
     */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Returns null unless the view is VISIBLE; hidden and gone views are treated alike.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }
}
