// Stand-in for CustomSlideToUnlockView (com.qdong:slide-to-unlock-view), which no registry serves: only the members this app calls.
package com.qdong.slide_to_unlock_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A slide-to-unlock bar, built in code. The app reaches two of its fields by reflection, so
 * their names matter: rl_root (the bar's background layout) and tv_hint (the hint text).
 */
public class CustomSlideToUnlockView extends RelativeLayout {

    private RelativeLayout rl_root;
    private TextView tv_hint;

    public CustomSlideToUnlockView(Context context) {
        this(context, null);
    }

    public CustomSlideToUnlockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the bar and hint are built. No slider is drawn and touches are not handled, unlike the
     * library view, which unlocks when its slider is dragged.
     */
    public CustomSlideToUnlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rl_root = new RelativeLayout(context);
        tv_hint = new TextView(context);
        tv_hint.setGravity(Gravity.CENTER);
        rl_root.addView(tv_hint, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(rl_root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
