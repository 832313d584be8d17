// Stand-in for OnInputConfirmListener (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.interfaces;

/** Called with the text of an input popup when it is confirmed. */
public interface OnInputConfirmListener {
    void onConfirm(String text);
}
