/*
 * A Drawable that paints a filled, blurred circle in one colour, centred on contentBounds rather
 * than on its own bounds. setContentBounds must be called before it draws anything useful.
 */
package com.belravex.module.home.widget.colorpickerRec;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A round shadow of the given colour under a pointer: drawn around the content bounds. */
public class DropShadowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect contentBounds = new Rect();
    private final int radius;

    public DropShadowDrawable(int shadowColor, int radius) {
        this.radius = radius;
        paint.setColor(shadowColor);
        // A blur of a quarter of the radius with no offset spreads the halo evenly on every side.
        paint.setShadowLayer(radius / 4f, 0, 0, shadowColor);
    }

    public void setContentBounds(Rect bounds) {
        contentBounds.set(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // The circle is never smaller than radius: content 40 by 60 with radius 10 gives max(10,
        // 20) = 20.
        float r = Math.max(radius, Math.min(contentBounds.width(), contentBounds.height()) / 2f);
        canvas.drawCircle(contentBounds.exactCenterX(), contentBounds.exactCenterY(), r, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
