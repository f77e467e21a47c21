/*
 * Robolectric tests that start three screens directly, once setUp has prepared the host and
 * started the main screen: the building map, the faculties bottom sheet and the card scanner. The
 * map and sheet tests check what is shown against the buildings and faculties read through
 * UNIGEDataManager. The scanner test installs two shadows. OneShotCamera hands a synthetic NV21
 * frame, built by cardFrame, to whatever one-shot callback the scanner has registered.
 * JpegYuvImage turns that frame into a JPEG, so the saved card picture can be read back through
 * MainActivity.loadCardImageFromStorage.
 */
package ch.norberen.campus;

import static ch.norberen.Views.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;

import ch.norberen.TestHost;
import ch.norberen.data.UNIGEDataManager;
import ch.norberen.data.pojo.PojoBuilding;
import ch.norberen.fragment.BottomSheetFaculties;
import ch.norberen.unige.ExtraFacultyActivity;
import ch.norberen.unige.MainActivity;
import ch.norberen.unige.PlanActivity;
import ch.norberen.unige.R;
import ch.norberen.unige.ScanCardActivity;
import io.realm.Realm;

/**
 * The screens nothing in the app opens yet (P5), started as a host would start them once the app
 * has started: the building map screen, the faculties sheet and the card scanner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCH-w360dp-h720dp-xhdpi")
public class UnopenedScreensTest {

    /**
     * Main screen started in setUp; the faculties sheet is shown in its fragment manager, and the
     * activity the sheet starts is read from its shadow.
     */
    private MainActivity mMain;

    @Before
    public void setUp() {
        TestHost.prepare();
        mMain = TestHost.startMain();
    }

    @Test
    public void planScreenShowsEveryBuildingOnItsMap() {
        PlanActivity plan = Robolectric.buildActivity(PlanActivity.class).setup().get();
        TestHost.waitFor(() -> true);
        MapView view = plan.findViewById(R.id.mapview);
        // One-element array so the lambda passed to getMapAsync can store the map that arrives
        // later.
        GoogleMap[] map = new GoogleMap[1];
        view.getMapAsync(m -> map[0] = m);
        TestHost.waitFor(() -> map[0] != null);

        for (PojoBuilding building : UNIGEDataManager.getInstance().getBuildingsFromDb()) {
            Point at = map[0].getProjection().toScreenLocation(new LatLng(building.getLatitude(), building.getLongitude()));
            // Each building's projected point must fall strictly inside the map view's bounds; the
            // building's name is the failure message.
            assertTrue(building.getName(), at.x > 0 && at.x < view.getWidth() && at.y > 0 && at.y < view.getHeight());
        }
        PojoBuilding first = UNIGEDataManager.getInstance().getBuildingsFromDb().get(0);
        Point at = map[0].getProjection().toScreenLocation(new LatLng(first.getLatitude(), first.getLongitude()));
        long now = SystemClock.uptimeMillis();
        // A down and an up 80 ms apart at the first building's projected point make a tap on its
        // marker.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, at.x, at.y, 0));
        TestHost.waitFor(() -> true);
        // The building's title is looked up inside the map view itself.
        assertEquals(first.getName(), ((TextView) view.findViewById(R.id.title_building)).getText().toString());
    }

    @Test
    public void facultiesSheetOpensTheChosenFaculty() {
        // Faculties "1" and "2" are copied out of Realm, so the sheet gets detached objects; it
        // lists them in the order asserted below.
        BottomSheetFaculties sheet = BottomSheetFaculties.newInstance(Realm.getDefaultInstance().copyFromRealm(
                UNIGEDataManager.getInstance().getFacultiesById(Arrays.asList("1", "2"))));
        sheet.show(mMain.getSupportFragmentManager(), null);
        TestHost.waitFor(() -> true);
        ViewGroup rows = sheet.getDialog().findViewById(R.id.data_container);
        assertEquals(Arrays.asList("Faculté des sciences", "Faculté des lettres"), texts(rows));

        // The second row is "Faculté des lettres", so that faculty's screen is started.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf(mMain).getNextStartedActivity();
        assertEquals(ExtraFacultyActivity.class.getName(), next.getComponent().getClassName());
        // The faculty screen is built from the captured intent, so it receives the extras the
        // sheet put in.
        ExtraFacultyActivity faculty = Robolectric.buildActivity(ExtraFacultyActivity.class, next).setup().get();
        TestHost.waitFor(() -> true);
        assertTrue(texts(faculty.findViewById(R.id.contact_recyclerview)).contains("M. Bastien Clerc"));
    }

    @Test
    @Config(shadows = {JpegYuvImage.class, OneShotCamera.class})
    public void cardScannerReadsTheCardAndReturnsItsCodeAndPicture() throws Exception {
        // Camera id 0 is registered as a back camera with orientation 90 before the activity
        // starts, so the scanner finds a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        ScanCardActivity scan = Robolectric.buildActivity(ScanCardActivity.class).setup().get();
        BarcodeView scanner = scan.findViewById(R.id.barcode_scanner);
        // The window hands the preview its surface, as the system does once the view is shown.
        TextureView preview = (TextureView) scanner.getChildAt(0);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        // The listener is called by hand with the view's own size, standing for the system's call
        // once the surface exists.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
        // The button is used only once the preview is running.
        TestHost.waitFor(scanner::isPreviewActive);

        TextView button = scan.findViewById(R.id.button_take_picture);
        assertEquals(scan.getString(R.string.start_scanner), button.getText().toString());
        button.performClick();
        assertEquals(scan.getString(R.string.stop_scanner), button.getText().toString());

        // The camera sees a card with a QR code until the screen shows what it read.
        Method manager = CameraInstance.class.getDeclaredMethod("getCameraManager");
        manager.setAccessible(true);
        Camera camera = ((CameraManager) manager.invoke(scanner.getCameraInstance())).getCamera();
        // The frame's size follows the camera's preview size, so the scanner reads it as a full
        // preview frame.
        byte[] frame = cardFrame(camera.getParameters().getPreviewSize(), "2071234567");
        TextView result = scan.findViewById(R.id.result_textview);
        // The frame is delivered again on each poll; deliver does nothing while no one-shot
        // request is pending, and polling stops once the result text is visible.
        TestHost.waitFor(() -> {
            ((OneShotCamera) Shadow.extract(camera)).deliver(frame);
            return result.getVisibility() == View.VISIBLE;
        });
        assertEquals("Code lu : 2071234567", result.getText().toString());
        assertNotNull(((ImageView) scan.findViewById(R.id.image_preview)).getDrawable());
        assertEquals(View.VISIBLE, scan.findViewById(R.id.button_retry).getVisibility());

        // After a read, the same button validates; the second click finishes with RESULT_OK and
        // the code and image folder as extras.
        assertEquals(scan.getString(R.string.validation), button.getText().toString());
        button.performClick();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent data = shadowOf(scan).getResultIntent();
        assertEquals("2071234567", data.getStringExtra(ScanCardActivity.EXTRA_CODE));
        // EXTRA_IMAGE names a directory holding card.jpg.
        assertTrue(new File(data.getStringExtra(ScanCardActivity.EXTRA_IMAGE), "card.jpg").length() > 0);
        // The picture kept is the one the app reads back.
        Bitmap card = mMain.loadCardImageFromStorage();
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
    }

    /** A grey camera frame (NV21) with the code's QR code in its middle. */
    private static byte[] cardFrame(Camera.Size size, String code) throws WriterException {
        // The QR side is half the frame height: for a 640x480 preview, a 240x240 matrix.
        BitMatrix qr = new MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        // NV21 holds a full luminance plane followed by half as many chroma bytes: 640x480 gives
        // 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // The value 128 leaves the chroma part, which the loop below never writes, neutral; the
        // loop fills only the luminance plane.
        Arrays.fill(frame, (byte) 128);
        // The code is centred: for 640x480 with a 240 matrix, left = 200 and top = 120.
        int left = (size.width - qr.getWidth()) / 2;
        int top = (size.height - qr.getHeight()) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                boolean dark = x >= left && y >= top && x < left + qr.getWidth() && y < top + qr.getHeight() && qr.get(x - left, y - top);
                // Dark modules get luminance 16 and everything else 220, a strong contrast for the
                // decoder.
                frame[y * size.width + x] = (byte) (dark ? 16 : 220);
            }
        }
        return frame;
    }

    /**
     * The JPEG encoder of camera frames, which this host lacks (YuvImage's native code): the
     * frame's luminance in the rectangle, as a grey picture.
     */
    /** A camera delivers one frame for each one-shot request (Robolectric's keeps the callback). */
    @Implements(Camera.class)
    public static class OneShotCamera extends ShadowCamera {

        /**
         * The real camera is passed back to the callback, as a camera does.
         */
        @RealObject
        private Camera mCamera;
        /**
         * The pending one-shot callback; it is null once delivered.
         */
        private Camera.PreviewCallback mOneShot;

        @Implementation
        @Override
        protected synchronized void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
            // A new request replaces any earlier one. super is not called, so Robolectric's own
            // handling of the callback is bypassed.
            mOneShot = callback;
        }

        void deliver(byte[] frame) {
            Camera.PreviewCallback callback;
            // The request is taken and cleared before the call, so a request the callback makes
            // for the next frame is kept rather than wiped.
            synchronized (this) {
                callback = mOneShot;
                mOneShot = null;
            }
            if (callback != null) {
                callback.onPreviewFrame(frame, mCamera);
            }
        }
    }

    @Implements(YuvImage.class)
    public static class JpegYuvImage {

        @RealObject
        private YuvImage mImage;

        @Implementation
        protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
            Bitmap picture = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
            for (int y = 0; y < rect.height(); y++) {
                for (int x = 0; x < rect.width(); x++) {
                    // Luminance of pixel (x, y) of the rectangle, at row offset times frame width;
                    // masking with 0xff reads the byte as 0 to 255.
                    int luma = mImage.getYuvData()[(rect.top + y) * mImage.getWidth() + rect.left + x] & 0xff;
                    // Luminance is copied into red, green and blue with opaque alpha: 220 gives
                    // 0xffdcdcdc.
                    picture.setPixel(x, y, 0xff000000 | luma << 16 | luma << 8 | luma);
                }
            }
            // The JPEG written is this grey picture; the result of compress is returned as the
            // encoder's result.
            return picture.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }
    }
}
