/*
 * Hosts zxing's decorated scanner view and hands its lifecycle to a CaptureManager. onCreate
 * insets the toolbar and footer, sets the toolbar as the action bar, then builds the manager and
 * starts decoding. Later lifecycle, state-saving and permission callbacks go to the same manager
 * after the superclass runs. This ties the camera to the activity's state.
 */
package ch.norberen.unige;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import ch.norberen.utils.InsetsHelper;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Camera barcode scanner started through zxing's IntentIntegrator (see
 * MainActivity.startScanProcess). CaptureManager reads the scan options from the intent, decodes
 * one barcode and returns it as the activity result, which the caller reads with
 * IntentIntegrator.parseActivityResult.
 */
public class BarcodeCaptureActivity extends UNIGEActivity {

    private CaptureManager mCapture;
    private DecoratedBarcodeView mBarcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.capture_appcompat);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        View footer = findViewById(R.id.footer);
        mBarcodeScannerView = findViewById(R.id.zxing_barcode_scanner);

        // Pads the toolbar by the status bar at the top and the footer by the navigation bar at
        // the bottom, keeping both clear of the system bars.
        InsetsHelper.applySystemBarsPadding(toolbar, false, true, false, false);
        InsetsHelper.applySystemBarsPadding(footer, false, false, false, true);

        setToolBar(toolbar);

        mCapture = new CaptureManager(this, mBarcodeScannerView);
        // Options come from the starting intent; the saved state restores the manager after a
        // recreation.
        mCapture.initializeFromIntent(getIntent(), savedInstanceState);
        // Must follow initializeFromIntent so decoding uses those options.
        mCapture.decode();
    }

    private void setToolBar(Toolbar toolbar) {
        setToolbar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.scanner_activity));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the camera preview once the activity itself has resumed.
        mCapture.onResume();
        sendAnalyticsScreen("Scanner", "BarcodeCaptureActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the camera with the activity so the preview doesn't run in the background.
        mCapture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCapture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mCapture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets the manager react to the answer for the camera permission it asks for.
        mCapture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Volume keys switch the torch, as in zxing's own capture screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the scanner view doesn't handle fall through to the default handling.
        return mBarcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
