/*
 * Drives the main activity's library tab under Robolectric, against the stub server that
 * TestHost.prepare returns, and reads its Compose screens through semantics nodes rather than
 * views. Each test starts the activity, may sign in, and opens a segment; it then finds nodes by
 * the text or content description they expose and runs their click or set-text actions. nodes
 * walks the activity's decor view and every showing dialog, so find, shows, position and rows all
 * see one list in one order. After each test the server is stopped and two process-wide LiveData
 * values are reset, so no value carries into the next test.
 */
package ch.norberen.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ch.norberen.TestHost;
import ch.norberen.fcm.UnigeFireBaseMessagingService;
import ch.norberen.fragment.AccountConnectFragment;
import ch.norberen.fragment.AccountConnectedFragment;
import ch.norberen.fragment.LibraryMainFragment;
import ch.norberen.fragment.LibraryMainFragmentManager;
import ch.norberen.fragment.widget.UniPassWidgetFragmentManager;
import ch.norberen.stubserver.StubServer;
import ch.norberen.unige.BarcodeCaptureActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.R;
import it.sephiroth.android.library.bottomnavigation.BottomNavigation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The library tab (L1-L10), driven as a user drives its Compose screens: a node found by the text
 * it shows, its click action performed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class LibraryTest {

    private StubServer mServer;
    private MainActivity mMain;

    @Before
    public void setUp() {
        // The stub server answers the app's requests in these tests; setLibraryStatus and the
        // sign-in credentials refer to its accounts.
        mServer = TestHost.prepare();
    }

    @After
    public void tearDown() {
        // What a new process would not have: the loans lent here and the process-wide tab requests.
        mServer.stop();
        // Both LiveData objects live in singletons that outlast a test. Without the reset, the
        // next test would start with this one's loans or tab request already set.
        forget(LibraryMainFragmentManager.INSTANCE.getDisplayLoans());
        forget(UniPassWidgetFragmentManager.INSTANCE.getDisplayAccountTab());
    }

    @Test
    public void segmentsAskToSignInThenShowTheAccountDataLoadedOnEntry() {
        mMain = TestHost.startMain();
        // Index 2 of the bottom navigation is the library tab, which is where the library segments
        // appear.
        TestHost.showTab(mMain, 2);
        for (String segment : new String[]{"Espaces", "Prêts", "Réservations", "Frais", "Message", "Favoris"}) {
            assertTrue(segment, shows(segment));
        }
        // Before sign-in, opening a segment that needs the account shows the sign-in prompt in
        // place of its data.
        click("Frais");
        assertTrue(shows("Connexion requise"));
        click("Se connecter");
        assertEquals(AccountConnectFragment.class, shown().getClass());

        signIn(TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        // Signing in leaves the Account tab showing, so the library tab is selected again before
        // its segment is opened.
        TestHost.showTab(mMain, 2);
        click("Frais");
        // The fees come from the server after sign-in, so the test waits for a fee title to
        // appear.
        TestHost.waitFor(() -> shows("Frais de retard"));
        assertFalse(shows("Connexion requise"));
    }

    @Test
    public void loansListTheAccountsLoansSoonestDueFirstAndOpenTheirDetail() {
        library(TestHost.STUDENT, TestHost.STUDENT_PASSWORD, "Prêts");
        TestHost.waitFor(() -> shows("Histoire de Genève"));
        // position compares indexes in the semantics order, which follows the list's order, so the
        // earlier index is the row listed first.
        assertTrue(position("Introduction à l'algorithmique") < position("Histoire de Genève"));
        // The barcode belongs to the loan's detail only; it must not show until the loan is opened
        // below.
        assertFalse(shows("UNIGE000412378"));

        click("Introduction à l'algorithmique");
        assertTrue(shows("Code-barres"));
        assertTrue(shows("UNIGE000412378"));
        assertTrue(shows("Date du prêt"));
    }

    @Test
    public void aScannedItemIsBorrowedOnceAndAnUnknownCodeIsReported() {
        library(TestHost.STUDENT, TestHost.STUDENT_PASSWORD, "Prêts");
        TestHost.waitFor(() -> shows("Histoire de Genève"));
        // A scanned barcode the stub server knows opens that item with a Borrow action.
        scan("1000234595");
        TestHost.waitFor(() -> shows("Borrow"));
        assertTrue(shows("005.1 MER"));
        // A contrast above 64 means some of the label's pixels differ from the corner colour by
        // more than a quarter of the 0 to 255 channel range, so the label is drawn in a colour
        // that stands out from its background.
        assertTrue("the swisscovery button shows its label", labelContrast("swisscovery") > 64);
        click("Borrow");
        // Borrowing reports its success in a toast, so the test waits until a toast exists before
        // reading its text.
        TestHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("“Introduction à l'algorithmique” a été ajouté à vos prêts.", ShadowToast.getTextOfLatestToast());
        assertFalse(shows("Borrow"));
        // rows counts every node, on the main screen and on showing dialogs, whose texts include
        // this title. The repeated borrow below must leave the count unchanged.
        assertEquals(2, rows("Introduction à l'algorithmique"));

        scan("1000234595");
        TestHost.waitFor(() -> shows("Borrow"));
        click("Borrow");
        // A second borrow of the same item is refused with a message; the dialog is dismissed and
        // the loans are recounted.
        TestHost.waitFor(() -> shows("You have already borrowed this book."));
        click("Ok");
        back();
        assertEquals(2, rows("Introduction à l'algorithmique"));

        // A book's ISBN, as its barcode gives it, finds the book on the shelf.
        scan("9782829004123");
        TestHost.waitFor(() -> shows("Histoire de Genève") && shows("Disponible à la bibliothèque"));
        back();

        scan("1000999999");
        // An unknown code ends in an AlertDialog; its message sits in the platform's
        // android.R.id.message view.
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Aucun livre trouvé pour ce code.", message.getText().toString());
    }

    @Test
    public void catalogueSearchListsItsHitsOrSaysThereAreNone() {
        mMain = TestHost.startMain();
        TestHost.showTab(mMain, 2);
        search("genève");
        TestHost.waitFor(() -> shows("Histoire de Genève"));
        assertTrue(shows("Disponible à la bibliothèque"));
        // The search results take the place of the segment bar, so a segment label is no longer
        // shown.
        assertFalse(shows("Prêts"));

        search("zzzz");
        TestHost.waitFor(() -> shows("Aucun résultat pour « zzzz »"));
        assertFalse(shows("Histoire de Genève"));
    }

    @Test
    public void aBooksDetailAddsItToTheFavouritesAndRemovesIt() {
        openSearchedBook("genève", "Histoire de Genève");
        assertTrue(shows("9782829004123"));
        click("Ajouter aux favoris");
        assertTrue(shows("Retirer des favoris"));
        click("Retirer des favoris");
        assertTrue(shows("Ajouter aux favoris"));
    }

    @Test
    public void theFavouritesGridFollowsTheDetailsChanges() {
        openSearchedBook("genève", "Histoire de Genève");
        click("Ajouter aux favoris");
        back();
        // An empty query brings the segments back, so the Favoris segment can be clicked.
        search("");
        click("Favoris");
        TestHost.waitFor(() -> shows("Histoire de Genève"));
        assertFalse(shows("Aucun favori."));

        click("Histoire de Genève");
        click("Retirer des favoris");
        back();
        // Leaving the detail must update the grid without reopening it: the title has to disappear
        // and the empty-grid text has to show.
        TestHost.waitFor(() -> !shows("Histoire de Genève"));
        assertTrue(shows("Aucun favori."));
    }

    @Test
    public void requestsListTheAccountsRequestsAndOpenTheirDetail() {
        library(TestHost.STUDENT, TestHost.STUDENT_PASSWORD, "Réservations");
        TestHost.waitFor(() -> shows("Probabilités pour les scientifiques"));
        assertTrue(shows("À retirer"));
        click("Probabilités pour les scientifiques");
        assertTrue(shows("Bibliothèque des Sciences • Guichet de prêt"));
        assertTrue(shows("Q-200001"));
    }

    @Test
    public void anInactiveAccountIsAskedToActivateIt() {
        // The stub server now reports this account's library status as inactive, which the segment
        // must answer with its activation prompt instead of an empty list.
        mServer.setLibraryStatus(TestHost.STAFF, "INACTIVE", "Inactif");
        library(TestHost.STAFF, TestHost.STAFF_PASSWORD, "Réservations");
        TestHost.waitFor(() -> shows("Votre compte de bibliothèque n'est pas encore activé."));
        assertFalse(shows("Aucune réservation."));
        click("Activer mon compte");
        // The activation button starts a VIEW intent from the main activity. The test reads that
        // intent back from the shadow's queue and checks its action and address.
        Intent web = shadowOf(mMain).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.library-portal.example/biblio/fr/services/inscription/", web.getDataString());
    }

    @Test
    public void feesListTheAccountsFeesAndOpenTheirDetail() {
        library(TestHost.STUDENT, TestHost.STUDENT_PASSWORD, "Frais");
        TestHost.waitFor(() -> shows("Frais de retard"));
        assertTrue(shows("Bibliothèque des Tilleuls"));
        click("Frais de retard");
        assertTrue(shows("Solde restant"));
        assertTrue(shows("F-300001"));
    }

    @Test
    public void messagesShowTheAccountsBlocksAndNotes() {
        library(TestHost.STAFF, TestHost.STAFF_PASSWORD, "Message");
        TestHost.waitFor(() -> shows("Documents en retard"));
        assertTrue(shows("Blocage"));
        assertTrue(shows("Merci de rapporter « Histoire de Genève » au plus vite."));
        assertFalse(shows("Aucun message."));
    }

    @Test
    public void aLoansMessageLeadsToTheLoansSegment() {
        mMain = TestHost.startMain();
        signIn(TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        Intent push = new Intent().putExtra("from", "fcm").putExtra("type", "loans")
                .putExtra("title", "Bibliothèque").putExtra("description", "Un prêt arrive à échéance.");
        // Creates the messaging service with a push-like intent and starts it once, as a delivered
        // message would start it; the extras give the notification's type, title and text.
        Robolectric.buildService(UnigeFireBaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Bibliothèque", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Un prêt arrive à échéance.", notification.extras.getString(Notification.EXTRA_TEXT));

        // The activity is rebuilt from the intent saved in the notification's content
        // PendingIntent, as tapping the notification would open it. The test then expects the
        // library tab with the loans segment selected.
        mMain = Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        TestHost.waitFor(() -> shows("Histoire de Genève"));
        assertEquals(LibraryMainFragment.class, shown().getClass());
        assertEquals(2, ((BottomNavigation) mMain.findViewById(R.id.BottomNavigation)).getSelectedIndex());
        // Selected is a Boolean semantics property. Comparing it with true fails on false and also
        // on null, which is what a node without a selection state returns.
        assertEquals(true, SemanticsConfigurationKt.getOrNull(find("Prêts").getConfig(), SemanticsProperties.INSTANCE.getSelected()));
    }

    // ---- the app's own steps ----------------------------------------------------------------

    /** Starts the app, signs in and opens the library tab's segment. */
    private void library(String email, String password, String segment) {
        mMain = TestHost.startMain();
        signIn(email, password);
        TestHost.showTab(mMain, 2);
        click(segment);
    }

    /** Signs in on the Account tab and waits for it to show the account. */
    private void signIn(String email, String password) {
        TestHost.signIn(mMain, email, password);
        TestHost.waitFor(() -> shown() instanceof AccountConnectedFragment);
    }

    /** Searches the catalogue from the library tab and opens the book's detail. */
    private void openSearchedBook(String query, String title) {
        mMain = TestHost.startMain();
        TestHost.showTab(mMain, 2);
        search(query);
        TestHost.waitFor(() -> shows(title));
        click(title);
        assertTrue(shows("Ajouter aux favoris"));
    }

    private Fragment shown() {
        return mMain.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Presses back on the dialog shown last. */
    private void back() {
        // Keeps the last showing dialog in the order that ShadowDialog lists them. With none
        // showing, shown stays null and the call below throws, failing the test.
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown = dialog;
            }
        }
        shown.onBackPressed();
        // A condition that is already true, used here as in the other helpers to let queued work
        // run before the next step.
        TestHost.waitFor(() -> true);
    }

    /**
     * Scans the barcode from the loans segment: the camera permission granted, the capture screen's
     * decoder hands it the barcode, and its result comes back to the library tab.
     */
    private void scan(String barcode) {
        click("Scanner un livre");
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the request screen runs, so that screen finds it
        // granted and reports success without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent permission = shadowOf(app).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), permission.getComponent().getClassName());
        Robolectric.buildActivity(TedPermissionActivity.class, permission).setup();
        // Lets the granted result reach the library screen, which then starts the capture activity
        // for a result.
        TestHost.waitFor(() -> true);

        // The capture was started for a result from the main activity, so its intent is read from
        // the main activity's shadow and not from the application's.
        ShadowActivity.IntentForResult capture = shadowOf(mMain).getNextStartedActivityForResult();
        assertEquals(BarcodeCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());
        BarcodeCaptureActivity scanner = Robolectric.buildActivity(BarcodeCaptureActivity.class, capture.intent).setup().get();
        // The beep it plays on a decoded barcode: a sound the device can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        BarcodeView view = ((DecoratedBarcodeView) scanner.findViewById(R.id.zxing_barcode_scanner)).getBarcodeView();
        try {
            // The decoder's result handler is private. A decode-succeeded message sent to it with
            // a made-up CODE_128 result takes the same path as a barcode the camera decoded.
            Field handler = BarcodeView.class.getDeclaredField("resultHandler");
            handler.setAccessible(true);
            Message.obtain((Handler) handler.get(view), com.google.zxing.client.android.R.id.zxing_decode_succeeded,
                    new BarcodeResult(new Result(barcode, null, null, BarcodeFormat.CODE_128), null)).sendToTarget();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The capture activity finishes once it has set its result, so waiting for isFinishing
        // means the result code and intent are ready to read.
        TestHost.waitFor(scanner::isFinishing);
        // Robolectric does not route the result back by itself, so the main activity is handed the
        // scanner's code and intent as the reply to the captured request.
        shadowOf(mMain).receiveResult(capture.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TestHost.waitFor(() -> true);
    }

    /**
     * How far, once drawn, the label's pixels stand out from its background (the corner of its
     * area): the largest difference of a colour channel, 0 to 255.
     */
    private int labelContrast(String label) {
        // The merged tree folds a button's label into the button node, whose bounds cover the
        // whole button. The unmerged tree still holds the text node, whose bounds enclose only the
        // label.
        RootForTest root = find(label).getRoot();
        List<SemanticsNode> unmerged = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), unmerged);
        SemanticsNode text = unmerged.stream().filter(node -> texts(node).contains(label)).findFirst().get();
        View view = ((ViewRootForTest) root).getView();
        // Draws the whole compose view into an ARGB bitmap, so pixels can be read at the root
        // coordinates the semantics bounds use.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        androidx.compose.ui.geometry.Rect bounds = text.getBoundsInRoot();
        // The top-left pixel of the label's bounds stands for the background; a label that fills
        // its bounds to the corner would lower the measured contrast.
        int background = bitmap.getPixel((int) bounds.getLeft(), (int) bounds.getTop());
        int contrast = 0;
        for (int x = (int) bounds.getLeft(); x < bounds.getRight(); x++) {
            for (int y = (int) bounds.getTop(); y < bounds.getBottom(); y++) {
                int pixel = bitmap.getPixel(x, y);
                // Shifts 0, 8 and 16 read blue, green and red; alpha at 24 is left out. A white
                // background 0xFFFFFF against a text pixel 0x1A1A1A gives 255 − 26 = 229 in each
                // channel, so the result is 229.
                for (int shift = 0; shift < 24; shift += 8) {
                    contrast = Math.max(contrast, Math.abs((pixel >> shift & 0xff) - (background >> shift & 0xff)));
                }
            }
        }
        return contrast;
    }

    // ---- the screens' semantics -------------------------------------------------------------

    /** The merged semantics nodes of the main screen and of the dialogs shown over it. */
    private List<SemanticsNode> nodes() {
        List<View> roots = new ArrayList<>();
        // The activity's decor view comes first, so its nodes come before any dialog's in every
        // lookup.
        roots.add(mMain.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        List<SemanticsNode> nodes = new ArrayList<>();
        for (View root : roots) {
            collect(root, nodes);
        }
        return nodes;
    }

    private static void collect(View view, List<SemanticsNode> nodes) {
        // A Compose host view holds its content as a semantics tree and not as child views, so the
        // walk switches to that tree here. Any other view group is searched child by child.
        if (view instanceof RootForTest) {
            // As Compose's test rule does: the host draws nothing here, so layout runs on request.
            ((RootForTest) view).measureAndLayoutForTest();
            // getRootSemanticsNode returns the merged tree, in which a clickable row's texts are
            // folded into one node, so find returns the row that can be clicked.
            collect(((RootForTest) view).getSemanticsOwner().getRootSemanticsNode(), nodes);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), nodes);
            }
        }
    }

    /**
     * Adds a node before its children, depth first, so list order follows the tree's order, and a
     * parent comes before the nodes inside it.
     */
    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    /** The texts a node shows or reads out. */
    private static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        // A node can carry several text pieces; each is added as plain text without its styling.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> texts.add(t.getText()));
        }
        // Content descriptions are included so that icons and images can be found by the words a
        // screen reader would speak.
        List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (description != null) {
            texts.addAll(description);
        }
        return texts;
    }

    /**
     * Returns the first match in the order that nodes builds, the main screen before dialogs, and
     * null when no node matches.
     */
    private SemanticsNode find(String text) {
        for (SemanticsNode node : nodes()) {
            if (texts(node).contains(text)) {
                return node;
            }
        }
        return null;
    }

    private boolean shows(String text) {
        return find(text) != null;
    }

    /** Where the first node showing the text comes, in the screen's order. */
    private int position(String text) {
        // The index counts every node on the main screen and the showing dialogs, so it is only
        // meaningful when compared with another index from the same moment.
        List<SemanticsNode> nodes = nodes();
        for (int i = 0; i < nodes.size(); i++) {
            if (texts(nodes.get(i)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("Not shown: " + text);
    }

    /** How many nodes show the text. */
    private int rows(String text) {
        int rows = 0;
        for (SemanticsNode node : nodes()) {
            if (texts(node).contains(text)) {
                rows++;
            }
        }
        return rows;
    }

    /** Taps the node showing the text (or the clickable node holding it) and lets the screen settle. */
    private void click(String text) {
        SemanticsNode node = find(text);
        if (node == null) {
            throw new AssertionError("Not shown: " + text);
        }
        AccessibilityAction<Function0<Boolean>> click = null;
        // Climbs from the matched node through its parents until one has an onClick action, so a
        // text inside a clickable row clicks the row. With no clickable ancestor, click stays null
        // and the invoke below throws.
        for (SemanticsNode n = node; click == null && n != null; n = n.getParent()) {
            click = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        }
        click.getAction().invoke();
        TestHost.waitFor(() -> true);
    }

    /** Types the text into the search field, as a user replaces what it holds. */
    private void search(String text) {
        // The first node with a set-text action is taken as the search field. setText replaces the
        // field's whole text, so an empty string clears it.
        for (SemanticsNode node : nodes()) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                    SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
            if (setText != null) {
                setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList()));
                TestHost.waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("No search field");
    }

    /** Forgets a process-wide value, as a new process would. */
    private static void forget(LiveData<?> data) {
        try {
            // NOT_SET is the sentinel LiveData holds before any value is set, and -1 is its
            // starting version. Restoring both makes the object read as never set, so a new
            // observer receives nothing until a value is posted again.
            Field notSet = LiveData.class.getDeclaredField("NOT_SET");
            Field value = LiveData.class.getDeclaredField("mData");
            Field version = LiveData.class.getDeclaredField("mVersion");
            notSet.setAccessible(true);
            value.setAccessible(true);
            version.setAccessible(true);
            value.set(data, notSet.get(null));
            version.setInt(data, -1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
