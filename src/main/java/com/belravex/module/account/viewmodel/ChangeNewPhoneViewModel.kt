/*
 * Extends the shared SMS code flow with the final bind step: it sends the new number with its own
 * signature and the old number's signature, and reports the result.
 */
package com.belravex.module.account.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.XLog
import com.belravex.module.account.repository.AccountBaseRepository
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

// 修改绑定手机第二步：校验新手机号的验证码，绑定新手机
class ChangeNewPhoneViewModel @Inject constructor(
    mRepository: AccountBaseRepository
) : SmsCodeViewModel(mRepository) {

    /**
     * Only true is ever posted here; a failed reply shows the server message as a toast instead.
     */
    val updateBindingPhoneSuccess = MutableLiveData<Boolean>()

    fun updateBindingPhone(bindingPhone: String, bindingPhoneSign: String, originalPhoneSign: String) {
        launchIO {
            // Errors thrown by the flow are only logged, so observers receive no value at all in
            // that case.
            mRepository.updateBindingPhone(bindingPhone, bindingPhoneSign, originalPhoneSign)
                .catch { XLog.e("ChangeNewPhoneViewModel", "updateBindingPhone---" + it.message) }
                .collect { call ->
                    if (call.isSuccess()) updateBindingPhoneSuccess.postValue(true) else toast(call.msg)
                }
        }
    }
}
