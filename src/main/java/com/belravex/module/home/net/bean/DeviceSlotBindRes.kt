/*
 * Mutable data holder for a device bound to a slot; every text field is nullable and defaults to
 * null.
 */
package com.belravex.module.home.net.bean

data class DeviceSlotBindRes(
    var deviceId: String?=null,
    var deviceImg: String?=null,
    var deviceName: String?=null,
    var familyUuid: String?=null,
    var productUuid: String?=null,
    var slotDeviceId: String?=null,
    var slotId: String?=null,
    var slotName: String?=null,
    var slotPIds: String?=null,
    var slotType: String?=null, //主设备: general ,子设备: child
    var slotSort: Int=0,
    var template: String?=null,
    var showDelete: Boolean=false,
    var isChoose: Boolean=false
){
    /**
     * Matches only the exact string "child", so null, "general" or a different letter case all
     * return false.
     */
    fun isSlotTypeChild() = slotType=="child"
}
