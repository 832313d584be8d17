// Stand-in for RoundButton (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** A Button (XUI's has a rounded background; the stand-in is plain). */
public class RoundButton extends Button {

    public RoundButton(Context context) {
        super(context);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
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

    /** The colour of the button's border line. */
    public void setBorderColor(int color) {
        android.graphics.drawable.Drawable background = getBackground();
        if (background instanceof android.graphics.drawable.GradientDrawable) {
            ((android.graphics.drawable.GradientDrawable) background).setStroke(1, color);
        }
    }
}
