/*
 * Shows an SOS sensor device screen: it checks the device and family ids, asks
 * DeviceControlViewModel to load the device detail, and renders the title, battery icon and alarm
 * history from the view model's LiveData. Loading starts in initData, which also reruns on retry,
 * on a new intent and on a matching device event. Each valid function value from
 * liveDeviceFuncsData goes to mHandler through sendMessageObj, and handlerUpdateUI only acts on
 * battery codes. EventBus subscribers feed online status and data-point reports into the view
 * model, or close the screen when the device is removed.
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
import com.belravex.module.home.databinding.HomeActivityDevicesSosBinding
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
import com.belravex.module.home.util.transInt
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Sos设备
 */
@EventBusRegister
@AndroidEntryPoint
class SosActivity : Hilt_SosActivity() {

    /**
     * Exposed as a plain Java field; initData needs both ids to be non-null, and otherwise shows
     * an error toast and finishes.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()


    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId")
        binding.multipleStatusView.showLoading()
        if (deviceId != null && familyId != null) {
            // Online state is read from HomeApplication.onlineList each time initData runs, not
            // cached.
            val isOnline = HomeApplication.onlineList.contains(deviceId)
            loadData(isOnline)
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // When offline, an OUTLINE CallData is posted so the status view shows the offline tip,
        // yet the detail is still requested with isOnline false. postValue is used because
        // handleOnline calls loadData from an ASYNC subscriber thread.
        if (!isOnline) viewModel.liveNetErrorRes.postValue(
            CallData(
                CallData.Status.OUTLINE,
                ResUtils.getString(R.string.home_device_outline)
            )
        )
        // The !! assertions hold when loadData is reached from initData, which checks both ids
        // first.
        viewModel.initDeviceViewDetail(
            familyId!!,
            deviceId!!,
            isOnline = isOnline
        )
    }

    /**
     * Reloads with the current deviceId and familyId when an existing instance receives a new
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initData()
    }


    override fun HomeActivityDevicesSosBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@SosActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id", deviceId
            )
        }
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }

        binding.lvHis.tvHisTitle.text = getString(R.string.home_sensor_record_alarm)

        // The history page opens only once liveSensorCode has a value; the product uuid passed
        // with it may be null.
        lvHis.hisMore.onClick {
            val list = viewModel.liveSensorCode.value
            if (list != null) {
                ARouterUtil.navigation(
                    this@SosActivity, "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes", list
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

    /**
     * Lazy, so the same adapter instance is set on the RecyclerView in initView and refilled by
     * the history observer.
     */
    private val mAdapter by lazy { DeviceLogMessageItemAdapter() }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.run {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.run {
                XLog.d("xuh", "${this@SosActivity.javaClass.simpleName} liveDeviceData it:${it}")
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.run {
                XLog.d("xuh", "${this@SosActivity.javaClass.simpleName} liveDeviceFuncsData it:${it}")
                // An empty function list shows the empty state. Otherwise property history is
                // requested for the sensor codes, using an empty array if none are known yet.
                if (isEmpty()) binding.multipleStatusView.showEmpty()
                else {
                    viewModel.liveDeviceData.value?.let {
                        viewModel.getPropertyHisList(
                            it.deviceId!!,
                            it.productUuid!!,
                            (viewModel.liveSensorCode.value ?: emptyList()).toTypedArray())
                    }
                    // Only functions that pass isValible are posted; the others are dropped
                    // without changing the UI.
                    this.forEach {
                        if (it.isValible()) {
                            mHandler.sendMessageObj(it)
                        }
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
        viewModel.livePropHisListData.observe(this) {
            it?.run {
                // The update time label is refreshed on every emission, and the adapter's contents
                // are replaced with a mutable copy of the list.
                binding.lvHis.tvUpdateTime.text = getUpdateTime()
                if (isEmpty()) binding.lvHis.multipleStatusView.showEmpty() else {
                    binding.lvHis.multipleStatusView.showContentWithJuge()
                }
                mAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        // The cast throws if obj is not a FuncViewRes. isRefresh is cleared for every item, but
        // only battery function codes change the view, with the value converted by transInt.
        val pair = obj as DeviceViewRes.FuncViewRes
        pair.isRefresh = false
        if (pair.funcCode.isFuncBatrry()) {
            val value = pair.value.transInt()
            XLog.d("xuh", "${javaClass.simpleName} handlerUpdateUI value:$value")
            binding.stvBattery.setImgBatteryRes(value)

        }
    }

    /**
     * Runs on the main thread and reloads only when the event names this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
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
        // Only reports for this device are applied. A type of "getResponse" passes true as the
        // second argument of updateFuncsData, and any other type passes false.
        if (p.deviceId != null && p.deviceId == deviceId) {
            viewModel.updateFuncsData(
                p.data as Map<String, Any>,
                p.type == "getResponse"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            // The toast is shown through launchMain because this subscriber runs on a background
            // thread; finish is then called directly.
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }

}
