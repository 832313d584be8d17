/*
 * Shows the detail screen for one device. It checks the ids it was given, then asks
 * DeviceControlViewModel to load the device's functions, flagging the device offline when its id
 * is not in HomeApplication.onlineList. LiveData observers render the results: battery functions
 * set the header icon and every other function fills a two-column grid. EventBus subscribers keep
 * the screen current: device operations and online changes reload it, data-point responses are
 * passed to the ViewModel, and removal of this device closes the screen. deviceId, familyId and
 * funcCodes are read from the launching intent by the injector class.
 */
package com.belravex.module.home.view.activity.devices.th

import android.annotation.SuppressLint
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeAirStationRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesAirStationBinding
import com.belravex.module.home.util.HToastUtils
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
 * 一体机设备详情
 */
@AndroidEntryPoint
@EventBusRegister
class AirStationActivity : Hilt_AirStationActivity() {

    /**
     * Taken from the "key_device_id" extra. If it is null, initData closes the screen, and the
     * event handlers compare incoming events against it.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Optional filter handed to the ViewModel as patternCode. It stays null when the extra is
     * absent.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    private val adapter by lazy { HomeAirStationRecyclerViewAdapter() }
    override val viewModel by viewModels<DeviceControlViewModel>()

    @SuppressLint("LogNotTimber")
    override fun initData() {
        XLog.d(
            "devlog",
            javaClass.simpleName + " deviceId:${deviceId} familyId:${familyId} funcCodes:${funcCodes}"
        )
        binding.multipleStatusView.showLoading()
        // Both ids are required, and the !! in loadData relies on this check having passed first.
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else {
            // The online state comes from the app-wide list at load time; handleOnline reloads
            // when that state changes.
            loadData(HomeApplication.onlineList.contains(deviceId))
        }

    }

    private fun loadData(isOnline: Boolean) {
        // An offline device is still loaded, but the offline tip is posted first so the status
        // view shows it.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!,
            deviceId!!,
            patternCode = funcCodes,
            isOnline = isOnline
        )
    }

    override fun HomeActivityDevicesAirStationBinding.initView() {
        binding.actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more, onClickListener = {
            ARouterUtil.navigation(
                this@AirStationActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        })
        // Retry reruns the whole check-and-load path, including showing the loading state again.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        binding.recyclerView.adapter = adapter
        // The grid has two columns, spaced by the home device item margin.
        WidgetUtils.initGridRecyclerView(
            binding.recyclerView,
            2,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
    }

    @SuppressLint("LogNotTimber")
    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this){
            it?.let {
                XLog.d("devlog", this::class.java.simpleName + " liveDeviceData it:${it}")
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let {
                XLog.d("devlog", this::class.java.simpleName + " liveDeviceFuncsData it:${it}")
                if (it.isNotEmpty()) {
                    binding.multipleStatusView.showContentWithJuge()
                    // battery items drive the header icon, the rest go to the grid
                    val list = it.partition { item ->
                        item.funcCode?.contains("battery") == true
                    }
                    // Only the first battery item sets the icon. Any further battery items are
                    // neither shown nor used.
                    if (list.first.isNotEmpty()) {
                        binding.stvBattery.setImgBatteryRes(
                            list.first.first().value.transInt(10)
                        )
                    }
                    // Every item that is not a battery item goes into the grid, replacing the
                    // previous list.
                    adapter.setList(list.second)
                } else binding.multipleStatusView.showEmpty()
            }
        }

    }
    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP){
        // Any operation on this device triggers a full reload, which puts the screen back into the
        // loading state.
        if (deviceId != null && deviceId == p.deviceId){
            initData()
        }
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP){
        // status.deviceIds names the devices affected by the event, and membership in devIds is
        // taken as the new online state. This handler runs off the main thread, and postValue lets
        // loadData publish from there.
        if (deviceId != null && p.status.deviceIds?.contains(deviceId) == true){
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg){
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d(
                "handleEventMqtt",
                this::class.java.simpleName + " type:${p.type} data:${p.data} thread:${Thread.currentThread().name}"
            )
            // The data is cast to a map without a check. A "getResponse" type sets the flag, and
            // any other type clears it.
            viewModel.updateFuncsData(p.data as Map<String, Any?>, p.type == "getResponse")
        }
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP){
        // The toast is sent to the main thread through launchMain because this handler runs
        // asynchronously; finish is then called directly.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)){
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
