/*
 * Declares the home module's HTTP endpoints as Retrofit suspend functions, covering families,
 * houses, devices, groups, firmware, scenes, multi-control switches, door locks, infrared
 * sub-devices, ads and weather. Each call fills its path placeholders from @Path arguments, sends
 * @Body objects through the configured converter, and returns its result wrapped in BaseCall.
 * @JvmSuppressWildcards keeps generic parameters such as Map<String, Any> and List types free of
 * declaration-site wildcards, so Retrofit sees concrete types. Some paths are declared twice with
 * different return types, for example the function detail and trigger list endpoints, so the
 * parsed shape depends on which method is called.
 */
package com.belravex.module.home.net

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.cosco.common.provider.bean.MessageUnreadCountRes
import com.belravex.module.home.adapter.infrared.bean.AddDeviceRes
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.adapter.infrared.bean.InfraredCodeRes
import com.belravex.module.home.adapter.infrared.bean.InfraredTypeRes
import com.belravex.module.home.net.bean.AddWifiDeviceReq
import com.belravex.module.home.net.bean.AxisMessageRes
import com.belravex.module.home.net.bean.ControlSectionRes
import com.belravex.module.home.net.bean.DeviceFuncBaseReq
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.net.bean.DeviceViewReq
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.DoorLockSignReq
import com.belravex.module.home.net.bean.DoorLockSignRes
import com.belravex.module.home.net.bean.DoorLockUserRes
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.net.bean.FamilyDeviceReq
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.net.bean.FunctionDetailRes
import com.belravex.module.home.net.bean.FunctionSwitchRes
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.net.bean.LicenseKeySimpleRes
import com.belravex.module.home.net.bean.MoveDeviceReq
import com.belravex.module.home.net.bean.MultiControlSceneReq
import com.belravex.module.home.net.bean.MultiControlSwitchRes
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.net.bean.SectionViewByDeviceIdRes
import com.belravex.module.home.net.bean.SeriesProductRes
import com.belravex.module.home.net.bean.TerminalAuthReq
import com.belravex.module.home.net.bean.TerminalAuthRes
import com.belravex.module.home.net.bean.UpdateSwitchReq
import com.belravex.module.home.net.bean.WeatherRes

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 首页模块的网络请求接口
 */
@JvmSuppressWildcards
interface HomeApiService {

    /**
     * 获取家庭列表
     */
    @GET("/app-api/family/simple")
    suspend fun getFamilyList(): BaseCall<List<FamilyInfoRes>>

    /**
     * 移动设备至家庭房屋
     */
    @POST("/app-api/family/device/change/house/{familyUuid}")
    suspend fun changeHouse(@Path("familyUuid") familyUuid: String, @Body request: MoveDeviceReq): BaseCall<Any>

    /**
     * 调整设备排序
     */
    @POST("/app-api/family/device/change/sort/{familyUuid}")
    suspend fun sortDevices(@Path("familyUuid") familyUuid: String, @Body request: MoveDeviceReq): BaseCall<Any>

    /**
     * Sends the whole string array as the request body, with no family identifier in the path,
     * unlike unBindGroup, which puts the family in the path and the array in the body. The result
     * is typed as Any, so callers get no structured payload beyond the BaseCall wrapper.
     */
    @POST("/app-api/family/device/app/unbind")
    suspend fun unBindDevices(@Body request: Array<String>): BaseCall<Any>

    /**
     * Removes devices with a POST and an array body, not with the DELETE verb used by
     * deleteMultiControl, so the server receives the identifiers as body content rather than in
     * the path. Like unBindDevices, it returns an untyped Any payload.
     */
    @POST("/app-api/family/device/delete")
    suspend fun deleteDevices(@Body request: Array<String>): BaseCall<Any>

    /**
     * 根据家庭房屋showType查询设备
     */
    @POST("/app-api/section/device/view/{familyUuid}")
    suspend fun getDeviceViewDetail(@Path("familyUuid") familyUuid: String, @Body request: DeviceViewReq): BaseCall<DeviceViewRes>

    /**
     * 获取家庭开关功能列表
     */
    @GET("/app-api/device/function/switch/list/{familyUuid}")
    suspend fun getSwitchList(@Path("familyUuid") familyUuid: String): BaseCall<List<HouseFuncRes>>

    /**
     * 解绑群组
     */
    @POST("/app-api/family/device/group/delete/{familyId}")
    suspend fun unBindGroup(@Path("familyId") familyUuid: String, @Body request: Array<String>): BaseCall<Any>
    /**
     * 添加分享成员信息
     */
    @POST("/app-api/family/member/add/{familyUuid}")
    suspend fun addMember(@Path("familyUuid") familyUuid: String): BaseCall<String>

