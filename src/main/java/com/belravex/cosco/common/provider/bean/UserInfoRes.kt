/*
 * Holds the signed-in user's profile strings and implements Parcelable by hand, so the object can
 * be flattened into a Parcel and rebuilt from it.
 */
package com.belravex.cosco.common.provider.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户信息，以 Parcelable 形式存入 MMKV
 */
data class UserInfoRes(
    var uuid: String? = null,//用户uuid
    var nickname: String? = null,//昵称
    var phone: String? = null,//手机号
    var imagesUrl: String? = null,//头像
) : Parcelable {

    /**
     * Reads the four strings in exactly the order writeToParcel writes them; changing the order on
     * either side swaps fields on restore.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(nickname)
        parcel.writeString(phone)
        parcel.writeString(imagesUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so the Parcelable machinery finds it as the static creator.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoRes> {
        override fun createFromParcel(parcel: Parcel): UserInfoRes {
            return UserInfoRes(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoRes?> {
            return arrayOfNulls(size)
        }
    }
}
