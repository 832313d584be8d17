/*
 * Shows a door-sensor device screen. initData checks the deviceId and familyId filled from intent
 * extras, and loadData asks DeviceControlViewModel for the device detail, posting an offline tip
 * first when the device is not online. Observers registered in initObserve react to the view
 * model's LiveData: device data sets the action bar titles, function data requests the property
 * history and queues each valid function item on mHandler, and history data fills the list
 * adapter. handlerUpdateUI draws the battery level from a function item. EventBus subscribers
 * reload the screen on device or online changes, forward dp messages to updateFuncsData and close
 * the screen when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.sensor

import android.content.Intent
import com.belravex.module.home.net.bean.DeviceViewReq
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
import com.belravex.module.home.databinding.HomeActivityDevicesDoorBinding
import com.belravex.module.home.manager.YiDunResLoad
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getUpdateTime
import com.belravex.module.home.util.isFuncBatrry
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setImgBatteryRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*门磁*/
@EventBusRegister
@AndroidEntryPoint
class DoorActivity : Hilt_DoorActivity() {
    @JvmField
    var deviceId: String? = null

    /**
     * Assigned from the "key_family_id" extra in the same way; both ids must be non-null before
     * loadData runs.
     */
    @JvmField
    var familyId: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Created on first use, when initView attaches it to the history RecyclerView.
     */
    private val mAdapter by lazy {
        DeviceLogMessageItemAdapter()
    }
    override fun initData() {
        XLog.d("xuh", "${this::class.java.simpleName} deviceId:$deviceId familyId:${familyId}")
        // Loading is shown before the id check, so a retry or reload always starts from the
        // loading state.
        binding.multipleStatusView.showLoading()
        if (deviceId == null || familyId == null) {
            val errorMsg = ResUtils.getString(R.string.home_device_error)
            HToastUtils.error(errorMsg)
            finish()
            return
        } else {
            // The online flag is membership in HomeApplication.onlineList; for example, an id
            // missing from that list gives false, so the offline tip is posted before the request.
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
    }

    private fun loadData(isLine: Boolean) {
        // When offline, an OUTLINE CallData goes to liveNetErrorRes and is shown through showTip,
        // but the detail request below still runs with isLine passed on.
        if (!isLine) {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))
        }
        viewModel.initDeviceViewDetail(familyId!!, deviceId!!, DeviceViewReq.ViewType.Control, false, false, isLine)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reloads with the ids the activity currently holds.
        initData()
    }

    override fun HomeActivityDevicesDoorBinding.initView() {
        // The setting icon variant depends only on whether resLoad is a YiDunResLoad.
        stvSetting.setLeftIcon(if (resLoad is YiDunResLoad) R.mipmap.device_door_setting_yidun else R.mipmap.device_door_setting)
        binding.actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(this@DoorActivity, "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId)
        }
        // Retry reruns the whole initData, including the id check.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        binding.stvSetting.setOnSuperTextViewClickListener {
            ARouterUtil.navigation(this@DoorActivity, "/home/activity/devices/setting/DeviceSettingDoorSensorActivity", "key_device_id", deviceId)
        }
        binding.lvHis.tvHisTitle.text = getString(R.string.home_sensor_record_alarm)
        lvHis.hisMore.onClick {
            // The history screen opens only after liveSensorCode has a value; it receives the
            // device id, the product uuid and that code list.
            val lastId = viewModel.liveSensorCode.value as List<String>?
            if (lastId != null) {
                ARouterUtil.navigation(
                    this@DoorActivity,
                    "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes", lastId
                )
            }
        }
        WidgetUtils.initRecyclerView(
            lvHis.recyclerView, ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size), ResUtils.getColor(R.color.common_translucent)
        )
        lvHis.recyclerView.adapter = mAdapter
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) { data ->
            data?.run {
                this.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) { data ->
            data?.run {
                binding.actionBar.setTitleContent(deviceName ?: "")
                binding.actionBar.setTitleSecondContent(getRoomName())

            }
        }
        viewModel.liveDeviceFuncsData.observe(this) { datas ->
            datas?.run {
                // An empty function list shows the empty state; otherwise history is requested
                // with the sensor codes, or an empty array when none are set yet.
                if (isEmpty()) binding.multipleStatusView.showEmpty() else {
                    //加载通用属性历史
                    viewModel.liveDeviceData.value?.let {
                        viewModel.getPropertyHisList(
                            it.deviceId!!,
                            it.productUuid!!,
                            (viewModel.liveSensorCode.value as List<String>? ?: listOf()).toTypedArray()
                        )
                    }
                    // Only items passing isValible are queued on mHandler through sendMessageObj.
                    forEach { funcViewRes ->
                        if (funcViewRes.isValible()) mHandler.sendMessageObj(funcViewRes)
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
        viewModel.livePropHisListData.observe(this) { datas ->
            datas?.run {
                // The update time label comes from getUpdateTime on the history list, even when
                // that list is empty.
                binding.lvHis.tvUpdateTime.text = getUpdateTime()
                if (isEmpty()) binding.lvHis.multipleStatusView.showEmpty() else binding.lvHis.multipleStatusView.showContent()
                // The adapter receives a mutable copy of the list, not the LiveData value itself.
                mAdapter.setNewInstance(this.toMutableList())
            }
        }
    }

    //可修改ui
    override fun handlerUpdateUI(obj: Any) {
        val data = (obj as DeviceViewRes.FuncViewRes)
        // The item's isRefresh flag is cleared before any battery check.
        data.isRefresh = false
        if (data.funcCode.isFuncBatrry()) {
            XLog.d("xuh", "${this::class.java.simpleName} liveDeviceFuncsData item:$data")
            // The value is turned into a string, then a float and rounded, so "87.6" gives 88 for
            // setImgBatteryRes, while a non-numeric value leaves the battery icon unchanged.
            data.value.toString().toFloatOrNull()?.let {
                binding.stvBattery.setImgBatteryRes(it.roundToInt())
            }
        }
    }

    /*事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Events for other devices are ignored.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    /*在线状态*/
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // Only events whose status.deviceIds include this device are handled; the online flag then
        // comes from p.devIds, so a device listed in the status but absent from devIds reloads as
        // offline.
        if (deviceId != null && p.status.deviceIds?.contains(deviceId) == true) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    /*接收mqtt消息*/
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", "${this::class.java.simpleName} p.data:${p.data} type:${p.type}")
        if (p.deviceId != null && p.deviceId == deviceId) {
            // Only a type of exactly "getResponse" passes true to updateFuncsData.
            viewModel.updateFuncsData(p.data, p.type == "getResponse")
        }
    }

    // 删除
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            // The subscriber runs on a background thread, so the toast is launched through
            // launchMain on the view model before the screen is finished.
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
