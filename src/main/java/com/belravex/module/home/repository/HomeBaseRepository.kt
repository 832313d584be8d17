/*
 * Gathers the home module's server calls and gateway messages behind one injected repository.
 * Every suspend method hands a block to the inherited request function and returns the resulting
 * Flow. Each block calls HomeApiService and then does one of three things: emits the whole
 * BaseCall envelope for the caller to check, emits only its data after a success check that
 * otherwise throws, or emits nothing when the call fails. Some methods pass a prebuilt block that
 * receives their arguments and this repository instead of an inline lambda. The non-suspend
 * methods build UiGateCtrlMsg commands and publish them through a lazily created MqttProvider.
 */
package com.belravex.module.home.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.provider.ComaIpcProvider
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.cosco.common.provider.bean.MessageUnreadCountRes
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.net.HomeApiService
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
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.net.bean.FamilyDeviceReq
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.net.bean.FunctionDetailRes
import com.belravex.module.home.net.bean.FunctionSwitchRes
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.net.bean.MoveDeviceReq
import com.belravex.module.home.net.bean.MultiControlSceneReq
import com.belravex.module.home.net.bean.MultiControlSwitchRes
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.net.bean.SectionViewByDeviceIdRes
import com.belravex.module.home.net.bean.SeriesProductRes
import com.belravex.module.home.net.bean.TerminalAuthReq
import com.belravex.module.home.net.bean.TerminalAuthRes
import com.belravex.module.home.net.bean.UpdateSwitchReq
import com.belravex.module.home.net.bean.WeatherRes
import com.google.common.collect.ImmutableMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Constructed with no arguments, so mApi only becomes usable once the injector has filled it in
 * after construction.
 */
