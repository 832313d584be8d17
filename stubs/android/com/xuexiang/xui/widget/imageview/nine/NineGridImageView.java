// Stand-in for NineGridImageView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.imageview.nine;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A layout for a grid of up to nine images. */
public class NineGridImageView extends FrameLayout {

    public NineGridImageView(Context context) {
        super(context);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
