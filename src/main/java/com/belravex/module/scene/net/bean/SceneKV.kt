/*
 * Carries one device's key-value list with display fields and a timestamp, and flattens it into an
 * Android Parcel and rebuilds it by reading the fields back in the same order.
 */
package com.belravex.module.scene.net.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

/**
 * time defaults to epoch milliseconds at construction, while a copy restored from a parcel keeps
 * the value that was written.
 */
data class SceneKV constructor(
    val deviceId : String? = null,
    val deviceName:String? = null,
    val iconImg:String? = null,
    val room:String? = null,
    var deviceKVs: MutableList<DeviceKV> =mutableListOf(),
    val viewType:Int = 0,
    val time:Long =  Date().time

):Parcelable{
    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing one order
     * without the other misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readArrayList(DeviceKV::class.java.classLoader) as MutableList<DeviceKV>,
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(deviceName)
        parcel.writeString(iconImg)
        parcel.writeString(room)
        parcel.writeList(deviceKVs)
        parcel.writeInt(viewType)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SceneKV> {
        override fun createFromParcel(parcel: Parcel): SceneKV {
            return SceneKV(parcel)
        }

        override fun newArray(size: Int): Array<SceneKV?> {
            return arrayOfNulls(size)
        }
    }
}
