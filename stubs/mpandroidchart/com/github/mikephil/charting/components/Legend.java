// Stand-in for MPAndroidChart's Legend (the library is not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * When enabled, BarChart draws a colour square and the label of each labelled data set under
 * the chart.
 */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
