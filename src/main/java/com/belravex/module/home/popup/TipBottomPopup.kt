/*
 * A bottom sheet with an optional title, an optional tip line, a cancel button and an optional
 * confirm button. Callers fill the fields through setStringData and setOnOkClickListener. Only
 * initView reads those fields, so they must be set before the view is built.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.view.View
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeXpopupBottomImplTipCustomBinding
import com.belravex.module.home.util.onClick

/**
 * 普通的底部提示框 （无图片版本，但是可以配置底部的 tip  文案）
 */
class TipBottomPopup(context: Context) :
    BottomPopupKtxView<HomeXpopupBottomImplTipCustomBinding>(context) {

    var title: CharSequence? = null

    var tip: String? = null

    var cancel: String? = null

    var okStr: String? = null

    private var okListener: View.OnClickListener? = null

    override fun initView() { // 只有window初始化后、才能进行的设置
        // A null or blank title hides the view rather than leaving an empty line.
        if (title.isNullOrBlank()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        }

        if (tip.isNullOrBlank()) {
            binding.tvTip.gone()
        } else {
            binding.tvTip.visible()
            binding.tvTip.text = tip
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.tvCancel.text = cancel

        binding.tvCancel.onClick {
            dismiss()
        }

        // The confirm button and its divider are shown only when okStr has text. With no text,
        // they keep the visibility the layout gives them.
        if (!okStr.isNullOrBlank()) { // 有 okStr信息
            binding.tvOk.text = okStr
            binding.tvOk.visible()

            binding.divider.visible()
        }

        // Dismisses before notifying, so the listener runs while the popup is closing, and it
        // receives tvOk as the view.
        binding.tvOk.onClick {
            dismiss()
            okListener?.onClick(binding.tvOk)
        }
    }

    /**
     * All four fields are overwritten, so leaving out ok clears any earlier confirm label.
     */
    fun setStringData(title: CharSequence?, tipMsg: String, cancle: String?, ok: String? = null): TipBottomPopup {
        this.title = title
        this.tip = tipMsg
        this.cancel = cancle
        this.okStr = ok
        return this
    }

    fun setOnOkClickListener(listener: View.OnClickListener): TipBottomPopup {
        this.okListener = listener
        return this
    }
}
