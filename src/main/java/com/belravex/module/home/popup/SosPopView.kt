/*
 * Shows a bottom popup with a device name, family name and time. Its cancel text calls the
 * required callback with an empty string and then dismisses. updateTime rewrites the time label
 * afterwards and returns the popup for chaining.
 */
package com.belravex.module.home.popup

import android.content.Context
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeLayoutSosBinding

/**
 * @desc： 弹窗数据
 */
class SosPopView(
    context: Context,
    val familyName: String,
    val time: String,
    val deviceName: String,
    val offSetY: Int = 0,
    var callBack: SosPopView.SosCall
) : BottomPopupKtxView<HomeLayoutSosBinding>(context) {
    override fun initView() {
        binding.tvCancelSos.setOnClickListener {
            callBack.click("")
            dismiss()
        }
        binding.tvDeviceName.text = deviceName
        binding.tvFamilyName.text = familyName
        binding.tvSosTime.text = time

    }

    interface SosCall {
        fun click(name: String)
    }

    /**
     * Changes only the time label. The other texts stay as initView set them.
     */
    fun updateTime(time: String):SosPopView{
        binding.tvSosTime?.let {
            binding.tvSosTime.text = time
        }
        this.invalidate()
        return this
    }

}
