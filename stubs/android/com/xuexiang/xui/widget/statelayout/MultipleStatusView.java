// Stand-in for XUI's MultipleStatusView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A layout that shows its content, or instead a loading or an empty state. */
public class MultipleStatusView extends RelativeLayout {

    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;

    private int viewStatus = STATUS_CONTENT;

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getViewStatus() {
        return viewStatus;
    }

    public void showLoading() {
        show(STATUS_LOADING);
    }

    public void showEmpty() {
        show(STATUS_EMPTY);
    }

    public void showContent() {
        show(STATUS_CONTENT);
    }

    private void show(int status) {
        viewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        }
    }
}
