// Stand-in for FlowTagLayout (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/** A layout of tags from a BaseTagAdapter (the stand-in lays them out in a wrapping-free row); a click on a tag tells the listener. */
public class FlowTagLayout extends LinearLayout {

    /** Told when a tag is clicked. */
    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    private BaseTagAdapter adapter;
    private OnTagSelectListener selectListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseTagAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
    }

    public BaseTagAdapter getAdapter() {
        return adapter;
    }

    /** Replaces the adapter's tags. */
    @SuppressWarnings("unchecked")
    public void clearAndAddTags(List tags) {
        if (adapter != null) {
            adapter.clearAndAddTags(tags);
        }
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        selectListener = listener;
    }

    private void reload() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            child.setOnClickListener(v -> {
                if (selectListener != null) {
                    List<Integer> selected = new ArrayList<>();
                    selected.add(position);
                    selectListener.onItemSelect(this, position, selected);
                }
            });
            addView(child);
        }
    }
}
