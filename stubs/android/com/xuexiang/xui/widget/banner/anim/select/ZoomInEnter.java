// Stand-in for ZoomInEnter (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.banner.anim.select;

/** The animation of a banner's selected indicator (the stand-in banner does not animate). */
public class ZoomInEnter {
}
