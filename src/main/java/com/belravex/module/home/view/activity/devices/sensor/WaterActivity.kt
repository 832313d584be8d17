/*
 * Shows a water sensor device. It reads the injected deviceId and familyId, asks
 * DeviceControlViewModel to load the device detail, and marks the device offline when its id is
 * not in HomeApplication.onlineList. Observers on the view model's live data fill in the title and
 * status views, send each valid function item to mHandler, and load the property history into the
 * adapter. EventBus subscribers react to events that name the same deviceId: they reload the
 * device, change its online state, merge data-point updates, or close the screen when it is
 * removed.
 */
package com.belravex.module.home.view.activity.devices.sensor

import android.content.Intent
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.DeviceLogMessageItemAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesWaterBinding
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.manager.YiDunResLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.isFuncBatrry
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.getUpdateTime
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setImgBatteryRes
import com.belravex.module.home.util.setLeftStateRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.onClick
import com.belravex.module.home.view.activity.devices.bean.SensorRecordType
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

/***
 * 感应器
 */
@EventBusRegister
@AndroidEntryPoint
class WaterActivity : Hilt_WaterActivity() {

    /**
     * Set from the "key_device_id" extra by the injector. It is compared with the device id in
     * each event and passed to every navigation.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Set from the "key_family_id" extra. Both ids must be non-null before a detail load.
     */
    @JvmField
    var familyId: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun initData() {
        XLog.d("xuh", "${this.javaClass.simpleName} deviceId:$deviceId familyId:$familyId")
        binding.multipleStatusView.showLoading()
        // Both ids are required. If either is missing, an error toast is shown and the screen
        // closes without loading.
        if (deviceId != null && familyId != null) {
            // Online state is read from onlineList at the moment of this call.
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // An offline device posts an OUTLINE status so the liveNetErrorRes observer shows the
        // offline tip. The detail is still requested, with isOnline false.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE,ResUtils.getString(R.string.home_device_outline)))
        }
        // These !! assertions hold when called from initData, after its null check.
        viewModel.initDeviceViewDetail(familyId!!, deviceId!!, isOnline = isOnline)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reloads using the deviceId and familyId already held in the fields.
        initData()
    }

    private val mAdapter by lazy {
        DeviceLogMessageItemAdapter()
    }

    override fun HomeActivityDevicesWaterBinding.initView() {
        // Uses the YiDun setting icon only when getResLoad returns a YiDunResLoad.
        stvSetting.setLeftIcon(if (getResLoad() is YiDunResLoad) R.mipmap.device_door_setting_yidun else R.mipmap.device_door_setting)
        binding.actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(this@WaterActivity,"/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id", deviceId)
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        lvHis.hisMore.onClick {
            // Navigates only when liveSensorCode has a value. That code list is sent as
            // key_func_codes, and the INDUCTION ordinal is sent as the record type.
            viewModel.liveSensorCode.value?.apply {
                ARouterUtil.navigation(this@WaterActivity,"/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes", this,
                    "key_device_sensor_type", SensorRecordType.INDUCTION.ordinal
                )
            }
        }
        binding.stvSetting.setOnSuperTextViewClickListener {
            ARouterUtil.navigation(this@WaterActivity,"/home/activity/devices/setting/DeviceSettingDoorSensorActivity",
                "key_device_id", deviceId
            )
        }

        binding.lvHis.tvHisTitle.text = getString(R.string.home_sensor_induction_record_his)
        WidgetUtils.initRecyclerView(
            lvHis.recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        lvHis.recyclerView.adapter = mAdapter
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this){
            it?.apply {
                this.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.apply {
                XLog.d("xuh", "${this@WaterActivity.javaClass.simpleName} liveDeviceData it:$it")
                binding.actionBar.setTitleContent(it.deviceName?:"")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }

        viewModel.liveDeviceFuncsData.observe(this) {
            it?.apply {
                XLog.d("xuh", "${this@WaterActivity.javaClass.simpleName} liveDeviceFuncsData it:$it")
                // An empty function list shows the empty state. Otherwise the history is fetched
                // and the valid items are queued.
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                }else{
                    // 查询传感器属性历史记录
                    viewModel.liveDeviceData.value?.apply {
                        // Runs only once liveDeviceData holds a device, and it needs a non-null
                        // productUuid. An unset liveSensorCode becomes an empty code array.
                        viewModel.getPropertyHisList(deviceId!!,productUuid!!,
                            viewModel.liveSensorCode.value.orEmpty().toTypedArray())
                    }

                    // Items that fail isValible are skipped and never reach mHandler.
                    it.forEach { item ->
                        if (item.isValible()) {
                            mHandler.sendMessageObj(item)
                        }
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }

        // 查询属性数据历史记录
        viewModel.livePropHisListData.observe(this) {
            it?.apply {
                // Each history result stamps the update time and replaces the adapter's list with
                // a mutable copy.
                binding.lvHis.tvUpdateTime.text = this@WaterActivity.getUpdateTime()
                mAdapter.setNewInstance(this.toMutableList())
                // The nested status view shows empty or content based on this list alone, apart
                // from the outer multipleStatusView.
                if (this.isEmpty()) {
                    binding.lvHis.multipleStatusView.showEmpty()
                }else
                    binding.lvHis.multipleStatusView.showContentWithJuge()
            }
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        // obj must be a FuncViewRes, or this cast throws. isRefresh is cleared to mark the item as
        // handled.
        val item = obj as DeviceViewRes.FuncViewRes
        item.isRefresh = false
        // A case-insensitive match, so a funcCode such as "Water_State" lowercases to
        // "water_state" and drives the left state indicator. The battery check runs only when the
        // code has no "state".
        if (item.funcCode?.lowercase()?.contains("state") == true) {
            binding.stvBattery.setLeftStateRes(item.value.toString())
        } else {
            if (item.funcCode.isFuncBatrry()) {
                // The battery value is parsed as a float and rounded, so "57.6" becomes 58. Values
                // that are not numeric are ignored.
                item.value.toString().toFloatOrNull()?.apply {
                    binding.stvBattery.setImgBatteryRes(roundToInt())
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // A device operation for this deviceId reruns the whole initData load, including the
        // loading view.
        deviceId?.apply {
            if (this == p.deviceId)
                initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        deviceId?.apply {
            // Acts only when this device is listed in the status ids. It then reloads, online if
            // p.devIds includes it. This runs on a background thread.
            if (p.status.deviceIds.orEmpty().contains(this)) {
                loadData(p.devIds.contains(this))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d(
            "handleEventMqtt",
            "${this.javaClass.simpleName} data:${p.data} type:${p.type} thread:${Thread.currentThread().name}"
        )
        // Messages for other devices are dropped. A type of "getResponse" is passed to
        // updateFuncsData as true, and any other type as false.
        if (p.deviceId != null && p.deviceId == deviceId) {
            viewModel.updateFuncsData(p.data as Map<String, Any>?, p.type == "getResponse")
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // If the removed ids include this device, the error toast is sent through launchMain
        // because this handler runs asynchronously, and the screen then closes.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
