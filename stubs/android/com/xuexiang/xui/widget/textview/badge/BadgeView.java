// Stand-in for XUI's BadgeView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A count shown on a target view: on the target itself when it is a TextView; hidden at 0. */
public class BadgeView extends TextView {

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
        }
        if (target != null) {
            target.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public int getBadgeNumber() {
        return badgeNumber;
    }
}
