/*
 * Holds one device record that Android can pass between components as a Parcelable. writeToParcel
 * writes every property in declaration order, and the secondary constructor reads them back in
 * that same order; the CREATOR companion calls that constructor when the object is rebuilt. equals
 * and hashCode are written by hand over the same 24 properties. isGwType and isGroupType classify
 * the device from deviceType, and isGwType also checks template through Template.
 */
package com.belravex.cosco.common.provider.bean

import android.os.Parcel
import android.os.Parcelable
import com.belravex.cosco.common.function.Template

data class DeviceSimpleRes(
    var bindingGateway: String?=null,//所属网关
    var clientId: String? = null,
    var deviceId: String? = null,
    var deviceImg: String? = null,
    var deviceName: String? = null,
    var deviceSort: Int=0,
    var deviceType: Int=0,
    var houseName: String? = null,
    var deviceHouseSort: Int =0,
    var deviceUserSort: Int =0,
    var houseUuid: String? = null,
    var isAction: Int =0,
    var isCondition: Int =0,
    var productUuid: String? = null,
    var template: String? = null,
    var realDeviceId: String? = null,
    var virtualType: String? = null,
    var groupDeviceIds: String? = null,
    var groupId: Int =0,
    var isGroup: Int =0,
    var sw: Int? = null,
    var isOnLine: Boolean =true,
    var isChoose: Boolean = false,
    var togglePowerFunc : String? = null,

):Parcelable{
    /**
     * Each read must line up with the matching write in writeToParcel. If one read is added,
     * dropped or moved, every later property gets the wrong value, or the wrong type is read from
     * the stream. sw is read with readValue and a safe cast, so a null written by writeValue comes
     * back as null rather than 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()

    )

    /**
     * The order here defines the wire format that the Parcel constructor expects. Any new property
     * has to be added at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bindingGateway)
        parcel.writeString(clientId)
        parcel.writeString(deviceId)
        parcel.writeString(deviceImg)
        parcel.writeString(deviceName)
        parcel.writeInt(deviceSort)
        parcel.writeInt(deviceType)
        parcel.writeString(houseName)
        parcel.writeInt(deviceHouseSort)
        parcel.writeInt(deviceUserSort)
        parcel.writeString(houseUuid)
        parcel.writeInt(isAction)
        parcel.writeInt(isCondition)
        parcel.writeString(productUuid)
        parcel.writeString(template)
        parcel.writeString(realDeviceId)
        parcel.writeString(virtualType)
        parcel.writeString(groupDeviceIds)
        parcel.writeInt(groupId)
        parcel.writeInt(isGroup)
        // writeValue tags the value with its type, so a null sw stays distinct from 0. writeInt
        // could not do that for a nullable Int.
        parcel.writeValue(sw)
        // Booleans go out as a single byte, 1 or 0. The reader treats any nonzero byte as true.
        parcel.writeByte(if (isOnLine) 1 else 0)
        parcel.writeByte(if (isChoose) 1 else 0)
        parcel.writeString(togglePowerFunc)

    }

    /**
     * Returning 0 declares that the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * 是否是网关设备
     */
    fun isGwType() = deviceType == 1 && !Template.run { template.isZkWithoutGw() }

    /**
     * Only deviceType decides this result; the isGroup property is not consulted. For example,
     * deviceType 4 with isGroup 0 still returns true.
     */
    fun isGroupType() = deviceType == 4

    /**
     * Only a subset of the properties is printed. Two records that differ in, say, houseUuid can
     * therefore print the same text and still be unequal.
     */
    override fun toString(): String {
        return "DeviceSimpleRes(deviceId=$deviceId deviceName=$deviceName isChoose=$isChoose clientId=$clientId deviceName=$deviceName isOnLine=$isOnLine sw=$sw template:${template})"
    }

    /**
     * Every property takes part, including UI-style flags such as isChoose and isOnLine. Two
     * records for the same deviceId are unequal if either of these differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceSimpleRes) return false

        if (bindingGateway != other.bindingGateway) return false
        if (clientId != other.clientId) return false
        if (deviceId != other.deviceId) return false
        if (deviceImg != other.deviceImg) return false
        if (deviceName != other.deviceName) return false
        if (deviceSort != other.deviceSort) return false
        if (deviceType != other.deviceType) return false
        if (houseName != other.houseName) return false
        if (deviceHouseSort != other.deviceHouseSort) return false
        if (deviceUserSort != other.deviceUserSort) return false
        if (houseUuid != other.houseUuid) return false
        if (isAction != other.isAction) return false
        if (isCondition != other.isCondition) return false
        if (productUuid != other.productUuid) return false
        if (template != other.template) return false
        if (realDeviceId != other.realDeviceId) return false
        if (virtualType != other.virtualType) return false
        if (groupDeviceIds != other.groupDeviceIds) return false
        if (groupId != other.groupId) return false
        if (isGroup != other.isGroup) return false
        if (sw != other.sw) return false
        if (isOnLine != other.isOnLine) return false
        if (isChoose != other.isChoose) return false
        if (togglePowerFunc != other.togglePowerFunc) return false

        return true
    }

    /**
     * This uses the same properties as equals, so equal records always produce equal hashes. Each
     * step multiplies by 31 before adding the next term. A null adds 0, and a boolean adds 1 or 0.
     * Ints are added as they are, and overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = bindingGateway?.hashCode() ?: 0
        result = 31 * result + (clientId?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (deviceImg?.hashCode() ?: 0)
        result = 31 * result + (deviceName?.hashCode() ?: 0)
        result = 31 * result + deviceSort
        result = 31 * result + deviceType
        result = 31 * result + (houseName?.hashCode() ?: 0)
        result = 31 * result + deviceHouseSort
        result = 31 * result + deviceUserSort
        result = 31 * result + (houseUuid?.hashCode() ?: 0)
        result = 31 * result + isAction
        result = 31 * result + isCondition
        result = 31 * result + (productUuid?.hashCode() ?: 0)
        result = 31 * result + (template?.hashCode() ?: 0)
        result = 31 * result + (realDeviceId?.hashCode() ?: 0)
        result = 31 * result + (virtualType?.hashCode() ?: 0)
        result = 31 * result + (groupDeviceIds?.hashCode() ?: 0)
        result = 31 * result + groupId
        result = 31 * result + isGroup
        result = 31 * result + (sw?.hashCode() ?: 0)
        result = 31 * result + (if (isOnLine) 1 else 0)
        result = 31 * result + (if (isChoose) 1 else 0)
        result = 31 * result + (togglePowerFunc?.hashCode() ?: 0)
        return result
    }

    /**
     * Android finds this Creator through the static field named CREATOR. Naming the companion
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<DeviceSimpleRes> {
        override fun createFromParcel(parcel: Parcel): DeviceSimpleRes {
            return DeviceSimpleRes(parcel)
        }

        /**
         * The array comes back filled with nulls. The caller fills the slots.
         */
        override fun newArray(size: Int): Array<DeviceSimpleRes?> {
            return arrayOfNulls(size)
        }
    }


}
