/*
 * Dictionary entry pairing a label code and value with descriptions, and a sort number that
 * defaults to 0.
 */
package com.belravex.cosco.common.di

data class DictionaryRes(
    val labelCode: String,
    val labelDesc: String,
    val labelDescEn: String? = null,
    val labelDescKo: String? = null,
    val labelType: String? = null,
    val labelValue: String,
    val sortNum: Int = 0,
    val uuid: String? = null
)
