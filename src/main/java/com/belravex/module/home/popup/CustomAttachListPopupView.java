/*
 * AttachListPopupView that passes both layout ids straight to its parent and replaces the dark and
 * light theme hooks with empty methods, so neither theme step changes anything.
 */
package com.belravex.module.home.popup;

import android.content.Context;

import com.lxj.xpopup.impl.AttachListPopupView;

public class CustomAttachListPopupView extends AttachListPopupView {
    public CustomAttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context, bindLayoutId, bindItemLayoutId);
    }

    @Override
    protected void applyDarkTheme() {

    }

    @Override
    protected void applyLightTheme() {

    }
}
