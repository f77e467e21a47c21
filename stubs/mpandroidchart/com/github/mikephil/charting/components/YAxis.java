// Stand-in for MPAndroidChart's YAxis (the library is not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis: BarChart has one on the left and one on the right. All its settings are in
 * AxisBase.
 */
public class YAxis extends AxisBase {
}
