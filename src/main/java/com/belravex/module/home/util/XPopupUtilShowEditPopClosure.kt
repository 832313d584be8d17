/*
 * Lets the keyboard's Done action confirm an input popup by reading the popup's edit text,
 * trimming it and passing it to the stored confirm listener.
 */
package com.belravex.module.home.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnInputConfirmListener

class XPopupUtilShowEditPopClosure constructor(
    private val onInputConfirmListener: OnInputConfirmListener,
    private val popupView: InputConfirmPopupView,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onInputConfirmListener.onConfirm(popupView.editText.text.toString().trim())
            // Returning true marks the Done action as consumed. Any other action returns false, so
            // default editor handling still applies.
            return true
        }
        return false
    }
}
