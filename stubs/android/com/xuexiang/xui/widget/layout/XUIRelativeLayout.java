// Stand-in for XUIRelativeLayout (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import com.xuexiang.xui.widget.alpha.XUIAlphaRelativeLayout;

/** A RelativeLayout (XUI's can round its corners and draw borders; the stand-in is plain). */
public class XUIRelativeLayout extends XUIAlphaRelativeLayout {

    public XUIRelativeLayout(Context context) {
        super(context);
    }

    public XUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private final android.graphics.Paint mBorderPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /** The colour of the border line drawn round the layout. */
    public void setBorderColor(int borderColor) {
        mBorderPaint.setStyle(android.graphics.Paint.Style.STROKE);
        mBorderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mBorderPaint.getColor() != 0) {
            canvas.drawRect(0, 0, getWidth() - 1, getHeight() - 1, mBorderPaint);
        }
    }
}
