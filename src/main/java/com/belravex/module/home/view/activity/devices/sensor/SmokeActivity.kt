/*
 * Runs a sensor device screen. initData checks the device and family ids, marks the device offline
 * when HomeApplication.onlineList lacks it, and asks DeviceControlViewModel to load its details.
 * The observers set the title, request the alarm history for liveSensorCode once function data
 * arrives, and queue each valid function bean on mHandler. handlerUpdateUI then updates the state
 * and battery views. EventBus handlers reload on device or online changes, pass data-point
 * messages to the view model, and close the screen when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.sensor

import android.content.Intent
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.DeviceLogMessageItemAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesGasBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getUpdateTime
import com.belravex.module.home.util.isFuncBatrry
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setImgBatteryRes
import com.belravex.module.home.util.setStateRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class SmokeActivity : Hilt_SmokeActivity() {

    // Filled in from the intent extras by SmokeActivity$$ARouter$$Autowired
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    override val viewModel by viewModels<DeviceControlViewModel>()

    /**
     * Created on first use and attached in initView; the livePropHisListData observer replaces its
     * items with each new history list.
     */
    private val mAdapter by lazy { DeviceLogMessageItemAdapter() }

    override fun HomeActivityDevicesGasBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        // The settings screen gets deviceId under "key_device_id" even when the id is still null.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@SmokeActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // Retry reruns the whole initData flow, so the loading view is shown again and the id
        // checks repeat.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        binding.lvHis.tvHisTitle.text = getString(R.string.home_sensor_record_alarm)
        lvHis.hisMore.onClick {
            // The history link does nothing until liveSensorCode holds a value; it then passes
            // those codes along with the product id from liveDeviceData.
            viewModel.liveSensorCode.value?.let {
                ARouterUtil.navigation(
                    this@SmokeActivity,
                    "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id",
                    deviceId,
                    "key_device_pid",
                    viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes",
                    it
                )
            }
        }
        WidgetUtils.initRecyclerView(
            lvHis.recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        lvHis.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        XLog.d("xuh", "${this::class.java.simpleName} deviceId:${deviceId} familyId:${familyId}")
        binding.multipleStatusView.showLoading()
        // Both ids are required because loadData unwraps them with !!; without them the user sees
        // an error toast and the screen closes.
        if (deviceId != null && familyId != null) {
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // An offline device is still loaded, but the OUTLINE status is posted first so the status
        // view shows the offline tip. postValue is used because handleOnline calls this from a
        // background thread.
        if (!isOnline) viewModel.liveNetErrorRes.postValue(
            CallData(
                CallData.Status.OUTLINE,
                ResUtils.getString(R.string.home_device_outline)
            )
        )
        viewModel.initDeviceViewDetail(
            familyId!!,
            deviceId!!,
            isOnline = isOnline
        )
    }

    /**
     * A reused instance reloads with the deviceId and familyId values the fields hold at this
     * point.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initData()
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.showTip(binding.multipleStatusView)
        }
        viewModel.liveDeviceData.observe(this) { deviceData ->
            deviceData?.run {
                binding.actionBar.setTitleContent(deviceName ?: "")
                binding.actionBar.setTitleSecondContent(getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            // Null means nothing has loaded yet and is ignored; an empty list shows the empty page
            // instead.
            if (it == null) return@observe
            if (it.isEmpty()) {
                binding.multipleStatusView.showEmpty()
            } else {
                // The history request needs a non-null deviceId and productUuid in liveDeviceData,
                // since !! throws otherwise. A missing liveSensorCode sends an empty code array.
                viewModel.liveDeviceData.value?.let { deviceData ->
                    viewModel.getPropertyHisList(
                        deviceData.deviceId!!,
                        deviceData.productUuid!!,
                        viewModel.liveSensorCode.value.orEmpty().toTypedArray()
                    )
                }
                // Valid beans are queued as messages on mHandler instead of being applied to the
                // views here.
                it.forEach { bean ->
                    if (bean.isValible()) mHandler.sendMessageObj(bean)
                }
                binding.multipleStatusView.showContentWithJuge()
            }
        }
        viewModel.livePropHisListData.observe(this) {
            if (it == null) return@observe
            // The update time is refreshed on every history result, including an empty one.
            binding.lvHis.tvUpdateTime.text = getUpdateTime()
            if (it.isEmpty()) {
                binding.lvHis.multipleStatusView.showEmpty()
            } else {
                binding.lvHis.multipleStatusView.showContentWithJuge()
            }
            mAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        // obj must be a FuncViewRes, or the cast throws. isRefresh is cleared on the bean itself.
        val bean = (obj as DeviceViewRes.FuncViewRes).apply { isRefresh = false }
        // The match ignores case, so a code such as "Alarm_State" takes this branch. It is tested
        // before the battery check, so a code matching both counts as state.
        if (bean.funcCode?.lowercase(Locale.ROOT)?.contains("state") == true) {
            XLog.d("xuh",
                "${this@SmokeActivity::class.java.simpleName} liveDeviceFuncsData item:${bean}"
            )
            with(binding.stvState) {
                setStateRes(
                    "${bean.value}",
                    getString(R.string.home_exceeded_str)
                )
            }
        } else if (bean.funcCode.isFuncBatrry()) {
            binding.stvBattery.visible()
            "${bean.value}".toFloatOrNull()?.run {
                binding.stvBattery.setImgBatteryRes(this.roundToInt())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Device operations for other devices are ignored; a match reruns the full initData flow.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // This runs on a background thread. It reloads only when the status lists this device, and
        // the device counts as online only if devIds also contains it.
        if (deviceId == null) return
        if ((p.status.deviceIds ?: emptyList<String>()).contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d(
            "handleEventMqtt",
            "${this::class.java.simpleName} data:${p.data} type:${p.type} thread:${Thread.currentThread().name}"
        )
        if (p.deviceId != null && p.deviceId == deviceId) {
            // The second argument is true only for messages whose type is exactly "getResponse".
            viewModel.updateFuncsData(p.data, p.type == "getResponse")
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            // The toast goes through launchMain because this handler runs off the main thread.
            viewModel.launchMain { HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success)) }
            finish()
        }
    }
}
