// Stand-in for RecyclerViewHolder (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/** A view holder that finds (and keeps) its item's views by id. */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    public RecyclerViewHolder text(int viewId, CharSequence value) {
        TextView textView = findViewById(viewId);
        textView.setText(value);
        return this;
    }

    public RecyclerViewHolder textColorId(int viewId, int colorRes) {
        TextView textView = findViewById(viewId);
        textView.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public RecyclerViewHolder visible(int viewId, int visibility) {
        findViewById(viewId).setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder backgroundResId(int viewId, int backgroundRes) {
        findViewById(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** A click on an item. */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }
}
