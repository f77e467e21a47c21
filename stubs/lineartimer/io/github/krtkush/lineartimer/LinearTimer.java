// Stand-in for LinearTimer's LinearTimer (the library is not served by the registry here): only the members this app calls.
package io.github.krtkush.lineartimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Fills the arc of a LinearTimerView from the pre-fill angle to the full circle over the given
 * duration, in real time, on the main thread.
 */
public class LinearTimer {

    /** Time between two redraws of the arc, in ms. */
    private static final long FRAME_MS = 16;

    private final LinearTimerView view;
    private final long duration;
    private final float preFillAngle;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };
    private long startTime;

    private LinearTimer(Builder builder) {
        view = builder.view;
        duration = builder.duration;
        preFillAngle = Math.max(0f, Math.min(360f, builder.preFillAngle));
    }

    /**
     * Starts filling the arc from the pre-fill angle. A timer started later on the same view
     * takes the view over and this one stops.
     */
    public void startTimer() {
        handler.removeCallbacks(tick);
        view.setTimer(this);
        startTime = SystemClock.uptimeMillis();
        update();
    }

    private void update() {
        if (view.getTimer() != this) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startTime;
        float fraction = duration <= 0 ? 1f : Math.min(1f, elapsed / (float) duration);
        view.setElapsedAngle(preFillAngle + (360f - preFillAngle) * fraction);
        if (fraction < 1f) {
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    public static class Builder {

        private LinearTimerView view;
        private long duration;
        private float preFillAngle;

        public Builder linearTimerView(LinearTimerView view) {
            this.view = view;
            return this;
        }

        /** Time to fill the rest of the circle, in ms. */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        /** Angle already filled when the timer starts, in degrees. */
        public Builder preFillAngle(float preFillAngle) {
            this.preFillAngle = preFillAngle;
            return this;
        }

        public LinearTimer build() {
            if (view == null) {
                throw new IllegalStateException("linearTimerView is required");
            }
            return new LinearTimer(this);
        }
    }
}
