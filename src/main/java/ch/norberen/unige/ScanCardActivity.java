/*
 * Scans a barcode from the camera preview, then shows the scanned code with a cropped still frame
 * and returns both to the caller. onCreate wires the views and calls setScannerBarcode, which
 * builds a barcode callback and a one-shot preview callback, before setButtonTakePicture, which
 * needs the BarcodeView. A single button is reused across stages: it toggles scanning through the
 * shared mCanScan flag, and after a capture it turns into a validate button. Retry resets the
 * shared state and brings back the scan button, and onResume/onPause keep the camera in step with
 * the activity lifecycle.
 */
package ch.norberen.unige;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import ch.norberen.aklibrary.utilities.Log;
import ch.norberen.ui.CustomButton;
import ch.norberen.ui.TextViewCustom;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.SourceData;
import com.journeyapps.barcodescanner.camera.PreviewCallback;

import java.util.List;

public class ScanCardActivity extends UNIGEActivity {


    /**
     * Keys under which returnData puts the scanned text and the saved image path in the result
     * intent.
     */
    public static final String EXTRA_CODE = "extra_code";
    public static final String EXTRA_IMAGE = "extra_image";

    private ImageView mImageView;
    private RelativeLayout mFilter;
    private BarcodeView mBarcodeView;

    private TextViewCustom mInstruction;
    private TextViewCustom mResultData;

    private CustomButton mButton;
    private CustomButton mButtonRetry;

    private String mCode;
    private Bitmap mPicture;

    /**
     * Passed to decodeContinuous each time scanning is switched on, so it must exist before any
     * button handler runs.
     */
    private BarcodeCallback mCallback;

