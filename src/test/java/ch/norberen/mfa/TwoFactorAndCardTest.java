/*
 * Starts the main activity under Robolectric with TestHost's stub server and checks three features
 * through their views: the two-factor code widget, the code setup flow, and the card sheet. Codes
 * are either seeded with saveNewMfa or added by feeding QR frames into the setup fragment's
 * CodeScanner. The expected six-digit codes are computed here by totp from the same secrets, at a
 * moment settledNow keeps clear of a step change. The SMS setup reads the one-time token back from
 * the stub server and replays the link that carries it. Helpers find the attached widget fragment,
 * the setup's current navigation page, and queued activity starts by class.
 */
package ch.norberen.mfa;

import static ch.norberen.Views.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gun0912.tedpermission.TedPermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.time.Instant;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import ch.norberen.TestHost;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoMfa;
import ch.norberen.fragment.mfasetup.MfaErrorFragment;
import ch.norberen.fragment.mfasetup.MfaQrScanFragment;
import ch.norberen.fragment.mfasetup.MfaSmsFragment;
import ch.norberen.fragment.unipass.MultiServicesCardBottomSheetFragment;
import ch.norberen.fragment.widget.MfaWidgetFragment;
import ch.norberen.fragment.widget.UniPassWidgetFragment;
import ch.norberen.stubserver.StubServer;
import ch.norberen.ui.MfaWidgetItem;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.MfaSetupActivity;
import ch.norberen.unige.R;

