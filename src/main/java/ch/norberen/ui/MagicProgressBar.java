package ch.norberen.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import ch.norberen.unige.R;

/**
 * Horizontal bar with round ends, filled from the left by a percentage (0 to 1) in the fill colour
 * over a light grey track.
 */
public class MagicProgressBar extends View {

    /**
     * Time an animation from 0 to 1 takes; shorter changes take proportionally less.
     */
    private static final long FULL_ANIMATION_DURATION = 800;
    private static final int TRACK_COLOR = 0xFFE0E0E0;

    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    private float mPercent;
    private ValueAnimator mAnimator;

    public MagicProgressBar(Context context) {
        super(context);
        init();
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MagicProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mFillPaint.setColor(ContextCompat.getColor(getContext(), R.color.progress_green));
        mBackgroundPaint.setColor(TRACK_COLOR);
    }

    public void setFillColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    /**
     * Moves the fill to percent (0 to 1) with an animation. A running animation is first brought to
     * its end, so two calls in a row (e.g. a reset to 0, then the new value) animate from the
     * first target to the second.
     */
    public void setSmoothPercent(float percent) {
        if (mAnimator != null) {
            mAnimator.end();
        }
        final float target = clamp(percent);
        mAnimator = ValueAnimator.ofFloat(mPercent, target);
        mAnimator.setDuration((long) (Math.abs(target - mPercent) * FULL_ANIMATION_DURATION));
        mAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPercent = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;

        mRect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);

        float fillWidth = width * mPercent;
        if (fillWidth > 0) {
            mRect.set(left, top, left + fillWidth, top + height);
            // A fill narrower than the bar's height gets a smaller radius, so it stays inside the
            // track's round end.
            float fillRadius = Math.min(radius, fillWidth / 2f);
            canvas.drawRoundRect(mRect, fillRadius, fillRadius, mFillPaint);
        }
    }

    private static float clamp(float percent) {
        return Math.max(0f, Math.min(1f, percent));
    }
}
