// Stand-in for LinearTimer's LinearTimerView (the library is not served by the registry here): only the members this app calls.
package io.github.krtkush.lineartimer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring whose elapsed part is drawn as an arc clockwise from the top. A LinearTimer sets the
 * arc angle as time goes by.
 */
public class LinearTimerView extends View {

    private static final int TRACK_COLOR = Color.rgb(224, 224, 224);
    private static final int ARC_COLOR = Color.rgb(96, 125, 139);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float defaultSize;
    private float elapsedAngle;
    private LinearTimer timer;

    public LinearTimerView(Context context) {
        this(context, null);
    }

    public LinearTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(3 * density);
        trackPaint.setColor(TRACK_COLOR);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(ARC_COLOR);
    }

    /** Sets the elapsed part, in degrees from 0 to 360, and redraws. */
    void setElapsedAngle(float angle) {
        elapsedAngle = Math.max(0f, Math.min(360f, angle));
        invalidate();
    }

    /** The timer that last started on this view; earlier timers stop updating it. */
    void setTimer(LinearTimer timer) {
        this.timer = timer;
    }

    LinearTimer getTimer() {
        return timer;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(defaultSize);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(width, height) - trackPaint.getStrokeWidth()) / 2;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(oval, trackPaint);
        canvas.drawArc(oval, -90f, elapsedAngle, false, arcPaint);
    }
}
