// Stand-in for ResUtils (com.github.xuexiangjys:XUtil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import com.xuexiang.xutil.XUtil;

/** Resource look-ups through the application context. */
public final class ResUtils {
    private ResUtils() {
    }

    public static String getString(int resId) {
        return XUtil.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(XUtil.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(XUtil.getContext(), resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return XUtil.getContext().getResources().getDimensionPixelSize(resId);
    }
}
