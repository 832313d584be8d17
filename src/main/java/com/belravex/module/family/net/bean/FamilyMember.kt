/*
 * Carries one family member's identity, contact details and role flags, and implements Parcelable
 * by hand so a member can be written to a Parcel and rebuilt from it.
 */
package com.belravex.module.family.net.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 家庭成员；uuid 为空的一项是列表末尾的“邀请成员”入口
 */
data class FamilyMember(
    val uuid: String?,//成员uuid
    val userUuid: String?,//用户uuid
    val memberName: String?,
    val memberPhone: String?,
    val imagesUrl: String?,//头像
    /**
     * 是否是管理员 1：是 0：否
     */
    @get:JvmName("getIsAdmin")
    val isAdmin: Int?,
    /**
     * 是否是家庭拥有者 1：是 0：否
     */
    @get:JvmName("getIsOwner")
    val isOwner: Int?
) : Parcelable {

    fun isAdmin(): Int? = isAdmin

    fun isOwner(): Int? = isOwner

    /**
     * The nullable flags are read with readValue to match writeValue, which also records null; the
     * read order must match writeToParcel field for field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(userUuid)
        parcel.writeString(memberName)
        parcel.writeString(memberPhone)
        parcel.writeString(imagesUrl)
        parcel.writeValue(isAdmin)
        parcel.writeValue(isOwner)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FamilyMember> {
        override fun createFromParcel(parcel: Parcel): FamilyMember = FamilyMember(parcel)

        override fun newArray(size: Int): Array<FamilyMember?> = arrayOfNulls(size)
    }
}
