/*
 * RelativeLayout that slides in from the top and out to the top over 500 ms each. show() makes the
 * view VISIBLE at once and plays the in animation, while hide() plays the out animation and leaves
 * the view VISIBLE until the listener sets GONE at its end.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import ch.norberen.unige.R;

public class AnimatingRelativeLayout extends RelativeLayout {
    Context context;
    Animation inAnimation;
    Animation outAnimation;

    public AnimatingRelativeLayout(Context context) {
        super(context);
        this.context = context;
        initAnimations();
    }

    public AnimatingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAnimations();
    }

    public AnimatingRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initAnimations();
    }

    private void initAnimations() {
        inAnimation = AnimationUtils.loadAnimation(this.context, R.anim.slide_in_from_top);
        // setDuration overrides whatever duration the animation resources declare.
        inAnimation.setDuration(500);

        outAnimation = AnimationUtils.loadAnimation(this.context, R.anim.slide_out_top);
        outAnimation.setDuration(500);

        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the default out animation carries this listener; an animation passed to
                // overrideDefaultOutAnimation must hide the view itself, or the view stays VISIBLE
                // after it ends.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        // Already visible and not sliding out: nothing happens, so the in animation does not replay.
        if (isVisible() && !(getAnimation() == outAnimation && !outAnimation.hasEnded())) { return; }
        this.show(true);
    }

    public void show(boolean animate) {
        if (animate) {
            this.startAnimation(this.inAnimation);
        }
        this.setVisibility(VISIBLE);
    }

    public void hide() {
        // During a slide-out the view is still VISIBLE, so calling hide() again restarts the out
        // animation.
        if (!isVisible()) { return; }
        this.hide(true);
    }

    public void hide(boolean animate) {
        if (animate) {
            this.startAnimation(this.outAnimation);
        } else {
            // Without animation the view goes GONE at once.
            this.setVisibility(GONE);
        }
    }

    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    /**
     * A replacement takes effect on the next show or hide call; no duration is set on it here.
     */
    public void overrideDefaultInAnimation(Animation animation) {
        inAnimation = animation;
    }

    public void overrideDefaultOutAnimation(Animation animation) {
        outAnimation = animation;
    }
}
