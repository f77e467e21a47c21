/*
 * Drives the app's Account tab under Robolectric against a stub server, covering sign-in and
 * sign-out, each account's summary counts, grade and attestation PDFs, exam calendar and room
 * intents, the fee and timetable sheets, and the faculty screen. setUp prepares the stub server
 * before it starts the main activity. Each test then reaches its screens by tapping views. Screens
 * that a tap starts are taken from the intent Robolectric recorded and built by hand in follow.
 * Sheets are found among the attached fragments by type, and asynchronous results are awaited with
 * TestHost.waitFor on a condition.
 */
package ch.norberen.account;

import static ch.norberen.Views.rowWithText;
import static ch.norberen.Views.text;
import static ch.norberen.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.CalendarContract;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import ch.norberen.TestHost;
import ch.norberen.aklibrary.networking.AkNetworkManager;
import ch.norberen.data.OAuthManager;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.fragment.AccountConnectFragment;
import ch.norberen.fragment.AccountConnectedFragment;
import ch.norberen.fragment.BottomSheetCalendar;
import ch.norberen.fragment.BottomSheetContact;
import ch.norberen.fragment.BottomSheetHelp;
import ch.norberen.fragment.BottomSheetTaxe;
import ch.norberen.stubserver.StubServer;
import ch.norberen.unige.AttestationsActivity;
import ch.norberen.unige.ExamsActivity;
import ch.norberen.unige.ExtraFacultyActivity;
import ch.norberen.unige.FloorActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.NotesActivity;
import ch.norberen.unige.R;

