// Stand-in for CenterPopupView (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;


/** A popup whose content sits in the middle of the window. */
public class CenterPopupView extends BasePopupView {

    /** Holds the popup's content (a FrameLayout, so content inflated into it gets FrameLayout.LayoutParams). */
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        addView(centerPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected ViewGroup getPopupContentContainer() {
        return centerPopupContainer;
    }
}
