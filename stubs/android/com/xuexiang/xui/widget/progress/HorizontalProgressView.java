// Stand-in for HorizontalProgressView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal progress bar view (the stand-in draws nothing). */
public class HorizontalProgressView extends View {

    public HorizontalProgressView(Context context) {
        super(context);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
