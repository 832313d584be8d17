/*
 * Declares an ARouter-discoverable account service: initialization, saving login results,
 * re-login, a login check, and reading back the token, expiry and user secret.
 */
package com.belravex.cosco.common.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 账户相关接口
 */
interface AccountProvider : IProvider {

    /**
     * 初始化账户相关
     */
    fun initAccount()

    /**
     * 保存登录相关信息
     */
    fun saveLoginRes(expiresIn: String, token: String, userSecret: String)

    /**
     * 重新登录
     */
    fun reLogin()

    fun isLogin(): Boolean

    fun getToken(): String
    fun getExpiresIn(): String
    fun getUserSecret(): String
}