/** The Account tab, signed in as the student (Camille Rochat) or the staff member (Julien Berthoud). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class AccountTest {

    /**
     * Kept from TestHost.prepare so the timetable test can ask the stub server whether a calendar
     * registration exists.
     */
    private StubServer mServer;
    private MainActivity mMain;

    @Before
    public void setUp() {
        // The server is prepared before startMain, so the main activity's first requests already
        // reach it.
        mServer = TestHost.prepare();
        // Location granted earlier: the dashboard's widgets ask for nothing while these screens run.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        mMain = TestHost.startMain();
    }

    @Test
    public void signInRefusesAWrongPasswordThenAcceptsTheRightOneAndHelpLinksOpen() {
        View form = TestHost.showTab(mMain, 1).requireView();
        form.findViewById(R.id.need_help).performClick();
        // The help sheet is looked up only after this wait; sheet() fails with an AssertionError
        // if no BottomSheetHelp fragment is attached yet.
        TestHost.waitFor(() -> true);
        sheet(mMain, BottomSheetHelp.class).requireDialog().findViewById(R.id.change_password).performClick();
        // getNextStartedActivity removes the intent it returns, so the intent read after the
        // second tap is that tap's own.
        assertEquals(Uri.parse("https://www.unige.example/compte/mot-de-passe/"), shadowOf(mMain).getNextStartedActivity().getData());
        // The help sheet is opened again from the form before its other link is tapped.
        form.findViewById(R.id.need_help).performClick();
        TestHost.waitFor(() -> true);
        sheet(mMain, BottomSheetHelp.class).requireDialog().findViewById(R.id.need_help).performClick();
        Intent help = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(Uri.parse("https://www.unige.example/compte/aide/"), help.getData());

        ((TextView) form.findViewById(R.id.edit_email)).setText(TestHost.STUDENT);
        ((TextView) form.findViewById(R.id.edit_password)).setText("Tilleuls-2023");
        // A wrong password for the student's identifier must produce an error dialog, not the
        // signed-in screen.
        form.findViewById(R.id.validate_connection).performClick();
        // The error dialog appears only once the sign-in answer has arrived, so the test waits
        // until the latest dialog is a showing AlertDialog before reading it.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(error.getWindow().getDecorView()).contains("Identifiant ou mot de passe incorrect."));
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dismissing the error leaves the tab on the connect form.
        assertTrue(TestHost.showTab(mMain, 1) instanceof AccountConnectFragment);

        // The correct password then switches the same tab to the signed-in fragment, showing the
        // account's display name.
        TestHost.signIn(mMain, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        Fragment account = TestHost.showTab(mMain, 1);
        assertTrue(account instanceof AccountConnectedFragment);
        assertEquals("Camille Rochat", text(account.requireView(), R.id.text_username));
    }

    @Test
    public void summaryShowsEachAccountsCountsAndSignOutReturnsToTheForm() {
        TestHost.signIn(mMain, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        View summary = TestHost.showTab(mMain, 1).requireView();
        assertEquals("Camille Rochat", text(summary, R.id.text_username));
        // The student's counts are pinned to the stub server's data: three notes, three exams and
        // two attestations.
        assertEquals("Notes : 3", text(summary, R.id.info_notes));
        assertEquals("Examens : 3", text(summary, R.id.info_exam));
        assertEquals("Attestations : 2", text(summary, R.id.info_attestation));

        summary.findViewById(R.id.button_disconnect).performClick();
        TestHost.waitFor(() -> true);
        // The container is read directly right after sign-out, without calling showTab again, to
        // check what the disconnect tap itself put there.
        Fragment form = mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(form instanceof AccountConnectFragment);
        assertEquals(View.VISIBLE, form.requireView().findViewById(R.id.edit_email).getVisibility());

        // A second account signed in on the same activity must show its own counts, not the
        // student's ones left over.
        TestHost.signIn(mMain, TestHost.STAFF, TestHost.STAFF_PASSWORD);
        summary = TestHost.showTab(mMain, 1).requireView();
        assertEquals("Julien Berthoud", text(summary, R.id.text_username));
        assertEquals("Notes : 0", text(summary, R.id.info_notes));
        assertEquals("Examens : 0", text(summary, R.id.info_exam));
        assertEquals("Attestations : 1", text(summary, R.id.info_attestation));
        // For the staff account, with zero notes, the notes and fee buttons are drawn at half
        // alpha; the delta of 0 requires the exact value.
        assertEquals(0.5f, summary.findViewById(R.id.button_notes).getAlpha(), 0f);
        assertEquals(0.5f, summary.findViewById(R.id.button_taxe).getAlpha(), 0f);
    }

    @Test
    public void signingOutWhileAnExpiredTokenIsRefreshedStaysSignedOut() {
        TestHost.signIn(mMain, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        View summary = TestHost.showTab(mMain, 1).requireView();
        // The access token has expired: a screen's request refreshes it, and the user signs out
        // before the answer arrives.
        OAuthManager.getInstance().getAuthStateManager().getCurrent().setNeedsTokenRefresh(true);
        // Set by the callback, so waiting on it proves the refresh answer was handled before
        // authorization is checked.
        AtomicBoolean answered = new AtomicBoolean();
        // The refresh request starts before the disconnect tap, so its answer arrives after
        // sign-out; the account must still be signed out once that answer is handled.
        OAuthManager.getInstance().performActionWithFreshToken(token -> answered.set(true));
        summary.findViewById(R.id.button_disconnect).performClick();
        TestHost.waitFor(answered::get);
        assertFalse(OAuthManager.getInstance().getAuthStateManager().getCurrent().isAuthorized());
        assertTrue(TestHost.showTab(mMain, 1) instanceof AccountConnectFragment);
    }

    @Test
    public void gradeOpensItsPdfThroughTheFileProvider() throws IOException {
        TestHost.signIn(mMain, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        // open waits for the network queue to drain before tapping, then follows the intent to
        // NotesActivity.
        Activity notes = open(R.id.button_notes, NotesActivity.class);
        rowWithText(notes.findViewById(R.id.recyclerview_notes), "Relevé de notes – semestre d'automne 2025").performClick();
        assertPdfOpened(notes);
    }

    @Test
    public void attestationOpensItsPdfThroughTheFileProvider() throws IOException {
        TestHost.signIn(mMain, TestHost.STAFF, TestHost.STAFF_PASSWORD);
        Activity attestations = open(R.id.button_attestations, AttestationsActivity.class);
        rowWithText(attestations.findViewById(R.id.recyclerview_notes), "Attestation d'emploi").performClick();
        assertPdfOpened(attestations);
    }

    @Test
    public void examGoesToTheCalendarOpensItsRoomAndShowsTheExaminer() {
        TestHost.signIn(mMain, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        // Exams are checked on the student account, whose stub data includes the exam named below.
        ExamsActivity exams = open(R.id.button_exam, ExamsActivity.class);
        View exam = rowWithText(exams.findViewById(R.id.recyclerview_exams), "Algorithmique II");

        // Tapping the exam row asks the calendar app to insert an event, not to open a detail
        // screen.
        exam.performClick();
        Intent insert = shadowOf(exams).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Algorithmique II", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Écrit", insert.getStringExtra(CalendarContract.Events.DESCRIPTION));
        // at(12, 9) is twelve days from today at 09:00:00.000 local time, and at(12, 12) is the
        // same day at 12:00, so the event must span exactly those three hours.
        assertEquals(at(12, 9), insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(at(12, 12), insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        // The exam's contacts, then its room, under the exam.
        ViewGroup below = exam.findViewById(R.id.contact_container);
        // Child 1 of the container is the room; its tap starts FloorActivity with the room's stamp
        // as the room_stamp extra.
        below.getChildAt(1).performClick();
        Intent floor = shadowOf(exams).getNextStartedActivity();
        assertEquals(FloorActivity.class.getName(), floor.getComponent().getClassName());
        assertEquals("room-sci-a201", floor.getStringExtra("room_stamp"));

        // Child 0 holds the contacts; its own nested contact_container is the clickable part that
        // opens the contact sheet.
        below.getChildAt(0).findViewById(R.id.contact_container).performClick();
        TestHost.waitFor(() -> true);
        List<String> contact = texts(sheet(exams, BottomSheetContact.class).requireDialog().getWindow().getDecorView());
        // containsAll checks the role, name, phone and e-mail without depending on their order in
        // the sheet.
        assertTrue(contact.containsAll(List.of("Enseignant", "Prof. Étienne Baud", "+41 22 555 21 01", "etienne.baud@campus.example")));
    }

    @Test
    public void feeSheetShowsStatusAmountLeftDueDateAndPaymentDetails() {
        TestHost.signIn(mMain, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        View summary = TestHost.showTab(mMain, 1).requireView();
        // The summary already shows the unpaid status before the sheet is opened.
        assertEquals("Taxes non payées", text(summary, R.id.text_taxe));
        summary.findViewById(R.id.button_taxe).performClick();
        TestHost.waitFor(() -> true);

        View fee = sheet(mMain, BottomSheetTaxe.class).requireDialog().getWindow().getDecorView();
        assertEquals("Taxes universitaires – semestre de printemps", text(fee, R.id.taxe_name));
        assertEquals("Taxes non payées", text(fee, R.id.text_taxe));
        // The amount is expected in the fr-CH format set by the class's Config qualifiers, with a
        // comma decimal separator.
        assertEquals("500,00 CHF", text(fee, R.id.number_taxe_reste));
        // The expected due date is formatted with the same pattern from at(25, 12); the pattern
        // holds only the day, so the noon hour has no effect on the text.
        assertEquals(DateFormat.format("dd.MM.yyyy", at(25, 12)).toString(), text(fee, R.id.number_date_delay));
        assertEquals("Campus du Léman, Service des taxes, 1205 Genève", text(fee, R.id.tax_to_info));
        // contains rather than equals, so only the account number itself is pinned, not any text
        // around it.
        assertTrue(text(fee, R.id.account_info_account).contains("CH12 0900 0000 1234 5678 9"));
        assertTrue(text(fee, R.id.account_info_ref).contains("21 34567 80000 00000 00005 00012"));
    }

    @Test
    public void timetableSheetSendsTheInstructionsAndSwitchesNotificationsOnThenOff() {
        TestHost.signIn(mMain, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        TestHost.showTab(mMain, 1).requireView().findViewById(R.id.button_agenda).performClick();
        TestHost.waitFor(() -> true);
        Dialog sheet = sheet(mMain, BottomSheetCalendar.class).requireDialog();

        TextView send = sheet.findViewById(R.id.button_synchro_my_calendar);
        send.performClick();
        // The button text changes only after the server has answered the send request; the button
        // must then stay disabled.
        TestHost.waitFor(() -> "E-mail envoyé".contentEquals(send.getText()));
        assertFalse(send.isEnabled());

        CompoundButton notifications = sheet.findViewById(R.id.switchCompat);
        assertFalse(notifications.isChecked());
        // Each time until the app has the server's answer: 201 Created, then 204 No Content.
        press(notifications);
        // Both the stub server's registration and UNIGEDataManager's flag must agree before the
        // switch state is checked, so the switch is not read between the request and its answer.
        TestHost.waitFor(() -> mServer.calendarRegistered("u21345678") && UNIGEDataManager.getInstance().isCurrentRegisterCalendar());
        assertTrue(notifications.isChecked());
        press(notifications);
        // The second press must remove the registration and clear the flag, leaving the switch
        // off.
        TestHost.waitFor(() -> !mServer.calendarRegistered("u21345678") && !UNIGEDataManager.getInstance().isCurrentRegisterCalendar());
        assertFalse(notifications.isChecked());
    }

    @Test
    public void facultyScreenShowsAddressAndContactsAndMyFacultiesChange() {
        // Signed out: Extras, Faculties lists "my faculties" (Sciences) and edits them.
        TestHost.showTab(mMain, 4).requireView().findViewById(R.id.button_faculties).performClick();
        // follow asserts that the tap started ExtraFacultyActivity and builds it with that intent.
        ExtraFacultyActivity faculties = follow(mMain, ExtraFacultyActivity.class);
        RecyclerView list = faculties.findViewById(R.id.contact_recyclerview);
        assertTrue(texts(list).containsAll(List.of("Quai des Sciences 30, 1205 Genève", "Secrétariat des étudiants", "Mme Line Favre")));
        // Before the edit, only the already chosen faculty's address is listed.
        assertFalse(texts(list).contains("Rue de la Glycine 12, 1205 Genève"));

        // The edit action switches the screen to the faculty choice list, where one more faculty
        // is ticked.
        menuItem(faculties, R.id.action_edit);
        RecyclerView choice = faculties.findViewById(R.id.list_faculty);
        ((View) rowWithText(choice, "Faculté des lettres").findViewById(R.id.faculty_name).getParent()).performClick();
        // After validation the preference holds two entries, one for each chosen faculty, and the
        // contact list now also shows the added faculty's address and contact.
        menuItem(faculties, R.id.action_valid);
        assertEquals(Set.of("1", "2"), PreferenceManager.getDefaultSharedPreferences(faculties).getStringSet("pref_faculty", null));
        assertTrue(texts(list).containsAll(List.of("Quai des Sciences 30, 1205 Genève", "Rue de la Glycine 12, 1205 Genève", "M. Bastien Clerc")));

        // Signed in: the account's faculty (Sciences for the student).
        TestHost.signIn(mMain, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        // Signed in, the Account tab's faculty button opens the same activity, titled with the
        // account's faculty.
        TestHost.showTab(mMain, 1).requireView().findViewById(R.id.button_faculty).performClick();
        ExtraFacultyActivity faculty = follow(mMain, ExtraFacultyActivity.class);
        assertEquals("Faculté des sciences", ((Toolbar) faculty.findViewById(R.id.my_toolbar)).getTitle().toString());
        assertTrue(texts(faculty.findViewById(R.id.contact_recyclerview)).containsAll(List.of(
                "Quai des Sciences 30, 1205 Genève", "Mme Line Favre", "Mme Aurélie Perroud")));
    }

    /** Taps a row of the Account tab, once the account it refreshes is stored, and returns the screen it opens. */
    private <T extends Activity> T open(int button, Class<T> screen) {
        View summary = TestHost.showTab(mMain, 1).requireView();
        // The tap waits until AkNetworkManager has no queued requests, so the account's refresh
        // has finished before the row is tapped.
        TestHost.waitFor(() -> AkNetworkManager.getInstance().getQueueSize() == 0);
        summary.findViewById(button).performClick();
        return follow(mMain, screen);
    }

    /**
     * Fails with the source activity's name if nothing was started. Otherwise it checks the target
     * class and runs the new activity through Robolectric's setup lifecycle with the recorded
     * intent, then waits once before returning.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        TestHost.waitFor(() -> true);
        return activity;
    }

    /** The PDF viewer is asked to show the downloaded file, which it reads through the FileProvider. */
    private static void assertPdfOpened(Activity list) throws IOException {
        // peekNextStartedActivity waits for the intent without removing it, so
        // getNextStartedActivity below still returns it.
        TestHost.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file must be served through the app's FileProvider authority, not as a plain file
        // URI.
        assertEquals("ch.norberen.unige.fileprovider", view.getData().getAuthority());
        // Opening the URI through the content resolver proves the provider resolves it. The first
        // four bytes must be the PDF header, and a file shorter than four bytes fails the
        // comparison.
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(view.getData())) {
            assertEquals("%PDF", new String(in.readNBytes(4), StandardCharsets.US_ASCII));
        }
    }

    /**
     * Returns the first attached fragment of the given type, in the fragment manager's order, and
     * fails the test when none is attached.
     */
    private static <T extends DialogFragment> T sheet(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A user's tap on a switch: pressed while it toggles. */
    private static void press(CompoundButton button) {
        // The switch is marked pressed for the duration of the click, as a finger would leave it,
        // then released.
        button.setPressed(true);
        button.performClick();
        button.setPressed(false);
    }

    /** Taps a toolbar action of the activity, as its menu currently holds it. */
    private static void menuItem(Activity activity, int itemId) {
        // The item is looked up in the toolbar's menu at call time, and findItem returns null when
        // the current menu lacks the id. The waits before and after let the previous action's menu
        // change and this action's effects settle.
        TestHost.waitFor(() -> true);
        activity.onOptionsItemSelected(((Toolbar) activity.findViewById(R.id.my_toolbar)).getMenu().findItem(itemId));
        TestHost.waitFor(() -> true);
    }

    /** Today + plusDays at the hour, in milliseconds. */
    private static long at(int plusDays, int hour) {
        // The day is added before the clock fields are set, so a move past the month's end rolls
        // into the next month. For example, at(12, 9) gives twelve days from now at 09:00:00.000,
        // whatever the current time of day.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, plusDays);
        day.set(Calendar.HOUR_OF_DAY, hour);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