/**
 * Two-factor codes and the UniPass card, from the app's start: the dashboard's codes widget, the
 * setup by QR code and by SMS, and the card sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class TwoFactorAndCardTest {

    /** RFC 6238's own test key ("12345678901234567890") and another, both in base32 as otpauth links carry them. */
    private static final String SECRET_RFC = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";
    /**
     * A second base32 secret, so the widget shows two rows with different codes.
     */
    private static final String SECRET_LIB = "JBFHX9CSUMMI2IFV";

    private StubServer mServer;
    private Application mApp;

    @Before
    public void setUp() {
        mServer = TestHost.prepare();
        mApp = RuntimeEnvironment.getApplication();
    }

    @Test
    public void codesWidgetShowsTheRfcCodesCopiesOneAndDeletesOneInEditMode() {
        // Two codes that earlier setups stored.
        UNIGEDataManager.getInstance().saveNewMfa("Campus:camille.rochat", SECRET_RFC, 30, 6, "Campus", "SHA1");
        UNIGEDataManager.getInstance().saveNewMfa("Bibliotheque:rochatc", SECRET_LIB, 30, 6, "Bibliothèque", "SHA1");
        MainActivity main = TestHost.startMain();
        MfaWidgetFragment widget = shown(main, MfaWidgetFragment.class);
        ViewGroup rows = widget.requireView().findViewById(R.id.mfa_item_container);

        // Reading the time only after settledNow means the widget's codes and the ones computed
        // here fall in the same 30 s step.
        long now = settledNow();
        View campus = row(rows, "Campus - camille.rochat");
        View library = row(rows, "Bibliothèque - rochatc");
        String campusCode = totp(SECRET_RFC, now);
        // The widget splits the six digits after the third, so a code 123456 is shown as "123
        // 456".
        assertEquals(campusCode.substring(0, 3) + " " + campusCode.substring(3), text(campus, R.id.mfa_code));
        String libraryCode = totp(SECRET_LIB, now);
        assertEquals(libraryCode.substring(0, 3) + " " + libraryCode.substring(3), text(library, R.id.mfa_code));
        assertEquals(View.VISIBLE, campus.findViewById(R.id.mfa_countdown_timer).getVisibility());

        campus.performClick();
        ClipboardManager clipboard = (ClipboardManager) mApp.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard receives the code without the space the row shows.
        assertEquals(campusCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast begins with the code as displayed, space included, followed by further text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(text(campus, R.id.mfa_code) + " "));

        // Edit mode: the other widgets are locked, each code gets its delete button.
        View container = (View) widget.requireView().getParent().getParent();
        TextView edit = container.findViewById(R.id.mfa_edit_button);
        assertEquals(mApp.getString(R.string.mfa_button_edit), edit.getText().toString());
        edit.performClick();
        assertEquals(mApp.getString(R.string.mfa_button_confirm), edit.getText().toString());
        ViewGroup dashboard = main.findViewById(R.id.dashboard_layout);
        // Child 0 of the dashboard is another widget, which edit mode covers with its disable
        // overlay; the codes widget keeps its own overlay hidden.
        assertEquals(View.VISIBLE, dashboard.getChildAt(0).findViewById(R.id.widget_disable_view).getVisibility());
        assertEquals(View.GONE, container.findViewById(R.id.widget_disable_view).getVisibility());
        campus = row(rows, "Campus - camille.rochat");
        // In edit mode the countdown is hidden; the delete button takes over that part of the row.
        assertEquals(View.GONE, campus.findViewById(R.id.mfa_countdown_timer).getVisibility());
        campus.findViewById(R.id.mfa_delete_button).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(mApp.getString(R.string.mfa_button_delete), confirm.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.waitFor(() -> true);

        assertEquals(1, UNIGEDataManager.getInstance().getAllMfa().size());
        // After the deletion the container holds two children: the remaining code row and the add
        // row that edit mode shows.
        assertEquals(2, rows.getChildCount());
        assertEquals("Bibliothèque - rochatc", text(rows.getChildAt(0), R.id.mfa_id));

        // The add row shown in edit mode opens the setup in place of the main screen.
        View add = rows.getChildAt(1);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        assertEquals(MfaSetupActivity.class.getName(), started(MfaSetupActivity.class).getComponent().getClassName());
        // The setup is started and the main activity finishes, so the setup takes its place
        // instead of stacking above it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void qrCodeSetupRefusesAnInvalidCodeThenAddsAValidOne() {
        MainActivity main = TestHost.startMain();
        View empty = shown(main, MfaWidgetFragment.class).requireView();
        // With no stored codes, the widget shows its empty state with an add button.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.mfa_empty_widget_container).getVisibility());
        empty.findViewById(R.id.mfa_empty_add_button).performClick();
        // The setup activity is built from the intent that the main activity queued, since
        // Robolectric records starts without running them.
        MfaSetupActivity setup = Robolectric.buildActivity(MfaSetupActivity.class, started(MfaSetupActivity.class)).setup().get();
        TestHost.waitFor(() -> true);
        setup.findViewById(R.id.qr_code_button).performClick();
        // The QR button navigates the setup to the scan page, which then asks for the camera
        // permission.
        TestHost.waitFor(() -> current(setup) instanceof MfaQrScanFragment);

        // The camera permission, asked through TedPermission and granted.
        shadowOf(mApp).grantPermissions(Manifest.permission.CAMERA);
        // The request screen is built from its queued intent after the grant, so it finds the
        // permission granted.
        Robolectric.buildActivity(TedPermissionActivity.class, started(TedPermissionActivity.class)).setup();
        MfaQrScanFragment scan = (MfaQrScanFragment) current(setup);
        // The scanner is a private field of the fragment. Calling decode on it with a made-up
        // bitmap stands in for a camera frame.
        CodeScanner camera = scanner(scan);
        View loader = scan.requireView().findViewById(R.id.loader_view);

        // The invalid frame holds a link with a secret but not the otpauth form; the valid one is
        // an otpauth totp link with a label and an issuer.
        Bitmap invalid = qrFrame("https://campus.example/otp?secret=" + SECRET_RFC);
        Bitmap valid = qrFrame("otpauth://totp/Campus:camille.rochat?secret=" + SECRET_RFC + "&issuer=Campus");
        camera.decode(invalid);
        assertEquals(mApp.getString(R.string.mfa_qr_code_invalid), ShadowToast.getTextOfLatestToast());
        // After a refused code the loader shows while scanning is paused.
        assertEquals(View.VISIBLE, loader.getVisibility());
        // Scanning pauses after a refused code: a valid one in that moment is not taken.
        camera.decode(valid);
        assertTrue(UNIGEDataManager.getInstance().getAllMfa().isEmpty());
        // The pause ends once the loader hides; the next valid frame is accepted.
        TestHost.waitFor(() -> loader.getVisibility() == View.GONE);

        camera.decode(valid);
        Intent back = started(MainActivity.class);
        // The saved code sends the user to a new main task: NEW_TASK with CLEAR_TASK and CLEAR_TOP
        // removes the setup and earlier screens from the back stack.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());
        assertTrue(setup.isFinishing());
        PojoMfa saved = UNIGEDataManager.getInstance().getAllMfa().get(0);
        assertEquals("Campus:camille.rochat", saved.getId());
        assertEquals(SECRET_RFC, saved.getSecretKey());
        // The link gives no period, digits or algorithm, so the stored code holds 30, 6 and SHA1.
        assertEquals(30, saved.getPeriod());
        assertEquals(6, saved.getDigits());
        assertEquals("SHA1", saved.getAlgorithm());

        // The main activity is started again from that intent, and its widget must now list the
        // new code.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        TestHost.waitFor(() -> true);
        ViewGroup rows = shown(again, MfaWidgetFragment.class).requireView().findViewById(R.id.mfa_item_container);
        assertNotNull(row(rows, "Campus - camille.rochat"));
    }

    @Test
    public void smsSetupRegistersCountsDownAndTheLinksTokenCompletesIt() {
        MainActivity main = TestHost.startMain();
        TestHost.signIn(main, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        TestHost.showTab(main, 0);
        shown(main, MfaWidgetFragment.class).requireView().findViewById(R.id.mfa_empty_add_button).performClick();
        MfaSetupActivity setup = Robolectric.buildActivity(MfaSetupActivity.class, started(MfaSetupActivity.class)).setup().get();
        TestHost.waitFor(() -> true);
        // The setup names the signed-in account's address from the stub server in its send-SMS
        // description.
        assertEquals(String.format(mApp.getString(R.string.mfa_send_sms_to), "rochatc@campus.example"),
                ((TextView) setup.findViewById(R.id.send_sms_button_desc)).getText().toString());

        setup.findViewById(R.id.send_sms_button).performClick();
        String sent = String.format(mApp.getString(R.string.mfa_sms_body), "+41 79 *** ** 12");
        // The description starts with the SMS text, which names a masked phone number, followed by
        // more text. Both checks are in one condition so the wait lasts until the SMS page is
        // current and filled.
        TestHost.waitFor(() -> current(setup) instanceof MfaSmsFragment && text(current(setup).requireView(), R.id.text_desc).startsWith(sent));
        // The stub server keeps the token it issued for this account; the link below carries it as
        // the SMS would.
        String token = mServer.mfaSmsToken(TestHost.STUDENT);
        assertNotNull(token);

        // Another SMS can be asked for in five minutes.
        View sms = current(setup).requireView();
        View resend = sms.findViewById(R.id.mfa_send_again);
        assertFalse(resend.isEnabled());
        String countdown = text(sms, R.id.text_resend_timer);
        // Strips everything but digits: a countdown reading 295 seconds gives 295. The range 291
        // to 300 allows for the time spent since the SMS was sent.
        int seconds = Integer.parseInt(countdown.replaceAll("\\D", ""));
        assertTrue(countdown, seconds > 290 && seconds <= 300);
        // The text must be exactly the plural resource for that number of seconds.
        assertEquals(mApp.getResources().getQuantityString(R.plurals.isis_remain_seconds, seconds, seconds), countdown);
        // Advancing the main looper's clock by five minutes runs the countdown to its end, which
        // enables the resend button and clears the timer text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertTrue(resend.isEnabled());
        assertEquals("", text(sms, R.id.text_resend_timer));

        // The SMS's link opens the setup, which completes with its token.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.unige.example/mfa?token=" + token));
        // The manifest must route the link's address to the setup activity; resolving it checks
        // that route before the link is opened.
        ResolveInfo handler = mApp.getPackageManager().resolveActivity(link, 0);
        assertEquals(MfaSetupActivity.class.getName(), handler.activityInfo.name);
        link.setClassName(mApp, handler.activityInfo.name);
        MfaSetupActivity completing = Robolectric.buildActivity(MfaSetupActivity.class, link).setup().get();
        TestHost.waitFor(completing::isFinishing);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, started(MainActivity.class).getFlags());

        // The same link again: its token is used up, the error screen says so.
        MfaSetupActivity stale = Robolectric.buildActivity(MfaSetupActivity.class, link).setup().get();
        TestHost.waitFor(() -> current(stale) instanceof MfaErrorFragment);
        View error = current(stale).requireView();
        assertEquals(mApp.getString(R.string.mfa_unknown_error_title), text(error, R.id.text_title));
        assertEquals("Ce lien de configuration n'est plus valable. Demandez un nouveau SMS.", text(error, R.id.text_desc));
        assertEquals(View.VISIBLE, error.findViewById(R.id.mfa_need_help_button).getVisibility());

        // A link without a token.
        MfaSetupActivity broken = Robolectric.buildActivity(MfaSetupActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.unige.example/mfa")).setClassName(mApp, MfaSetupActivity.class.getName())).setup().get();
        TestHost.waitFor(() -> current(broken) instanceof MfaErrorFragment);
        assertEquals(MfaSetupActivity.ERROR_PARSE_TOKEN, text(current(broken).requireView(), R.id.text_desc));
        // Back from the error page it opened on leaves the setup.
        broken.findViewById(R.id.back_button).performClick();
        assertTrue(broken.isFinishing());
    }

    @Test
    public void uniPassWidgetOpensTheCardSheetsThreePagesForTheStudent() throws Exception {
        MainActivity main = TestHost.startMain();
        View signedOut = shown(main, UniPassWidgetFragment.class).requireView();
        // Before sign-in, the card widget shows its login area.
        TestHost.waitFor(() -> signedOut.findViewById(R.id.msc_widget_login_container).getVisibility() == View.VISIBLE);

        TestHost.signIn(main, TestHost.STUDENT, TestHost.STUDENT_PASSWORD);
        TestHost.showTab(main, 0);
        View card = shown(main, UniPassWidgetFragment.class).requireView();
        // The meal area appears only once the signed-in student's card data has loaded, so the
        // test waits for it.
        TestHost.waitFor(() -> card.findViewById(R.id.msc_widget_card_meal_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.findViewById(R.id.msc_widget_login_container).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.msc_widget_card_identity_layout).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.msc_widget_card_biblio_layout).getVisibility());

        card.findViewById(R.id.msc_widget_card_biblio_layout).performClick();
        // A click on the library area opens the card sheet as a fragment under its TAG.
        TestHost.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag(MultiServicesCardBottomSheetFragment.TAG) != null);
        View sheet = main.getSupportFragmentManager().findFragmentByTag(MultiServicesCardBottomSheetFragment.TAG).requireView();
        ViewPager pager = sheet.findViewById(R.id.msc_cards_view_pager);
        TestHost.waitFor(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        // The sheet has three pages and opens on index 1, the middle page.
        assertEquals(1, pager.getCurrentItem());

        assertEquals("Camille", text(pager, R.id.msc_card_header_firstname_textview));
        assertEquals("Rochat", text(pager, R.id.msc_card_header_lastname_textview));
        assertEquals("14.05.2003", text(pager, R.id.msc_card_header_info_textview));
        RecyclerView identity = pager.findViewById(R.id.msc_card_identity_recyclerview);
        // The recycler lays out its rows after the adapter is set, so the test waits for row 1.
        // Row 0 holds the role header, and row 1 holds the student number.
        TestHost.waitFor(() -> identity.findViewHolderForAdapterPosition(1) != null);
        assertEquals(mApp.getString(R.string.msc_StudentF), text(identity.findViewHolderForAdapterPosition(0).itemView, R.id.item_identity_card_header_textview));
        assertEquals("21-345-678", text(identity.findViewHolderForAdapterPosition(1).itemView, R.id.item_identity_card_value_textview));

        ImageView barcode = pager.findViewById(R.id.msc_card_biblio_code_imageview);
        assertEquals("LIB0021345678", text((View) barcode.getParent(), R.id.msc_card_biblio_code_textview));
        // The code image is read with ZXing, so the barcode drawn must encode the same text as the
        // label beside it.
        assertEquals("LIB0021345678", decode(barcode));
        assertEquals("MEAL:u21345678:4F7A2C91", decode(pager.findViewById(R.id.msc_card_meal_qr_code_imageview)));
    }

    // ---- helpers ----

    /** The widget fragment of that class on the dashboard shown now (the dashboard rebuilds its widgets on each return). */
    private static <T extends Fragment> T shown(FragmentActivity main, Class<T> type) {
        // Keeps the last fragment of that type whose view is attached. The dashboard rebuilds its
        // widgets, so older instances of the class may still sit in the fragment manager with
        // detached views.
        T found = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isAttachedToWindow()) {
                found = type.cast(f);
            }
        }
        assertNotNull(type.getSimpleName() + " not shown", found);
        return found;
    }

    /** The page the MFA setup shows now. */
    private static Fragment current(MfaSetupActivity setup) {
        NavHostFragment host = (NavHostFragment) setup.getSupportFragmentManager().findFragmentById(R.id.mfa_nav_host_fragment);
        // The setup's pages are child fragments of the navigation host, and the current one is its
        // primary navigation fragment. Null when no host is found.
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The next started activity of that class (anything the start queued before it is passed over). */
    private Intent started(Class<?> type) {
        Intent next;
        // Each call removes intents from the queue, so starts of other classes met before the
        // match are gone for later calls.
        while ((next = shadowOf(mApp).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    /**
     * Only MfaWidgetItem children are code rows, which skips the add row. A missing title fails
     * the test at once.
     */
    private static View row(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof MfaWidgetItem && title.equals(text(rows.getChildAt(i), R.id.mfa_id))) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("No code row " + title);
    }

    /** Now, in seconds, away from the ends of a 30 s step (the widget changes its codes at the step's start). */
    private static long settledNow() {
        // Waits while the second within the 30 s step is 0, 1, 28 or 29. At a remainder of 29, for
        // example, it loops until the next step reaches 2.
        while (Instant.now().getEpochSecond() % 30 < 2 || Instant.now().getEpochSecond() % 30 > 27) {
            TestHost.waitFor(() -> true);
        }
        // One more settle, so the widget has drawn its codes for the current step before the test
        // reads them.
        TestHost.waitFor(() -> true);
        return Instant.now().getEpochSecond();
    }

    /** RFC 6238: HMAC-SHA1 of the 30 s step count, dynamic truncation (RFC 4226), 6 digits. */
    private static String totp(String base32Secret, long epochSeconds) {
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        int buffer = 0;
        int bits = 0;
        for (char c : base32Secret.toCharArray()) {
            // Each base32 character adds its 5-bit index to the buffer. Indexes 12 and 4, for
            // example, give 0110000100, which is 10 bits: the top 8 bits, 97, are written, and the
            // low 2 bits stay for the next character.
            buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            bits += 5;
            if (bits >= 8) {
                key.write(buffer >> (bits - 8));
                bits -= 8;
                // Clears the bits just written and keeps only the leftover ones. Bits that do not
                // fill a whole byte at the end are dropped.
                buffer &= (1 << bits) - 1;
            }
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
            // The HMAC message is the step count as an 8-byte big-endian long. Second 59, for
            // example, gives step 1.
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSeconds / 30).array());
            // The low 4 bits of the last hash byte choose where 4 bytes are taken from: a last
            // byte of 0x5A gives offset 10, so bytes 10 to 13 are used. Masking the first of them
            // with 0x7f keeps the result positive.
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            // The remainder keeps the last six decimal digits: 123456789 gives 456789. %06d pads
            // short values, so 42 becomes 000042.
            return String.format("%06d", binary % 1_000_000);
        } catch (java.security.GeneralSecurityException e) {
            throw new AssertionError(e);
        }
    }

    private static CodeScanner scanner(MfaQrScanFragment scan) {
        try {
            // The fragment keeps its scanner in a private field named codeScanner; reading it by
            // reflection lets the test feed frames straight to it.
            Field field = MfaQrScanFragment.class.getDeclaredField("codeScanner");
            field.setAccessible(true);
            return (CodeScanner) field.get(scan);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A camera frame showing the QR code of the text. */
    private static Bitmap qrFrame(String text) {
        try {
            // The QR code is encoded into a 400 by 400 matrix. Each set module becomes a black
            // pixel and each clear one a white pixel, which gives the bitmap a clean frame to
            // decode.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            int[] pixels = new int[400 * 400];
            for (int y = 0; y < 400; y++) {
                for (int x = 0; x < 400; x++) {
                    pixels[y * 400 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, 400, 400, Bitmap.Config.ARGB_8888);
        } catch (com.google.zxing.WriterException e) {
            throw new AssertionError(e);
        }
    }

    /** What a reader decodes from the image an ImageView shows. */
    private static String decode(ImageView image) throws Exception {
        // Assumes the ImageView shows a BitmapDrawable. Its ARGB pixels go through ZXing's
        // luminance source and hybrid binarizer, and the reader tries its formats, so both the
        // barcode and the QR code decode here.
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
