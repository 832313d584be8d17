// Stand-in for XUI's Badge (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.textview.badge;

/** A count shown on a target view. */
public interface Badge {
    Badge setBadgeNumber(int number);

    int getBadgeNumber();

    Badge setBadgePadding(float padding, boolean isDpValue);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);
}
