/*
 * Drives the reset-password screen. It checks a new password locally with a regex, then sends the
 * phone, the RSA-encrypted password and the sign to the repository. Success is exposed through
 * LiveData. updateResetPwd runs in an IO coroutine: a successful result posts true, a failed
 * result shows the server message as a toast, and an exception is only logged, so observers then
 * receive nothing.
 */
package com.belravex.module.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.RSAEncrypt
import com.belravex.cosco.common.help.XLog
import com.belravex.module.account.repository.AccountBaseRepository
import kotlinx.coroutines.flow.catch
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class LoginNewPasswordViewModel @Inject constructor(
    private val mRepository: AccountBaseRepository
) : BaseViewModel() {

    private val resetSuccess = MutableLiveData<Boolean>()

    var isValidPassword = false
    var isValidDouble = false

    fun getResetSuccess(): MutableLiveData<Boolean> {
        return resetSuccess
    }

    //重置密码
    fun updateResetPwd(phone: String, password: String, sign: String) {
        launchIO {
            mRepository.updateResetPwd(phone, RSAEncrypt.encrypt(password), sign)
                .catch { XLog.e("LoginNewPasswordViewModel", "updateResetPwd---" + it.message) }
                .collect { call ->
                    if (call.isSuccess()) {
                        resetSuccess.postValue(call.isSuccess())
                    } else toast(call.msg)
                }
        }
    }

    // 检查密码：8-20位，须含数字且不能全为数字，不含空白和中文
    fun checkValidPassword(password: String): Boolean {
        // The whole string must match. A lookahead demands at least one digit, and negative
        // lookaheads reject input that is only digits, only letters or only symbols. For example,
        // abcd1234 passes, while abcdefgh and 12345678 fail.
        val p =
            Pattern.compile("^(?=.*\\d)(?!^[0-9]+$)(?!^[A-z]+$)(?!^[^A-z0-9]+$)^[^\\s\\u4e00-\\u9fa5]{8,20}")
        val m: Matcher = p.matcher(password)
        return m.matches()
    }

}
