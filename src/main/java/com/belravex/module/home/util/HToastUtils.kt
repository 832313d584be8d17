/*
 * Shows styled toasts of five kinds (normal, error, success, info and warning), built with XToast
 * from the XUI context, from either a text or a string resource, with an optional duration. The
 * first access to the object runs the init block, which sets the shared XToast config once. Every
 * public method builds a Toast on the caller's thread and passes it to showToast, which displays
 * it on the main thread.
 */
package com.belravex.module.home.util

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

import com.belravex.cosco.common.help.baseRes
import com.xuexiang.xui.XUI
import com.xuexiang.xui.widget.toast.XToast

object HToastUtils {

    // 默认透明度：0~255
    private const val DEFAULT_ALPHA = 245

    /**
     * This handler is bound to the main looper, so toasts built on background threads can still be
     * shown on the UI thread.
     */
    private val MAIN_HANDLER = Handler(Looper.getMainLooper())

    /**
     * The init block runs once, on first access to the object, so this config is in place before
     * any method below builds its first toast.
     */
    init {
        XToast.Config.get()
            // 透明度
            .setAlpha(DEFAULT_ALPHA)
            // 字体
            .setToastTypeface(XUI.getDefaultTypeface(baseRes.getFontString()))
            // 对齐方式和偏移量
            .setGravity(Gravity.TOP, 0, 0)
            // 是否允许队列显示
            .allowQueue(false)
    }

    fun toast(message: CharSequence) {
        showToast(XToast.normal(XUI.getContext(), message))
    }

    fun toast(@StringRes message: Int) {
        showToast(XToast.normal(XUI.getContext(), message))
    }

    /**
     * The duration is passed to XToast unchanged, for example Toast.LENGTH_LONG; the overloads
     * without a duration use XToast's default.
     */
    fun toast(message: CharSequence, duration: Int) {
        showToast(XToast.normal(XUI.getContext(), message, duration))
    }

    fun toast(@StringRes message: Int, duration: Int) {
        showToast(XToast.normal(XUI.getContext(), message, duration))
    }


    fun error(message: CharSequence) {
        showToast(XToast.error(XUI.getContext(), message))
    }

    fun error(error: Exception) {
        // An exception whose message is null gives an error toast with empty text instead of
        // failing.
        showToast(XToast.error(XUI.getContext(), error.message?:""))
    }

    fun error(@StringRes message: Int) {
        showToast(XToast.error(XUI.getContext(), message))
    }

    fun error(message: CharSequence, duration: Int) {
        showToast(XToast.error(XUI.getContext(), message, duration))
    }

    fun error(@StringRes message: Int, duration: Int) {
        showToast(XToast.error(XUI.getContext(), message, duration))
    }

    fun success(message: CharSequence) {
        showToast(XToast.success(XUI.getContext(), message))
    }

    fun success(@StringRes message: Int) {
        showToast(XToast.success(XUI.getContext(), message))
    }

    fun success(message: CharSequence, duration: Int) {
        showToast(XToast.success(XUI.getContext(), message, duration))
    }

    fun success(@StringRes message: Int, duration: Int) {
        showToast(XToast.success(XUI.getContext(), message, duration))
    }


    fun info(message: CharSequence) {
        showToast(XToast.info(XUI.getContext(), message))
    }

    fun info(@StringRes message: Int) {
        showToast(XToast.info(XUI.getContext(), message))
    }

    fun info(message: CharSequence, duration: Int) {
        showToast(XToast.info(XUI.getContext(), message, duration))
    }

    fun info(@StringRes message: Int, duration: Int) {
        showToast(XToast.info(XUI.getContext(), message, duration))
    }


    fun warning(message: CharSequence) {
        showToast(XToast.warning(XUI.getContext(), message))
    }

    fun warning(@StringRes message: Int) {
        showToast(XToast.warning(XUI.getContext(), message))
    }

    fun warning(message: CharSequence, duration: Int) {
        showToast(XToast.warning(XUI.getContext(), message, duration))
    }

    fun warning(@StringRes message: Int, duration: Int) {
        showToast(XToast.warning(XUI.getContext(), message, duration))
    }

    /**
     * Only show() changes thread; the Toast itself has already been created on the calling thread.
     */
    private fun showToast(toast: Toast) {
        // On the main thread the toast is shown at once; from any other thread, show() is posted
        // to the main looper, so the caller returns before the toast appears.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            toast.show()
        } else {
            MAIN_HANDLER.post { toast.show() }
        }
    }
}
