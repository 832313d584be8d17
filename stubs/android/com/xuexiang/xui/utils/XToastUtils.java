// Stand-in for XToastUtils (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/** Short toasts on the application's context. */
public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(String message) {
        show(message);
    }

    public static void error(String message) {
        show(message);
    }

    public static void success(String message) {
        show(message);
    }

    private static void show(String message) {
        Context context = currentApplication();
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The running Application, as the framework keeps it (XUI keeps the one given to its init). */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
