// Stand-in for FlycoPageIndicaor (com.flyco.pageindicator:FlycoPageIndicator_Lib), which no registry serves: only the members this app calls.
package com.flyco.pageindicator.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A page indicator (the stand-in draws nothing). */
public class FlycoPageIndicaor extends View {

    public FlycoPageIndicaor(Context context) {
        super(context);
    }

    public FlycoPageIndicaor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlycoPageIndicaor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
