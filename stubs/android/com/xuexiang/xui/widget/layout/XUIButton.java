// Stand-in for XUIButton (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** A Button (XUI's rounds its corners; the stand-in is plain). */
public class XUIButton extends AppCompatButton {

    public XUIButton(Context context) {
        super(context);
    }

    public XUIButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** XUI fades the button while pressed; the stand-in only keeps the setting. */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        this.changeAlphaWhenPress = changeAlphaWhenPress;
    }

    private boolean changeAlphaWhenPress;
}