    /**
     * 添加分享成员信息
     */
    @POST("/app-api/family/member/add/{familyUuid}")
    suspend fun familyMemberAdd(@Path("familyUuid") familyUuid: String): BaseCall<Any>

    /**
     * 获取家庭房屋列表
     */
    @GET("/app-api/family/house/getFamilyHouseList/{familyUuid}")
    suspend fun getFamilyHouseList(@Path("familyUuid") familyUuid: String): BaseCall<List<FamilyHouseListRes>>

    /**
     * 获取家庭内设备列表
     */
    @GET("/app-api/family/device/list/{familyUuid}")
    suspend fun getFamilyDevList(@Path("familyUuid") familyUuid: String): BaseCall<List<DeviceSimpleRes>>

    /**
     * 获取房屋内在线设备列表
     */
    @GET("/app-api/family/device/online/{familyUuid}")
    suspend fun getFamilyDeviceOnline(@Path("familyUuid") familyUuid: String): BaseCall<List<String>>

    /**
     * 获取控制分区列表
     */
    @GET("/app-api/section/action/{familyUuid}")
    suspend fun getSectionList(@Path("familyUuid") familyUuid: String): BaseCall<List<ControlSectionRes>>

    /**
     * 添加WiFi设备
     */
    @POST("/app-api/family/device/wifi/add")
    suspend fun addWifiDevice(@Body req: AddWifiDeviceReq): BaseCall<Any>

    /**
     * 获取家庭网关固件版本列表
     */
    @GET("/app-api/firmware/family/gateway/version/list/{familyUuid}")
    suspend fun getUpdateInfoList(@Path("familyUuid") familyUuid: String): BaseCall<List<DeviceOtaGetRes>>

    /**
     * 获取当前设备最新ota
     */
    @GET("/app-api/firmware/device/new/version/{deviceId}")
    suspend fun deviceOtaGet(@Path("deviceId") deviceId: String): BaseCall<List<DeviceOtaGetRes>>

    /**
     * 添加到群组
     */
    @POST("/app-api/family/device/group/add")
    suspend fun createGroupAdd(@Body request: Map<String, Any>): BaseCall<Int>

    /**
     * 创建群组
     */
    @POST("/app-api/family/device/config/group")
    suspend fun createGroupConfig(@Body request: Map<String, Any>): BaseCall<Int>

    /**
     * 查询设备群组控制列表
     */
    @GET("/app-api/family/device/group/control/{deviceId}")
    suspend fun getDeviceGroupControl(@Path("deviceId") deviceId: String): BaseCall<List<String>>

    /**
     * 查询群组内可添加设备
     */
    @GET("/app-api/family/device/group/addable/{deviceId}")
    suspend fun getDeviceGroupAddable(@Path("deviceId") deviceId: String): BaseCall<List<String>>

    /**
     * 获取设备配置详情
     */
    @GET("/app-api/family/device/detail/{deviceId}")
    suspend fun getDeviceDetail(@Path("deviceId") deviceId: String): BaseCall<FamilyDeviceInfoRes>

    /**
     * 同步模板
     */
    @GET("/app-api/family/device/tmpl/sync")
    suspend fun syncTmpl(
        @Query("familyId") familyId: String,
        @Query("tmplId") tmplId: String,
    ): BaseCall<*>

    /**
     * 修改设备配置
     */
    @PUT("/app-api/family/device/update/{deviceId}")
    suspend fun updateDeviceDetail(
        @Path("deviceId") deviceId: String,
        @Body request: FamilyDeviceReq,
    ): BaseCall<Any>

    /**
     * 查询功能详情
     */
    @GET("/app-api/device/function/detail/{funcUuid}")
    suspend fun getFunctionDetail(
        @Path("funcUuid") funcUuid: String,
    ): BaseCall<FunctionDetailRes>

    /**
     * 修改功能基础信息
     */
    @PUT("/app-api/device/function/update/base/{funcUuid}")
    suspend fun updateFuncDetail(
        @Path("funcUuid") funcUuid: String,
        @Body request: DeviceFuncBaseReq,
    ): BaseCall<Any>

    /**
     * 获取设备最新属性
     */
    @GET("/app-api/family/device/property/last/{deviceId}")
    suspend fun getDevicePropertyLast(
        @Path("deviceId") deviceId: String,
    ): BaseCall<Map<String, Any>>
    /**
     * 终端授权
     */
    @POST("/app-api/user/center/terminal/auth/allow")
    suspend fun authTerminal(@Body request: TerminalAuthReq): BaseCall<TerminalAuthRes>

    /**
     * 通过授权码授权终端
     */
    @GET("/app-api/user/center/yuan/auth/allow/{authCode}")
    suspend fun authYuanTerminl(@Path("authCode") authCode: String): BaseCall<Any>

