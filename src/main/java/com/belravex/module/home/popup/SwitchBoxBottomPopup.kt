/*
 * Shows a bottom popup with an optional title, a tip and a labelled switch, and reports the switch
 * state when the confirm button is pressed. Callers set the texts and initial state through
 * setStringData and the listener through setOnResultListener. initView then copies these fields
 * into the views, so only values set before it runs are shown.
 */
package com.belravex.module.home.popup

import android.content.Context
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeXpopupBottomLightDisturbBinding
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.util.onClick

class SwitchBoxBottomPopup(context: Context) :
    BottomPopupKtxView<HomeXpopupBottomLightDisturbBinding>(context) {
    var title: CharSequence? = null
        get() = field
        set(value) {
            field = value
        }
    var tip: String? = null
        get() = field
        set(value) {
            field = value
        }
    var stvtitle: String? = null
        get() = field
        set(value) {
            field = value
        }
    var stvTipStr: String? = null
        get() = field
        set(value) {
            field = value
        }
    var cancel: String? = null
        get() = field
        set(value) {
            field = value
        }
    var okStr: String? = null
        get() = field
        set(value) {
            field = value
        }

    /**
     * Stores every text and the initial switch state in one call and returns this, so the listener
     * can be chained; positiveStr may be null.
     */
    fun setStringData(
        title: CharSequence?,
        tipStr: String,
        stvtitle: String?,
        stvTipStr: String,
        cancelStr: String,
        positiveStr: String? = null,
        isChecked: Boolean
    ): SwitchBoxBottomPopup {
        this.title = title
        this.tip = tipStr
        this.stvtitle = stvtitle
        this.stvTipStr = stvTipStr
        this.cancel = cancelStr
        this.okStr = positiveStr
        this.isChecked = isChecked
        return this
    }

    var isChecked: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    private var okListener: IResultLisnter<Boolean>? = null
    fun setOnResultListener(listener: IResultLisnter<Boolean>): SwitchBoxBottomPopup {
        okListener = listener
        return this
    }

    override fun initView() {

        // A null or empty title hides the title view instead of leaving a blank row.
        if (title?.isNotEmpty() == true) {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.gone()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()

        }
        binding.tvTip.text = tip
        binding.tvCancel.text = cancel
        binding.tvCancel.onClick {
            dismiss()
        }
        binding.stv.setLeftTopString(stvtitle)
        binding.stv.setLeftBottomString(stvTipStr)


        // The confirm label and divider are made visible only for a non-blank okStr; otherwise
        // their layout visibility is left unchanged.
        if (!okStr.isNullOrBlank()) {
            binding.tvOk.text = okStr
            binding.tvOk.visible()
            binding.divider.visible()
        }
        binding.tvOk.onClick {
            dismiss()

            // Reads the switch's live state, so a toggle made inside the popup reaches the
            // listener even though dismiss runs first.
            okListener?.onResult(binding.stv.switchIsChecked)
        }
        refershChecked(isChecked)


    }

    fun refershChecked(isChecked: Boolean) {
        binding.stv.switchIsChecked = isChecked
        // Jumps the switch drawables straight to the new state, so the initial value shows without
        // a toggle animation.
        binding.stv.jumpDrawablesToCurrentState()
    }

}
