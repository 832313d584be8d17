/*
 * Supplies a new, empty mutable map of popup views keyed by string on each call.
 */
package com.belravex.module.home.view.fragment

import com.lxj.xpopup.core.BasePopupView

internal object NavHomeFragmentPopViewMapClosure2 : () -> MutableMap<String, BasePopupView> {
    override fun invoke(): MutableMap<String, BasePopupView> {
        return mutableMapOf()
    }
}
