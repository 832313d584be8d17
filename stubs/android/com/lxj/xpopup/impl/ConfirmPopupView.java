// Stand-in for ConfirmPopupView (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** A centred dialog built in code: title, content, and cancel / confirm buttons. */
public class ConfirmPopupView extends CenterPopupView {

    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText = "取消";
    private CharSequence confirmText = "确定";
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (!TextUtils.isEmpty(cancelText)) {
            this.cancelText = cancelText;
        }
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (!TextUtils.isEmpty(confirmText)) {
            this.confirmText = confirmText;
        }
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setHideCancel(boolean isHideCancel) {
        this.isHideCancel = isHideCancel;
        return this;
    }

    /** Adds what stands between the content and the buttons (nothing here). */
    protected void addMiddle(LinearLayout box) {
    }

    /** Called when the confirm button is clicked. */
    protected void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    /**
     * This stub builds the title, the content, any addMiddle views and both buttons in code,
     * unlike XPopup's ConfirmPopupView, which inflates them from a layout resource. As in the
     * library, cancel calls its listener and then always dismisses, while confirm dismisses only
     * when popupInfo.autoDismiss is set.
     */
    @Override
    protected void addInnerContent() {
        Context c = getContext();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(0xFFFFFFFF);
        box.setPadding(pad, pad, pad, pad);

        TextView titleView = new TextView(c);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        box.addView(titleView);

        TextView contentView = new TextView(c);
        contentView.setText(content);
        contentView.setPadding(0, pad, 0, pad);
        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        box.addView(contentView);
        addMiddle(box);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(c);
        cancel.setText(cancelText);
        cancel.setGravity(Gravity.CENTER);
        cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        });
        TextView confirm = new TextView(c);
        confirm.setText(confirmText);
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(v -> {
            onConfirmClick();
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, pad * 3, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, pad * 3, 1f));
        box.addView(buttons);

        this.contentView = box;
        centerPopupContainer.addView(box);
    }
}
