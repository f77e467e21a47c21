// Stand-in for code-scanner's DecodeCallback (the library is not served by the registry here): only the members this app calls.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

/**
 * Receives each code decoded from a preview frame, on the thread that decoded it.
 */
public interface DecodeCallback {

    void onDecoded(@NonNull Result result);
}
