/*
 * Rebuilds its tabs from the adapter whenever the adapter or tab mode changes, keeps one current
 * index, and draws the adapter's indicator behind the tab at that index. setCurrentItem is the one
 * path for selection: it marks every tab, redraws and notifies the listener. A ViewPager attached
 * through setViewPager drives it on each page selection.
 */
package com.belravex.module.home.widget.kdtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs built by a KDTabAdapter, with its indicator drawn under the current tab; it can
 * follow a ViewPager. Tab mode 1 spreads the tabs over the width, 2 keeps their own widths.
 */
public class KDTabLayout extends HorizontalScrollView {

    public interface OnTabChangeListener {
        void onTabChange(int position, boolean isStop);
    }

    /**
     * This is the scroll view's only child and holds all the tabs, so child indices are tab
     * positions.
     */
    private final LinearLayout strip;
    private KDTabAdapter contentAdapter;
    private KDTabIndicator indicator;
    private OnTabChangeListener listener;
    private int currentItem;
    private int tabMode = 1;
    private final Rect tabBounds = new Rect();

    public KDTabLayout(Context context) {
        this(context, null);
    }

    public KDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the strip to at least the viewport width, which mode 1's weighted tabs need to
        // fill it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A ViewGroup skips onDraw by default; without this the indicator is never drawn.
        setWillNotDraw(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
        rebuild();
    }

    public KDTabAdapter getContentAdapter() {
        return contentAdapter;
    }

    public void setContentAdapter(KDTabAdapter adapter) {
        contentAdapter = adapter;
        rebuild();
    }

    public void setOnKDTabChangeListener(OnTabChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    /** Selects the tab and tells the listener (isStop: the change is settled). */
    public void setCurrentItem(int position, boolean smooth) {
        // Out-of-range positions, including any before an adapter is set, are ignored without
        // notifying.
        if (position < 0 || position >= strip.getChildCount()) {
            return;
        }
        currentItem = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((KDTab) strip.getChildAt(i)).onSelectChanged(i == position);
        }
        invalidate();
        if (listener != null) {
            // This path always reports the change as settled.
            listener.onTabChange(position, true);
        }
    }

    /** Keeps the selected tab and the pager's page together. */
    public void setViewPager(ViewPager viewPager) {
        // Page selections from the pager select the matching tab, and the listener hears them like
        // any other change.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position, true);
            }
        });
        // Starts in step with the pager's current page.
        setCurrentItem(viewPager.getCurrentItem(), false);
    }

    private void rebuild() {
        strip.removeAllViews();
        indicator = null;
        if (contentAdapter == null) {
            return;
        }
        for (int i = 0; i < contentAdapter.getTabCount(); i++) {
            KDTab tab = contentAdapter.createTab(i);
            // Mode 1 gives each tab width 0 and weight 1, so four tabs share the width equally;
            // any other mode keeps each tab's own width.
            LinearLayout.LayoutParams lp = tabMode == 1
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            strip.addView(tab, lp);
            // Tabs are marked against currentItem before the range check below, which then resets
            // an index past the new count to 0.
            tab.onSelectChanged(i == currentItem);
        }
        indicator = contentAdapter.createIndicator();
        if (currentItem >= strip.getChildCount()) {
            currentItem = 0;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn in onDraw, before the children are drawn, so the indicator lies behind the tab
        // content; the bounds come from the tab's position inside the strip.
        if (indicator != null && currentItem < strip.getChildCount()) {
            View tab = strip.getChildAt(currentItem);
            tabBounds.set(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
            indicator.draw(canvas, tabBounds);
        }
        super.onDraw(canvas);
    }
}
