// Stand-in for aakira's ExpandableLinearLayout (the library is not served by the registry here): only the members this app calls.
package com.github.aakira.expandablelayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout that starts closed (zero height) and opens to the full height of its children.
 * toggle() animates the height between the two and reports each step to the listener.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    private static final long DURATION = 300;

    private ExpandableLayoutListener listener;
    private boolean expanded;
    /** Share of the full height shown: 0 closed, 1 open. */
    private float openFraction;
    private ValueAnimator animator;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void toggle() {
        move(!expanded);
    }

    private void move(final boolean open) {
        if (animator != null) {
            // A toggle during an animation turns it around from the current height.
            ValueAnimator running = animator;
            animator = null;
            running.removeAllListeners();
            running.cancel();
            if (listener != null) {
                listener.onAnimationEnd();
            }
        }
        expanded = open;
        if (listener != null) {
            listener.onAnimationStart();
            if (open) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }
        float target = open ? 1f : 0f;
        final ValueAnimator next = ValueAnimator.ofFloat(openFraction, target);
        next.setDuration((long) (DURATION * Math.abs(target - openFraction)));
        next.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                openFraction = (Float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        next.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator != next) {
                    return;
                }
                animator = null;
                if (listener != null) {
                    if (open) {
                        listener.onOpened();
                    } else {
                        listener.onClosed();
                    }
                    listener.onAnimationEnd();
                }
            }
        });
        animator = next;
        next.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (openFraction < 1f) {
            setMeasuredDimension(getMeasuredWidth(),
                    Math.round(getMeasuredHeight() * openFraction));
        }
    }
}
