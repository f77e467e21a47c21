/*
 * Robolectric tests, run under a French-Swiss 360×720 xhdpi configuration, that call two library
 * entry points directly. The first test drives a small FlexibleViewModel subclass whose title
 * sources are created on demand for each shelf name. It then checks which source reaches
 * getLiveItems as the identifier changes. The second test calls each ApiModels helper on a real
 * platform object (a content URI, a JPEG stream, a vector drawable, an app bar, a view and a
 * foreground service) and asserts that the object reflects the call.
 */
package ch.norberen.publiccalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.tracing.ApiModels;
import androidx.work.impl.foreground.SystemForegroundService;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ch.norberen.unige.R;
import eu.davidea.flexibleadapter.livedata.FlexibleViewModel;

/** The public calls nothing in the app starts yet: FlexibleViewModel and ApiModels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class ViewModelAndApiModelsTest {

    /** Shelves by name, each a source of titles, shown as upper-case items. */
    private static final class Shelves extends FlexibleViewModel<List<String>, String, String> {
        /**
         * Keyed by shelf name and filled lazily by getSource, so the test can reach into it and
         * push values into the very LiveData the view model observes.
         */
        final Map<String, MutableLiveData<List<String>>> sources = new HashMap<>();
        /**
         * Counts getSource calls, which lets the test prove that asking for the same identifier
         * twice fetches nothing new.
         */
        int loads;

        @Override
        protected LiveData<List<String>> getSource(String shelf) {
            loads++;
            // computeIfAbsent hands back the same MutableLiveData for a repeated shelf, so later
            // setValue calls through sources land on the observed instance.
            return sources.computeIfAbsent(shelf, s -> new MutableLiveData<>());
        }

        @Override
        protected boolean isSourceValid(List<String> titles) {
            // A null list is the only rejected value; the test relies on it to check that an
            // invalid emission leaves the shown items unchanged.
            return titles != null;
        }

        @Override
        protected List<String> map(List<String> titles) {
            List<String> items = new ArrayList<>();
            // Iterates without a null check, so null lists must be filtered out by isSourceValid
            // before they get here.
            for (String title : titles) {
                items.add(title.toUpperCase());
            }
            return items;
        }
    }

    @Test
    public void flexibleViewModelMapsTheSourceOfTheLatestIdentifier() {
        Shelves shelves = new Shelves();
        List<List<String>> shown = new ArrayList<>();
        // The observer is always active and has no lifecycle owner, which keeps the live items
        // subscribed for the whole test.
        shelves.getLiveItems().observeForever(shown::add);

        shelves.loadSource("romans");
        // The entry exists only because loadSource just called getSource; before that, get would
        // return null.
        shelves.sources.get("romans").setValue(Arrays.asList("Germinal", "Candide"));
        assertEquals(Arrays.asList("GERMINAL", "CANDIDE"), shelves.getLiveItems().getValue());

        // An invalid source keeps the items; the same identifier again loads nothing.
        shelves.sources.get("romans").setValue(null);
        assertEquals(Arrays.asList("GERMINAL", "CANDIDE"), shelves.getLiveItems().getValue());
        shelves.loadSource("romans");
        // Still 1, because the second loadSource with "romans" did not call getSource again.
        assertEquals(1, shelves.loads);

        // Another identifier: its source is shown, the former one no longer reaches the items.
        shelves.loadSource("poesie");
        shelves.sources.get("poesie").setValue(Arrays.asList("Alcools"));
        // This update goes to the former source after the switch, so the assertion below shows it
        // is ignored.
        shelves.sources.get("romans").setValue(Arrays.asList("Nana"));
        assertEquals(Arrays.asList("ALCOOLS"), shelves.getLiveItems().getValue());
        assertEquals(2, shelves.loads);
    }

    @Test
    public void apiModelsForwardEachCallToThePlatform() throws Exception {
        // setup() runs the activity through create, start and resume, so it can serve as a context
        // and as a window for the views below.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        Uri photos = Uri.parse("content://media/external/images");
        // The URI and the descendants flag given here are both read back unchanged from the
        // returned trigger.
        JobInfo.TriggerContentUri trigger = ApiModels.createTriggerContentUri(photos, JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS);
        assertEquals(photos, trigger.getUri());
        assertEquals(JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS, trigger.getFlags());

        // A freshly created loader has no providers.
        assertTrue(ApiModels.createResourcesLoader().getProviders().isEmpty());

        // Exif read from a stream at its current position.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Three junk bytes come before the JPEG, so the image does not start at offset 0 of
            // the file.
            out.write(new byte[]{1, 2, 3});
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        try (InputStream in = new FileInputStream(photo)) {
            // Skipping the junk leaves the stream at the JPEG's first byte; the width read back is
            // the bitmap's 8 pixels only if Exif is parsed from that position.
            in.skip(3);
            ExifInterface exif = ApiModels.createExifInterface(in);
            assertEquals(8, exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0));
        }

        ImageView header = new ImageView(activity);
        // The constructor is used only for its side effect: it installs the vector drawable on
        // header, which the cast below relies on.
        new VectorChildFinder(activity, R.drawable.msc_top_background, header);
        VectorDrawableCompat vector = (VectorDrawableCompat) header.getDrawable();
        vector.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        assertEquals(View.LAYOUT_DIRECTION_RTL, ApiModels.getVectorLayoutDirection(vector));

        AppBarLayout appBar = new AppBarLayout(activity);
        ApiModels.setAppBarKeyboardNavigationCluster(appBar, true);
        assertTrue(appBar.isKeyboardNavigationCluster());

        // Window insets: none while detached, the window's once attached.
        FrameLayout snackbar = new FrameLayout(activity);
        // The view has no window yet, so the helper returns null.
        assertNull(ApiModels.getSnackbarRootWindowInsets(snackbar));
        activity.setContentView(snackbar);
        assertNotNull(ApiModels.getSnackbarRootWindowInsets(snackbar));

        SystemForegroundService service = Robolectric.buildService(SystemForegroundService.class).get();
        Notification notification = new NotificationCompat.Builder(activity, "work").setContentTitle("Synchronisation").build();
        // Notification id 7 and a foreground-service type of 0; the shadow then records the id and
        // the notification object passed in.
        ApiModels.startServiceForeground(service, 7, notification, 0);
        assertEquals(7, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(notification, shadowOf(service).getLastForegroundNotification());
    }
}
