/*
 * KDTabLayout calls draw from its onDraw with the current tab's bounds, and this class only turns
 * those bounds into a rectangle. Sizes are kept in dp and converted to pixels at each draw. Every
 * setter invalidates the owning layout so the next frame shows the change.
 */
package com.belravex.module.home.widget.kdtablayout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * A rounded rectangle under the current tab: mode 0 fills the tab's width (less marginHorizontal),
 * centred vertically at indicatorHeight; mode 1 is a bar of indicatorHeight at the bottom.
 */
public class KDRecIndicator extends KDTabIndicator {
    private final KDTabLayout tabLayout;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float indicatorHeight = 4f;
    private float marginBottom;
    private float marginHorizontal;
    private float cornerRadius;
    private int color;
    private int mode = 1;

    public KDRecIndicator(KDTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    /**
     * Converts dp to pixels with the layout's display density: at density 3, the default height 4
     * becomes 12 px.
     */
    private float dp(float v) {
        return v * tabLayout.getResources().getDisplayMetrics().density;
    }

    @Override
    public void draw(Canvas canvas, Rect tab) {
        paint.setColor(color);
        float h = dp(indicatorHeight);
        // Mode 0 centres the bar on the tab: centerY 50 and h 12 give bottom 56 and top 44. Any
        // other mode sits marginBottom above the tab's bottom.
        float bottom = mode == 0 ? tab.centerY() + h / 2 : tab.bottom - dp(marginBottom);
        // The rectangle spans the tab's width less marginHorizontal on each side.
        RectF r = new RectF(tab.left + dp(marginHorizontal), bottom - h, tab.right - dp(marginHorizontal), bottom);
        canvas.drawRoundRect(r, dp(cornerRadius), dp(cornerRadius), paint);
    }

    public float getIndicatorHeight() { return indicatorHeight; }
    public void setIndicatorHeight(float indicatorHeight) { this.indicatorHeight = indicatorHeight; tabLayout.invalidate(); }
    public float getMarginBottom() { return marginBottom; }
    public void setMarginBottom(float marginBottom) { this.marginBottom = marginBottom; tabLayout.invalidate(); }
    public float getMarginHorizontal() { return marginHorizontal; }
    public void setMarginHorizontal(float marginHorizontal) { this.marginHorizontal = marginHorizontal; tabLayout.invalidate(); }
    public float getCornerRadius() { return cornerRadius; }
    public void setCornerRadius(float cornerRadius) { this.cornerRadius = cornerRadius; tabLayout.invalidate(); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; tabLayout.invalidate(); }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; tabLayout.invalidate(); }
}
