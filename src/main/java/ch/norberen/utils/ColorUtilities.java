package ch.norberen.utils;

import android.graphics.Color;

public class ColorUtilities {

    /**
     * Multiplies the red, green and blue components by factor (below 1 gives a darker colour);
     * alpha is kept.
     */
    public static int darker(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }
}
