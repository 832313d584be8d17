/*
 * Shared base for SMS code screens: each subclass hands its own send request to sendCode,
 * confirmation codes are checked in exchange for a signature, and a one-second countdown gates
 * resending. Results reach the UI only through the LiveData fields, and network errors are logged
 * without emitting anything.
 */
package com.belravex.module.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.module.account.repository.AccountBaseRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.util.regex.Pattern

/**
 * 短信验证码页面共用：发送验证码、重新获取倒计时、校验验证码得到签名
 */
abstract class SmsCodeViewModel(protected val mRepository: AccountBaseRepository) : BaseViewModel() {

    // 验证码已发出：切换到输入验证码界面
    val isSendCode = MutableLiveData<Boolean>()

    // 重新获取验证码前剩余秒数
    val lastTime = MutableLiveData<Int>()

    // 验证码校验通过得到的签名，校验失败为空串
    val signData = MutableLiveData<String>()

    /**
     * Keeps the running countdown so that a restart or onCleared can cancel it.
     */
    var timeJob: Job? = null

    // 判断是否为手机号码
    fun isPhoneNum(phone: String): Boolean {
        // Accepts exactly 11 digits whose first two are 13 through 19; a number starting 12, or
        // one with 10 digits, fails.
        return Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$").matcher(phone).matches()
    }

    // 开始重新获取验证码的倒计时
    fun startLast() {
        // Cancelling first stops two countdowns from writing lastTime at the same time.
        timeJob?.cancel()
        timeJob = launchMain {
            // Emits 60 down to 0, which is 61 values a second apart; lastTime.value is set
            // directly, and that setter needs the main thread.
            for (i in COUNT_DOWN downTo 0) {
                lastTime.value = i
                delay(1000)
            }
        }
    }

    // 获取验证码（忘记密码、修改绑定手机）
    fun getConfirmSmsCode(phone: String) = sendCode { mRepository.getConfirmSmsCode(phone) }

    // 校验验证码，通过后得到签名
    fun checkConfirmSms(phone: String, code: String) {
        launchIO {
            mRepository.checkConfirmSms(phone, code)
                .catch { XLog.e(javaClass.simpleName, "checkConfirmSms---" + it.message) }
                .collect { call -> signData.postValue(if (call.isSuccess()) call.data ?: "" else "") }
        }
    }

    /**
     * The request comes in as a suspending lambda, so each subclass picks the endpoint while
     * success and failure handling stay shared.
     */
    protected fun sendCode(send: suspend () -> Flow<BaseCall<String>>) {
        launchIO {
            send().catch { XLog.e(javaClass.simpleName, "sendCode---" + it.message) }
                .collect { call ->
                    if (call.isSuccess()) isSendCode.postValue(true) else toast(call.msg)
                }
        }
    }

    override fun onCleared() {
        // Stops the countdown so it no longer writes lastTime once the ViewModel is cleared.
        timeJob?.cancel()
        super.onCleared()
    }

    companion object {
        const val COUNT_DOWN = 60
    }
}
