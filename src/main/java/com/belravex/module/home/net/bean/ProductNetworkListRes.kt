/*
 * Holds one way a product joins the network, with its name, text, icon and sort order, and lets it
 * pass between components as a Parcelable.
 */
package com.belravex.module.home.net.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 产品配网方式：配网步骤说明与图标
 */
data class ProductNetworkListRes(
    var uuid: String? = null,
    var productUuid: String? = null,
    var networkName: String? = null,
    var networkDesc: String? = null,
    var networkIcon: String? = null,
    var sort: Int = 0,
) : Parcelable {
    /**
     * Reads the six fields in the order writeToParcel writes them; reordering either side shifts
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(productUuid)
        parcel.writeString(networkName)
        parcel.writeString(networkDesc)
        parcel.writeString(networkIcon)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int = 0

    /**
     * CREATOR as the companion lets Android rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductNetworkListRes> {
        override fun createFromParcel(parcel: Parcel) = ProductNetworkListRes(parcel)
        override fun newArray(size: Int): Array<ProductNetworkListRes?> = arrayOfNulls(size)
    }
}
