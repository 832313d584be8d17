// Stand-in for BottomPopupView (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;


/** A popup whose content sits at the bottom of the window, full width. */
public class BottomPopupView extends BasePopupView {

    /** Holds the popup's content (a FrameLayout, so content inflated into it gets FrameLayout.LayoutParams). */
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    protected ViewGroup getPopupContentContainer() {
        return bottomPopupContainer;
    }
}