    /**
     * Gates both the button label and whether decoded results are accepted; starts false, so
     * nothing is decoded until the user presses the button.
     */
    private boolean mCanScan = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_card);
        setToolBar();
        mImageView = findViewById(R.id.image_preview);
        mFilter = findViewById(R.id.filter_picture_taken);
        mInstruction = findViewById(R.id.instruction_textview);
        mResultData = findViewById(R.id.result_textview);
        mFilter.setVisibility(View.GONE);
        mInstruction.setVisibility(View.VISIBLE);
        // Must run before setButtonTakePicture, because that method calls stopDecoding or
        // decodeContinuous on mBarcodeView, which is only looked up here.
        setScannerBarcode();
        setButtonTakePicture();
    }

    private void setScannerBarcode() {

        // Requested once per accepted barcode, so the still image is the frame shown right after
        // the code was read.
        final PreviewCallback mPrevCallback = new PreviewCallback() {
            @Override
            public void onPreview(SourceData sourceData) {

                // Maps the preview image view bounds onto the camera frame coordinates
                float heightFactor = sourceData.isRotated() ? (float) mBarcodeView.getHeight() / sourceData.getDataWidth() :
                        (float) mBarcodeView.getHeight() / sourceData.getDataHeight();
                float widthFactor = sourceData.isRotated() ? (float) mBarcodeView.getWidth() / sourceData.getDataHeight() :
                        (float) mBarcodeView.getWidth() / sourceData.getDataWidth();

                // When the frame is rotated, its width and height swap roles. For example, a
                // 540x960 view over a rotated 1920x1080 frame gives both factors 0.5, and an image
                // view at left 40, top 100, size 460x300 crops to Rect(80, 200, 1000, 800).
                int x1 = (int) (mImageView.getLeft() / widthFactor);
                int y1 = (int) (mImageView.getTop() / heightFactor);
                int x2 = (int) (x1 + mImageView.getWidth() / widthFactor);
                int y2 = (int) (y1 + mImageView.getHeight() / heightFactor);

                Rect cropRect = new Rect(x1, y1, x2, y2);
                sourceData.setCropRect(cropRect);

                // Kept in a field so the validate button can later save this same bitmap.
                mPicture = sourceData.getBitmap();

                setImageCaptured(mPicture);

            }

            @Override
            public void onPreviewError(Exception e) {
                Log.e("Preview error");
            }
        };


        mCallback = new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult barcodeResult) {
                // Results that arrive after scanning was switched off are ignored, and so are
                // results with no text.
                if (barcodeResult.getText() != null && mCanScan) {
                    mCode = barcodeResult.getText();
                    mBarcodeView.stopDecoding();
                    // Decoding is stopped first so that no further results overwrite mCode while
                    // the single preview frame is being captured.
                    mBarcodeView.getCameraInstance().requestPreview(mPrevCallback);
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> list) {

            }
        };
        mBarcodeView = findViewById(R.id.barcode_scanner);

    }

    //region Tools bar

    private void setToolBar() {
        Toolbar mToolbar = findViewById(R.id.my_toolbar);
        setToolbar(mToolbar);
        // Shows the up arrow, which onOptionsItemSelected routes to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setToolbarTitle(getResources().getString(R.string.scan));
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name; if it is absent the identifier is 0 and the
        // method returns 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getNavigationBarHeight() {
        boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        // The bar height is only looked up when the device has neither a permanent menu key nor a
        // back key; otherwise the result is 0.
        if (!hasMenuKey && !hasBackKey) {
            Resources resources = getResources();

            int orientation = resources.getConfiguration().orientation;
            int resourceId;
            if (isTablet(this)) {
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
            } else {
                // On phones in landscape the bar sits at the side, so its width is read instead of
                // a landscape height.
                resourceId = resources.getIdentifier(orientation == Configuration.ORIENTATION_PORTRAIT ? "navigation_bar_height" : "navigation_bar_width", "dimen", "android");
            }

            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    private boolean isTablet(Context c) {
        // Masks out the size bits of screenLayout, so large and extra-large screens both count as
        // tablets.
        return (c.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    private void setButtonTakePicture() {
        mButton = findViewById(R.id.button_take_picture);

        // After a retry mCanScan is false, so this branch resets the label to start and stops
        // decoding.
        if (mCanScan) {
            mButton.setText(getString(R.string.stop_scanner));
            mBarcodeView.decodeContinuous(mCallback);
        } else {
            mButton.setText(getString(R.string.start_scanner));
            mBarcodeView.stopDecoding();
        }

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press flips the flag and then starts or stops continuous decoding to match
                // it.
                mCanScan = !mCanScan;

                if (mCanScan) {
                    mButton.setText(getString(R.string.stop_scanner));
                    mBarcodeView.decodeContinuous(mCallback);

                } else {
                    mButton.setText(getString(R.string.start_scanner));
                    mBarcodeView.stopDecoding();
                }
            }
        });
    }


    private void setButtonValidate() {
        // Replaces the scan listener on the same button, so after a capture a press saves and
        // returns instead of toggling the scanner.
        mButton.setText(getString(R.string.validation));
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path comes from the inherited save helper and is passed on unchanged as the
                // image extra.
                String imgPath = saveCardToInternalStorage(mPicture);
                returnData(imgPath);
            }
        });
    }

    private void returnData(String imgPath) {
        Intent intentReturn = new Intent();
        intentReturn.putExtra(EXTRA_CODE, mCode);
        intentReturn.putExtra(EXTRA_IMAGE, imgPath);
        // finish() right after setResult delivers RESULT_OK with the code and path to the caller.
        setResult(RESULT_OK, intentReturn);
        finish();
    }

    private void setButtonRetry() {
        mButtonRetry = findViewById(R.id.button_retry);
        mButtonRetry.setVisibility(View.VISIBLE);
        mButtonRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the code, picture and flag means a later capture cannot reuse data from
                // the previous scan.
                mCode = null;
                mPicture = null;
                mCanScan = false;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mFilter.setVisibility(View.GONE);
                        mInstruction.setVisibility(View.VISIBLE);
                        mResultData.setVisibility(View.GONE);
                        // Re-binds the main button to scanning, undoing the validate listener set
                        // by setButtonValidate.
                        setButtonTakePicture();
                        mImageView.setImageBitmap(null);
                        mButtonRetry.setVisibility(View.GONE);
                    }
                });
            }
        });
    }

    private void setImageCaptured(final Bitmap bitmap) {

        // The view changes are posted with runOnUiThread so they happen on the UI thread whichever
        // thread the preview callback ran on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFilter.setVisibility(View.VISIBLE);
                mInstruction.setVisibility(View.GONE);
                mResultData.setVisibility(View.VISIBLE);
                // Fills the result string resource with mCode, which the barcode callback set
                // before requesting the preview.
                mResultData.setText(getResources().getString(R.string.result_card_data, mCode));
                setButtonRetry();
                setButtonValidate();
                mImageView.setImageBitmap(bitmap);
            }
        });
    }
    //endregion

    //region event life
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow acts as back, and super still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }




    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the camera preview each time the activity returns to the foreground.
        mBarcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing releases the camera while the activity is not in the foreground; onResume starts
        // it again.
        mBarcodeView.pause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //endregion


}
