/*
 * Caches the token, user secret and expiry in fields mirrored from SpHelper storage; init loads
 * them, saveLoginRes writes storage and fields together, and the getters and isLogin read only the
 * fields.
 */
package com.belravex.module.account.provider

import android.content.Context
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.AccountProvider

class AccountProviderImpl : AccountProvider {

    var expiresInD = ""
    var tokenD = ""
    var userSecretD = ""

    override fun init(context: Context) {
        initAccount()
    }

    override fun saveLoginRes(expiresIn: String, token: String, userSecret: String) {
        SpHelper.saveExpiresIn(expiresIn)
        // expiresIn is in minutes
        SpHelper.saveToken(token, expiresIn.toLong() * 60 * 1000)
        SpHelper.saveUserSecret(userSecret)
        expiresInD = expiresIn
        tokenD = token
        userSecretD = userSecret
    }

    override fun isLogin(): Boolean {
        return tokenD.isNotEmpty() && userSecretD.isNotEmpty()
    }

    override fun getExpiresIn(): String {
        return expiresInD
    }

    override fun initAccount() {
        expiresInD = SpHelper.getExpiresIn() ?: ""
        tokenD = SpHelper.getToken() ?: ""
        userSecretD = SpHelper.getUserSecret() ?: ""
    }

    /**
     * Clears only the token, which alone makes isLogin false; the secret and expiry remain.
     */
    override fun reLogin() {
        SpHelper.saveToken("")
        tokenD = ""
    }

    override fun getToken(): String {
        return tokenD
    }

    override fun getUserSecret(): String {
        return userSecretD
    }
}
