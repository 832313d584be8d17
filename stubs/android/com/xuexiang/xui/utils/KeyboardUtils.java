// Stand-in for KeyboardUtils (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/** Tells listeners when the soft keyboard shows or hides (the visible part of the window shrinks by much). */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    public static void addKeyboardToggleListener(Activity act, final SoftKeyboardToggleListener listener) {
        final View root = act.findViewById(android.R.id.content);
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private Boolean visible;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                root.getWindowVisibleDisplayFrame(r);
                int height = root.getRootView().getHeight();
                boolean now = height - r.height() > height * 0.15f;
                if (visible == null || visible != now) {
                    visible = now;
                    listener.onToggleSoftKeyboard(now);
                }
            }
        });
    }
}
