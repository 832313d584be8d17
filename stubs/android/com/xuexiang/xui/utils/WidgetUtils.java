// Stand-in for WidgetUtils (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

/** Builders for common widgets. */
public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static LoadingDialog getLoadingDialog(Context context, String message) {
        return new LoadingDialog(context, message);
    }
}
