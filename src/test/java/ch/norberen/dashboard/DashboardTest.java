/*
 * Robolectric tests of the dashboard on the main screen: its date and location header, the widget
 * order and its editor, and what each widget lists and opens. grantLocation and locate drive the
 * location shadow. widget, widgetTitles, views and texts walk view trees, and row climbs to the
 * view that takes the tap. drag replays a finger drag in the editor list. startMainScreen keeps
 * the ActivityController, so tests can recreate, stop or resume the main screen. tap walks the
 * Compose semantics tree of the campus widget.
 */
package ch.norberen.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ch.norberen.TestHost;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoLibrary;
import ch.norberen.fcm.OnAlarmReceive;
import ch.norberen.fragment.BottomSheetLibrary;
import ch.norberen.fragment.widget.WidgetFragment;
import ch.norberen.unige.DashboardEditActivity;
import ch.norberen.unige.DetailEventActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.MilestoneActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.RestoDetailActivity;
import ch.norberen.unige.SearchActivity;
import ch.norberen.unige.SplashActivity;

/**
 * The dashboard as the app shows it from its start: its header, the order of its widgets and what
 * each widget shows and opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class DashboardTest {

    /**
     * The test application, used for permissions, system services, preferences and the package
     * manager.
     */
    private Application mApp;

    @Before
    public void setUp() {
        TestHost.prepare();
        mApp = RuntimeEnvironment.getApplication();
    }

    /** The user has let the app know the phone's position (in the wizard). */
    private void grantLocation() {
        // Both fine and coarse location are granted; the tests call this before the main screen
        // starts.
        shadowOf(mApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone reports a position. */
    private void locate(double latitude, double longitude) {
        // The app asks for a position every few seconds: time moves on first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The fix has 5 m accuracy and carries the current time on both the wall clock and the
        // elapsed-realtime clock.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) mApp.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        TestHost.waitFor(() -> true);
    }

    /** The widget titled so on the dashboard (its title and its content), or null. */
    private static View widget(Activity main, int title) {
        ViewGroup dashboard = main.findViewById(R.id.dashboard_layout);
        for (int i = 0; i < dashboard.getChildCount(); i++) {
            View widget = dashboard.getChildAt(i);
            // Titles are shown in capitals, so the string resource is upper-cased with Locale.ROOT
            // before comparing; the first widget with a matching title is returned.
            if (((TextView) widget.findViewById(R.id.widget_title)).getText().toString().equals(main.getString(title).toUpperCase(Locale.ROOT))) {
                return widget;
            }
        }
        // For example, the milestones widget before anyone signs in.
        return null;
    }

    /** The titles of the widgets shown, top to bottom. */
    private static List<String> widgetTitles(Activity main) {
        ViewGroup dashboard = main.findViewById(R.id.dashboard_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < dashboard.getChildCount(); i++) {
            // Titles are collected as shown, that is in capitals, such as "ACTUALITÉS".
            titles.add(((TextView) dashboard.getChildAt(i).findViewById(R.id.widget_title)).getText().toString());
        }
        return titles;
    }

    /** The views under root (root included), in drawing order. */
    private static List<View> allViews(View root) {
        // Depth-first pre-order: the root, then each child's subtree in child index order.
        List<View> all = new ArrayList<>(Collections.singletonList(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(allViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        for (View view : allViews(root)) {
            if (view.getId() == id) {
                found.add(view);
            }
        }
        return found;
    }

    /**
     * Each view with that id is cast to TextView, so the id must only be on text views.
     */
    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The row the user taps: the nearest view holding the text that takes clicks. */
    private static View row(View text) {
        View row = text;
        // The climb goes through parents until one has a click listener; one must exist below the
        // window's root.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Drags a row by its handle onto another row's place, as a finger does. */
    private static void drag(RecyclerView list, int from, int to) {
        // Both rows must be laid out, or findViewHolderForAdapterPosition gives no holder.
        View row = list.findViewHolderForAdapterPosition(from).itemView;
        View handle = row.findViewById(R.id.drag_handle);
        // The finger goes down at the handle's centre in list coordinates, at the row's vertical
        // middle.
        float x = row.getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        // A little past the other row's middle, where the rows swap.
        float target = list.findViewHolderForAdapterPosition(to).itemView.getTop() + row.getHeight() / 2f + Math.signum(to - from) * row.getHeight() / 4f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves 20 ms apart, each a twentieth of the way; idling first advances the clock,
        // so event times increase.
        for (int step = 1; step <= 20; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + (target - y) * step / 20, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, target, 0));
        // One second of idle time lets the drop and its animation finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Starts the launcher as TestHost.startMain does, keeping the main screen's controller: the
     * screen goes to the background when another one opens, and comes back.
     */
    private static ActivityController<MainActivity> startMainScreen() {
        // Faculty "1" is stored as the user's choice before the splash screen starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putStringSet("pref_faculty", Collections.singleton("1")).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen hands over asynchronously, so the test waits for its next activity and
        // builds the main screen from that intent.
        TestHost.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        TestHost.waitFor(() -> true);
        return main;
    }

    @Test
    public void headerShowsTheDateAndTheNearestBuildingAndOpensSearch() {
        grantLocation();
        MainActivity main = TestHost.startMain();
        Date today = new Date();
        // Weekday and full date of today, in French and in capitals.
        assertEquals(new SimpleDateFormat("EEEE", Locale.FRENCH).format(today).toUpperCase(), ((TextView) main.findViewById(R.id.title)).getText().toString());
        assertEquals(new SimpleDateFormat("d MMMM yyyy", Locale.FRENCH).format(today).toUpperCase(), ((TextView) main.findViewById(R.id.subtitle)).getText().toString());

        ImageView picture = main.findViewById(R.id.toolbar_background);
        // Two positions in turn; the header picture changes to a different building drawable for
        // each.
        locate(46.1991, 6.1431);
        assertEquals(R.drawable.img_building_ab3okinxijwaxych, shadowOf(picture.getDrawable()).getCreatedFromResId());
        locate(46.2014, 6.1421);
        assertEquals(R.drawable.img_building_yhqes2jrsfgcmrpy, shadowOf(picture.getDrawable()).getCreatedFromResId());

        main.findViewById(R.id.search_bar_layout).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editScreenHidesAndReordersTheWidgets() {
        MainActivity main = TestHost.startMain();
        // The default order: seven widgets, with the campus widget last.
        assertEquals(Arrays.asList("ACTUALITÉS", "AGENDA", "BIBLIOTHÈQUES", "RESTAURANTS", "CODES DE SÉCURITÉ", "CARTE MULTISERVICE", "VIE DE CAMPUS"), widgetTitles(main));

        main.findViewById(R.id.edit_dashboard).performClick();
        // The editor intent is peeked, not taken, so getNextStartedActivity below can still return
        // it as the request the result answers.
        Intent edit = shadowOf(main).peekNextStartedActivity();
        assertEquals(DashboardEditActivity.class.getName(), edit.getComponent().getClassName());
        DashboardEditActivity editor = Robolectric.buildActivity(DashboardEditActivity.class, edit).setup().get();
        RecyclerView list = editor.findViewById(R.id.recycler_view);
        TestHost.waitFor(() -> true);
        // The campus widget goes below the separator, the news below the agenda.
        drag(list, 6, 7);
        drag(list, 0, 1);
        List<String> rows = texts(list, R.id.title);
        assertEquals(Arrays.asList("Agenda", "Actualités", "Bibliothèques", "Restaurants", "Codes de sécurité", "Carte multiservice", "Autres widgets", "Vie de campus"), rows);
        // A row below the separator is drawn at half alpha; one above stays fully opaque.
        assertEquals(0.5f, list.findViewHolderForAdapterPosition(7).itemView.findViewById(R.id.title).getAlpha(), 0f);
        assertEquals(1f, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title).getAlpha(), 0f);

        // Back finishes the editor, and its result is handed to the main screen as the answer to
        // the editor request.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        TestHost.waitFor(() -> true);
        // Six widgets now, in the new order, with the campus widget gone.
        assertEquals(Arrays.asList("AGENDA", "ACTUALITÉS", "BIBLIOTHÈQUES", "RESTAURANTS", "CODES DE SÉCURITÉ", "CARTE MULTISERVICE"), widgetTitles(main));
        // The rebuilt dashboard holds the widgets it shows, not those of before as well.
        assertEquals(6, widgetFragments(main));
    }

    @Test
    public void turningTheScreenKeepsTheWidgets() {
        ActivityController<MainActivity> screen = startMainScreen();
        // Recreate rebuilds the main screen as a configuration change does.
        screen.recreate();
        TestHost.waitFor(() -> true);
        assertEquals(Arrays.asList("ACTUALITÉS", "AGENDA", "BIBLIOTHÈQUES", "RESTAURANTS", "CODES DE SÉCURITÉ", "CARTE MULTISERVICE", "VIE DE CAMPUS"), widgetTitles(screen.get()));
        // Seven widget fragments after recreation, one for each widget shown.
        assertEquals(7, widgetFragments(screen.get()));
    }

    /**
     * Counts the WidgetFragment instances in the main screen's fragment manager.
     */
    private static int widgetFragments(MainActivity main) {
        int count = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WidgetFragment) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void newsWidgetListsTheNewsAndOpensAnArticle() {
        MainActivity main = TestHost.startMain();
        View news = widget(main, R.string.title_widget_news);
        // The news arrive asynchronously; the test waits for four rows.
        TestHost.waitFor(() -> views(news, R.id.title_text).size() == 4);
        assertEquals("Le campus inaugure une nouvelle salle de lecture ouverte jusqu'à minuit", texts(news, R.id.title_text).get(0));

        // The third article opens as an ACTION_VIEW intent on its URL.
        row(views(news, R.id.title_text).get(2)).performClick();
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals("https://actualites.campus.example/semaine-durabilite", article.getDataString());
    }

    @Test
    public void agendaWidgetShowsTheNextTwoEventsOfMyFacultiesAndOpensOne() {
        // Lettres: the science faculty's conference of the day after tomorrow is not shown.
        MainActivity main = TestHost.startMain("2");
        View agenda = widget(main, R.string.title_widget_agenda);
        // Only two events are listed, in the order asserted.
        TestHost.waitFor(() -> views(agenda, R.id.title_text).size() == 2);
        assertEquals(Arrays.asList("Séminaire de recherche en informatique : graphes et réseaux", "Atelier d'écriture académique"), texts(agenda, R.id.title_text));

        row(views(agenda, R.id.title_text).get(1)).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailEventActivity.class.getName(), detail.getComponent().getClassName());
        // The event's stamp is passed as a string extra.
        assertEquals("103", detail.getStringExtra("event_stamp"));
        // The expected start is four days from now at 14:00:00.000 local time.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 4);
        start.set(Calendar.HOUR_OF_DAY, 14);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        assertEquals(start.getTimeInMillis(), detail.getLongExtra("event_timestamp", 0));
        // The default is true, so this proves the extra is set to false.
        assertFalse(detail.getBooleanExtra("event_duplicate", true));

        Activity event = Robolectric.buildActivity(DetailEventActivity.class, detail).setup().get();
        TestHost.waitFor(() -> true);
        // The title is searched across the whole window, not a single view.
        assertTrue(texts(event.getWindow().getDecorView(), R.id.title_text).contains("Atelier d'écriture académique"));
    }

    @Test
    public void librariesWidgetShowsTheThreeNearestWithTheirOccupancyAndOpensTheSheet() {
        grantLocation();
        MainActivity main = TestHost.startMain();
        locate(46.1991, 6.1431);
        // The live occupancy has come.
        TestHost.waitFor(() -> AkNetworkManager.getInstance().getQueueSize() == 0);
        View libraries = widget(main, R.string.title_widget_biblio);
        // The three names, ordered by distance from the reported position.
        assertEquals(Arrays.asList("Bibliothèque des Tilleuls", "Bibliothèque des Sciences", "Bibliothèque de droit"), texts(libraries, R.id.name_lib));
        for (View name : views(libraries, R.id.name_lib)) {
            View item = row(name);
            boolean open = false;
            for (PojoLibrary library : UNIGEDataManager.getInstance().getLibrariesFromDb()) {
                // A name counts as open if any stored library of that name is open.
                open |= library.getName().equals(((TextView) name).getText().toString()) && library.isOpen();
            }
            // Open: the live occupancy bar; closed: the word and today's hours.
            assertEquals(open ? View.VISIBLE : View.GONE, item.findViewById(R.id.progress_bar).getVisibility());
            // The status text starts with "Fermé" exactly when the library is closed.
            assertEquals(open, !((TextView) item.findViewById(R.id.status_text)).getText().toString().startsWith("Fermé"));
        }

        // Tapping the second library shows a bottom sheet; the loop keeps the last
        // BottomSheetLibrary in the fragment manager.
        row(views(libraries, R.id.name_lib).get(1)).performClick();
        TestHost.waitFor(() -> true);
        BottomSheetLibrary sheet = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BottomSheetLibrary) {
                sheet = (BottomSheetLibrary) fragment;
            }
        }
        assertNotNull(sheet);
        assertEquals("Bibliothèque des Sciences", ((TextView) sheet.getDialog().findViewById(R.id.name_lib)).getText().toString());
    }

    @Test
    public void restaurantsWidgetShowsMyFavouriteThenTheNearestAndOpensOne() {
        // Starred earlier on the restaurant's page.
        PreferenceManager.getDefaultSharedPreferences(mApp).edit().putStringSet("pref_fav_resto", Collections.singleton("resto-sciences")).commit();
        grantLocation();
        MainActivity main = TestHost.startMain();
        locate(46.1991, 6.1431);
        View restaurants = widget(main, R.string.title_widget_restaurants);
        // The favourite comes first, then the nearest restaurants.
        assertEquals(Arrays.asList("Restaurant des Sciences", "Cafétéria des Tilleuls", "Café du Lac"), texts(restaurants, R.id.text_title));
        // Only the favourite shows the star; INVISIBLE on the others keeps their layout aligned.
        assertEquals(View.VISIBLE, views(restaurants, R.id.favorite).get(0).getVisibility());
        assertEquals(View.INVISIBLE, views(restaurants, R.id.favorite).get(1).getVisibility());

        row(views(restaurants, R.id.text_title).get(1)).performClick();
        Intent resto = shadowOf(main).getNextStartedActivity();
        assertEquals(RestoDetailActivity.class.getName(), resto.getComponent().getClassName());
        // The key is spelled "restaurent_stamp" in the intent.
        assertEquals("resto-tilleuls", resto.getStringExtra("restaurent_stamp"));
        RestoDetailActivity page = Robolectric.buildActivity(RestoDetailActivity.class, resto).setup().get();
        assertEquals("Cafétéria des Tilleuls", page.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void milestonesWidgetShowsTheDueOnesOpensOneAndForgetsItOnceTicked() {
        // The controller is kept so the main screen can be stopped and resumed around the
        // milestone screen.
        ActivityController<MainActivity> screen = startMainScreen();
        MainActivity main = screen.get();
        // There is no milestones widget before signing in.
        assertNull(widget(main, R.string.title_widget_milestones));
        TestHost.signIn(main, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        // Tab 0 brings the dashboard back after signing in, with the milestones widget first.
        TestHost.showTab(main, 0);
        assertEquals("ÉCHÉANCES", widgetTitles(main).get(0));
        View milestones = widget(main, R.string.title_widget_milestones);
        // Started five days ago; the others start or fall due later than ten days from now.
        assertEquals(Collections.singletonList("Inscription aux cours du semestre"), texts(milestones, R.id.title_text));
        Calendar due = Calendar.getInstance();
        // The due date nine days from now, formatted in the default locale.
        due.add(Calendar.DAY_OF_MONTH, 9);
        assertEquals(Collections.singletonList(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(due.getTime())), texts(milestones, R.id.horaire_text));

        row(views(milestones, R.id.title_text).get(0)).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MilestoneActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("milestone_id", 0));
        // The main screen is stopped while the milestone screen is in front, as when one activity
        // opens over another.
        screen.pause().stop();
        MilestoneActivity milestone = Robolectric.buildActivity(MilestoneActivity.class, open).setup().get();
        assertEquals("Inscription aux cours du semestre", ((TextView) milestone.findViewById(R.id.title_text)).getText().toString());
        milestone.findViewById(R.id.button_link).performClick();
        assertEquals("https://portail.campus.example/inscriptions/cours", shadowOf(milestone).getNextStartedActivity().getDataString());
        // Ticking the checkbox marks the milestone as done.
        milestone.findViewById(R.id.checkbox_item).performClick();
        milestone.onBackPressed();
        // Resuming the main screen refreshes the widget; it is still there but lists no milestone.
        screen.restart().start().resume();
        TestHost.waitFor(() -> true);
        assertEquals(Collections.emptyList(), texts(widget(main, R.string.title_widget_milestones), R.id.title_text));
    }

    @Test
    public void milestoneRemindersRingTheDayBeforeAndAreSwitchedOffInExtras() throws PendingIntent.CanceledException {
        MainActivity main = TestHost.startMain();
        TestHost.signIn(main, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        AlarmManager alarms = (AlarmManager) mApp.getSystemService(Context.ALARM_SERVICE);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // Signing in schedules four alarms, one for each milestone (ids 1 to 4 below).
        assertEquals(4, scheduled.size());
        // The first falls due in nine days: its reminder rings in eight, at nine.
        ShadowAlarmManager.ScheduledAlarm first = Collections.min(scheduled);
        Calendar reminder = Calendar.getInstance();
        reminder.add(Calendar.DAY_OF_MONTH, 8);
        reminder.set(Calendar.HOUR_OF_DAY, 9);
        reminder.set(Calendar.MINUTE, 0);
        // The times are compared in whole minutes, since the expected time keeps the current
        // seconds.
        assertEquals(reminder.getTimeInMillis() / 60000, first.triggerAtTime / 60000);
        assertEquals(OnAlarmReceive.class.getName(), shadowOf(first.operation).getSavedIntent().getComponent().getClassName());

        // Each reminder rings: its notification opens its own milestone.
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            // Sending each PendingIntent delivers it as the alarm would, to OnAlarmReceive.
            alarm.operation.send();
        }
        TestHost.waitFor(() -> true);
        NotificationManager notifications = (NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification id 1 belongs to the first milestone.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Rappel d'échéance", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Inscription aux cours du semestre", notification.extras.getString(Notification.EXTRA_TEXT));
        // Each notification id equals the milestone_id its intent opens.
        for (int id = 1; id <= 4; id++) {
            Intent fromNotification = shadowOf(shadowOf(notifications).getNotification(id).contentIntent).getSavedIntent();
            assertEquals(MilestoneActivity.class.getName(), fromNotification.getComponent().getClassName());
            assertEquals(id, fromNotification.getIntExtra("milestone_id", 0));
        }

        // The notification button on tab 4 cancels every scheduled reminder.
        TestHost.showTab(main, 4).requireView().findViewById(R.id.notification_button).performClick();
        assertEquals(0, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void milestonesWidgetIsForStudentsOnly() {
        MainActivity main = TestHost.startMain();
        // A staff account is signed in.
        TestHost.signIn(main, TestHost.STAFF, TestHost.STAFF_PASSWORD);
        TestHost.showTab(main, 0);
        assertNull(widget(main, R.string.title_widget_milestones));
        assertNotNull(widget(main, R.string.title_widget_news));
    }

    @Test
    public void campusWidgetOpensItsTwoLinks() {
        // A browser on the phone.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(browser, web);
        MainActivity main = TestHost.startMain();
        View campus = widget(main, R.string.wgt_campusTitle);
        SemanticsNode root = null;
        // The Compose host view inside the widget gives the semantics root; the last host found is
        // kept.
        for (View view : allViews(campus)) {
            if (view instanceof ViewRootForTest) {
                root = ((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode();
            }
        }
        List<String> opened = new ArrayList<>();
        // The links are tapped in turn, and the intent each one starts is taken before the next
        // tap.
        for (String link : new String[]{"Actualités", "Activités"}) {
            tap(root, link);
            opened.add(shadowOf(main).getNextStartedActivity().getDataString());
        }
        assertEquals(Arrays.asList("https://portal.example/", "https://portal.example/catalogue"), opened);
    }

    /** Taps the Compose element that shows the text. */
    private static void tap(SemanticsNode node, String text) {
        // A node matches only if it has both a click action and text, and one of its texts equals
        // the wanted text exactly.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    TestHost.waitFor(() -> true);
                    // Return leaves only this call; a parent's loop goes on with its remaining
                    // children.
                    return;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            tap(child, text);
        }
    }
}
