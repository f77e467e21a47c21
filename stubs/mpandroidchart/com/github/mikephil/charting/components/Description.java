// Stand-in for MPAndroidChart's Description (the library is not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * BarChart draws no description; only the switch the app sets is kept.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
