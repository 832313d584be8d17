/*
 * A bottom sheet offering cancel or go-to-Wi-Fi; both options close the sheet, and go-to-Wi-Fi
 * then passes the click to a listener the caller sets with the chainable setter.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeXpopupBottomWifiOpenBinding
import com.belravex.module.home.util.onClick

class WifiOpenBottomPopup(context: Context) : BottomPopupKtxView<HomeXpopupBottomWifiOpenBinding>(context) {

    private var goListener: View.OnClickListener? = null

    override fun initView() {
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, baseRes.textColorId))
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        // The sheet is dismissed before the listener runs, so the listener acts on a closed popup;
        // with no listener set, the tap only closes it.
        binding.tvGoWifi.onClick(block = {
            dismiss()
            goListener?.onClick(it)
        })
    }

    /**
     * Returns this so it can be chained after construction; calling it again replaces the earlier
     * listener.
     */
    fun setOnWifiClickListener(listener: View.OnClickListener): WifiOpenBottomPopup {
        goListener = listener
        return this
    }

}
