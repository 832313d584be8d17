// Stand-in for ResUtils (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resource look-ups. */
public final class ResUtils {

    private ResUtils() {
    }

    public static int getColor(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static String getString(Context context, int stringResId) {
        return context.getString(stringResId);
    }
}
