/*
 * Immutable data holder for a single function entry, bundling ids, display fields, nested subItems
 * and a valueInfo object.
 */
package com.belravex.module.home.net.bean

data class FuncItemX(
    val deviceId: String,
    val funcCode: String,
    val funcImg: String,
    val funcName: String,
    val productUuid: String,
    val sceneId: String,
    val sectionStatus: Int,
    val subItems: List<SubItem>,
    val switchType: Int,
    val type: String,
    val valueInfo: ValueInfo
)
