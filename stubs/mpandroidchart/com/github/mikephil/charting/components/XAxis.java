// Stand-in for MPAndroidChart's XAxis (the library is not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis. Its labels are drawn above the chart area unless the position is BOTTOM.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP,
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
