package ch.norberen.utils;

/**
 * Called when a tagged button is clicked, with its tag and the click value (which may be null).
 */
public interface OnAkTagClickListener {
    void OnAkTagClickListener(String tag, String value);
}
