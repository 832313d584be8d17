package com.belravex.module.home.viewmodel

import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.MqttStatusRes
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import com.belravex.module.home.net.bean.MoveDeviceReq
import com.belravex.module.home.net.bean.RoomRes
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.net.bean.WeatherRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.util.HomeDpValueCache
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.adlibrary.bean.AdInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NavHomeViewModel @Inject constructor(val mBaseRepository: HomeBaseRepository) : BaseViewModel() {
    val livecallData : MutableLiveData<CallData> by lazy(NavHomeViewModelLivecallDataClosure2)
    val liveFamily: MutableLiveData<FamilyInfoRes> by lazy(NavHomeViewModelLiveFamilyClosure2)
    val liveSceneList: MutableLiveData<List<SceneSimpleRes>> by lazy { MutableLiveData() }
    val liveRoomList: MutableLiveData<List<RoomRes>> by lazy { MutableLiveData() }
    val liveFamilyHouseList: MutableLiveData<List<FamilyHouseListRes>> by lazy { MutableLiveData() }
    val liveGateDeviceList: MutableLiveData<List<DeviceSimpleRes>> by lazy { MutableLiveData() }
    val weatherResData: MutableLiveData<WeatherRes> by lazy(NavHomeViewModelWeatherResDataClosure2)
    val liveUnreadCount: MutableLiveData<Int> by lazy(NavHomeViewModelLiveUnreadCountClosure2)
    val liveUpdateInfoList : MutableLiveData<List<DeviceOtaGetRes>> by lazy { MutableLiveData() }
    val liveAdsData : MutableLiveData<AdInfo> by lazy(NavHomeViewModelLiveAdsDataClosure2)

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
    fun initData(familyUuid: String? = null, block: (success: Boolean) -> Unit = {}) {
        XLog.d("xuh", "${javaClass.simpleName} initData familyUuid:"+familyUuid)
        launchIO {
            mBaseRepository
                .getFamilyList()
                .catch {
                    // A failed family fetch reports false; success is reported from the collector.
                    block(false)
                }
                .collect(NavHomeViewModelInitDataClosure3x2(familyUuid, this@NavHomeViewModel, block))
        }
    }

    fun onRefreshData(familyUuid: String, block: (success: Boolean) -> Unit) {
        // mergeDelayError lets both refreshes run to the end; an error from one is delivered only
        // after the other finishes, and onComplete needs both to complete.
        Observable.mergeDelayError(
            Observable.create<Any?> {
                onRefreshSceneData(familyUuid, NavHomeViewModelOnRefreshDataClosure1x1(this, it))
            },
            Observable.create<Any?> {
                onRefreshHouseData(familyUuid, NavHomeViewModelOnRefreshDataClosure2x1(this, it))
            },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                {
                    XLog.d("${javaClass.simpleName}", "fragment onRefreshData onError: $it")
                    livecallData.postValue(CallData(CallData.Status.ERROR, it.message.toString()))
                    block(false)
                },
                {
                    XLog.d("${javaClass.simpleName}", "fragment onRefreshData onComplete")
                    // Update info is fetched only after both refreshes succeed.
                    getUpdateInfoList(familyUuid)
                    block(true)
                }
            )
    }

    fun getSectionList(familyUuid:String){
        launchIO {
            mBaseRepository
                .getSectionList(familyUuid)
                .collect {

                }
        }
    }


    //子设备控制指令下发
    fun controlSubDev(deviceId: String, vararg kv:Any){
        mBaseRepository.sendSubDevMqttMessage(deviceId,*kv)
    }

    fun sendAttrReportMqttMessage(deviceId: String,vararg data: String) {
        // The vararg keys are passed on as a list.
        sendAttrReportMqttMessageList(deviceId, data.toList())
    }

    private fun sendAttrReportMqttMessageList(deviceId: String,datas: List<String>) {
        mBaseRepository.sendAttrReportMqttMessage(deviceId, datas)
    }

    fun onRefreshSceneData(familyUuid: String, block: (List<SceneSimpleRes>) -> Unit) {
        launchIO {
            mBaseRepository
                .getTriggerSceneList(familyUuid)
                .catch(NavHomeViewModelOnRefreshSceneDataClosure1x1(this@NavHomeViewModel))
                .collect(NavHomeViewModelOnRefreshSceneDataClosure1x2(this@NavHomeViewModel, block))
        }
    }

    fun onRefreshHouseData(
        familyUuid: String?,
        block: (List<FamilyHouseListRes>) -> Unit
    ) {
        launchIO(NavHomeViewModelOnRefreshHouseDataClosure(familyUuid, this, block))
    }

    internal suspend fun onRefreshHouseDevData(familyUuid: String?,houseList: List<FamilyHouseListRes>): List<FamilyHouseListRes> {
        // Only the list is copied; the FamilyHouseListRes objects are the caller's, and their
        // deviceList is appended to in place.
        var list:MutableList<FamilyHouseListRes> = houseList.toMutableList()
        //获取家庭全部设备列表
        var devList = onRefreshDevData(familyUuid)
        XLog.d("xuh", "${javaClass.simpleName} viewmodel onRefreshDevData houseList:" + list + " list: " + devList)
        if (!devList.isNullOrEmpty()) {
            liveGateDeviceList.postValue(devList.filter { it.isGwType() })
            for(dev in devList) {
                //区分有无多控设备
                dev.togglePowerFunc?.split(",")?.filter { it.isNotBlank() }?.let {
                    if(it.isNotEmpty()){
                        // Each key starts as false in the cache, and sw is read back from it; when
                        // MQTT is connected a report is requested so real values replace the
                        // defaults.
                        HomeDpValueCache.instance.initTBCache(
                            dev.deviceId!!,
                            it.associateWith {
                                false
                            }
                        )
                        dev.sw = HomeDpValueCache.instance.getValue(dev.deviceId!!)
                        //sw设置完后发全都拿
                        if(mBaseRepository.mqttProvider.isMqttConnected()){
                            sendAttrReportMqttMessageList(dev.deviceId!!,it)
                        }
                    }
                }
                //单个设备多控处理结束
            }
            //按房间归类设备，无uuid的分组放入全部设备
            for (house in list) {
                for (dev in devList) {
                    // An entry with a null uuid is the whole-home group and takes every device; a
                    // room takes only devices whose houseUuid matches.
                    if (house.uuid != null && house.uuid != dev.houseUuid) {
                        continue
                    }
                    house.deviceList.add(dev)
                }
            }
        } else {
            // An empty list is posted so gateway observers clear when the family has no devices.
            liveGateDeviceList.postValue(emptyList())
        }

        return list
    }

    suspend fun onRefreshDevData(familyUuid: String?): List<DeviceSimpleRes>? =
        suspendCancellableCoroutine<List<DeviceSimpleRes>?> { coroutine ->
            launchIO {
                mBaseRepository
                    .getFamilyDevList(familyUuid.orEmpty())
                    .catch(NavHomeViewModelOnRefreshDevDataClosure2x1x1(coroutine))
                    .collect(NavHomeViewModelOnRefreshDevDataClosure2x1x2(coroutine))
            }
        }

    fun changeHouse(
        familyUuid: String,
        deviceIds: List<String>,
        houseUuid: String?,
        block: () -> Unit
    ) {
        launchIO {
            mBaseRepository
                .changeHouse(familyUuid, MoveDeviceReq(deviceIds,houseUuid))
                .collect(NavHomeViewModelChangeHouseClosure1x1(block, this@NavHomeViewModel))
        }
    }

    @Synchronized
    fun refreshMqttStatus(mqttStatusRes: MqttStatusRes) {
        // The online list is copied, edited and assigned back whole, and @Synchronized keeps two
        // status updates from interleaving that read-modify-write.
        var onlineDevices = HomeApplication.onlineList.toMutableList()
        // With no known online devices, a status-1 update becomes the initial set, and any other
        // status leaves the set empty.
        if (onlineDevices.isEmpty()) {
            //如果没有默认申请的全部
            onlineDevices = mutableListOf()
            if (mqttStatusRes.status == 1) {
                mqttStatusRes.deviceIds?.toMutableList()?.map {
                    onlineDevices.add(it)
                }
            }
        } else {
            val changeDevices = mqttStatusRes.deviceIds
            if (!changeDevices.isNullOrEmpty()) {
                // Status 1 adds ids not yet present; any other status removes them, so the list
                // holds no duplicates.
                if (mqttStatusRes.status == 1) {
                    changeDevices.toList().map {
                        if (!onlineDevices.contains(it)) {
                            onlineDevices.add(it)
                        }
                    }
                } else {
                    changeDevices.toList().map {
                        if (onlineDevices.contains(it)) {
                            onlineDevices.remove(it)
                        }
                    }
                }
            }
        }

        XLog.d("xuh", "${javaClass.simpleName} refreshMqttStatus onlineDevices: "+onlineDevices)
        HomeApplication.onlineList = onlineDevices
        //设备对应多控开关与值
        liveFamilyHouseList.value?.takeIf { it.isNotEmpty() }?.let {
            if(mqttStatusRes.status== 1)
            // Devices that just came online are asked again for every cached multi-control key, so
            // their switch values refresh.
            mqttStatusRes.deviceIds!!.forEach { devId ->
                HomeDpValueCache.instance.getAllDpAndValue(devId)?.takeIf { dp -> dp.isNotEmpty() }?.let { dp ->
                    sendAttrReportMqttMessage(devId,*dp.keys.toTypedArray())
                }
            }
            // The house list is re-sorted with the new online flags and stored both in LiveData
            // and in HomeApplication.roomDevList.
            refreshDeviceStatusAndSort(it, onlineDevices).let { data ->
                liveFamilyHouseList.postValue(data)
                HomeApplication.roomDevList = data.toMutableList()
            }
        }
        sendEvent(EventOnlineOP(mqttStatusRes, onlineDevices))
    }

    fun unBindDevice(devices:List<Pair<String,Boolean>>,block: (BaseCall<Any?>) -> Unit){
        XLog.d("xuh", "${javaClass.simpleName} unBindDevice devices:"+devices)
        launchIO {
            mBaseRepository.unBindDevices(devices).collect(NavHomeViewModelUnBindDeviceClosure2x1(block, this@NavHomeViewModel))
        }
    }

    suspend fun sortDevices(
        familyUuid: String,
        houseUuid: String?,
        deviceId: List<String>
    ) = suspendCancellableCoroutine<Unit> { coroutine ->
        XLog.d("xuh", "${javaClass.simpleName} sortDevices devices:"+deviceId)
        launchIO {
            mBaseRepository
                .sortDevices(familyUuid, MoveDeviceReq(deviceId,houseUuid))
                .catch {
                    // Resuming only while active keeps an error from resuming a continuation that
                    // already has a value or was cancelled.
                    if (coroutine.isActive) coroutine.resume(Unit)
                }
                .collect(NavHomeViewModelSortDevicesClosure2x2x1(this@NavHomeViewModel, coroutine))
        }
    }

    //添加成员
    fun addMember(data: String) {
        val jsonString = try {
            String(Base64.decode(data, Base64.DEFAULT))
        } catch (e: java.lang.Exception) {
            ""
        }
        // A payload that fails to decode becomes an empty string and always fails the
        // "invite_code" check, ending at the invalid-code toast.
        if (!jsonString.contains(CommonApplication.mCommonApplication.APP_ID) || !jsonString.contains("invite_code")) {
            toast("无效识别")
            return
        }
        // Only fields three (timestamp) and four (the value sent to addMember) are used past the
        // log line.
        val ls = jsonString.split(":")
        val prop1 = ls[0]
        val prop2 = ls[1]
        val prop3 = ls[2]
        val prop4 = ls[3]
        XLog.d("addMember", "$prop1-----$prop2-----$prop3-----$prop4")
        // The third colon-separated field is a millisecond timestamp; codes older than 5 × 60 ×
        // 1000 = 300000 ms are refused, so a code made 301000 ms ago gets the expired toast.
        if (java.util.Date().time - prop3.toLong() > (5 * 60 * 1000)) {
            toast("邀请二维码已过期，请刷新")
            return
        }
        launchIO {
            mBaseRepository
                .addMember(prop4)
                .catch(NavHomeViewModelAddMemberClosure1x1())
                .collect(AddMemberResultCollector(this@NavHomeViewModel))
        }
    }

    @Synchronized
    fun refreshDeviceStatusAndSort(
        data: List<FamilyHouseListRes>?,
        devs: List<String>
    ): List<FamilyHouseListRes> {
        val list:MutableList<FamilyHouseListRes> = (data ?: emptyList()).toMutableList()
        if (list.isNotEmpty()) {
            // Online state is plain membership in devs, set on the shared device objects before
            // sorting.
            list.map { item ->
                item.deviceList.map { dev ->
                    dev.isOnLine = devs.contains(dev.deviceId)
                }
                // The whole-home group (null uuid) and a room are sorted by different comparators.
                if (item.uuid == null) {
                    //全屋按用户排序
                    item.deviceList.sortWith(NavHomeViewModelClosure())
                } else {
                    //房间内按房间排序
                    item.deviceList.sortWith(NavHomeViewModelClosure2())
                }
            }
        }

        return list
    }

    fun getMessageUnreadCount() {
        var count = 0
        launchIO {
            mBaseRepository
                .getMessageUnreadCount()
                .catch {

                }
                .collect {
                    // The count is a running total across emissions: sums 2 and 3 post 5, then 6.
                    count += it.data.orEmpty().sumOf { res -> res.count }
                    liveUnreadCount.postValue(count)
                }

        }
    }

    suspend fun getFamilyDeviceOnline(familyUuid: String): List<String> =
        suspendCancellableCoroutine<List<String>> { coroutine ->
            launchIO {
                mBaseRepository
                    .getFamilyDeviceOnline(familyUuid)
                    .catch {
                        // On failure callers get an empty list, so every device reads as offline.
                        if (coroutine.isActive) coroutine.resume(emptyList())
                    }
                    .collect {
                        coroutine.resume(it.data.orEmpty().toList())
                    }
            }
        }

    fun getDeviceNameByDeviceId(deviceId: String): String {
        // Looks only in the whole-home entry, which holds every device; first throws
        // NoSuchElementException when there is no such entry or the device is missing.
        return HomeApplication.roomDevList.first {
            if (it.uuid == null){
                return@first true
            }
            return@first false
        }.deviceList.first {
            return@first it.deviceId == deviceId
        }.deviceName.toString()
    }

    fun familyDeviceCancelSos(familyUuid: String, deviceId: String) {
        launchIO {
            mBaseRepository
                .familyDeviceCancelSos(familyUuid, deviceId)
                .catch(NavHomeViewModelFamilyDeviceCancelSosClosure1x1())
                .collect(NavHomeViewModelFamilyDeviceCancelSosClosure1x2)
        }
    }

    fun getWeather(districtId: String) {
        launchIO {
            mBaseRepository
                .getWeather(districtId)
                .catch {

                }
                .collect {

                }
        }
    }

    fun familyInviteGet(inviteUuid: String, block: (FamilyInviteGetRes) -> Unit) {
        launchIO {
            mBaseRepository
                .familyInviteGet(inviteUuid)
                .catch(NavHomeViewModelFamilyInviteGetClosure1x1())
                .collect(NavHomeViewModelFamilyInviteGetClosure1x2(block))
        }
    }

    fun familyMemberAdd(familyUuid: String, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            mBaseRepository
                .familyMemberAdd(familyUuid)
                .catch(NavHomeViewModelFamilyMemberAddClosure1x1())
                .collect(NavHomeViewModelFamilyMemberAddClosure1x2(block))
        }
    }

    fun familyInviteReject(inviteUuid: String, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            mBaseRepository
                .familyInviteReject(inviteUuid)
                .catch(NavHomeViewModelFamilyInviteRejectClosure1x1())
                .collect(NavHomeViewModelFamilyInviteRejectClosure1x2(block))
        }
    }

    /** Accepts (joins the invitation's family) or declines an invitation; block runs on success. */
    fun familyInviteRespond(accept: Boolean, inviteId: String, block: () -> Unit) {
        // The success block is moved to the main thread; a failure shows the server message
        // instead.
        val onCall: (BaseCall<Any>) -> Unit = { if (it.isSuccess()) launchMain { block() } else toast(it.msg) }
        // Accepting takes two calls: the invite is fetched first to learn its familyUuid, then the
        // member is added to that family.
        if (accept) familyInviteGet(inviteId) { familyMemberAdd(it.familyUuid, onCall) } else familyInviteReject(inviteId, onCall)
    }

    fun sendSceneMqttMessage(sceneId: String) {
        mBaseRepository
            .sendSceneMqttMessage(sceneId)
    }

    /**
     * The stored family UUID is read only when familyUuid is omitted, and it must exist then.
     */
    fun unBindGroup(deviceId: String,
                    familyUuid:String = SpHelper.getFamilyUUID()!!,
                    block: (BaseCall<Any?>) -> Unit = NavHomeViewModelUnBindGroupClosure
    ) {
        launchIO {
            XLog.d("xuh", "${javaClass.simpleName} unBindGroup deviceId:"+deviceId)
            mBaseRepository
                .unBindGroup(familyUuid, arrayOf(deviceId))
                .collect(NavHomeViewModelUnBindGroupClosure2x2(this@NavHomeViewModel, block))
        }
    }

    fun controlSubDevWithData(deviceId: String, map: HashMap<String, *>) {
        mBaseRepository.sendSubDevMqttMessageWithData(deviceId,map)
    }

    fun syncTmpl(familyUuid: String, tmplId: String) {
        launchIO {
            mBaseRepository.syncTmpl(familyUuid,tmplId)
                .catch(NavHomeViewModelSyncTmplClosure1x1(this@NavHomeViewModel))
                .collect(NavHomeViewModelSyncTmplClosure1x2(this@NavHomeViewModel))
        }
    }

    fun getAds(familyUuid: String) {
        launchIO {
            // The current ads value is captured once when collection starts, not re-read on each
            // emission.
            mBaseRepository.getAds(familyUuid).collect(NavHomeViewModelGetAdsClosure1x1(liveAdsData.value, this@NavHomeViewModel))
        }
    }

    @Synchronized
    fun getUpdateInfoList(familyUuid: String) {
        launchIO {
            mBaseRepository.getUpdateInfoList(familyUuid).collect {

            }
        }
    }
}
