/*
 * Callback that reports an item of type ITEM and its new checked state.
 */
package com.belravex.module.home.inter_face;

public interface OnCheckedChangedListener<ITEM>{
     void onCheckedChanged(ITEM data, boolean checkStatus);
}
