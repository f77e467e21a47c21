/*
 * Draws the view's drawable as a center-cropped disc over a slightly larger grey disc that shows
 * as a ring. setImageDrawable and onSizeChanged only mark the shader dirty. The next onDraw then
 * calls updateShader, which turns the drawable into a bitmap with getBitmap and builds a
 * BitmapShader whose matrix crops and centres it. onDraw paints the grey disc first and then the
 * image disc, inset by the border width.
 */
package ch.norberen.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws its image center-cropped into a circle inside a thin light ring.
 */
public class CircleImage extends AppCompatImageView {

    private final Paint mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mShaderMatrix = new Matrix();

    /**
     * Converted to pixels in init, so at density 2 the ring is 3 px wide.
     */
    private static final float BORDER_WIDTH_DP = 1.5f;
    private static final int BORDER_COLOR = 0xFFDDDDDD;

    private float mBorderWidth;

    /**
     * Rebuilt on the next draw after the image or the size changed.
     */
    private Bitmap mBitmap;
    /**
     * Starts true, so the first onDraw builds the shader even when no image or size change came
     * before it.
     */
    private boolean mShaderDirty = true;

    public CircleImage(Context context) {
        super(context);
        init();
    }

    public CircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mBorderWidth = BORDER_WIDTH_DP * getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.FILL);
        mBorderPaint.setColor(BORDER_COLOR);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // setImageBitmap and setImageResource both end here.
        mShaderDirty = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mShaderDirty = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no room inside the padding nothing is drawn and the shader stays dirty for a later
        // draw.
        if (width <= 0 || height <= 0) {
            return;
        }
        if (mShaderDirty) {
            updateShader(width, height);
        }

        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // The smaller side sets the radius: in a 100x60 content area the grey disc has radius 30
        // and the image disc 30 minus the border width.
        float outerRadius = Math.min(width, height) / 2f;

        // The ring is a filled disc under the image.
        canvas.drawCircle(cx, cy, outerRadius, mBorderPaint);
        // Without an image only the grey disc shows.
        if (mBitmap != null) {
            canvas.drawCircle(cx, cy, outerRadius - mBorderWidth, mBitmapPaint);
        }
    }

    private void updateShader(int width, int height) {
        // Cleared first, so a missing image is not looked up again on every draw; only a new
        // drawable or a size change sets it back.
        mShaderDirty = false;
        mBitmap = getBitmap(getDrawable());
        if (mBitmap == null) {
            mBitmapPaint.setShader(null);
            return;
        }
        BitmapShader shader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Center crop: scale so the bitmap covers the view, then center it.
        float scale;
        float dx = 0;
        float dy = 0;
        // Compares aspect ratios without dividing. A 200x100 bitmap in a 100x100 area gives 20000
        // > 10000, so height decides: scale 1, dx = (100 - 200) / 2 = -50, cutting 50 px off each
        // side.
        if (mBitmap.getWidth() * height > width * mBitmap.getHeight()) {
            scale = height / (float) mBitmap.getHeight();
            dx = (width - mBitmap.getWidth() * scale) / 2f;
        } else {
            scale = width / (float) mBitmap.getWidth();
            dy = (height - mBitmap.getHeight() * scale) / 2f;
        }
        mShaderMatrix.setScale(scale, scale);
        // The padding offset moves the bitmap into the content area, where onDraw centres both
        // discs.
        mShaderMatrix.postTranslate(dx + getPaddingLeft(), dy + getPaddingTop());
        shader.setLocalMatrix(mShaderMatrix);
        mBitmapPaint.setShader(shader);
    }

    /**
     * A drawable that is not a bitmap is drawn into one of its own size, or of the view's size when
     * it has none (e.g. a colour).
     */
    private Bitmap getBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Before layout the view's size is 0, so a drawable without its own size gives null until
        // a size change marks the shader dirty again.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
        if (w <= 0 || h <= 0) {
            return null;
        }
        // A non-bitmap drawable gets a fresh bitmap on every rebuild.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
