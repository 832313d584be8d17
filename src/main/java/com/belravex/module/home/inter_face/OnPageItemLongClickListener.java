/*
 * Callback for a long press on the item at a given position of a BaseQuickAdapter list.
 */
package com.belravex.module.home.inter_face;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnPageItemLongClickListener {
     boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
}
