// Stand-in for XUI (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

/** XUI's global entry point. */
public final class XUI {

    private XUI() {
    }

    /** 1 for a phone, 2 for a small tablet (smallest width 600dp), 3 for a big tablet (720dp and up). */
    public static int getScreenType() {
        int sw = Resources.getSystem().getConfiguration().smallestScreenWidthDp;
        if (sw < 600) {
            return 1;
        }
        return sw < 720 ? 2 : 3;
    }

    /** The running application's context (XUI keeps the one given to its init). */
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The typeface of this font asset, or the default one when there is none. */
    public static Typeface getDefaultTypeface(String fontPath) {
        try {
            return Typeface.createFromAsset(getContext().getAssets(), fontPath);
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
