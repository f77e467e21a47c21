/*
 * Forwards only the (Context, AttributeSet) constructor to BottomBehavior, the form
 * CoordinatorLayout needs to build a behavior from layout XML.
 */
package ch.norberen.ui;

import android.content.Context;
import android.util.AttributeSet;

import it.sephiroth.android.library.bottomnavigation.BottomBehavior;

public class CustomBottomNavBehavior extends BottomBehavior {

    public CustomBottomNavBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
