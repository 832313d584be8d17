package com.belravex.module.home.widget.kdtablayout;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of a KDTabLayout; it shows itself selected or not. */
public abstract class KDTab extends FrameLayout {
    private float horizontalPadding;

    public KDTab(Context context) {
        super(context);
    }

    public float getHorizontalPadding() {
        return horizontalPadding;
    }

    /** The space left and right of the content, in dp. */
    public void setHorizontalPadding(float horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        int px = (int) (horizontalPadding * getResources().getDisplayMetrics().density);
        setPadding(px, getPaddingTop(), px, getPaddingBottom());
    }

    /** Shows the tab selected or not. */
    public abstract void onSelectChanged(boolean selected);
}
