// Stand-in for XRangeSlider (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A slider with a start and an end thumb between a min and a max (the stand-in draws nothing and keeps the state). */
public class XRangeSlider extends View {

    /** Told when a thumb moves. */
    public interface OnRangeSliderListener {
        void onMaxChanged(XRangeSlider slider, int maxValue);

        void onMinChanged(XRangeSlider slider, int minValue);
    }

    private int min = 0;
    private int max = 100;
    private int selectedMin = 0;
    private int selectedMax = 100;
    private OnRangeSliderListener listener;

    public XRangeSlider(Context context) {
        super(context);
    }

    public XRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeSliderListener(OnRangeSliderListener listener) {
        this.listener = listener;
    }

    /** Sets the range of the slider. */
    public void setMinMax(int min, int max) {
        this.min = min;
        this.max = max;
        selectedMin = Math.max(selectedMin, min);
        selectedMax = Math.min(selectedMax, max);
    }

    /** Places the thumbs and tells the listener. */
    public void setStartingMinMax(int startingMin, int startingMax) {
        selectedMin = Math.max(min, startingMin);
        selectedMax = Math.min(max, startingMax);
        if (listener != null) {
            listener.onMinChanged(this, selectedMin);
            listener.onMaxChanged(this, selectedMax);
        }
    }

    public int getSelectedMin() {
        return selectedMin;
    }

    public int getSelectedMax() {
        return selectedMax;
    }
}
