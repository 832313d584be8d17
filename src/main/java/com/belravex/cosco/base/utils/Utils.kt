/*
 * Global toast, event and string helpers that depend on BaseApplication.context having been set.
 */
package com.belravex.cosco.base.utils

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import com.belravex.cosco.base.BaseApplication

/**
 * 在主线程弹出 Toast
 */
fun toast(msg: String, duration: Int = Toast.LENGTH_SHORT) {
    // Posting to the main looper lets this be called from any thread, and the toast appears on a
    // later loop pass.
    Handler(Looper.getMainLooper()).post { Toast.makeText(BaseApplication.context, msg, duration).show() }
}

fun String.toast() = toast(this)

/**
 * 发送 EventBus 事件
 */
fun sendEvent(event: Any) = EventBusUtils.postEvent(event)

/**
 * Works only after BaseApplication has attached.
 */
fun getStringFromId(@StringRes id: Int): String = BaseApplication.context.getString(id)
