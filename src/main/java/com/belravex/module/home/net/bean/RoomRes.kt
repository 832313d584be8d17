/*
 * Holds one room entry (name, device count, sort value, owning family id and a selection flag) and
 * makes it Parcelable so it can travel in a Parcel. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them. toString returns only the name.
 */
package com.belravex.module.home.net.bean

import android.os.Parcel
import android.os.Parcelable

data class RoomRes(
    var deviceCount: Int = 0,
    var familyUuid: String? = null,
    var name: String = "全屋",
    var sort: Int = 0,
    var uuid: String? = null,
    var isChoose: Boolean = false
) : Parcelable {
    /**
     * Reads in the same order as writeToParcel; name uses !!, so a null string in the parcel
     * throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(deviceCount)
        parcel.writeString(familyUuid)
        parcel.writeString(name)
        parcel.writeInt(sort)
        parcel.writeString(uuid)
        // The Boolean is stored as one byte, 1 or 0; reading treats any nonzero byte as true.
        parcel.writeByte(if (isChoose) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return name
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RoomRes> {
        override fun createFromParcel(parcel: Parcel): RoomRes {
            return RoomRes(parcel)
        }

        override fun newArray(size: Int): Array<RoomRes?> {
            return arrayOfNulls(size)
        }
    }


}
