// Stand-in for XUI's BadgeView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A count shown on a target view: on the target itself when it is a TextView (hidden at 0), else held by the badge. */
public class BadgeView extends TextView implements Badge {

    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;

    public BadgeView(Context context) {
        super(context);
    }

    public BadgeView bindTarget(View target) {
        this.target = target;
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        return this;
    }

    public BadgeView setBadgeNumber(int number) {
        badgeNumber = number;
        String text = number > 99 ? "99+" : String.valueOf(number);
        setText(text);
        if (target instanceof TextView) {
            ((TextView) target).setText(number > 0 ? text : "");
            ((TextView) target).setGravity(badgeGravity);
            target.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        }
        setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }

    private float badgePadding;
    private float offsetX;
    private float offsetY;

    public BadgeView setBadgePadding(float padding, boolean isDpValue) {
        badgePadding = isDpValue ? padding * getResources().getDisplayMetrics().density : padding;
        setPadding((int) badgePadding, (int) badgePadding, (int) badgePadding, (int) badgePadding);
        return this;
    }

    public BadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float d = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        this.offsetX = offsetX * d;
        this.offsetY = offsetY * d;
        setTranslationX(-this.offsetX);
        setTranslationY(this.offsetY);
        return this;
    }
}
