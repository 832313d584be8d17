// Stand-in for FullScreenPopupView (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

/** A popup whose content fills the window. */
public class FullScreenPopupView extends BasePopupView {

    /** Holds the popup's content (a FrameLayout, so content inflated into it gets FrameLayout.LayoutParams). */
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        addView(fullPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    protected ViewGroup getPopupContentContainer() {
        return fullPopupContainer;
    }
}
