/*
 * Observes a Boolean result and broadcasts EventResetPassword(true) through sendEvent only when it
 * is true; false and null do nothing.
 */
package com.belravex.module.account.fragment

import androidx.lifecycle.Observer

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventResetPassword

// 结果为 true 时发送 EventResetPassword 消息
class ResetPasswordObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean?) {
        value?.let {
            if (it) {
                // 发送消息
                sendEvent(EventResetPassword(true))
            }
        }
    }
}
