/*
 * Turns device-detail responses from a flow into LiveData updates on three view models. The main
 * collector sets the house name and posts alarm codes. For online devices it trims the function
 * items in place to the allowed codes, optionally fills their values from the last cached
 * properties and posts the device. It then asks group members to report, requests attribute
 * reports over MQTT, or posts the function list. ForSlot posts the detail and then collects the
 * slot list, ForInfrared pairs parent words with their children, and any failure posts an ERROR
 * CallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.util.getFuncInitValue
import com.belravex.module.home.util.isCodeAlarm
import com.belravex.module.home.util.isCommonFuncCode
import com.belravex.module.home.util.notEquals
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * isOnline gates all item processing, needProperty turns on the cached-value step, sendMqtt picks
 * the report path for non-group devices, and patternCode lists the function codes to keep.
 */
internal class DeviceViewDetailCollector(
    private val scope: CoroutineScope,
    private val isOnline: Boolean,
    private val needProperty: Boolean,
    private val viewModel: DeviceControlViewModel,
    private val deviceId: String,
    private val familyUUID: String,
    private val sendMqtt: Boolean,
    private val patternCode: Array<out String>
) : FlowCollector<BaseCall<DeviceViewRes>> {
    override suspend fun emit(value: BaseCall<DeviceViewRes>) {
        XLog.d("xuh", "${scope.javaClass.simpleName} initDeviceViewDetail11111:${value.data}")
        // Only the first entry of roomDevList is searched; with no match every isGroupType check
        // below is false both ways, so a missing device is filtered like a group but takes the
        // non-group paths.
        val device = HomeApplication.roomDevList.firstOrNull()?.deviceList?.find { e->e.deviceId==deviceId }
        if (value.isSuccess() && value.data != null) {
            //获取设备详情页
            val deviceViewRes: DeviceViewRes = value.data!!
            val houseUuid: String? = deviceViewRes.houseUuid
            // A houseUuid with no matching room sets houseName to null, replacing any name the
            // response carried.
            val houseName: String? = HomeApplication.roomList.firstOrNull { r -> r.uuid == houseUuid }?.name
            deviceViewRes.houseName = houseName
            // Alarm codes are taken before any filtering and posted even for offline devices; a
            // null item list posts nothing.
            deviceViewRes.funcItems?.let { items ->
                //传感器报警码
                val codes = items
                    .filter { f -> f.funcCode.isCodeAlarm() }
                    .map { f -> f.funcCode.toString() }
                XLog.d("xuh", "${scope.javaClass.simpleName} liveSensorCode codes:$codes")
                viewModel.liveSensorCode.postValue(codes)
            }
            //离线设备不需要获取属性，直接返回
            if (!isOnline) {
                viewModel.liveDeviceData.postValue(deviceViewRes)
                return
            }
            deviceViewRes.funcItems.apply {
                // With null or empty items, the device and an empty function list are posted and
                // no property or MQTT step runs.
                if (isNullOrEmpty()) {
                    viewModel.liveDeviceData.postValue(deviceViewRes)
                    viewModel.liveDeviceFuncsData.postValue(
                        (deviceViewRes.funcItems ?: emptyList()).toMutableList()
                    )
                    return
                }
                // Mutates funcItems in place, so the posted device keeps only these items.
                // Example: patternCode [switch_1, mode_cool] on a group device keeps switch_1 but
                // drops mode_cool, since group or unfound devices also lose mode_ codes,
                // switch_all and items with no code.
                retainAll { item -> (item.funcCode in patternCode||item.funcCode.isCommonFuncCode())&&(device?.isGroupType()==false||(item.funcCode?.startsWith("mode_")==false&&item.funcCode!="switch_all")) }
                if (isEmpty()) {
                    viewModel.liveDeviceData.postValue(deviceViewRes)
                    viewModel.liveDeviceFuncsData.postValue(this.toMutableList())
                    return
                }
                //更新设备属性
                if (needProperty) {
                    // IS_ONLINE_ entries are dropped before items are matched by funcCode.
                    val properties = viewModel.getDevicePropertyLast(deviceId)
                        ?.filterKeys { !it.toString().startsWith("IS_ONLINE_") }

                    if (!properties.isNullOrEmpty()) {
                        // Items with a cached value take it; a group device resets the rest to
                        // their initial value, while other devices leave those items and their
                        // isRefresh flag unchanged.
                        forEach { item ->
                            val value = properties.get(item.funcCode)
                            if (value != null) {
                                item.value = value
                                item.isRefresh = true
                            } else if (device?.isGroupType()==true){
                                item.value = item.getFuncInitValue()
                                item.isRefresh = true
                            }
                        }
                    } else {
                        // With no cached properties, every kept item is reset to its initial value
                        // and marked refreshed.
                        forEach { item ->
                            item.value = item.getFuncInitValue()
                            item.isRefresh = true
                        }
                    }
                }

                viewModel.liveDeviceData.postValue(deviceViewRes)
                // Group devices skip the function list post; after a 200 ms pause an
                // EventDpRespMsg asks for member states under familyUUID.
                if (device?.isGroupType() == true) {
                    //更新组地址下所有设备的实时状态
                    delay(200)
                    sendEvent(EventDpRespMsg("getResponse", familyUUID).apply {
                        this.deviceId = this@DeviceViewDetailCollector.deviceId
                    })
                } else if (sendMqtt) {
                    //获取显示的属性名
                    val funcs = this.filter { it.funcCode?.contains("battery")==false }.map { it.funcCode }.toMutableList()
                    val funcCodes = funcs
                        .apply {
                            if (contains("rfh_indoor_temperature") && contains("ac_indoor_temperature")) {
                                remove("rfh_indoor_temperature")
                            }
                        }
                    // liveDeviceFuncsData is not posted on this path.
                    viewModel.sendAttrReportMqttMessageList(deviceId, funcCodes.filterNotNull())
                } else {
                    //无需属性或已有属性更新时才刷新
                    if (!needProperty || this.any { it.isRefresh }) {
                        viewModel.liveDeviceFuncsData.postValue(this.toMutableList())
                    }
                }
            }
        } else {
            if (!value.isSuccess()) {
                viewModel.liveNetErrorRes.postValue(
                    CallData(
                        CallData.Status.ERROR, if (value.code == "0002") {
                            if (device?.isGroupType()==true) ResUtils.getString(R.string.home_group_0002) else ResUtils.getString(
                            R.string.home_device_no_or_delete_tip
                        )} else value.msg
                    )
                )
            } else if (value.data == null) {
                // A successful call without data reports the no-data message.
                viewModel.liveNetErrorRes.postValue(
                    CallData(
                        CallData.Status.ERROR, ResUtils.getString(R.string.home_no_data_error)
                    )
                )
            }
        }
    }

    /** DeviceSlotViewModel's form: the device detail, then its slot list. */
    internal class ForSlot(private val viewModel: DeviceSlotViewModel, private val deviceId: String) :
        FlowCollector<BaseCall<DeviceViewRes>> {
        /**
         * A failure posts an ERROR to liveCallData and returns before the slot query; a success
         * posts the detail first, then the slot list.
         */
        override suspend fun emit(value: BaseCall<DeviceViewRes>) {
            if (!value.isSuccess() || value.data == null) {
                if (!value.isSuccess()) {
                    viewModel.liveCallData.postValue(
                        CallData(
                            CallData.Status.ERROR,
                            if (value.code == "0002") ResUtils.getString(R.string.home_device_no_or_delete_tip) else value.msg
                        )
                    )
                } else if (value.data == null) {
                    viewModel.liveCallData.postValue(
                        CallData(
                            CallData.Status.ERROR, ResUtils.getString(
                                R.string.home_no_data_error
                            )
                        )
                    )
                }
                return
            }

            val deviceViewRes = value.data!!
            val room =
                HomeApplication.roomList.find { it.uuid == deviceViewRes.houseUuid }
            deviceViewRes.houseName = room?.name
            viewModel.liveDeviceData.postValue(deviceViewRes)
            // 查询子通道列表数据
            viewModel.mBaseRepository.getDeviceSlotList(deviceId)
                .catch {
                    // Errors from the slot list request are ignored.
                }
                .collect {
                    // Children sort first because false orders before true, then by slotSort; for
                    // example child(3), parent(1), child(2) becomes child(2), child(3), parent(1).
                    if (it.isSuccess()) {
                        val listRes: MutableList<DeviceSlotBindRes> =
                            it.data?.toMutableList() ?: mutableListOf()
                        listRes.sortWith(compareBy({ !it.isSlotTypeChild() }, { it.slotSort }))
                        viewModel.liveSlotDeviceList.postValue(listRes)
                    } else {
                        // A failed slot response reports its msg and posts no slot list.
                        viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, it.msg))
                    }
                }
        }
    }

    /** InfraredViewModel's form: the product words grouped under their parent words. */
    internal class ForInfrared(private val viewModel: InfraredViewModel, private val deviceId: String?) : FlowCollector<BaseCall<List<FuncWordsRes>>> {
        override suspend fun emit(it: BaseCall<List<FuncWordsRes>>) {
            if (it.isSuccess()) {
                // The full word list is posted in server order before grouping.
                viewModel.liveDeviceData.postValue(it.data.orEmpty().toMutableList())
                // Entries without a wordsValue become parents (em); those with one become children
                // (body).
                val (em, body) = it.data.orEmpty()
                    .partition { res -> res.wordsValue.isNullOrEmpty() }
                //按wordsCode前缀把子项归到对应的父项下
                //当前属性值
                val lastValue = if (deviceId.isNullOrBlank()) null else viewModel.getDevicePropertyLast(
                    deviceId
                )
                // Children match by wordsCode prefix, so parent fan takes fan_low and fan_high; a
                // null wordsCode on either side throws. No null is returned here, so every parent
                // yields one pair.
                val pairs = em.mapNotNull { e ->
                    val bd = body.toMutableList().filter { b -> b.wordsCode!!.startsWith(e.wordsCode!!) }.toMutableList()
                    // Cached values exist only for a non-blank deviceId; a differing cached value
                    // replaces the parent's wordsValue as text.
                    if (!lastValue.isNullOrEmpty()) {
                        val ld = lastValue[e.wordsCode]
                        if (ld != null && ld.notEquals(e.wordsValue)) {
                            e.wordsValue = ld.toString()
                        }
                    }
                    // A still-blank parent takes its first child's value, or 16 when it has no
                    // children.
                    if (e.wordsValue.isNullOrBlank()) {
                        val d = bd.firstOrNull()
                        if (d == null)
                            e.wordsValue = "16"
                        else e.wordsValue = d.wordsValue
                    }
                    val result = e to bd
                    result
                }
                viewModel.liveDeviceFuncsData.postValue(pairs)
            } else viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.ERROR, it.msg))
        }
    }
}
