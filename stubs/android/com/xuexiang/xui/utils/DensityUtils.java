// Stand-in for DensityUtils (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;

/** dp to px. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
