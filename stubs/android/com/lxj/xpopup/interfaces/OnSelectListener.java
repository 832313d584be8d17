// Stand-in for OnSelectListener (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.interfaces;

/** Told which item of a list popup was chosen. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
