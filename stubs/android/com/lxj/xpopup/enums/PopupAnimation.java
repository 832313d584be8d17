// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.enums;

/** How a popup comes in and goes out. */
public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateAlphaFromBottom, TranslateFromBottom, TranslateFromTop, NoAnimation
}
