// Stand-in for OnCancelListener (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.interfaces;

/** Called when the cancel button of a confirm popup is clicked. */
public interface OnCancelListener {
    void onCancel();
}
