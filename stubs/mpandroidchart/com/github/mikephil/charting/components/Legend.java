// Stand-in for MPAndroidChart's Legend (the library is not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * BarChart draws no legend; only the switch the app sets is kept.
 */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
