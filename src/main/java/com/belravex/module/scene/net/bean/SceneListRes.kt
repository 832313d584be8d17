/*
 * Holds one scene entry from a scene list and makes it Parcelable, so the secondary constructor
 * has to read the fields in exactly the order that writeToParcel writes them.
 */
package com.belravex.module.scene.net.bean

import android.os.Parcel
import android.os.Parcelable

data class SceneListRes(
    val isCloud:Int,// 0：免费版场景 | 1：高级版场景 | 2：全屋场景
    val isDisabled:Int,
    val sceneIcon:String?,
    val sceneId:String?,
    val sceneName:String?,
    val sceneType:Int,
    val actionDeviceIds:MutableList<String>? = null
):Parcelable{
    /**
     * Reads three ints, three strings and the id list in write order; a null actionDeviceIds
     * written by writeList comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readArrayList(String::class.java.classLoader) as MutableList<String>?
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isCloud)
        parcel.writeInt(isDisabled)
        parcel.writeString(sceneIcon)
        parcel.writeString(sceneId)
        parcel.writeString(sceneName)
        parcel.writeInt(sceneType)
        parcel.writeList(actionDeviceIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static CREATOR field when it rebuilds instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SceneListRes> {
        override fun createFromParcel(parcel: Parcel): SceneListRes {
            return SceneListRes(parcel)
        }

        override fun newArray(size: Int): Array<SceneListRes?> {
            return arrayOfNulls(size)
        }
    }
}
