/*
 * Paints section labels in a strip at the right edge of a RecyclerView and turns touches there
 * into jumps. draw and onTouchEvent take the labels from the adapter only when it is a
 * SectionIndexer. Both split the height between the top and bottom margins evenly among the
 * labels. A touch in the strip picks the section under the finger, clamps it, scrolls to that
 * section's first position and redraws so the section can be highlighted. Touches elsewhere go to
 * the list as usual. Colour setters take resource ids and resolve them at once.
 */
package com.belravex.module.home.widget.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with an index bar on its right: the sections of its adapter (a SectionIndexer,
 * e.g. the brands' initials); touching a section scrolls the list to its first item.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density;
    /**
     * indexTextSize counts sp and is scaled by scaledDensity when drawn.
     */
    private int indexTextSize = 12, indexBarCornerRadius, previewPadding, previewTextSize = 50;
    private float indexBarTransparentValue = 0.6f, previewTransparentValue = 0.4f;
    /**
     * Margins count dp and are multiplied by density; horizontalMargin is also the strip's width.
     */
    private float topMargin, bottomMargin, horizontalMargin = 20f;
    private int indexBarColor, indexBarTextColor, highLightTextColor, previewColor, previewTextColor;
    private boolean indexBarVisible = true, highLightVisible, strokeVisible = true;
    /**
     * Stays -1 until the first touch in the strip, so no label is highlighted before then.
     */
    private int currentSection = -1;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    private Object[] sections() {
        Adapter<?> adapter = getAdapter();
        // Any other adapter gives null, which hides the bar and leaves touches to the list.
        return adapter instanceof SectionIndexer ? ((SectionIndexer) adapter).getSections() : null;
    }

    private float barLeft() {
        // For example, 1080 px wide at density 3 with the default 20 dp margin gives 1020.
        return getWidth() - horizontalMargin * density;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (!indexBarVisible || sections == null || sections.length == 0) {
            return;
        }
        float top = topMargin * density, height = getHeight() - top - bottomMargin * density;
        // For example, 26 sections over 520 px give slots of 20 px.
        float step = height / sections.length;
        paint.setTextSize(indexTextSize * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < sections.length; i++) {
            paint.setColor(highLightVisible && i == currentSection ? highLightTextColor : indexBarTextColor);
            // Labels are centred in the strip, with their baseline 0.7 of the way down their slot:
            // slot 2 of 20 px with no top margin sits at 54.
            canvas.drawText(String.valueOf(sections[i]), barLeft() + horizontalMargin * density / 2, top + step * (i + 0.7f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        Object[] sections = sections();
        if (indexBarVisible && sections != null && sections.length > 0 && e.getX() >= barLeft()) {
            float top = topMargin * density, height = getHeight() - top - bottomMargin * density;
            // For example, y 130 with top 10 and 20 px slots gives section 6; values out of range
            // are clamped on the next line.
            int section = (int) ((e.getY() - top) / (height / sections.length));
            currentSection = Math.max(0, Math.min(sections.length - 1, section));
            // The cast holds because sections() is non-null only for a SectionIndexer adapter.
            int position = ((SectionIndexer) getAdapter()).getPositionForSection(currentSection);
            // A LinearLayoutManager puts that position at the top; other managers get a plain
            // scrollToPosition.
            if (getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                scrollToPosition(position);
            }
            invalidate();
            // Every event in the strip is consumed, so the list itself does not scroll under the
            // finger.
            return true;
        }
        return super.onTouchEvent(e);
    }

    private int color(int res) {
        return ContextCompat.getColor(getContext(), res);
    }

    public void setIndexTextSize(int size) { indexTextSize = size; invalidate(); }
    public void setIndexBarColor(int colorRes) { indexBarColor = color(colorRes); invalidate(); }
    public void setIndexBarCornerRadius(int radius) { indexBarCornerRadius = radius; invalidate(); }
    public void setIndexBarTransparentValue(float value) { indexBarTransparentValue = value; invalidate(); }
    public void setIndexBarTopMargin(float margin) { topMargin = margin; invalidate(); }
    public void setIndexBarBottomMargin(float margin) { bottomMargin = margin; invalidate(); }
    public void setIndexBarHorizontalMargin(float margin) { horizontalMargin = margin; invalidate(); }
    public void setIndexBarTextColor(int colorRes) { indexBarTextColor = color(colorRes); invalidate(); }
    public void setIndexBarHighLightTextColor(int colorRes) { highLightTextColor = color(colorRes); invalidate(); }
    public void setIndexBarHighLightTextVisibility(boolean visible) { highLightVisible = visible; invalidate(); }
    public void setIndexBarStrokeVisibility(boolean visible) { strokeVisible = visible; invalidate(); }
    public void setIndexBarVisibility(boolean visible) { indexBarVisible = visible; invalidate(); }
    public void setPreviewColor(int colorRes) { previewColor = color(colorRes); }
    public void setPreviewPadding(int padding) { previewPadding = padding; }
    public void setPreviewTextColor(int colorRes) { previewTextColor = color(colorRes); }
    public void setPreviewTextSize(int size) { previewTextSize = size; }
    public void setPreviewTransparentValue(float value) { previewTransparentValue = value; }
}
