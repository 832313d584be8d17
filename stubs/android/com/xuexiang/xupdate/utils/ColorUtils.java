// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

/** Colour look-ups. */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /** Whether a colour is dark enough for white text on it. */
    public static boolean isColorDark(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.382;
    }
}
