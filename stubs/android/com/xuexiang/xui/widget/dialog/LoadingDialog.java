// Stand-in for LoadingDialog (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;
import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener;

/** A dialog with a turning icon and a message. */
public class LoadingDialog extends Dialog {
    private final TextView message;
    private LoadingCancelListener cancelListener;

    public LoadingDialog(Context context, String msg) {
        super(context);
        message = new TextView(context);
        message.setText(msg);
        setContentView(message);
        setOnCancelListener(d -> { if (cancelListener != null) cancelListener.onCancelLoading(); });
    }

    public String getString(int resId) { return getContext().getString(resId); }

    public LoadingDialog setIconScale(float scale) { return this; }

    public LoadingDialog setLoadingSpeed(int speed) { return this; }

    public LoadingDialog setLoadingIcon(Drawable icon) { return this; }

    public LoadingDialog setLoadingIcon(int iconResId) { return this; }

    public LoadingDialog updateMessage(String msg) { message.setText(msg); return this; }

    public LoadingDialog setLoadingCancelListener(LoadingCancelListener listener) { cancelListener = listener; return this; }

    public boolean isLoading() { return isShowing(); }

    /** Lets go of the dialog: dismissed when still showing. */
    public void recycle() {
        if (isShowing()) dismiss();
    }
}
