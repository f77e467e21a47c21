// Stand-in for MPAndroidChart's Description (the library is not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * When enabled, BarChart draws this text in its bottom right corner.
 */
public class Description {

    private boolean enabled = true;
    private final String text = "Description Label";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }
}
