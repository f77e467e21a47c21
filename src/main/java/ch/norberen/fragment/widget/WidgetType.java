/*
 * Integer constants identifying widget kinds; values run from 0 to 9, no constant uses 5, and each
 * value is distinct.
 */
package ch.norberen.fragment.widget;

public class WidgetType {

    public static final int SEPARATOR = 0;
    public static final int NEWS = 1;
    public static final int AGENDA = 2;
    public static final int LIBRARIES = 3;
    public static final int RESTAURANTS = 4;
    public static final int MILESTONES = 6;
    public static final int MFA = 7;
    public static final int UNIPASS = 8;
    public static final int CAMPUS = 9;
}
