/*
 * Shows a bottom popup with a cancel text and an update button. A click listener, set through a
 * chaining setter, receives the update button's view.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeXpopupBottomOtaTipBinding
import com.belravex.module.home.util.onClick

class OtaTipBottomPopup(context: Context) : BottomPopupKtxView<HomeXpopupBottomOtaTipBinding>(context) {
    private var goListener : View.OnClickListener?=null

    override fun initView() {
        binding.tvCancel.setTextColor( ContextCompat.getColor(context,
            baseRes.textColorId
        ))
        binding.tvCancel.setOnClickListener { dismiss() }
        // Dismisses first and only then forwards the click. With no listener set, the button just
        // closes the popup.
        binding.btnUpdate.onClick {
            dismiss()
            goListener?.onClick(it)
        }
    }

    fun setOnBtnClickListener(listener : View.OnClickListener) : OtaTipBottomPopup{
        goListener  =listener
        return this
    }
}
