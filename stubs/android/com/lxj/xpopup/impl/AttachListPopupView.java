// Stand-in for AttachListPopupView (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A column of texts; a click on one calls the listener with its position and text, then dismisses. */
public class AttachListPopupView extends AttachPopupView {

    private String[] data;
    private OnSelectListener selectListener;
    private int contentGravity = android.view.Gravity.CENTER;

    public AttachListPopupView(Context context, String[] data, OnSelectListener selectListener) {
        super(context);
        this.data = data;
        this.selectListener = selectListener;
    }

    /** Built with its own layouts (the stand-in lays the texts out itself); setStringData gives the texts. */
    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        this(context, new String[0], null);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return this;
    }

    protected void applyDarkTheme() {
    }

    protected void applyLightTheme() {
    }

    @Override
    protected void addInnerContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setGravity(contentGravity);
            item.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onSelect(position, data[position]);
                }
                dismiss();
            });
            list.addView(item);
        }
        contentView = list;
        getPopupContentContainer().addView(list);
    }
}
