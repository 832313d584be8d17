/*
 * Shows one device's alarm state badge and its alarm history list. initData checks the ids and
 * calls loadData, which asks DeviceControlViewModel for the device detail. The observers in
 * initObserve then react as each LiveData value arrives. Device data sets the title. Function data
 * starts the history request and posts each valid function to mHandler. History data fills the
 * list. handlerUpdateUI changes the badge and, on "sos", schedules MSG_RESET to restore "normal".
 * EventBus subscribers reload, refresh or close the page when the device changes, goes online or
 * offline, reports values, or is removed.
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
import com.belravex.module.home.databinding.HomeActivityDevicesAlarmBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.getUpdateTime
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setStateRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 显示报警状态和报警记录历史
 */
@EventBusRegister
@AndroidEntryPoint
class AlarmActivity : Hilt_AlarmActivity() {

    /**
     * Both deviceId and familyId must be non-null for initData to load anything; if either is
     * null, it shows an error toast and finishes instead.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed unchanged as patternCode to initDeviceViewDetailArray; it may be null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    companion object{
        /**
         * Message code for the delayed badge reset; handlerUpdateUI schedules it and handlerEvent
         * acts on it.
         */
        private const val MSG_RESET = 1048577

    }

    /**
     * Built on first access in initView; the history observer replaces its whole item list on
     * every update.
     */
    private val mAdapter by lazy {
        DeviceLogMessageItemAdapter()
    }

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Runs on start, from the retry button, from onNewIntent and on EventDeviceOP. It shows
     * loading first. Online state comes from whether HomeApplication.onlineList contains this
     * device.
     */
    override fun initData() {
        XLog.d("xuh", "${this.javaClass.simpleName} deviceId:${deviceId} familyId:${familyId} funcCodes:${funcCodes}")
        binding.multipleStatusView.showLoading()
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }else{
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
    }

    /**
     * When offline, this posts an OUTLINE error so the liveNetErrorRes observer shows the tip, yet
     * it still requests the detail with isOnline false. postValue is needed because handleOnline
     * calls this from a background thread.
     */
    private fun loadData(isOnline: Boolean) {
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(CallData(status = CallData.Status.OUTLINE,
                message = ResUtils.getString(R.string.home_device_outline)))
        }
        viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, patternCode = funcCodes, isOnline = isOnline)
    }

    /**
     * Reruns initData with the current field values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        initData()
    }

    override fun HomeActivityDevicesAlarmBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        // Opens the settings page for this device.
        binding.actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more){
            ARouterUtil.navigation(this@AlarmActivity, "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id", deviceId)
        }

        multipleStatusView.setOnRetryClickListener {
            initData()
        }

        binding.lvHis.tvHisTitle.text = getString(R.string.home_sensor_record_alarm)

        multipleStatusView.setOnBackClickListener {
            finish()
        }

        // Does nothing until liveSensorCode has a value; those codes become the history page's
        // function codes.
        binding.lvHis.hisMore.onClick {
            viewModel.liveSensorCode.value?.let {
                ARouterUtil.navigation(this@AlarmActivity, "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid, "key_func_codes", it)
            }
        }

        WidgetUtils.initRecyclerView(binding.lvHis.recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent))
        binding.lvHis.recyclerView.adapter = mAdapter
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this){
            it?.let {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.let {
                XLog.d("xuh", "${this.javaClass.simpleName} liveDeviceData it:${it}")
                binding.actionBar.setTitleContent(it.deviceName?:"")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }
        // Also stamps the update time. An empty list shows the empty state on the inner status
        // view only, so the alarm badge stays visible.
        viewModel.livePropHisListData.observe(this) {
            it?.let {
                mAdapter.setNewInstance(it.toMutableList())
                binding.lvHis.tvUpdateTime.text = getUpdateTime()
                if (it.isEmpty()) {
                    binding.lvHis.multipleStatusView.showEmpty()
                } else {
                    binding.lvHis.multipleStatusView.showContentWithJuge()
                }
            }
        }

        // An empty function list shows the page-wide empty state. Otherwise history is requested
        // with liveSensorCode, or an empty array if that is not set yet. Then each valid function
        // is posted to mHandler one by one.
        viewModel.liveDeviceFuncsData.observe(this){ it ->
            it?.let {
                XLog.d("xuh", "${this.javaClass.simpleName} liveDeviceFuncsData it:${it}")
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    viewModel.liveDeviceData.value?.let {
                        //读取传感器历史记录
                        viewModel.getPropertyHisList(it.deviceId!!, it.productUuid!!,
                            (viewModel.liveSensorCode.value?: emptyList()).toTypedArray())
                    }
                    it.forEach { changeData ->
                        if (changeData.isValible()) {
                            changeData?.run {
                                mHandler.sendMessageObj(this)
                            }
                        }
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    /**
     * Assumes every object is a FuncViewRes. Only the "sos" and "ButtonState" codes change the
     * badge. Example: if "sos" arrives at 0 s and again at 3 s, removeMessages cancels the first
     * reset, so the badge returns to normal at 8 s.
     */
    override fun handlerUpdateUI(obj: Any) {
        (obj as DeviceViewRes.FuncViewRes).apply {
            isRefresh = false
            if ("sos" == funcCode || "ButtonState" == funcCode) {
                binding.stvState.setStateRes("${value}")
                if (value == "sos") {
                    mHandler.removeMessages(MSG_RESET)
                    mHandler.sendEmptyMessageDelayed(MSG_RESET, 5*1000L)
                }
            }
        }
    }

    /**
     * Any other message code is ignored.
     */
    override fun handlerEvent(what: Int, obj: Any?) {
        if (what == MSG_RESET) {
            binding.stvState.setStateRes("normal")
        }
    }

    /**
     * Any operation event for this device reloads the whole page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId != null && deviceId!! == p.deviceId) {
            initData()
        }
    }

    /**
     * Acts only when the event's status lists this device. The new online state is whether
     * p.devIds contains it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId != null && (p.status.deviceIds?: mutableListOf()).contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    /**
     * Value reports for other devices are dropped. The second argument is true only when the type
     * is "getResponse".
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", "${this.javaClass.simpleName} p.data:${p.data} type:${p.type} thread:${Thread.currentThread().name}")
        if (p.deviceId != null && p.deviceId == deviceId) {
            viewModel.updateFuncsData(p.data, p.type == "getResponse")
        }
    }

    /**
     * The toast is shown on the main thread through launchMain, while finish is called directly
     * from this async handler.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