    /**
     * 根据授权码获取家庭id
     */
    @GET("/app-api/yuan/auth/family/get/{authCode}")
    suspend fun getFamilyIdByAuthCode(@Path("authCode") authCode: String): BaseCall<String>

    /**
     * 拒绝家庭邀请
     */
    @POST("/app-api/family/invite/reject/{inviteUuid}")
    suspend fun familyInviteReject(@Path("inviteUuid") inviteUuid: String): BaseCall<Any>

    /**
     * 获取家庭邀请详情
     */
    @GET("/app-api/family/invite/get/{inviteUuid}")
    suspend fun familyInviteGet(@Path("inviteUuid") inviteUuid: String): BaseCall<FamilyInviteGetRes>

    /**
     * 查询用户历史消息
     */
    @POST("/app-api/message/axis/{deviceId}")
    suspend fun getMessageAxisList(@Path("deviceId") deviceId: String, @Body request: Map<String, Int>): BaseCall<List<AxisMessageRes>>

    /**
     * 获取产品配网方式列表
     */
    @GET("/app-api/product/network/list/{uuid}")
    suspend fun productNetworkList(@Path("uuid") uuid: String): BaseCall<List<ProductNetworkListRes>>

    /**
     * 获取产品功能词条
     */
    @GET("/app-api/product/words/{productUuid}")
    suspend fun getProductWords(@Path("productUuid") productUuid: String): BaseCall<List<FuncWordsRes>>

    /**
     * 修改开关功能
     */
    @PUT("/app-api/device/function/update/switch/{funcUuid}")
    suspend fun updateSwitchFunc(@Path("funcUuid") funcUuid: String, @Body request: UpdateSwitchReq): BaseCall<*>

    /**
     * 获取功能详情
     */
    @GET("/app-api/device/function/detail/{funcUuid}")
    suspend fun getFuncDetail(@Path("funcUuid") funcUuid: String): BaseCall<FamilyDeviceInfoRes.DeviceFuncInfoRes>

    /**
     * 获取未读消息数
     */
    @GET("/app-api/message/unread/count")
    suspend fun getMessageUnreadCount(): BaseCall<List<MessageUnreadCountRes>>

    /**
     * 绑定设备插槽
     */
    @POST("/app-api/family/device/slot/bind/{slotId}")
    suspend fun bindDeviceSlot(@Path("slotId") slotId: String): BaseCall<DeviceSlotBindRes>

    /**
     * 解绑设备插槽
     */
    @POST("/app-api/family/device/slot/unbind/{slotId}")
    suspend fun unbindDeviceSlot(@Path("slotId") slotId: String): BaseCall<DeviceSlotBindRes>

    /**
     * 获取设备插槽列表
     */
    @GET("/app-api/family/device/slot/list/{deviceId}")
    suspend fun getDeviceSlotList(@Path("deviceId") deviceId: String): BaseCall<List<DeviceSlotBindRes>>

    /**
     * 获取指定插槽的设备列表
     */
    @GET("/app-api/family/device/slot/devices/{slotId}")
    suspend fun getDeviceSlotDeicices(@Path("slotId") slotId: String): BaseCall<List<DeviceSlotBindRes>>

    /**
     * 红外主设备添加子设备
     */
    @POST("/app-api/family/device/infrared/sub/add/{deviceId}")
    suspend fun addInfraredSubDevice(@Path("deviceId") deviceId: String, @Body request: AddInfraredSubReq): BaseCall<AddDeviceRes>

    /**
     * 查询红外品牌列表
     */
    @GET("/app-api/product/infrared/sub/brand/list/{infraredTypeId}")
    suspend fun getInfraredBrandList(@Path("infraredTypeId") infraredTypeId: String): BaseCall<List<InfraredCodeRes>>

    /**
     * 查询红外类型列表
     */
    @GET("/app-api/product/infrared/sub/list/{productUuid}")
    suspend fun getInfraredTypeList(@Path("productUuid") productUuid: String): BaseCall<List<InfraredTypeRes>>

    /**
     * 根据设备查询分区视图
     */
    @POST("/app-api/section/device/view/{familyUuid}")
    suspend fun sectionViewByDeviceId(@Path("familyUuid") familyUuid: String, @Body request: Map<String, String>): BaseCall<SectionViewByDeviceIdRes>

    /**
     * 搜索产品
     */
    @GET("/app-api/product/search/{words}")
    suspend fun getProductSearch(@Path("words") words: String): BaseCall<List<SeriesProductRes.ProductSimpleRes>>

    /**
     * 获取产品列表
     */
    @GET("/app-api/product/simple")
    suspend fun getProductSimple(): BaseCall<List<SeriesProductRes>>

    /**
     * 查询历史属性
     */
    @POST("/app-api/family/device/property/history/{deviceId}")
    suspend fun getPropertyHisList(@Path("deviceId") deviceId: String, @Body request: Map<String, Any>): BaseCall<List<PropertyRes>>

