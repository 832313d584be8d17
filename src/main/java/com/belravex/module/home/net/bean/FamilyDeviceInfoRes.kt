/*
 * A device record with its list of function entries. Only the nested function entry is Parcelable.
 * It is written field by field and read back in the same fixed order, with the boolean switch
 * stored as a single byte.
 */
package com.belravex.module.home.net.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * This outer record is not Parcelable itself. isGroup is 0 when not supplied, and clientId and
 * funcItems can be reassigned after construction.
 */
data class FamilyDeviceInfoRes(
    val bindingGateway: String?,
    var clientId: String?,
    val deviceId: String?,
    val deviceName: String?,
    val deviceImg: String?,
    val deviceSort: Int?,
    val deviceType: Int?,
    val deviceUuid: String?,
    var funcItems: List<DeviceFuncInfoRes>?,
    val houseName: String?,
    val houseUuid: String?,
    val isAction: Int?,
    val isCondition: Int?,
    val packageVersion: String?,
    val productModel: String?,
    val productName: String?,
    val productUuid: String?,
    val template: String?,
    val isGroup : Int = 0
) {
    data class DeviceFuncInfoRes(
        val deviceId: String?,
        val funcUuid: String?,
        val functionBaseName: String?,
        var functionCode: String,
        var functionUserImg: String?,
        var functionUserName: String?,
        var isDisabled: Int?,
        val refDeviceId: String?,
        val refFuncCode: String?,
        val refFuncUuid: String?,
        val sceneName: String?,
        val sceneUuid: String?,
        val switchType: String?,
        val viewModelId: String?,

        /**
         * 控制开关，默认关闭
         */
        var sw: Boolean = false
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them, so any field added or moved
         * must change both places together. toString() turns a null read for functionCode into the
         * text "null", so that non-null field is always filled.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString().toString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deviceId)
            parcel.writeString(funcUuid)
            parcel.writeString(functionBaseName)
            parcel.writeString(functionCode)
            parcel.writeString(functionUserImg)
            parcel.writeString(functionUserName)
            // writeValue stores a type tag, so a null isDisabled comes back as null through
            // readValue rather than failing or turning into a number.
            parcel.writeValue(isDisabled)
            parcel.writeString(refDeviceId)
            parcel.writeString(refFuncCode)
            parcel.writeString(refFuncUuid)
            parcel.writeString(sceneName)
            parcel.writeString(sceneUuid)
            parcel.writeString(switchType)
            parcel.writeString(viewModelId)
            // true is written as 1 and false as 0; the reader treats any non-zero byte as true.
            parcel.writeByte(if (sw) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up when unparceling this class.
         */
        companion object CREATOR : Parcelable.Creator<DeviceFuncInfoRes> {
            override fun createFromParcel(parcel: Parcel): DeviceFuncInfoRes {
                return DeviceFuncInfoRes(parcel)
            }

            override fun newArray(size: Int): Array<DeviceFuncInfoRes?> {
                // Returns size empty slots for the caller to fill.
                return arrayOfNulls(size)
            }
        }
    }
}
