// Stand-in for XUILinearLayout (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

/** A LinearLayout (XUI's can round its corners and draw borders; the stand-in is plain). */
public class XUILinearLayout extends XUIAlphaLinearLayout {

    public XUILinearLayout(Context context) {
        super(context);
    }

    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUILinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int mHideRadiusSide;

    /** The side whose corners stay square (0 none, 1 top, 2 right, 3 bottom, 4 left). */
    public void setHideRadiusSide(int hideRadiusSide) {
        // Stored but never read here, so unlike in XUI no corner changes shape.
        mHideRadiusSide = hideRadiusSide;
        invalidate();
    }
}
