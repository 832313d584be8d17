// Stand-in for StatusView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.popupwindow.status;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A bar that shows one of a loading, complete or error view. */
public class StatusView extends FrameLayout {
    private Status status = Status.NONE;
    private final View errorView;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        errorView = new TextView(context);
        addView(errorView);
    }

    public Status getStatus() { return status; }

    public void setStatus(Status status) {
        this.status = status;
        errorView.setVisibility(status == Status.ERROR ? VISIBLE : GONE);
    }

    public View getErrorView() { return errorView; }

    public void dismiss() { setStatus(Status.NONE); }
}
