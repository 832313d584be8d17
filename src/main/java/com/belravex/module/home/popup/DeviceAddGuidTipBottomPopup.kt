/*
 * Shows a bottom popup that guides the user through adding a device, with cancel, "more" and go
 * actions. Each action first dismisses the popup. The more and go actions then call the listener
 * registered through their setter, if one is set. Listeners are read at click time, so they may be
 * set before or after the popup is shown.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeXpopupBottomDeviceAddGuidBinding
import com.belravex.module.home.util.onClick

class DeviceAddGuidTipBottomPopup(context: Context) :
    BottomPopupKtxView<HomeXpopupBottomDeviceAddGuidBinding>(context) {

    override fun initView() {
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, baseRes.textColorId))
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.llGuideMore.onClick {
            dismiss()
            moreListener?.onClick(it)
        }
        binding.btnGo.onClick {
            dismiss()
            goListener?.onClick(it)
        }
    }

    private var goListener: View.OnClickListener? = null
    private var moreListener: View.OnClickListener? = null

    fun setOnBtnClickListener(listener: View.OnClickListener): DeviceAddGuidTipBottomPopup {
        this.goListener = listener
        return this
    }

    fun setOnMoreClickListener(listener: View.OnClickListener): DeviceAddGuidTipBottomPopup {
        this.moreListener = listener
        return this
    }
}
