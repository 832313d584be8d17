/*
 * Logs each update failure. With needErrorTip set, it toasts the error's detail message, or the
 * whole error when there is none. Without it, only download failures are toasted and the rest stay
 * quiet.
 */
package com.belravex.module.update.util

import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.XLog
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.listener.OnUpdateFailureListener

/**
 * 版本更新失败的处理：需要时提示错误，下载失败总是提示
 */
class CustomUpdateFailureListener(private val needErrorTip: Boolean) : OnUpdateFailureListener {

    override fun onFailure(error: UpdateError) {
        XLog.e("CustomUpdateFailureListener", error.toString())
        if (needErrorTip) {
            toast(error.detailMsg ?: error.toString())
        } else if (error.code == UpdateError.ERROR.DOWNLOAD_FAILED) {
            toast("下载失败：${error.detailMsg}")
        }
    }
}
