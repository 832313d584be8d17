// Stand-in for StatusView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.popupwindow.status;

/** The states a StatusView shows. */
public enum Status {
    NONE, LOADING, COMPLETE, ERROR, CUSTOM
}
