// Stand-in for XUIAlphaImageView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView that dims itself while pressed. */
public class XUIAlphaImageView extends AppCompatImageView {

    public XUIAlphaImageView(Context context) {
        super(context);
    }

    public XUIAlphaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
