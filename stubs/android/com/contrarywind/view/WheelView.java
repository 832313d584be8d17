// Stand-in for WheelView (com.contrarywind:wheelview of Android-PickerView), which no registry serves: only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.graphics.Typeface;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/** A wheel of items with one current item (the stand-in draws nothing and keeps the state). */
public class WheelView extends View {

    public enum DividerType { FILL, WRAP, CIRCLE }

    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;
    private int textColorCenter;
    private Typeface typeface;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** The current item; out-of-range values are clamped to the adapter's items. */
    public void setCurrentItem(int currentItem) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this.currentItem);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public DividerType getDividerType() {
        return dividerType;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
    }
}
