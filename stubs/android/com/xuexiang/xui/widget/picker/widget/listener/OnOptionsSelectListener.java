// Stand-in for OnOptionsSelectListener (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

/** Called when the picker's submit button is clicked with the chosen index of each column. */
public interface OnOptionsSelectListener {
    /** @return true to keep the picker open, false to let it close */
    boolean onOptionsSelect(View view, int options1, int options2, int options3);
}
