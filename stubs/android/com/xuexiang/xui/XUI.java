// Stand-in for XUI (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui;

import android.content.res.Resources;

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
}
