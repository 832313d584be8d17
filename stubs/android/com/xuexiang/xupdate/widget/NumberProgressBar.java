// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A progress bar that draws the reached part and the percentage. */
public class NumberProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mReachedBarColor = 0xFF0A79F3;
    private int mProgressTextColor = 0xFF0A79F3;
    private int mProgress;
    private int mMax = 100;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores attrs, unlike XUpdate's bar, which reads its colors and sizes from them.
     */
    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReachedBarColor(int color) {
        mReachedBarColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        mProgressTextColor = color;
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        if (progress >= 0 && progress <= mMax) {
            mProgress = progress;
            invalidate();
        }
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub draws only the reached part, while XUpdate's bar also draws the unreached part
        // after it.
        float end = getWidth() * (float) mProgress / mMax;
        mPaint.setColor(mReachedBarColor);
        canvas.drawRect(0, getHeight() / 2f - 2, end, getHeight() / 2f + 2, mPaint);
        mPaint.setColor(mProgressTextColor);
        mPaint.setTextSize(getHeight() * 0.6f);
        canvas.drawText(mProgress * 100 / mMax + "%", Math.min(end, getWidth() - mPaint.measureText("100%")), getHeight() * 0.7f, mPaint);
    }
}
