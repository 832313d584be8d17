package com.belravex.cosco.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes

/**
 * 家庭相关接口
 */
interface FamilyProvider : IProvider {

    /**
     * 当前登录用户是否是家庭管理员
     */
    fun isAdmin(): Boolean

    /**
     * 获取家庭列表
     */
    fun getFamilyList(): List<FamilyInfoRes?>

    /**
     * 获取房间设备列表
     */
    fun getRoomDevList(): List<FamilyHouseListRes>?

    /**
     * 协程获取房间设备列表，只会获取在线的设备列表
     */
    suspend fun getOnlineRoomDevList(): List<FamilyHouseListRes>?

    /**
     * 前往设备详情
     */
    fun goDeviceActivity(context: Context, deviceSimpleRes: DeviceSimpleRes, familyUuid: String)
}
