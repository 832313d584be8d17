// Stand-in for MultipleStatusView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** A layout that shows its content (its own children) or a loading, empty, error or no-network view in their place. */
public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00, STATUS_LOADING = 0x01, STATUS_EMPTY = 0x02, STATUS_ERROR = 0x03, STATUS_NO_NETWORK = 0x04;
    private int viewStatus = STATUS_CONTENT;
    private View errorView;
    private View emptyView;
    private View noNetworkView;
    private int emptyViewResId, errorViewResId, noNetworkViewResId;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the app declares XUI's attributes msv_emptyView, msv_errorView, msv_noNetworkView (the layouts shown by
        // showEmpty(), showError(), showNoNetwork()), set on the view or in the app's theme
        emptyViewResId = layoutAttr(attrs, "msv_emptyView");
        errorViewResId = layoutAttr(attrs, "msv_errorView");
        noNetworkViewResId = layoutAttr(attrs, "msv_noNetworkView");
    }

    private int layoutAttr(AttributeSet attrs, String name) {
        int attr = getResources().getIdentifier(name, "attr", getContext().getPackageName());
        if (attr == 0) return 0;
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{attr});
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id;
    }

    /** The view shown by showEmpty(). */
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = emptyViewResId != 0 ? LayoutInflater.from(getContext()).inflate(emptyViewResId, this, false) : new TextView(getContext());
            // the library's own says there is no data: the app's 暂无数据
            if (emptyViewResId == 0) ((TextView) emptyView).setText(getResources().getIdentifier("home_no_data_error", "string", getContext().getPackageName()));
            emptyView.setVisibility(GONE);
            addView(emptyView);
        }
        return emptyView;
    }

    public int getViewStatus() { return viewStatus; }

    public View getErrorView() { return errorView; }

    public void showError() {
        if (errorView == null) {
            errorView = errorViewResId != 0 ? LayoutInflater.from(getContext()).inflate(errorViewResId, this, false) : new TextView(getContext());
            errorView.setOnClickListener(onRetryClickListener);
            addView(errorView);
        }
        show(errorView, STATUS_ERROR);
    }

    public void showNoNetwork() {
        if (noNetworkView == null && noNetworkViewResId != 0) {
            noNetworkView = LayoutInflater.from(getContext()).inflate(noNetworkViewResId, this, false);
            // the app's no-network view may have a back button (btn_back): it calls setOnBackClickListener's listener
            View back = noNetworkView.findViewById(getResources().getIdentifier("btn_back", "id", getContext().getPackageName()));
            if (back != null) back.setOnClickListener(v -> { if (onBackClickListener != null) onBackClickListener.onClick(v); });
            addView(noNetworkView);
        }
        show(noNetworkView, STATUS_NO_NETWORK);
    }

    public void showLoading() { show(null, STATUS_LOADING); }

    public void showEmpty() {
        show(getEmptyView(), STATUS_EMPTY);
    }

    public void showContent() {
        show(null, STATUS_CONTENT);
    }

    /** Shows [view] alone, as XUI does for a status, or (null for content) the content children alone. */
    private void show(View view, int status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean content = child != emptyView && child != errorView && child != noNetworkView;
            child.setVisibility(child == view || (status == STATUS_CONTENT && content) ? VISIBLE : GONE);
        }
        viewStatus = status;
    }

    private OnClickListener onRetryClickListener;

    /** Called when the error or empty view is clicked to try again. */
    public void setOnRetryClickListener(OnClickListener listener) {
        onRetryClickListener = listener;
        getEmptyView().setOnClickListener(listener);
        if (errorView != null) errorView.setOnClickListener(listener);
    }

    private OnClickListener onBackClickListener;

    /** Called when the back button (btn_back) of the no-network view is clicked. */
    public void setOnBackClickListener(OnClickListener listener) {
        onBackClickListener = listener;
    }
}
