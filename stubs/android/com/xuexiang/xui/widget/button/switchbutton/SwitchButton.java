// Stand-in for SwitchButton (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/** A checkable switch (XUI's draws a sliding thumb; the stand-in keeps the checked state). */
public class SwitchButton extends CompoundButton {

    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private android.graphics.drawable.Drawable mThumbDrawable;
    private android.graphics.drawable.Drawable mBackDrawable;
    private OnCheckedChangeListener mListener;

    public void setThumbDrawable(android.graphics.drawable.Drawable thumbDrawable) {
        mThumbDrawable = thumbDrawable;
        invalidate();
    }

    public void setBackDrawable(android.graphics.drawable.Drawable backDrawable) {
        mBackDrawable = backDrawable;
        setBackground(backDrawable);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    /** Sets the state without telling the listener. */
    public void setCheckedImmediatelyNoEvent(boolean checked) {
        super.setOnCheckedChangeListener(null);
        setChecked(checked);
        super.setOnCheckedChangeListener(mListener);
    }

    /** Flips the state at once (the listener hears it). */
    public void toggleImmediately() {
        setChecked(!isChecked());
    }

    /** Flips the state without telling the listener. */
    public void toggleImmediatelyNoEvent() {
        setCheckedImmediatelyNoEvent(!isChecked());
    }

    /** Sets the state without telling the listener. */
    public void setCheckedNoEvent(boolean checked) {
        setCheckedImmediatelyNoEvent(checked);
    }
}
