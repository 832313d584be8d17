/*
 * Wraps account network calls for SMS codes, confirmation, password reset, login and phone
 * rebinding. Each method builds a request map from its arguments, calls the injected
 * AccountApiService inside BaseRepository's request builder and emits the response as a Flow of
 * BaseCall. Both login methods also send a cached registration ID.
 */
package com.belravex.module.account.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.MessageProvider
import com.belravex.module.account.net.AccountApiService
import com.belravex.module.account.net.bean.AppLoginRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AccountBaseRepository @Inject constructor(): BaseRepository() {

    /**
     * Filled by field injection after construction, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: AccountApiService
    /**
     * Looked up on the first login call only, then reused; the cast fails if the router path
     * yields no MessageProvider.
     */
    private val registrationID by lazy {
        (ARouterUtil.getProvider("/message/provider/MessageProvider") as MessageProvider).getRegistrationID(
            BaseApplication.Companion.application)
    }

    suspend fun getLoginSmsCode(phone: String): Flow<BaseCall<String>> = request{
        // ImmutableMap.of rejects null keys and values, so every argument here must be non-null.
        val request = ImmutableMap.of("phone", phone)
        emit(mApi.getLoginSmsCode(request))
    }

    suspend fun getConfirmSmsCode(phone: String): Flow<BaseCall<String>> = request {
        val request = ImmutableMap.of("phone", phone)
        emit(mApi.getConfirmSmsCode(request))
    }

    suspend fun checkConfirmSms(phone: String, code: String): Flow<BaseCall<String>> = request {
        val request = ImmutableMap.of("phone", phone, "code", code)
        emit(mApi.checkConfirmSms(request))
    }

    /**
     * Hands the arguments and this repository to a separate closure class instead of an inline
     * block.
     */
    suspend fun updateResetPwd(phone: String, newPassword: String, sign: String): Flow<BaseCall<String>> =
        request(AccountBaseRepositoryUpdateResetPwdClosure2(phone, newPassword, sign, this))

    suspend fun mobileLogin(code: String, phone: String): Flow<BaseCall<AppLoginRes>> = request{
        val request = ImmutableMap.of("phone", phone, "code", code, "registrationId", registrationID)
        emit(mApi.mobileLogin(request))
    }

    suspend fun accountLogin(password: String, phone: String): Flow<BaseCall<AppLoginRes>> = request{
        val request = ImmutableMap.of("password", password, "phone", phone, "registrationId", registrationID)
        emit(mApi.accountLogin(request))
    }

    /**
     * Same delegation as updateResetPwd, with the new phone and both signs.
     */
    suspend fun updateBindingPhone(bindingPhone: String, bindingPhoneSign: String, originalPhoneSign: String): Flow<BaseCall<String>>
    = request(AccountBaseRepositoryUpdateBindingPhoneClosure2(bindingPhone, bindingPhoneSign, originalPhoneSign, this))

}
