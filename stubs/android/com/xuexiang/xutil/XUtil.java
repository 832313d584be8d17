// Stand-in for XUtil (com.github.xuexiangjys:XUtil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

/** Holds the application context for the other utilities. */
public final class XUtil {
    private static Context sContext;

    private XUtil() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The context given to init, or the running application's. */
    public static Context getContext() {
        if (sContext == null) {
            try {
                sContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("XUtil.init was not called", e);
            }
        }
        return sContext;
    }
}
