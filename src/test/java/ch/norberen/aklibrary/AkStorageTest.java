/*
 * Uses aklibrary's storage, encryption, logging and utility helpers through their public calls,
 * after `TestHost.prepare` has set the library up on the Robolectric application.
 * `AkInternalStorage` writes to the app's files and cache directories, and the test reads those
 * directories directly to check what was written and what cache cleaning removes. The log, AES and
 * utility checks are independent of each other. Only the dialog check needs an activity, which it
 * starts itself.
 */
package ch.norberen.aklibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import ch.norberen.TestHost;
import ch.norberen.aklibrary.storage.AkInternalStorage;
import ch.norberen.aklibrary.utilities.AkAes;
import ch.norberen.aklibrary.utilities.AkLogFile;
import ch.norberen.aklibrary.utilities.AkUtilities;

/** aklibrary's internal storage, AES, log file and utilities, used as a caller of the library uses them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class AkStorageTest {

    private Application mApp;

    @Before
    public void setUp() {
        // Sets AkLibrary up on this application, as the app does at its start.
        TestHost.prepare();
        // The application whose files and cache directories the storage calls write into.
        mApp = RuntimeEnvironment.getApplication();
    }

    @Test
    public void internalStorageKeepsTextObjectsFilesAndImages() throws Exception {
        AkInternalStorage storage = AkInternalStorage.getInstance();
        storage.saveString("greeting", "Bonjour Genève");
        assertEquals("Bonjour Genève", storage.loadString("greeting"));
        // A key that was never saved loads as an empty string, not null.
        assertEquals("", storage.loadString("never-saved"));

        ArrayList<String> rooms = new ArrayList<>(Arrays.asList("A201", "Salle des Tilleuls"));
        // Saved objects come back equal. After `deleteObject`, loading the same key gives null.
        assertTrue(storage.saveObject("rooms", rooms));
        assertEquals(rooms, storage.loadObject("rooms"));
        storage.deleteObject("rooms");
        assertNull(storage.loadObject("rooms"));

        // The `true` flag stores in the cache directory instead, as `fileExistsInCache` confirms.
        assertTrue(storage.saveObject("rooms", rooms, true));
        assertTrue(storage.fileExistsInCache("rooms"));
        assertEquals(rooms, storage.loadObject("rooms", true));
        storage.deleteFromCache("rooms");
        assertFalse(storage.fileExistsInCache("rooms"));

        // The image is downloaded into the cache from the API base plus a path, then decoded into
        // a Bitmap of non-zero size.
        assertTrue(storage.saveImageFromUrl("tilleuls.png", mApp.getString(ch.norberen.unige.R.string.api_hd) + "images/buildings/tilleuls.png", true));
        Bitmap image = storage.loadBitmap("tilleuls.png", true);
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
        // An address that serves no image makes the save return false.
        assertFalse(storage.saveImageFromUrl("none.png", "http://127.0.0.1:1/none.png", true));

        // Cleaning keeps what is newer than the limit and deletes what is older.
        storage.cleanCache(3600);
        // A file just written is newer than the 3600 limit, so cleaning keeps it.
        assertTrue(storage.fileExistsInCache("tilleuls.png"));
        File cached = new File(mApp.getCacheDir(), "tilleuls.png");
        // Backdates the file's modification time by 7,200,000 ms (two hours), past the limit, so
        // the next clean deletes it.
        cached.setLastModified(cached.lastModified() - 7200_000);
        storage.cleanCache(3600);
        assertFalse(storage.fileExistsInCache("tilleuls.png"));

        byte[] bytes = "Plan du 2e étage".getBytes(StandardCharsets.UTF_8);
        // The stream's bytes land unchanged in the app's files directory under the given name.
        storage.copyToLocalStorage(new ByteArrayInputStream(bytes), "plan.txt");
        assertArrayEquals(bytes, Files.readAllBytes(new File(mApp.getFilesDir(), "plan.txt").toPath()));
    }

    @Test
    public void logFileReadsBackItsLinesAndKeepsTheNewestWhenFull() {
        AkLogFile log = new AkLogFile(mApp, "campus");
        log.log("Connexion à Genève");
        // Each entry ends with " -> message" and a newline; the prefix before the arrow is not
        // checked.
        assertTrue(log.read().endsWith(" -> Connexion à Genève\n"));

        // Past its maximum size the file drops its oldest lines.
        String filler = "x".repeat(200);
        // 600 entries of more than 200 characters each, over 120,000 characters in all, push the
        // file past its size limit.
        for (int i = 0; i < 600; i++) {
            log.log("ligne " + i + " " + filler);
        }
        String text = log.read();
        assertFalse(text.contains("Connexion à Genève"));
        assertFalse(text.contains(" -> ligne 0 "));
        assertTrue(text.contains(" -> ligne 599 "));
        // The file ends up shorter than the filler alone would need, while the newest line is
        // kept.
        assertTrue(text.length() < 600 * filler.length());

        // After `clear` the log reads back as an empty string.
        log.clear();
        assertEquals("", log.read());
    }

    @Test
    public void aesAndUtilitiesAsCallersUseThem() throws Exception {
        // The key is 16 characters long; the 5-character key below gives a null result instead of
        // a ciphertext.
        AkAes aes = new AkAes("0123456789abcdef");
        String secret = aes.encrypt("Carte n° 21-345-678");
        assertNotEquals("Carte n° 21-345-678", secret);
        assertEquals("Carte n° 21-345-678", aes.decrypt(secret));
        // The same text twice gives two different ciphertexts.
        assertNotEquals(secret, aes.encrypt("Carte n° 21-345-678"));
        // A key of a length AES does not take encrypts nothing.
        assertNull(new AkAes("court").encrypt("Carte"));

        // `SHA1` returns the digest as a lower-case hex string.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", AkUtilities.SHA1("abc"));
        // Each byte becomes two lower-case hex digits, zero-padded, with 0xff read as unsigned: 0
        // gives "00", 0xff gives "ff" and 0x10 gives "10".
        assertEquals("00ff10", AkUtilities.convertToHex(new byte[]{0, (byte) 0xff, 0x10}));
        assertEquals("Genève", AkUtilities.ucFirst("genève"));
        // nonce, time, stamp, the stamp's first half, the nonce's second half.
        assertEquals(AkUtilities.SHA1("n1ts1s1"), AkUtilities.createApiKey("n1", "s1", "t"));
        // A stamp of the requested length, made only of ASCII letters and digits.
        String stamp = AkUtilities.createStamp(24);
        assertTrue(stamp, stamp.matches("[0-9A-Za-z]{24}"));
        // xhdpi: two pixels a dp.
        assertEquals(96, AkUtilities.getSizeInPixels(mApp, 48));

        // Counts how many times the confirm callback runs.
        AtomicInteger confirmed = new AtomicInteger();
        ch.norberen.unige.MainActivity main = TestHost.startMain();
        AkUtilities.confirmAction(main, "Effacer le journal ?", "Oui", "Non", confirmed::incrementAndGet);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button dismisses the dialog without running the callback, so the count
        // stays at 0.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestHost.waitFor(() -> true);
        assertEquals(0, confirmed.get());
        AkUtilities.confirmAction(main, "Effacer le journal ?", "Oui", "Non", confirmed::incrementAndGet);
        // The second dialog is now the latest one, and its positive button runs the callback once.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestHost.waitFor(() -> true);
        assertEquals(1, confirmed.get());
    }
}
