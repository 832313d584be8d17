/*
 * Groups function entries under a house name and UUID that may be null; the list is a mutable
 * ArrayList.
 */
package com.belravex.module.home.net.bean

data class HouseFuncRes(
    var funcItems: ArrayList<FuncInfoRes>,
    var houseName: String?,
    var houseUuid: String?
) {

    /**
     * Every field may be null, so callers must handle a missing device ID, code or name.
     */
    data class FuncInfoRes(
        val deviceId: String?,
        var functionBaseName: String?,
        var functionCode: String?,
        var functionUserImg: String?,
        var functionUserName: String?,
        val funcUuid: String?,
        var viewModelId: String?
    )

}