@Suppress("UNCHECKED_CAST")
class HomeBaseRepository @Inject constructor() :
    BaseRepository() {

    /**
     * Because the property is lateinit, any network method called before injection fails with
     * UninitializedPropertyAccessException instead of reaching the server.
     */
    @Inject
    lateinit var mApi: HomeApiService

    /**
     * Created by the given initializer on first access and reused afterwards, so the first MQTT
     * send pays the setup cost and every later send shares the same provider.
     */
    val mqttProvider: MqttProvider by lazy(HomeBaseRepositoryMqttProviderClosure2)

    //Coma服务类
    val comaIpcProvider: ComaIpcProvider? by lazy(HomeBaseRepositoryComaIpcProviderClosure2)

    /**
     * Takes no inputs and forwards straight to a prebuilt block, so the emitted strings come
     * entirely from that block.
     */
    suspend fun getData(): Flow<String> =
        request(HomeBaseRepositoryGetDataClosure2())

    suspend fun getSimpleSceneList(
        familyUuid: String
    ): Flow<List<SceneSimpleRes>> =
        request {
            val data = mApi.getSimpleSceneList(familyUuid)
            // A successful envelope is unwrapped and only its data is emitted; any other result
            // throws a Throwable carrying the server message. Collectors therefore see failures as
            // exceptions, never as a failed BaseCall.
            if (data.isSuccess()) emit(data.data) else throw Throwable(data.msg)
        }

    suspend fun getTriggerSceneList(
        familyUuid: String
    ): Flow<List<SceneSimpleRes>> =
        request {
            val data = mApi.getTriggerSceneList(familyUuid)
            // Uses the same unwrap-or-throw rule as getSimpleSceneList, applied to trigger scenes.
            if (data.isSuccess()) emit(data.data) else throw Throwable(data.msg)
        }

    suspend fun getFamilyDevList(
        familyUuid: String
    ): Flow<List<DeviceSimpleRes>> =
        request {
            val data = mApi.getFamilyDevList(familyUuid)
            // Uses the same unwrap-or-throw rule, applied to the family's device list.
            if (data.isSuccess()) emit(data.data) else throw Throwable(data.msg)
        }

    /**
     * 获取当前账号所在家庭列表
     */
    suspend fun getFamilyList(): Flow<BaseCall<List<FamilyInfoRes>>> =
        request {
            // Emits the raw envelope even when the call fails, so callers must test isSuccess
            // themselves, unlike the list methods around it.
            val data = mApi.getFamilyList()
            emit(data)
        }


    /**
     * 获取家庭房间列表
     */
    suspend fun getFamilyHouseList(
        familyUuid: String
    ): Flow<List<FamilyHouseListRes>> =
        request {
            val data = mApi.getFamilyHouseList(familyUuid)
            // Uses the same unwrap-or-throw rule on the room list, with no added placeholder
            // entry.
            if (data.isSuccess()) emit(data.data) else throw Throwable(data.msg)
        }

    /**
     * Uses the same endpoint as getFamilyHouseList but reshapes the result into RoomRes items
     * behind a leading placeholder entry for the whole family.
     */
    suspend fun getFamilyRoomListWithAll(
        familyUuid: String
    ): Flow<List<RoomRes>?> =
        request {
            val data = mApi.getFamilyHouseList(familyUuid)
            // A failed call emits null instead of throwing, which is why the flow's element type
            // is nullable.
            if (data.isSuccess()) {
                val members = mutableListOf<RoomRes>().apply {
                    // Index 0 is always this placeholder, so real rooms start at index 1; any
                    // caller that maps positions to rooms must account for the offset.
                    add(RoomRes())
                }

                // A null or empty room list leaves only the placeholder, with every field as
                // RoomRes() sets it, including familyUuid.
                if (!data.data.isNullOrEmpty()) {
                    // The placeholder takes its family id from the first returned room.
                    members[0].familyUuid = data.data!![0].familyUuid

                    for (childRes in data.data!!) {
                        // Five fields are copied across; a room with a null name gets a fixed
                        // fallback label instead.
                        val res = RoomRes(
                            deviceCount = childRes.deviceCount,
                            familyUuid = childRes.familyUuid,
                            name = (childRes.name ?: "全屋"),
                            sort = childRes.sort,
                            uuid = childRes.uuid
                        )
                        members.add(res)
                    }
                }

                // For example, rooms A and B from the server produce [placeholder, A, B], a list
                // of size 3.
                emit(members)
            } else {
                emit(null)
            }
        }

    /**
     * Hands the device pairs and this repository to a prebuilt block; each Boolean stays paired
     * with its device id.
     */
    suspend fun unBindDevices(devicePairs: List<Pair<String, Boolean>>): Flow<BaseCall<Any>> =
        request(HomeBaseRepositoryUnBindDevicesClosure2(devicePairs, this))

    suspend fun unBindGroup(familyUuid: String, deviceIds: Array<String>): Flow<BaseCall<Any>> {
        return request {
            // This and the pass-through methods below it emit the API's envelope unchanged and
            // leave success handling to the collector.
            emit(mApi.unBindGroup(familyUuid, deviceIds))
        }
    }

    suspend fun sortDevices(familyUuid: String, request: MoveDeviceReq): Flow<BaseCall<Any>> {
        return request {
            // sortDevices and changeHouse send the same MoveDeviceReq shape, each to its own
            // endpoint.
            emit(mApi.sortDevices(familyUuid, request))
        }
    }

    suspend fun changeHouse(
        familyUuid: String,
        request: MoveDeviceReq
    ): Flow<BaseCall<Any>> {
        return request {
            emit(mApi.changeHouse(familyUuid, request))
        }
    }

    suspend fun getProductSimple(): Flow<BaseCall<List<SeriesProductRes>>> {
        return request {
            emit(mApi.getProductSimple())
        }
    }

    suspend fun getProductSearch(words: String): Flow<BaseCall<List<SeriesProductRes.ProductSimpleRes>>> {
        return request {
            emit(mApi.getProductSearch(words))
        }
    }

    suspend fun addMember(familyUuid: String): Flow<BaseCall<String>> {
        return request {
            emit(mApi.addMember(familyUuid))
        }
    }

    suspend fun getFunctionDetail(funcUuid: String): Flow<FunctionDetailRes> {
        return request {
            val call = mApi.getFunctionDetail(funcUuid)
            // The check runs before emit, so a failed call throws and nothing is emitted for it.
            if (!call.isSuccess()) {
                throw Throwable(call.msg)
            }
            emit(call.data)
        }
    }

    suspend fun getDeviceFunctionSwitchList(funcUuid: String): Flow<List<FunctionSwitchRes>> {
        return request {
            val call = mApi.getDeviceFunctionSwitchList(funcUuid)
            // Uses the same throw-before-emit rule as getFunctionDetail.
            if (!call.isSuccess()) {
                throw Throwable(call.msg)
            }
            emit(call.data)
        }
    }


    suspend fun sectionViewByDeviceId(
        familyUuid: String,
        deviceId: String,
        viewType: String
    ): Flow<SectionViewByDeviceIdRes> {
        // Passes all four values to a prebuilt block, in a different order from the parameter
        // list, with familyUuid placed last.
        return request(HomeBaseRepositorySectionViewByDeviceIdClosure2(deviceId, viewType, this, familyUuid))
    }

    /**
     * 获取家庭设备详情
     *
     */
    suspend fun getDeviceDetail(deviceId: String): Flow<BaseCall<FamilyDeviceInfoRes>> {
        return request {
            val call = mApi.getDeviceDetail(deviceId)
            emit(call)
        }
    }

    /**
     * 获取功能详情
     *
     */
    suspend fun getFuncDetail(funcUuid: String): Flow<BaseCall<FamilyDeviceInfoRes.DeviceFuncInfoRes>> {
        return request {
            val call = mApi.getFuncDetail(funcUuid)
            emit(call)
        }
    }

    /**
     * 更新设备信息
     */
    suspend fun updateDeviceDetail(deviceId: String, name: String? = null, img: String? = null, houseUuid: String? = null): Flow<BaseCall<Any>> {
        return request {
            // Only the arguments the caller supplies carry values and the rest stay null, so one
            // method covers renaming, image changes and moving to another house.
            val req = FamilyDeviceReq(deviceImg = img, deviceName = name, houseUuid = houseUuid)
            val call = mApi.updateDeviceDetail(deviceId, req)
            emit(call)
        }
    }

    /**
     * 修改功能信息
     */
    suspend fun updateFuncDetail(funcUuid: String, name: String? = null, img: String? = null, isDisable: Int? = null): Flow<BaseCall<Any>> {
        return request {
            // Follows the same partial-update pattern; isDisable is sent as the request's
            // isDisabled field.
            val req = DeviceFuncBaseReq(functionUserImg = img, functionUserName = name, isDisabled = isDisable)
            val call = mApi.updateFuncDetail(funcUuid, req)
            emit(call)
        }
    }

    /**
     * 查询设备的升级信息
     */
    suspend fun deviceOtaGet(deviceId: String): Flow<BaseCall<List<DeviceOtaGetRes>>?> {
        return request {
            val call = mApi.deviceOtaGet(deviceId)
            // A failed call emits nothing, so the flow completes empty; null is never emitted
            // despite the nullable type.
            if (call.isSuccess()){
                emit(call)
            }
        }
    }

    /**
     * 获取设备控制页面
     */
    suspend fun getDeviceViewDetail(familyUuid: String, request: DeviceViewReq): Flow<BaseCall<DeviceViewRes>> {
        return request {
            val call = mApi.getDeviceViewDetail(familyUuid, request)
            emit(call)
        }
    }

    /**
     * 获取设备控制页面组件
     */
    suspend fun getSectionList(familyUuid: String): Flow<BaseCall<List<ControlSectionRes>>> {
        return request {
            val call = mApi.getSectionList(familyUuid)
            emit(call)
        }
    }

    /**
     * 上报升级状态
     */
    fun setOtaMqttMessage(deviceId: String, data: String) {
        // Sends an OTA status command addressed to one device and passes data through as a raw
        // string.
        val msg = UiGateCtrlMsg("otaSer", dId = deviceId, data = data)
        mqttProvider.publishMsg(msg)
    }

    /**
     * 发送通知网关上报设备消息
     */
    fun sendSubDevMqttMessage(deviceId: String, vararg kv: Any) {
        // Spreads kv into getHasMap so callers can write keys and values inline;
        // sendSubDevMqttMessageWithData skips this step when the payload is already built.
        val msg = UiGateCtrlMsg("newdevReport", dId = deviceId, data = getHasMap(*kv))
        mqttProvider.publishMsg(msg)
    }

    fun sendSubDevMqttMessageWithData(deviceId: String, data: Any) {
        // Sends the same command name as sendSubDevMqttMessage, but with the caller's data object
        // as is.
        val msg = UiGateCtrlMsg("newdevReport", dId = deviceId, data = data)
        mqttProvider.publishMsg(msg)
    }

    /**
     * 发送MQTT
     */
    fun sendAttrReportMqttMessage(deviceId: String, data: Any?) {
        // data may be null, and it is handed to the message unchanged.
        val msg = UiGateCtrlMsg("getResponse", dId = deviceId, data = data)
        mqttProvider.publishMsg(msg)
    }

    fun sendSceneMqttMessage(sceneId: String) {
        // The scene command carries no device id; the scene id alone is the payload.
        val msg = UiGateCtrlMsg(
            "sceneSet",
            data = sceneId
        )
        mqttProvider.publishMsg(msg)
    }

    fun bindSlotMqttMessage(deviceId: String, data: Map<String, Any>?) {
        // Named arguments let the order differ from the constructor without changing which field
        // each value fills.
        val msg = UiGateCtrlMsg(
            "slotBind",
            data = data,
            dId = deviceId
        )
        mqttProvider.publishMsg(msg)
    }


    // Builds a map from alternating key/value arguments.
    private fun getHasMap(vararg kv: Any): HashMap<String, Any> {
        // Reads the arguments two at a time: each even position is cast to a String key and the
        // next position is its value. For example, ("power", 1, "mode", 2) yields {power=1,
        // mode=2}. A repeated key keeps its last value. Callers must pass an even count with
        // String keys.
        val map = HashMap<String, Any>()
        for (i in 0 until kv.size step 2) {
            map[kv[i] as String] = kv[i + 1]
        }
        return map
    }


    suspend fun getMessageUnreadCount(): Flow<BaseCall<List<MessageUnreadCountRes>>> = request {
        mApi.getMessageUnreadCount().let {
            // Only a successful envelope is emitted; a failed call leaves the flow empty without
            // throwing.
            if (it.isSuccess()) {
                emit(it)
            }
        }
    }

    suspend fun getFamilyDeviceOnline(familyUuid: String): Flow<BaseCall<List<String>>> = request {
        mApi.getFamilyDeviceOnline(
            familyUuid
        ).let {
            // Emits the envelope whose payload is a list of strings, returned as is.
            emit(it)
        }
    }


    suspend fun familyDeviceCancelSos(familyUuid: String, deviceId: String): Flow<BaseCall<Any>> = request {
        mApi.familyDeviceCancelSos(
            familyUuid, deviceId
        ).let {
            // Emits the cancel result unchanged for the caller to judge.
            emit(it)
        }
    }

    /**
     *   读取设备历史消息记录
     */

    suspend fun getMessageAxisList(
        deviceId: String, pageNum: Int, pageSize: Int,
    ): Flow<BaseCall<List<AxisMessageRes>>>
    = request (
        HomeBaseRepositoryGetMessageAxisListClosure2(
            pageNum, pageSize,this, deviceId
        )
    )


    /**
     * Passes the property codes array along with the paging values to a prebuilt block.
     */
    suspend fun getPropertyHisList(
        deviceId: String,codes: Array<String>,   pageNum: Int, pageSize: Int,
    ): Flow<BaseCall<List<PropertyRes>>>
    = request (
        HomeBaseRepositoryGetPropertyHisListClosure2(
            codes, pageNum, pageSize,this, deviceId
        )
    )



    suspend fun getSceneTriggerList(familyUuid: String): Flow<BaseCall<List<SceneSimpleRes>>> = request {
        mApi.getSceneTriggerList(
            familyUuid
        ).let {
            emit(it)
        }
    }


    suspend fun getSwitchList(familyUuid: String): Flow<BaseCall<List<HouseFuncRes>>> = request {
        mApi.getSwitchList(
            familyUuid,
        ).let {
            emit(it)
        }
    }


    /**
     * Because the flow is typed BaseCall<*>, collectors can read status and message but receive
     * the payload only untyped.
     */
    suspend fun updateSwitchFunc(familyUuid: String, req: UpdateSwitchReq): Flow<BaseCall<*>> = request {
        mApi.updateSwitchFunc(
            familyUuid,
            req
        ).let {
            emit(it)
        }
    }



    /**
     * Emits the envelope for the given uuid unchanged.
     */
    suspend fun productNetworkList(uuid: String): Flow<BaseCall<List<ProductNetworkListRes>>> = request {
        mApi.productNetworkList(
            uuid,
        ).let {
            emit(it)
        }
    }

    /**
     * 获取第三方推送场景列表
     * */
    suspend fun getScenePushList(deviceId: String): Flow<BaseCall<List<SceneSimpleRes>>> {
        return request {
            emit(
                mApi.getScenePushList(deviceId)
            )
        }
    }

    /**
     * 开启第三方推送
     *
     * */
    suspend fun openScenePush(sceneId: String): Flow<BaseCall<*>> {
        // Opening and closing a scene push each take only the scene id and emit the raw result.
        return request {
            emit(mApi.openScenePush(sceneId))
        }
    }

    /**
     * 关闭第三方推送
     * */
    suspend fun closeScenePush(sceneId: String): Flow<BaseCall<*>> {
        return request {
            emit(mApi.closeScenePush(sceneId))
        }
    }

    /**
     * 获取天气
     * */
    suspend fun getWeather(districtId: String): Flow<BaseCall<WeatherRes>> {
        return request {
            emit(mApi.getWeather(districtId))
        }
    }

    /**
     * 获取全部属性
     * */
    suspend fun getDevicePropertyLast(districtId: String): Flow<BaseCall<Map<String, Any>>> {
        // The payload is a map of String keys to Any values, so callers must cast each value
        // themselves.
        return request {
            emit(mApi.getDevicePropertyLast(districtId))
        }
    }

    /**
     * 获取家庭邀请内容
     * */
    suspend fun familyInviteGet(inviteUuid: String): Flow<BaseCall<FamilyInviteGetRes>> {
        return request {
            emit(mApi.familyInviteGet(inviteUuid))
        }
    }

    /**
     * 接受家庭邀请
     * */
    suspend fun familyMemberAdd(familyUuid: String): Flow<BaseCall<Any>> {
        return request {
            // Accepting an invitation uses the family id, while fetching and rejecting one use the
            // invite id.
            emit(mApi.familyMemberAdd(familyUuid))
        }
    }

    /**
     * 拒绝家庭邀请
     * */
    suspend fun familyInviteReject(inviteUuid: String): Flow<BaseCall<Any>> {
        return request {
            emit(mApi.familyInviteReject(inviteUuid))
        }
    }

    suspend fun getProductWords(productUuid: String): Flow<BaseCall<List<FuncWordsRes>>> {
        return request { emit(mApi.getProductWords(productUuid)) }
    }

    suspend fun authTerminal(authReq: TerminalAuthReq): Flow<BaseCall<TerminalAuthRes>> {
        // Sends the request object as given and emits the typed auth result unchanged.
        return request { emit(mApi.authTerminal(authReq)) }
    }

    suspend fun authYuanTerminl(authCode:String): Flow<BaseCall<Any>> {
        return request { emit(mApi.authYuanTerminl(authCode)) }
    }

    suspend fun getFamilyIdByAuthCode(authCode: String): Flow<BaseCall<String>> {
        return request { emit(mApi.getFamilyIdByAuthCode(authCode)) }
    }

       suspend fun bindDeviceSlot(slotId: String): Flow<BaseCall<DeviceSlotBindRes>> {
        // Binding and unbinding a slot both return a DeviceSlotBindRes envelope, keyed only by
        // slotId.
        return request { emit(mApi.bindDeviceSlot(slotId)) }
    }

    suspend fun unbindDeviceSlot(slotId: String): Flow<BaseCall<DeviceSlotBindRes>> {
        return request { emit(mApi.unbindDeviceSlot(slotId)) }
    }

    suspend fun getDeviceSlotList(deviceId: String): Flow<BaseCall<List<DeviceSlotBindRes>>>{
        return request { emit(mApi.getDeviceSlotList(deviceId)) }
    }

    suspend fun getDeviceSlotDeicices(slotId: String): Flow<BaseCall<List<DeviceSlotBindRes>>>{
        return request { emit(mApi.getDeviceSlotDeicices(slotId)) }
    }

    suspend fun addWifiDevice(addWifiDeviceReq: AddWifiDeviceReq): Flow<BaseCall<Any>> = request {
        emit(mApi.addWifiDevice(addWifiDeviceReq))
    }

    suspend fun getDeviceGroup(deviceId: String, isControl: Boolean): Flow<BaseCall<List<String>>> =
        request(HomeBaseRepositoryGetDeviceGroupClosure2(isControl, this, deviceId)
        )

    suspend fun createGroup(
        baseDeviceId: String,
        deviceIds: Array<String>,
        familyUuid: String,
        groupName: String, isControl: Boolean
    ): Flow<BaseCall<Int>> {
        // Forwards all five inputs plus this repository to a prebuilt block, and its envelope
        // carries an Int payload.
        return request(
            HomeBaseRepositoryCreateGroupClosure2(
                baseDeviceId,
                deviceIds,
                familyUuid,
                groupName,
                isControl, this
            )
        )
    }

    suspend fun getMultiControlSwList(deviceId: String): Flow<BaseCall<List<MultiControlSwitchRes>>> =
        request {
            emit(mApi.getMultiControlSwList(deviceId))
        }

    suspend fun updateMultiControl(sceneId: String, sceneName: String): Flow<out BaseCall<*>> = request {
        emit(mApi.updateMultiControl(sceneId, sceneName))
    }

    suspend fun createNewMultiControl(familyUuid: String, req: MultiControlSceneReq): Flow<out BaseCall<*>> = request {
        emit(mApi.createNewMultiControl(familyUuid, req))
    }

    suspend fun addSwMultiControl(
        sceneId: String,
        deviceId: String,
        funcCode: String
    ): Flow<out BaseCall<*>> = request {
        // The body is a two-entry map keyed deviceId and funcCode; Guava's ImmutableMap.of keeps
        // that insertion order.
        emit(
            mApi.addSwMultiControl(
                sceneId,
                ImmutableMap.of(
                    "deviceId", deviceId, "funcCode", funcCode
                )
            )
        )
    }

    suspend fun deleteMultiControl(switchId:String): Flow<out BaseCall<*>> = request {
        emit(mApi.deleteMultiControl(switchId))
    }

    suspend fun getDoorLockList(deviceId: String, signType: String): Flow<BaseCall<List<DoorLockSignRes>>> =
            request {
                // Sends signType alongside the device id to filter the lock entries requested.
                emit(mApi.getDoorLockList(deviceId,signType))
            }

    /**
     * 更新门锁密码
     */
    suspend fun updateDoorLockSign(
        signUuid: String,
        req: DoorLockSignReq
    ) = request {
        // The return type is inferred from request, so it follows whatever mApi.updateDoorLockSign
        // declares.
        emit(mApi.updateDoorLockSign(signUuid, req))
    }

    /**
     * 门锁用户列表
     */
    suspend fun getDoorLockUserList(
        familyUuid: String
    ) = request {
        // Its return type is also inferred, so the emitted envelope type tracks the API
        // declaration.
        emit(mApi.getDoorLockUserList(familyUuid))
    }

    /**
     * 获取开门记录列表
     */
    suspend fun getDoorLockRecordList(
        deviceId: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<BaseCall<List<DoorOpenRecordRes>>> =
        request(HomeBaseRepositoryGetDoorLockRecordListClosure2(pageNum, pageSize, this, deviceId))

    /**
     * 获取红外类型
     */
    suspend fun getInfraredTypeList(
        productUuid: String
    ) = request {
        // Emits the infrared types for the product as the API returns them.
        emit(mApi.getInfraredTypeList(productUuid))
    }

    /**
     * 获取红外品牌列表
     */
    suspend fun getInfraredBrandList(
        infraredTypeId: String
    ) = request {
        // Emits brands for one infrared type id, with the envelope type inferred.
        emit(mApi.getInfraredBrandList(infraredTypeId))
    }

    /**
     * 添加红外子设备
     */
    suspend fun addInfraredSubDevice(
        deviceId: String,
        request: AddInfraredSubReq
    ) = request {
        // Here the parameter named request is the request body and is passed to the API untouched.
        emit(mApi.addInfraredSubDevice(deviceId, request))
    }

    /**
     * 去同步模板
     */
    suspend fun syncTmpl(
        familyUuid: String,
        tmplId: String
    ) = request {
        // Pairs the family id with the template id and emits the raw result.
        emit(mApi.syncTmpl(familyUuid, tmplId))
    }

    /**
     * 获取广告
     */
    suspend fun getAds(
        familyUuid: String
    ) = request {
        // Emits the ads envelope for the family unchanged.
        emit(mApi.getAds(familyUuid))
    }

    /**
     * 获取更新信息列表
     */
    suspend fun getUpdateInfoList(
        familyUuid: String
    ) = request {
        // Emits the update-info envelope for the family unchanged, with its type inferred.
        emit(mApi.getUpdateInfoList(familyUuid))
    }
}
