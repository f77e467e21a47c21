// Stand-in for code-scanner's CodeScanner (the library is not served by the registry here): only the members this app calls, plus decode(Bitmap) to feed it a camera frame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes codes from the frames of a preview shown in a CodeScannerView. There is no camera
 * here: frames are handed in with decode(Bitmap) and are only decoded while the preview runs.
 */
public class CodeScanner {

    private final CodeScannerView scannerView;
    private ScanMode scanMode = ScanMode.SINGLE;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        if (context == null || view == null) {
            throw new NullPointerException("context and view are required");
        }
        scannerView = view;
    }

    public void setScanMode(@NonNull ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void startPreview() {
        previewActive = true;
    }

    /** Stops the preview and frees the camera. */
    public void releaseResources() {
        previewActive = false;
    }

    /**
     * Decodes one camera frame with ZXing. While the preview runs, a decoded code goes to the
     * decode callback; in SINGLE mode the preview stops first, in CONTINUOUS mode it keeps
     * running. Frames that hold no code, or arrive while the preview is stopped, are dropped.
     */
    public void decode(@NonNull Bitmap frame) {
        if (!previewActive) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap bitmap = new BinaryBitmap(
                new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new MultiFormatReader().decode(bitmap, hints);
        } catch (NotFoundException e) {
            return;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            callback.onDecoded(result);
        }
    }
}
