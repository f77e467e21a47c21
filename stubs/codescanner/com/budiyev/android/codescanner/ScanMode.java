// Stand-in for code-scanner's ScanMode (the library is not served by the registry here): only the members this app calls.
package com.budiyev.android.codescanner;

/**
 * What the scanner does after a code was decoded.
 */
public enum ScanMode {
    /** Stop the preview after the first decoded code. */
    SINGLE,
    /** Keep the preview running and go on decoding. */
    CONTINUOUS
}
