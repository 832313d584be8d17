/*
 * Handles phone-and-password login. The phone format is checked locally, and the RSA-encrypted
 * password is sent with the phone to the repository. On success, the session data is saved through
 * AccountProvider and then true is posted to loginSuccess. A failed result shows the server
 * message as a toast, and an exception is only logged.
 */
package com.belravex.module.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.RSAEncrypt
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.module.account.repository.AccountBaseRepository
import kotlinx.coroutines.flow.catch
import java.util.regex.Pattern
import javax.inject.Inject

class LoginPasswordViewModel @Inject constructor(
    private val mRepository: AccountBaseRepository
) : BaseViewModel() {
    private val loginSuccess = MutableLiveData<Boolean>()

    var isValidPhone = false
    var isValidPassWord = false

    fun getLoginSuccess(): MutableLiveData<Boolean> {
        return loginSuccess
    }

    // 密码登录接口
    fun accountLogin(phone: String, password: String) {
        launchIO {
            mRepository.accountLogin(RSAEncrypt.encrypt(password), phone)
                .catch { XLog.e("LoginPasswordViewModel", "accountLogin---" + it.message) }
                .collect { call ->
                    if (call.isSuccess()) {
                        val provide = ARouterUtil.getProvider("/account/provider/AccountProvider") as AccountProvider
                        // A missing expiresIn, token or userSecret is stored as an empty string.
                        // Saving finishes before loginSuccess is posted.
                        provide.saveLoginRes(
                            call.data?.expiresIn ?: "",
                            call.data?.token ?: "",
                            call.data?.userSecret ?: ""
                        )
                        loginSuccess.postValue(call.isSuccess())
                    } else toast(call.msg)
                }
        }
    }

    // 判断是否为手机号码
    fun isPhoneNum(phone: String): Boolean {
        // Accepts exactly 11 digits that start with 13 to 19. For example, 13812345678 passes,
        // while 12812345678 and the 10-digit 1381234567 fail.
        return Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$").matcher(phone).matches()
    }
}
