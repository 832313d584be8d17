// Stand-in for XBannerUtils (com.github.xiaohaibin:XBanner), which no registry serves: only the members this app calls.
package com.stx.xhb.androidx;

import android.content.Context;

public class XBannerUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
