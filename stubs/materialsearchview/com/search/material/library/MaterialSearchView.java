// Stand-in for MaterialSearchView (the library is not served by the registry here): only the members this app calls.
package com.search.material.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Only used as a view type in a layout binding, so a plain FrameLayout.
 */
public class MaterialSearchView extends FrameLayout {

    public MaterialSearchView(Context context) {
        super(context);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
