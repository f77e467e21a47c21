// Stand-in for code-scanner's AutoFocusMode (the library is not served by the registry here): only the members this app calls.
package com.budiyev.android.codescanner;

/**
 * How the camera focuses. There is no camera here, so the mode is only kept.
 */
public enum AutoFocusMode {
    SAFE
}
