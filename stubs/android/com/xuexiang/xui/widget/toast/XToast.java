// Stand-in for XToast (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

/** Styled toasts (normal, error, success, info, warning); here plain toasts with the configured gravity. */
public final class XToast {
    private XToast() {
    }

    public static final class Config {
        private static final Config INSTANCE = new Config();
        int gravity = -1, xOffset, yOffset;

        public static Config get() { return INSTANCE; }

        /**
         * setAlpha, setToastTypeface and allowQueue ignore their arguments in this stub, while
         * XUI's Config applies them to the toasts that follow.
         */
        public Config setAlpha(int alpha) { return this; }

        public Config setToastTypeface(Typeface typeface) { return this; }

        public Config allowQueue(boolean allow) { return this; }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }
    }

    private static Toast make(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        Config c = Config.INSTANCE;
        if (c.gravity != -1) toast.setGravity(c.gravity, c.xOffset, c.yOffset);
        return toast;
    }

    public static Toast normal(Context c, CharSequence m) { return make(c, m, Toast.LENGTH_SHORT); }
    public static Toast normal(Context c, CharSequence m, int d) { return make(c, m, d); }
    public static Toast normal(Context c, int m) { return make(c, c.getString(m), Toast.LENGTH_SHORT); }
    public static Toast normal(Context c, int m, int d) { return make(c, c.getString(m), d); }
    /**
     * Error, success, info and warning toasts all look like normal ones here, without the coloured
     * backgrounds and icons XUI gives each kind.
     */
    public static Toast error(Context c, CharSequence m) { return make(c, m, Toast.LENGTH_SHORT); }
    public static Toast error(Context c, CharSequence m, int d) { return make(c, m, d); }
    public static Toast error(Context c, int m) { return make(c, c.getString(m), Toast.LENGTH_SHORT); }
    public static Toast error(Context c, int m, int d) { return make(c, c.getString(m), d); }
    public static Toast success(Context c, CharSequence m) { return make(c, m, Toast.LENGTH_SHORT); }
    public static Toast success(Context c, CharSequence m, int d) { return make(c, m, d); }
    public static Toast success(Context c, int m) { return make(c, c.getString(m), Toast.LENGTH_SHORT); }
    public static Toast success(Context c, int m, int d) { return make(c, c.getString(m), d); }
    public static Toast info(Context c, CharSequence m) { return make(c, m, Toast.LENGTH_SHORT); }
    public static Toast info(Context c, CharSequence m, int d) { return make(c, m, d); }
    public static Toast info(Context c, int m) { return make(c, c.getString(m), Toast.LENGTH_SHORT); }
    public static Toast info(Context c, int m, int d) { return make(c, c.getString(m), d); }
    public static Toast warning(Context c, CharSequence m) { return make(c, m, Toast.LENGTH_SHORT); }
    public static Toast warning(Context c, CharSequence m, int d) { return make(c, m, d); }
    public static Toast warning(Context c, int m) { return make(c, c.getString(m), Toast.LENGTH_SHORT); }
    public static Toast warning(Context c, int m, int d) { return make(c, c.getString(m), d); }
}
