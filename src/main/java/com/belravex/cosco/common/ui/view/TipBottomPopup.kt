/*
 * Shows a bottom popup with an optional title, a tip message, a cancel button and an ok button
 * that appears only for non-blank ok text. Callers fill the fields through setStringData and
 * setOnOkClickListener, and initView then copies them into the bound views, so they must be set
 * before it runs. Cancel only dismisses; ok runs the listener first, then dismisses.
 */
package com.belravex.cosco.common.ui.view

import android.content.Context
import android.view.View
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.databinding.CommonXpopupBottomImplTipCustomBinding

/**
 * 底部弹出的提示对话框：可选标题、提示文字、取消按钮，以及设置了文字时才显示的确定按钮
 */
class TipBottomPopup(context: Context) :
    BottomPopupKtxView<CommonXpopupBottomImplTipCustomBinding>(context) {
    var tip: String? = null
    var cancel: String? = null
    var okStr: String? = null
    private var okListener: View.OnClickListener? = null
    var title: CharSequence? = null

    override fun initView() {
        // An empty title is treated like a null one and hides the title view.
        if (title != null && title!!.isNotEmpty()) {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.gone()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvTip.text = tip
        binding.tvCancel.text = cancel
        binding.tvCancel.setOnClickListener { dismiss() }
        // Null or blank ok text skips this block, leaving the ok button and divider as the layout
        // defines them.
        if (!okStr.isNullOrBlank()) {
            binding.tvOk.text = okStr
            binding.tvOk.visible()
            binding.divider.visible()
        }
        binding.tvOk.setOnClickListener {
            if (okListener != null) {
                okListener?.onClick(binding.tvOk)
            }
            // Dismiss runs after the listener, whether or not a listener was set.
            dismiss()
        }
    }

    /**
     * Returns this so calls can be chained; leaving positiveStr at its null default means the ok
     * button is never made visible.
     */
    fun setStringData(
        title: CharSequence?,
        tipStr: String,
        cancelStr: String,
        positiveStr: String? = null
    ): TipBottomPopup {
        this.title = title
        this.tip = tipStr
        this.cancel = cancelStr
        this.okStr = positiveStr
        return this
    }

    fun setOnOkClickListener(listener: View.OnClickListener): TipBottomPopup {
        okListener = listener
        return this
    }
}
