// Stand-in for FabTransitionActivity's SheetLayout (the library is not served by the registry here): only the members this app calls.
package com.github.fabtransitionactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A sheet that is hidden until expandFab() grows it out of its floating action button; the end
 * listener is called once it covers its full size. contractFab() shrinks it back into the button,
 * hides it and shows the button again if it was shown before.
 */
public class SheetLayout extends FrameLayout {

    private static final long DURATION = 300;

    private FloatingActionButton fab;
    private OnFabAnimationEndListener fabAnimationEndListener;
    private boolean expanded;
    private boolean fabWasShown;

    public SheetLayout(Context context) {
        this(context, null);
    }

    public SheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    public void setFabAnimationEndListener(OnFabAnimationEndListener listener) {
        fabAnimationEndListener = listener;
    }

    public void expandFab() {
        if (expanded) {
            return;
        }
        expanded = true;
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        pivotOnFab();
        if (fab != null) {
            fabWasShown = fab.isOrWillBeShown();
            fab.hide();
        }
        setScaleX(0f);
        setScaleY(0f);
        setVisibility(VISIBLE);
        animate().scaleX(1f).scaleY(1f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                if (fabAnimationEndListener != null) {
                    fabAnimationEndListener.onFabAnimationEnd();
                }
            }
        });
    }

    public void contractFab() {
        if (!expanded) {
            return;
        }
        expanded = false;
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        pivotOnFab();
        animate().scaleX(0f).scaleY(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(INVISIBLE);
                setScaleX(1f);
                setScaleY(1f);
                if (fab != null && fabWasShown) {
                    fab.show();
                }
            }
        });
    }

    /** Puts the scaling centre on the centre of the button, or of the sheet without one. */
    private void pivotOnFab() {
        if (fab == null || fab.getWidth() == 0) {
            setPivotX(getWidth() / 2f);
            setPivotY(getHeight() / 2f);
            return;
        }
        int[] sheetLocation = new int[2];
        int[] fabLocation = new int[2];
        getLocationInWindow(sheetLocation);
        fab.getLocationInWindow(fabLocation);
        setPivotX(fabLocation[0] - sheetLocation[0] + fab.getWidth() / 2f);
        setPivotY(fabLocation[1] - sheetLocation[1] + fab.getHeight() / 2f);
    }

    public interface OnFabAnimationEndListener {

        void onFabAnimationEnd();
    }
}
