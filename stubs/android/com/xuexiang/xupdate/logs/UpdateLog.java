// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.logs;

import android.util.Log;

/** XUpdate's log, on android.util.Log with the tag "XUpdate". */
public final class UpdateLog {
    private static final String TAG = "XUpdate";
    static boolean sDebug = true;

    private UpdateLog() {
    }

    public static void debug(boolean debug) {
        sDebug = debug;
    }

    public static void d(String msg) {
        if (sDebug) Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
