/*
 * Declares an ARouter-discoverable camera service covering device listing, login, deletion,
 * settings, video and relogin delay; login and deletion can report through an optional callback
 * that defaults to null.
 */
package com.belravex.cosco.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.belravex.cosco.common.inter_face.CameraSubsribeCallback
import com.belravex.cosco.common.provider.bean.CameraMode

interface ComaIpcProvider : IProvider {

    /**
     * 获取所有设备列表
     */
    fun getHomeDeviceList()


    fun initCatEyeMessageListener(context: Context)

    fun refreshToken()

    /**
     * 登录系统
     * @param familyUniqueId 家庭id
     * @param cameraSubsribeCallback 订阅回调
     */
    fun loginSystem(familyUniqueId: String, cameraSubsribeCallback: CameraSubsribeCallback? = null)

    /**
     * 删除设备
     * @param aid 设备id
     * @param cameraSubsribeCallback 删除设备回调
     */
    fun deleteDevice(aid: String, cameraSubsribeCallback: CameraSubsribeCallback? = null)

    /**
     * Unlike the other device calls, which return Unit, this one returns a mode directly.
     */
    fun getSettingMode(comaDevId: String): CameraMode

    fun getDeviceSettings(devUid: String)

    fun openDeviceVideo(devUid: String)

    /**
     * The default bodies do nothing, so implementers need not override this, setReloginDelayTime
     * or onDestroy.
     */
    fun switchDeviceWorkMode(devUid: String, mode: Int) {}

    fun setReloginDelayTime(time: Int) {}

    fun getReloginDelayTime(): Long

  fun onDestroy() {}
}
