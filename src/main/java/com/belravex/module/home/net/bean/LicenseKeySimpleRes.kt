/*
 * Carries optional license, product and ad fields; each defaults to null, so any of them may be
 * left out.
 */
package com.belravex.module.home.net.bean

data class LicenseKeySimpleRes(
    val adImg: String? = null,
    val adLink: String? = null,
    val licenseName: String? = null,
    val productKey: String? = null,
    val productUuid: String? = null,
    val uuid: String? = null
)
