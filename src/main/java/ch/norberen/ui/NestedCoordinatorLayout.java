/*
 * Lets a CoordinatorLayout sit inside another nested-scrolling parent and share each scroll with
 * it. As a parent, it receives start, pre-scroll, scroll, fling and stop calls from a scrolling
 * descendant. It runs them through the superclass first, then forwards what remains upward through
 * its own child-side dispatch methods. The child side delegates entirely to mChildHelper, which
 * keeps track of the outer parent for each scroll type. Dispatches reach that parent only between
 * a startNestedScroll and a stopNestedScroll, which onStartNestedScroll and onStopNestedScroll
 * issue in step with the descendant.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;

/**
 * CoordinatorLayout that is also a nested-scrolling child: the scrolls its children send are
 * first given to its own behaviours (e.g. its collapsing app bar), and what they leave is passed
 * on to the scrolling parent it sits in (e.g. the screen's CoordinatorLayout), so both can react
 * to one gesture.
 */
public class NestedCoordinatorLayout extends CoordinatorLayout implements NestedScrollingChild3 {

    /**
     * Created in every constructor right after super, so it is still null while the superclass
     * constructor runs.
     */
    private final NestedScrollingChildHelper mChildHelper;

    public NestedCoordinatorLayout(@NonNull Context context) {
        // Delegates to the two-argument constructor, so the helper setup below covers this path
        // too.
        this(context, null);
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mChildHelper = new NestedScrollingChildHelper(this);
        // Must come after the helper exists: any earlier call found no helper and was dropped, and
        // a helper left disabled forwards nothing upward.
        setNestedScrollingEnabled(true);
    }

    public NestedCoordinatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // This constructor doesn't chain to the others, so it repeats both setup steps in the same
        // order.
        super(context, attrs, defStyleAttr);
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    // -------------------------------------------------------------------------
    // As a parent: take the scroll, then hand it on upwards
    // -------------------------------------------------------------------------

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Asks this layout's own behaviours whether they take the scroll.
        boolean handledHere = super.onStartNestedScroll(child, target, axes, type);
        // Computed before the return, so the upward scroll is always started and the outer parent
        // is registered before any pre-scroll is forwarded.
        boolean handledAbove = startNestedScroll(axes, type);
        // Accepting when either side accepts keeps the descendant sending events even if only the
        // outer parent reacts.
        return handledHere || handledAbove;
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        super.onStopNestedScroll(target, type);
        // Ends the upward scroll of the same type after the behaviours stop, so the helper drops
        // the outer parent for that type.
        stopNestedScroll(type);
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // Separate arrays keep each level's share apart; the caller's consumed array may already
        // hold values and is only added to.
        int[] consumedHere = new int[2];
        super.onNestedPreScroll(target, dx, dy, consumedHere, type);
        int[] consumedAbove = new int[2];
        // Only the remainder goes upward. For example, with dy = 30 and behaviours taking 20, the
        // outer parent is offered 10. If it takes all 10, consumed[1] grows by 30 and the
        // descendant scrolls nothing.
        dispatchNestedPreScroll(dx - consumedHere[0], dy - consumedHere[1], consumedAbove, null, type);
        consumed[0] += consumedHere[0] + consumedAbove[0];
        consumed[1] += consumedHere[1] + consumedAbove[1];
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type, @NonNull int[] consumed) {
        int[] consumedHere = new int[2];
        // Behaviours see the part of the scroll the descendant could not use.
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumedHere);
        consumed[0] += consumedHere[0];
        consumed[1] += consumedHere[1];
        // Whatever the behaviours took counts as consumed for the outer parent. For example,
        // dyUnconsumed = 15 with 5 taken here forwards dyConsumed + 5 and 10 unconsumed. The
        // caller's consumed array is passed on so the parent's share is added to it.
        dispatchNestedScroll(dxConsumed + consumedHere[0], dyConsumed + consumedHere[1],
                dxUnconsumed - consumedHere[0], dyUnconsumed - consumedHere[1], null, type, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // Short-circuits: when a behaviour claims the pre-fling, the outer parent is never offered
        // it.
        return super.onNestedPreFling(target, velocityX, velocityY) || dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        boolean handledHere = super.onNestedFling(target, velocityX, velocityY, consumed);
        // The outer parent is always told about the fling, marked consumed if the descendant or a
        // behaviour used it. The result is true if either level handled it.
        return dispatchNestedFling(velocityX, velocityY, consumed || handledHere) || handledHere;
    }

    // -------------------------------------------------------------------------
    // As a child: NestedScrollingChild3 through the helper
    // -------------------------------------------------------------------------

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // Called by View's constructor before the helper exists.
        if (mChildHelper != null) {
            mChildHelper.setNestedScrollingEnabled(enabled);
        }
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        // Unlike the setter, this has no null check, so it needs the helper already built.
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean startNestedScroll(int axes) {
        // The type-less forms are the helper's touch-type variants.
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public boolean startNestedScroll(int axes, int type) {
        return mChildHelper.startNestedScroll(axes, type);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }

    @Override
    public void stopNestedScroll(int type) {
        mChildHelper.stopNestedScroll(type);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean hasNestedScrollingParent(int type) {
        return mChildHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                        @Nullable int[] offsetInWindow, int type) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                                     @Nullable int[] offsetInWindow, int type, @NonNull int[] consumed) {
        // The consumed-array form that onNestedScroll uses to collect the outer parent's share.
        mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow,
                                           int type) {
        // onNestedPreScroll ignores this result and reads the consumed array instead.
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
