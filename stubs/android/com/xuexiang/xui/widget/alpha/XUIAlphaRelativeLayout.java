// Stand-in for XUIAlphaRelativeLayout (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout (XUI's dims itself while pressed; the stand-in is plain). */
public class XUIAlphaRelativeLayout extends RelativeLayout {

    public XUIAlphaRelativeLayout(Context context) {
        super(context);
    }

    public XUIAlphaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
