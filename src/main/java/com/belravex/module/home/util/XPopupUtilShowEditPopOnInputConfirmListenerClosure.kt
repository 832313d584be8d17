/*
 * Checks the length of confirmed text before forwarding it and closing the input popup.
 */
package com.belravex.module.home.util

import com.belravex.module.home.R
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.xuexiang.xutil.resource.ResUtils

class XPopupUtilShowEditPopOnInputConfirmListenerClosure constructor(
    private val inputConfirmListener: OnInputConfirmListener,
    private val popupView: InputConfirmPopupView,
) : OnInputConfirmListener {
    override fun onConfirm(text: String) {
        // Text of 22 or more characters shows an error toast and leaves the popup open. Text of 21
        // characters or fewer is forwarded, and then the popup is dismissed.
        if(text.length > 21) {
            HToastUtils.error(ResUtils.getString(R.string.home_tip_device_name_length))
        } else {
            inputConfirmListener.onConfirm(text)
            popupView.dismiss()
        }
    }
}
