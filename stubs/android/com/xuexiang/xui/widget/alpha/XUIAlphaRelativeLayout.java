// Stand-in for XUIAlphaRelativeLayout (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout that dims itself while pressed. */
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

    private boolean mChangeAlphaWhenPress = true;

    /** Whether the view dims to half while pressed. */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        mChangeAlphaWhenPress = changeAlphaWhenPress;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        if (mChangeAlphaWhenPress && isEnabled()) {
            setAlpha(pressed ? 0.5f : 1f);
        }
    }
}
