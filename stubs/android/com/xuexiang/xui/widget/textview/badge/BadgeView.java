// Stand-in for XUI's BadgeView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A count drawn over a target view (hidden at 0): the target and the badge share a frame put where the target was. */
public class BadgeView extends TextView implements Badge {

    private View target;
    private int badgeNumber;
    private int badgeGravity = Gravity.END | Gravity.TOP;

    public BadgeView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public BadgeView bindTarget(View target) {
        this.target = target;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (target.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout container = new FrameLayout(getContext());
            parent.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            container.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, badgeGravity));
        }
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.badgeGravity = gravity;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
            requestLayout();
        }
        return this;
    }

    public BadgeView setBadgeNumber(int number) {
        badgeNumber = number;
        setText(number > 99 ? "99+" : String.valueOf(number));
        // A negative number hides the badge here, whereas XUI's BadgeView draws a plain dot for it
        // and hides the badge only at 0.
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
