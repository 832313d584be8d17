/*
 * Holds a house name and UUID, both non-null, along with its list of function items.
 */
package com.belravex.module.home.net.bean

data class FunctionSwitchRes(
    val funcItems: List<FuncItem>,
    val houseName: String,
    val houseUuid: String
)
