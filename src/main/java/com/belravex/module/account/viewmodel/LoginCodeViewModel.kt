/*
 * Drives login by SMS code: it requests a login code through the shared send path, then submits
 * phone and code, saves the returned session data on success and reports the outcome.
 */
package com.belravex.module.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.module.account.repository.AccountBaseRepository
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

// 验证码登录
class LoginCodeViewModel @Inject constructor(
    mRepository: AccountBaseRepository
) : SmsCodeViewModel(mRepository) {

    // 登录结果：false 时提示验证码错误
    val loginSuccess = MutableLiveData<Boolean>()

    /**
     * Uses the login-specific request, and success sets isSendCode like the other send paths.
     */
    fun getLoginSmsCode(phone: String) = sendCode { mRepository.getLoginSmsCode(phone) }

    fun mobileLogin(phone: String, code: String) {
        launchIO {
            mRepository.mobileLogin(code, phone)
                .catch { XLog.e("LoginCodeViewModel", "mobileLogin---" + it.message) }
                .collect { call ->
                    if (call.isSuccess()) {
                        // The account provider is looked up by route path at call time, and it
                        // receives the expiry, token and user secret from the reply.
                        val provide = ARouterUtil.getProvider("/account/provider/AccountProvider") as AccountProvider
                        provide.saveLoginRes(call.data.expiresIn, call.data.token, call.data.userSecret)
                    }
                    // Posted for both outcomes, so false reaches observers too; a thrown error
                    // posts nothing.
                    loginSuccess.postValue(call.isSuccess())
                }
        }
    }
}
