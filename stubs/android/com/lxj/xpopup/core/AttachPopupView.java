// Stand-in for AttachPopupView (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;


/** A popup meant to hang off another view; the stand-in places its content at the top of the window. */
public class AttachPopupView extends BasePopupView {

    /** Holds the popup's content (a FrameLayout, so content inflated into it gets FrameLayout.LayoutParams). */
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    @Override
    protected ViewGroup getPopupContentContainer() {
        return attachPopupContainer;
    }
}
