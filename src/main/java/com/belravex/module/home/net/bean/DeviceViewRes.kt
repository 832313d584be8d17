/*
 * Data holders describing a device: each device carries a list of function items, and each item
 * may carry selectable sub-word options and numeric range info.
 */
package com.belravex.module.home.net.bean

import java.io.Serializable

data class DeviceViewRes(
    val deviceId: String?,
    val deviceImg: String?,
    val deviceType: Int?,
    val deviceName: String?,
    val funcItems: ArrayList<FuncViewRes>?,
    val houseUuid: String?,
    var houseName: String? = null,
    val productUuid: String?,
    val sectionStatus: Int?
) {

    /**
     * Returns houseName when it is set and otherwise the fixed fallback label, so the result is
     * never null; an empty houseName is returned as is.
     */
    fun getRoomName(): String {
        return houseName ?: "全屋"
    }

    /**
     * Only value and isRefresh have defaults, so every other field must be passed on construction.
     */
    data class FuncViewRes(
        var deviceId: String?,
        var funcCode: String?,
        var funcImg: String?,
        var funcName: String?,
        var funcUuid: String?,
        var productUuid: String?,
        var sceneId: String?,
        var sectionStatus: Int?,
        var subItems: ArrayList<FuncSubWords>?,
        var switchType: Int?,
        var isDisabled: Int?,
        var type: String?,
        var valueInfo: ValueParamInfo?,
        var value: Any? = null,
        var isRefresh: Boolean = false,
    ) : Serializable

    /**
     * isChoose defaults to false.
     */
    data class FuncSubWords(
        var wordsCn: String?,
        val wordsCode: String?,
        val wordsEn: String?,
        val wordsValue: String?,
        var isChoose: Boolean = false,
    ) : Serializable

    /**
     * Every bound is nullable, so readers must handle a missing max, min, scale or step.
     */
    data class ValueParamInfo(
        val max: Int?,
        val min: Int?,
        val scale: Int?,
        val step: Int?,
        val unit: String?
    ) : Serializable

}