    /**
     * 获取家庭弹窗广告
     */
    @GET("/app-api/product/family/popup/ads/{familyUuid}")
    suspend fun getAds(@Path("familyUuid") familyUuid: String): BaseCall<LicenseKeySimpleRes>

    /**
     * 获取天气
     */
    @GET("/app-api/weather/now/{districtId}")
    suspend fun getWeather(@Path("districtId") districtId: String): BaseCall<WeatherRes>

    /**
     * 取消设备SOS告警
     */
    @POST("/app-api/family/device/cancel/sos/{familyUuid}/{deviceId}")
    suspend fun familyDeviceCancelSos(@Path("familyUuid") familyUuid: String, @Path("deviceId") deviceId: String): BaseCall<Any>

    /**
     * 创建联动多开关群组
     */
    @POST("/app-api/multi/control/scene/add/{familyUuid}")
    suspend fun createNewMultiControl(@Path("familyUuid") familyUuid: String, @Body req: MultiControlSceneReq): BaseCall<*>

    /**
     * 获取多控开关列表
     */
    @GET("/app-api/multi/control/switch/list/{deviceId}")
    suspend fun getMultiControlSwList(@Path("deviceId") deviceId: String): BaseCall<List<MultiControlSwitchRes>>

    /**
     * 删除多控开关
     */
    @DELETE("/app-api/multi/control/switch/delete/{switchId}")
    suspend fun deleteMultiControl(@Path("switchId") switchId: String): BaseCall<*>

    /**
     * 修改多控场景名称
     */
    @POST("/app-api/multi/control/scene/update/{sceneId}")
    suspend fun updateMultiControl(@Path("sceneId") sceneId: String, @Body sceneName: String): BaseCall<*>

    /**
     * 多控场景添加开关
     */
    @POST("/app-api/multi/control/switch/add/{sceneId}")
    suspend fun addSwMultiControl(@Path("sceneId") sceneId: String, @Body request: Map<String, String>): BaseCall<*>

    /**
     * 获取设备推送场景列表
     */
    @GET("/app-api/scene/push/list/{deviceId}")
    suspend fun getScenePushList(@Path("deviceId") uuid: String): BaseCall<List<SceneSimpleRes>>

    /**
     * 获取房屋内所有场景
     */
    @GET("/app-api/scene/simple/list/{familyUuid}")
    suspend fun getSimpleSceneList(@Path("familyUuid") familyUuid: String): BaseCall<List<SceneSimpleRes>>

    /**
     * 获取房屋内所有联动
     */
    @GET("/app-api/scene/trigger/list/{familyUuid}")
    suspend fun getTriggerSceneList(@Path("familyUuid") familyUuid: String): BaseCall<List<SceneSimpleRes>>

    /**
     * 获取房屋内所有联动
     */
    @GET("/app-api/scene/trigger/list/{familyUuid}")
    suspend fun getSceneTriggerList(@Path("familyUuid") familyUuid: String): BaseCall<List<SceneSimpleRes>>

    /**
     * 开启场景推送
     */
    @POST("/app-api/scene/open/{sceneId}")
    suspend fun openScenePush(@Path("sceneId") sceneId: String): BaseCall<*>

    /**
     * 关闭场景推送
     */
    @POST("/app-api/scene/close/{sceneId}")
    suspend fun closeScenePush(@Path("sceneId") sceneId: String): BaseCall<*>

    /**
     * 获取家庭开关功能列表
     */
    @GET("/app-api/device/function/switch/list/{familyUuid}")
    suspend fun getDeviceFunctionSwitchList(@Path("familyUuid") familyUuid: String): BaseCall<List<FunctionSwitchRes>>

    /**
     * 获取门锁标识列表
     */
    @GET("/app-api/door/lock/sign/list/{deviceId}/{signType}")
    suspend fun getDoorLockList(@Path("deviceId") deviceId: String, @Path("signType") signType: String): BaseCall<List<DoorLockSignRes>>

    /**
     * 获取门锁开门记录
     */
    @POST("/app-api/door/lock/open/records/{deviceId}")
    suspend fun getDoorLockRecordList(@Path("deviceId") deviceId: String, @Body request: Map<String, Any>): BaseCall<List<DoorOpenRecordRes>>

    /**
     * 获取门锁用户列表
     */
    @GET("/app-api/door/lock/user/list/{familyId}")
    suspend fun getDoorLockUserList(@Path("familyId") familyId: String): BaseCall<List<DoorLockUserRes>>

    /**
     * 修改门锁标识
     */
    @POST("/app-api/door/lock/sign/update/{deviceId}")
    suspend fun updateDoorLockSign(@Path("deviceId") deviceId: String, @Body req: DoorLockSignReq): BaseCall<*>
}
