/*
 * Shows a bottom popup with the device name, family name and time given at construction. Two
 * buttons each report to the AlertCall callback and then dismiss the popup. initView fills the
 * three text fields once.
 */
package com.belravex.module.home.popup

import android.content.Context
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeLayoutAlertBinding

class AlertPopView(
    context: Context,
    val familyName: String,
    val time: String,
    val deviceName: String,
    val offSetY: Int = 0,
    var callBack: AlertCall
) : BottomPopupKtxView<HomeLayoutAlertBinding>(context) {
    override fun initView() {
        with(binding) {
            tvCancelAlert.setOnClickListener {
                callBack.checkClick()
                dismiss()
            }
            tvAlertIGot.setOnClickListener {
                callBack.iGotClick()
                dismiss()
            }
            tvDeviceName.setText(deviceName)
            tvFamilyName.setText(familyName)
            tvSosTime.setText(time)

        }
    }

    /**
     * Implemented by the caller: checkClick fires for the cancel button and iGotClick for the
     * acknowledge button, each before the popup closes.
     */
    interface AlertCall {
        fun checkClick()

        fun iGotClick()
    }

}
