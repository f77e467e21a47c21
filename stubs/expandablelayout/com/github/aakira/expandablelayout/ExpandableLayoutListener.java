// Stand-in for aakira's ExpandableLayoutListener (the library is not served by the registry here): only the members this app calls.
package com.github.aakira.expandablelayout;

/**
 * Told about each open and close of an ExpandableLinearLayout, in this order:
 * onAnimationStart, onPreOpen (or onPreClose), then when the animation is over onOpened (or
 * onClosed) and onAnimationEnd. An animation cut short by a new toggle only gets onAnimationEnd.
 */
public interface ExpandableLayoutListener {

    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
