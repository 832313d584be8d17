// Stand-in for ViewfinderView (com.github.xuexiangjys:XQRCode), which no registry serves: only the members this app calls.
package com.xuexiang.xqrcode.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The scan frame drawn over the camera (the stand-in draws nothing). */
public class ViewfinderView extends View {

    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
