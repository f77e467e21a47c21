// Stand-in for code-scanner's CodeScannerView (the library is not served by the registry here): only the members this app calls.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view a CodeScanner shows its camera preview in. There is no camera here, so it is a plain
 * FrameLayout.
 */
public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
