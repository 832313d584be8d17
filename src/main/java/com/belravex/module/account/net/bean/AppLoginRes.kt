/*
 * Holds the expiry, token and user secret returned by both login endpoints.
 */
package com.belravex.module.account.net.bean

data class AppLoginRes(
        val expiresIn: String,
        val token: String,
        val userSecret: String
)
