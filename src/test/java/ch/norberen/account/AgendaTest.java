/*
 * Drives the agenda and event-detail screens through Robolectric the way a user would, starting
 * from a main activity that setUp opens before each test. Each test moves between screens by
 * clicking. `follow` then takes the intent the shadow recorded, checks its target class and builds
 * the real activity from that intent. The expected texts and calendar days come from the current
 * date through `day`, `header` and `month`, so the assertions hold on any day the tests run.
 * `tapDay` turns a target date into touch coordinates on the month grid, and every action is
 * followed by a `TestHost.waitFor` call before the views are read.
 */
package ch.norberen.account;

import static ch.norberen.Views.rowWithText;
import static ch.norberen.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import ch.norberen.TestHost;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.unige.AgendaActivity;
import ch.norberen.unige.DetailEventActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.SearchActivity;

/** The agenda (Extras, Agenda) and an event's detail, with faculty 1 (Sciences) as "my faculties". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class AgendaTest {

    /**
     * Rebuilt for each test in setUp; the search test clicks straight from its fragment, and the
     * agenda tests reach the Extras tab from it.
     */
    private MainActivity mMain;

    @Before
    public void setUp() {
        // The permissions are granted before `startMain`, so the main activity already holds them
        // when it is created.
        TestHost.prepare();
        // Location granted earlier: the dashboard's widgets ask for nothing while these screens run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Starts the app with "1" as the selected faculty, which the agenda's default "my
        // faculties" filter below depends on.
        mMain = TestHost.startMain("1");
    }

    @Test
    public void agendaFiltersByFacultyShowsDaysAndScrollsToTheTappedDayAndToday() {
        // Returns only after the list has rows and the network queue is empty, so the assertions
        // see the loaded events.
        AgendaActivity agenda = openAgenda();
        RecyclerView list = agenda.findViewById(R.id.event_recyclerview);
        CompactCalendarView calendar = agenda.findViewById(R.id.compactcalendar_view);

        // My faculties: faculty 1's events and those of organisers without a faculty, by day.
        List<String> shown = texts(list);
        // `containsAll` ignores order and any other rows, so this checks only that the headers for
        // today and today + 2 and their events are present.
        assertTrue(shown.containsAll(List.of(header(0), "Séminaire de recherche en informatique : graphes et réseaux",
                header(2), "L'eau du Léman : un patrimoine à préserver")));
        // This workshop belongs to another faculty; it appears under day 4 once all events are
        // shown.
        assertFalse(shown.contains("Atelier d'écriture académique"));
        // `getEvents` takes the day's midnight in milliseconds, the form `day` returns, and counts
        // the dots drawn on that day.
        assertEquals(1, calendar.getEvents(day(2).getTimeInMillis()).size());

        // Switches the filter to all events, which brings in other faculties' events.
        select(agenda, R.id.all_biblio);
        assertTrue(texts(list).containsAll(List.of(header(4), "Atelier d'écriture académique")));
        assertEquals(1, calendar.getEvents(day(4).getTimeInMillis()).size());

        // Back to my faculties: the other faculties' days lose their dots, one dot a day stays.
        select(agenda, R.id.my_faculty);
        // The day-4 dot added by the all-events filter must be removed again when the filter
        // narrows.
        assertEquals(0, calendar.getEvents(day(4).getTimeInMillis()).size());
        assertEquals(1, calendar.getEvents(day(2).getTimeInMillis()).size());

        // All events; a month without events (the last one) and a day without events leave the
        // list where it is, a day with events brings its day to the top.
        select(agenda, R.id.all_biblio);
        // Moves the month calendar one month back. The list must stay with today's header on top.
        calendar.scrollLeft();
        TestHost.waitFor(() -> true);
        assertEquals(header(0), firstVisible(list));
        // Day 1 has no events, so tapping it must not move the list.
        tapDay(agenda, calendar, 1);
        assertEquals(header(0), firstVisible(list));
        // Day 4 has an event, so its header scrolls to the first visible row.
        tapDay(agenda, calendar, 4);
        assertEquals(header(4), firstVisible(list));
        // The date picker text shows the tapped day's month, capitalised as `month` builds it.
        assertEquals(month(day(4)), ((TextView) agenda.findViewById(R.id.date_picker_text_view)).getText().toString());

        // The "today" toolbar action returns the list to today's header.
        select(agenda, R.id.action_today);
        assertEquals(header(0), firstVisible(list));
    }

    @Test
    public void eventDetailShowsItsDataAddsToTheCalendarAndShares() {
        AgendaActivity agenda = openAgenda();
        RecyclerView list = agenda.findViewById(R.id.event_recyclerview);
        rowWithText(list, "L'eau du Léman : un patrimoine à préserver").performClick();
        Activity detail = follow(agenda, DetailEventActivity.class);

        // The event is on today + 2 at 18:30 local time and lasts 90 minutes, so `end` is `begin`
        // + 5,400,000 ms.
        Calendar start = day(2);
        start.set(Calendar.HOUR_OF_DAY, 18);
        start.set(Calendar.MINUTE, 30);
        long begin = start.getTimeInMillis();
        long end = begin + 90 * 60_000L;
        List<String> shown = texts(detail.findViewById(R.id.event_wrapper));
        // The expected date line is formatted with the same `DateUtils` call and flags under the
        // fr-CH locale, so it matches on any date.
        assertTrue(shown.containsAll(List.of("L'eau du Léman : un patrimoine à préserver", "Conférence",
                DateUtils.formatDateRange(detail, begin, end, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE),
                "Pavillon des Sciences, auditoire A201", "Faculté des sciences",
                "Hélène Marguerat", "Professeure d'hydrologie", "Pascal Wenger")));
        // This event has no sub-events, so their section is hidden; the sub-event test expects it
        // visible.
        assertEquals(View.GONE, detail.findViewById(R.id.under_event_layout).getVisibility());

        detail.findViewById(R.id.button_add_calendar).performClick();
        // The calendar button starts an insert intent instead of writing to the calendar itself,
        // so the test reads the recorded intent.
        Intent insert = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals(begin, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(end, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        assertEquals("L'eau du Léman : un patrimoine à préserver", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Pavillon des Sciences, auditoire A201", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        detail.findViewById(R.id.button_share).performClick();
        // Sharing is wrapped in a chooser, and the real `ACTION_SEND` intent is carried in its
        // `EXTRA_INTENT`.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("L'eau du Léman : un patrimoine à préserver", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the event's page link, and the subject is its title.
        assertEquals("https://agenda.campus.example/evenements/102", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void eventWithSubEventsListsThemAndOpensOne() {
        // Found through the universal search: the agenda lists sub-events, not their parent.
        mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView()
                .findViewById(R.id.search_bar_layout).performClick();
        // The search bar on the dashboard fragment opens the `SearchActivity`.
        SearchActivity search = follow(mMain, SearchActivity.class);
        ((EditText) search.findViewById(R.id.search_edit_text)).setText("portes ouvertes");
        RecyclerView results = search.findViewById(R.id.search_recycler_view);
        // Results arrive asynchronously after the text changes, so the test waits until the parent
        // event's row appears.
        TestHost.waitFor(() -> texts(results).contains("Journée portes ouvertes des Sciences"));
        rowWithText(results, "Journée portes ouvertes des Sciences").performClick();
        Activity detail = follow(search, DetailEventActivity.class);

        // Sub-event rows are added as direct children of this container, in the order the
        // assertions below expect.
        ViewGroup subEvents = detail.findViewById(R.id.list_under_event_container);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.under_event_layout).getVisibility());
        assertEquals(List.of("Visite des laboratoires d'informatique", "Présentation des cursus de bachelor en sciences"),
                List.of(((TextView) subEvents.getChildAt(0).findViewById(R.id.title_text)).getText().toString(),
                        ((TextView) subEvents.getChildAt(1).findViewById(R.id.title_text)).getText().toString()));

        // Tapping a sub-event opens a second `DetailEventActivity` on top of the first.
        subEvents.getChildAt(0).performClick();
        Activity sub = follow(detail, DetailEventActivity.class);
        assertTrue(texts(sub.findViewById(R.id.event_wrapper)).contains("Visite des laboratoires d'informatique"));
    }

    /** Extras tab, Agenda: the agenda screen once the events it refreshes are shown. */
    private AgendaActivity openAgenda() {
        // Tab index 4 is Extras; `showTab` returns its fragment, whose view holds the agenda
        // button.
        TestHost.showTab(mMain, 4).requireView().findViewById(R.id.button_campus_agenda).performClick();
        AgendaActivity agenda = follow(mMain, AgendaActivity.class);
        RecyclerView list = agenda.findViewById(R.id.event_recyclerview);
        // Rows alone could appear before the pending requests finish, so the wait also requires an
        // empty `AkNetworkManager` queue.
        TestHost.waitFor(() -> list.getChildCount() > 0 && AkNetworkManager.getInstance().getQueueSize() == 0);
        return agenda;
    }

    /**
     * Consumes the next intent the source activity started, so each call must follow exactly one
     * navigation click.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The message names the source activity, so a missing navigation shows where it should
        // have started.
        assertNotNull("nothing started from " + from, intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        // Building the activity with the recorded intent gives it the same extras the app passed.
        // `setup()` runs the creation and resume lifecycle.
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        TestHost.waitFor(() -> true);
        return activity;
    }

    /** Taps a toolbar menu item as a user does (submenu items included). */
    private static void select(Activity activity, int itemId) {
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        // `performIdentifierAction` returns false when no item with this id handles the action, so
        // a renamed or missing menu item fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(itemId, 0));
        TestHost.waitFor(() -> true);
    }

    /** Opens the month calendar with the date button, then taps the day today + plusDays (moving to its month). */
    private static void tapDay(Activity agenda, CompactCalendarView calendar, int plusDays) {
        // The date button opens the month calendar before the day is tapped.
        agenda.findViewById(R.id.date_picker_button).performClick();
        TestHost.waitFor(() -> true);
        Calendar target = day(plusDays);
        Calendar shown = Calendar.getInstance();
        shown.setTime(calendar.getFirstDayOfCurrentMonth());
        // This is the month difference between the target and the month on display. For example, a
        // January target while December is shown gives 1*12 + 0 - 11 = 1, which means one scroll
        // right.
        int months = (target.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12 + target.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
        for (; months > 0; months--) {
            calendar.scrollRight();
        }
        // A negative difference scrolls left until the target month is shown.
        for (; months < 0; months++) {
            calendar.scrollLeft();
        }
        Calendar first = (Calendar) target.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The calendar draws weeks from Monday, a header row first.
        int cell = target.get(Calendar.DAY_OF_MONTH) - 1 + (first.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY + 7) % 7;
        int width = calendar.getWidth() / 7;
        int height = calendar.getHeightPerDay();
        // The touch point is the centre of the cell. Cell 11 is column 4 (11 % 7) and row 1 (11 /
        // 7), and the +1 row skips the weekday header.
        float x = calendar.getPaddingLeft() + (cell % 7) * width + width / 2f;
        float y = (cell / 7 + 1) * height + height / 2f;
        // A down event followed 50 ms later by an up event at the same point makes a tap.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        TestHost.waitFor(() -> true);
    }

    /**
     * Midnight today in the default time zone, plus `plusDays` days. `add` rolls over month and
     * year ends.
     */
    private static Calendar day(int plusDays) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, plusDays);
        return day;
    }

    /** The list's day header for today + plusDays, as the phone writes the date. */
    private static String header(int plusDays) {
        // Weekday, date and year in the device locale, matching the list's day headers.
        return DateUtils.formatDateTime(RuntimeEnvironment.getApplication(), day(plusDays).getTimeInMillis(),
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    private static String month(Calendar day) {
        // The month name in the default locale; its first letter is upper-cased to match the date
        // picker text.
        String name = new SimpleDateFormat("MMMM", Locale.getDefault()).format(day.getTime());
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    private static String firstVisible(RecyclerView list) {
        // Assumes the list uses a `LinearLayoutManager`. The first text of the top visible row is
        // either a day header or an event title.
        int position = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        return texts(list.findViewHolderForAdapterPosition(position).itemView).get(0);
    }
}
