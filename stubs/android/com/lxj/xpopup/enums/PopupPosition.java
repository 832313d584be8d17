// Stand-in for PopupPosition (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.enums;

/** Where a popup sits (recorded by the stand-in). */
public enum PopupPosition {
    Bottom
}
