package com.belravex.module.home.widget.kdtablayout;

import android.graphics.Canvas;
import android.graphics.Rect;

/** Drawn by a KDTabLayout under (or behind) its current tab. */
public abstract class KDTabIndicator {
    /** Draws the indicator for the current tab, whose bounds are given. */
    public abstract void draw(Canvas canvas, Rect tabBounds);
}
