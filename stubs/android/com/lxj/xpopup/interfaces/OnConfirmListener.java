// Stand-in for OnConfirmListener (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.interfaces;

/** Called when the confirm button of a confirm popup is clicked. */
public interface OnConfirmListener {
    void onConfirm();
}
