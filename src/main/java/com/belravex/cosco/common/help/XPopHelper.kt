/*
 * Builds XPopup dialogs with shared settings: loading spinners, a bottom tip popup and three
 * confirm dialogs. The loading and tip builders return popups without showing them, so callers
 * must call show(). Each showTipDialog overload shows its dialog at once and returns it. Those
 * confirm dialogs are destroyed on dismiss, so each instance is for a single use.
 */
package com.belravex.cosco.common.help

import android.content.Context
import com.belravex.cosco.common.ui.view.TipBottomPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

object XPopHelper {

    /**
     * 显示加载框
     */
    fun loading(
        context: Context,
        isCanCancle: Boolean = true
    ): LoadingPopupView {
        // Both paths show a spinner with empty text. The non-cancellable one also ignores taps
        // outside the popup.
        return if (isCanCancle) loading(context, ("")) else loadingNoCancel(context)
    }

    private fun loadingNoCancel(
        context: Context,
    ): LoadingPopupView {
        return XPopup.Builder(context).dismissOnTouchOutside(false).asLoading(
            "",
        )
    }

    /**
     * 显示加载框
     */
    fun loading(
        context: Context,
        content: String
    ): LoadingPopupView {
        return XPopup.Builder(
            context,
        ).asLoading(
            content
        )
    }


    /**
     * util Tip 底部弹窗
     */
    fun createTipBottomPop(
        context: Context,
        destroy: Boolean = true,
        title: String? = null,
        tipStr: String,
        cancelStr: String,
        okStr: String? = null,
        block: () -> Unit = {},
    ): BasePopupView {
        // With destroy set to false the popup survives dismiss and can be shown again. block runs
        // only from the OK button, and cancel has no callback here.
        return XPopup.Builder(context)
            .hasShadowBg(true)
            .isDestroyOnDismiss(destroy)
            .asCustom(
                TipBottomPopup(context)
                    .setStringData(title, tipStr, cancelStr, okStr)
                    .setOnOkClickListener { //确认按钮点击回调
                        block()
                    })
    }

    /**
     * 显示提示框
     * @param title       主标题
     * @param confirmListener 确定按钮点击回调
     */
    fun showTipDialog(
        context: Context,
        title: String,
        content: String,
        hasBlurBg: Boolean,
        confirmListener: OnConfirmListener
    ): BasePopupView {
        // Outside taps do not close this dialog, and only the confirm action has a listener.
        return XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .hasBlurBg(hasBlurBg)
            .asConfirm(
                title,
                content,
                confirmListener
            ).show()
    }

    /**
     * 显示带确定、取消按钮的提示框
     */
    fun showTipDialog(
        context: Context,
        title: String,
        content: String,
        ensureBtn: String,
        cancelBtn: String,
        confirmListener: OnConfirmListener,
        cancleListener: OnCancelListener
    ): BasePopupView {
        // XPopup's asConfirm takes the cancel text before the confirm text, hence cancelBtn first.
        // false keeps the cancel button visible, and an outside tap also dismisses the dialog.
        return XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asConfirm(
                title,
                content,
                cancelBtn,
                ensureBtn,
                confirmListener,
                cancleListener,
                false
            ).show()
    }


    /**
     * 显示自定义左右按钮文字的提示框
     */
    fun showTipDialog(
        context: Context,
        title: String,
        content: String,
        leftBtnTxt: String,
        rightBtnTxt: String,
        hasBlurBg: Boolean,
        confirmListener: OnConfirmListener
    ): BasePopupView {
        // leftBtnTxt fills the cancel slot and rightBtnTxt the confirm slot. The left button has
        // no listener of its own.
        return XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .hasBlurBg(hasBlurBg)
            .asConfirm(
                title,
                content, leftBtnTxt, rightBtnTxt,
                confirmListener,
                null,
                false
            ).show()
    }
}
