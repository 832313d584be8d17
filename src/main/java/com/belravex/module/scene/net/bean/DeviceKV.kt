/*
 * Holds one device key/value entry with display names, an optional operation type, a comparison
 * operator defaulting to "==", its display name and a value type. It is Parcelable so it can
 * travel between Android components.
 */
package com.belravex.module.scene.net.bean

import android.os.Parcel
import android.os.Parcelable

data class DeviceKV(
    val key: String?,
    val keyName: String?,
    val value: String?,
    val valueName: String?,
    val opType: String? = null,
    val judge: String? = "==",
    val judgeName: String? = "",
    val valueType:String? = null
) : Parcelable {

    /**
     * Reads the eight strings in exactly the order writeToParcel writes them, so a field added to
     * one must be added at the same position in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(keyName)
        parcel.writeString(value)
        parcel.writeString(valueName)
        parcel.writeString(opType)
        parcel.writeString(judge)
        parcel.writeString(judgeName)
        parcel.writeString(valueType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Being named CREATOR, this companion is exposed as the static field Android looks up when
     * rebuilding a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<DeviceKV> {

        override fun createFromParcel(parcel: Parcel): DeviceKV {
            return DeviceKV(parcel)
        }

        override fun newArray(size: Int): Array<DeviceKV?> {
            return arrayOfNulls(size)
        }
    }
}
