/*
 * Runs the screen for a motion (PIR) sensor, showing the device title, the alarm and battery
 * state, and a list of past property records. initData checks the routed ids, and loadData then
 * asks the view model for the device details, first posting an offline notice when the device is
 * missing from HomeApplication.onlineList. Observers on the view model's live data set the title
 * and request the history once the function list arrives. They also pass each valid function item
 * through mHandler to handlerUpdateUI. EventBus events reload the screen, push device responses
 * into the function data, or close the screen when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.sensor

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.DeviceLogMessageItemAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesPirBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.isFuncBatrry
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.getUpdateTime
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setImgBatteryRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

/**
 * 功能描述： 人体移动感应
 */
@AndroidEntryPoint
@EventBusRegister
class PirActivity : Hilt_PirActivity() {
    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Filled by ARouter from "key_device_id". initData closes the activity when this or familyId
     * is null, which is what makes the later !! in loadData hold.
     */
    @JvmField
    @Autowired(name = "key_device_id")
    var deviceId: String? = null

    @JvmField
    @Autowired(name = "key_family_id")
    var familyId: String? = null

    override fun HomeActivityDevicesPirBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        binding.actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@PirActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id", deviceId
            )
        }
        // Retry re-runs initData, the same full reload used on first start.
        binding.multipleStatusView.setOnRetryClickListener {
            initData()
        }
        binding.multipleStatusView.setOnBackClickListener {
            finish()
        }
        binding.lvHis.tvHisTitle.text = getString(R.string.home_sensor_record_alarm)
        binding.lvHis.hisMore.onClick {
            // The More link only navigates once liveSensorCode holds a value. It passes those
            // codes together with the current product uuid.
            viewModel.liveSensorCode.value?.let {
                ARouterUtil.navigation(
                    this@PirActivity,
                    "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes", it
                )
            }
        }
        WidgetUtils.initRecyclerView(
            binding.lvHis.recyclerView,
            DensityUtils.dp2px(this@PirActivity, 10.0f),
            ResUtils.getColor(R.color.common_translucent)
        )
        binding.lvHis.recyclerView.adapter = mAdapter
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            if (it != null) {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d(
                    "xuh",
                    "${javaClass.simpleName} liveDeviceData it:$it"
                )
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            if (it != null) {
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    // The history request runs only when liveDeviceData already has a value, and
                    // it asserts that deviceId and productUuid are set. Missing sensor codes
                    // become an empty array.
                    viewModel.liveDeviceData.value?.let { data ->
                        viewModel.getPropertyHisList(
                            data.deviceId!!,
                            data.productUuid!!,
                            (viewModel.liveSensorCode.value ?: emptyList()).toTypedArray()
                        )
                    }
                    // Each item that passes isValible is sent through mHandler, which ends in
                    // handlerUpdateUI. Invalid items are skipped without a message.
                    it.forEach {
                        if (it.isValible()) {
                            XLog.d(
                                "xuh",
                                "${javaClass.simpleName} liveDeviceFuncsData item:$it"
                            )
                            mHandler.sendMessageObj(it)
                        }
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
        viewModel.livePropHisListData.observe(this) {
            it?.apply {
                // The adapter list is replaced as a whole each time history arrives, not appended
                // to.
                mAdapter.setNewInstance(it.toMutableList())
                binding?.lvHis?.tvUpdateTime?.text =
                    getUpdateTime()
                if (it.isEmpty()) {
                    binding?.lvHis?.multipleStatusView?.showEmpty()
                } else {
                    binding.lvHis.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    /**
     * Expects a FuncViewRes, and the cast throws for anything else. isRefresh is reset before the
     * views change.
     */
    override fun handlerUpdateUI(obj: Any) {
        with(obj as DeviceViewRes.FuncViewRes) {
            isRefresh = false
            // Any funcCode containing "state", in any letter case, toggles two views. A value of
            // "pir" shows tvAlarm and hides the battery text, and any other value does the
            // reverse.
            if (funcCode!!.lowercase().contains("state")) {
                binding.stvBattery.rightTextView.setVisible(value != "pir")
                binding.tvAlarm.setVisible(value == "pir")
            } else if (funcCode.isFuncBatrry()) {
                // The battery value is parsed as a float and rounded, so "87.6" becomes 88. A
                // value that is not numeric leaves the icon unchanged.
                value.toString().toFloatOrNull()?.let {
                    binding.stvBattery.setImgBatteryRes(it.roundToInt())
                }
            }
        }
    }

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId")
        binding.multipleStatusView.showLoading()
        // The loading view is shown first. Null ids then end the screen with an error toast
        // instead of a load.
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // Online status is read from HomeApplication.onlineList at the moment of the call.
        loadData(HomeApplication.onlineList.contains(deviceId))
    }

    private fun loadData(isOnline: Boolean) {
        // When offline, an OUTLINE status is posted, and the liveNetErrorRes observer shows it as
        // a tip. The details are still requested, with isOnline false.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel.initDeviceViewDetail(
            familyId!!,
            deviceId!!,
            isOnline = isOnline
        )
    }

    private val mAdapter by lazy { DeviceLogMessageItemAdapter() }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Any operation event naming this device triggers the same full reload.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // status.deviceIds decides whether the event concerns this device, and devIds decides
        // whether it is now online. This runs off the main thread, and loadData uses postValue for
        // that reason.
        if (deviceId != null && (p.status.deviceIds ?: emptyList()).contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d(
            "handleEventMqtt",
            "${javaClass.simpleName} p${p.data} type:${p.type} thread:${Thread.currentThread().name}"
        )
        // A "getResponse" message is passed to updateFuncsData with the flag set to true. Other
        // message types pass false.
        if (p.deviceId != null && p.deviceId == deviceId) {
            viewModel.updateFuncsData(
                p.data,
                p.type == "getResponse"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // The handler runs asynchronously, so the toast is posted through launchMain, while finish
        // is called directly.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
