// Stand-in for LoadingDialog (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog with a loading icon and a message. */
public class LoadingDialog extends Dialog {

    private final ImageView icon;
    private final TextView message;

    public LoadingDialog(Context context, String msg) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        icon = new ImageView(context);
        message = new TextView(context);
        message.setText(msg);
        content.addView(icon);
        content.addView(message);
        setContentView(content);
    }

    public String getString(int resId) {
        return getContext().getString(resId);
    }

    public LoadingDialog setIconScale(float iconScale) {
        icon.setScaleX(iconScale);
        icon.setScaleY(iconScale);
        return this;
    }

    public LoadingDialog setLoadingSpeed(int speed) {
        return this;
    }

    public LoadingDialog setLoadingIcon(int iconResId) {
        icon.setImageResource(iconResId);
        return this;
    }

    public void updateMessage(String msg) {
        message.setText(msg);
    }
}
