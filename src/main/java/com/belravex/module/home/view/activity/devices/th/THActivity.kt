/*
 * Runs a device detail screen: a title with device and room names, a battery view, and a
 * two-column grid of the device's function items, all fed by DeviceControlViewModel LiveData.
 * initData checks both ids, shows the loading state and hands off to loadData. loadData marks an
 * offline device before asking the view model for the device details. EventBus handlers react to
 * messages for this device. They reload the screen, push data points into the view model, or close
 * the screen when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.th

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
import com.belravex.module.home.databinding.HomeActivityDevicesThBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.setImgBatteryRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

@EventBusRegister
@AndroidEntryPoint
class THActivity : Hilt_THActivity() {
    // Filled from the intent extras "key_device_id" / "key_family_id"
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null
    override val viewModel: DeviceControlViewModel by viewModels()

    private val adapter by lazy { HomeAirStationRecyclerViewAdapter() }


    override fun HomeActivityDevicesThBinding.initView() {
        binding.actionBar.setLeftContent { finish() }
        // The more button opens DeviceSettingActivity by route path and passes deviceId under
        // "key_device_id"; deviceId can still be null at that point.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@THActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // Retry reruns the whole initData flow, including the id check and the loading state.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        binding.recyclerView.adapter = adapter
        // Sets up a 2-column grid, with the dimension resource as the item spacing and a
        // translucent divider color.
        WidgetUtils.initGridRecyclerView(
            binding.recyclerView,
            2,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )

    }

    override fun initData() {
        XLog.d("xuh", "${THActivity::class.java.simpleName} deviceId:$deviceId familyId:$familyId")
        //显示加载中
        binding.multipleStatusView.showLoading()
        // Both ids are required, because loadData unwraps them with !!; if either is missing, an
        // error toast shows and the screen closes.
        if (deviceId != null && familyId != null) {
            // Online state is read from the app-wide onlineList, and details load either way with
            // that flag passed through.
            loadData(HomeApplication.onlineList.contains(deviceId!!))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        if (!isOnline) {
            // postValue lets the OUTLINE state be set even from the ASYNC handleOnline thread, so
            // the status view shows the offline message.
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        // The !! unwraps depend on both ids already being set; initData checks both before it gets
        // here.
        viewModel.initDeviceViewDetail(familyId!!, deviceId!!, isOnline = isOnline)


    }

    override fun initObserve() {
        // Any error or offline CallData is drawn into the status view by showTip.
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.let { data ->
                XLog.d(
                    "xuh",
                    "${THActivity::class.java.simpleName} liveDeviceData it:" + data
                )
                binding.actionBar.setTitleContent(data.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(data.getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let { data ->
                XLog.d(
                    "xuh",
                    "${THActivity::class.java.simpleName} liveDeviceFuncsData it:" + data
                )
                if (data.isNotEmpty()) {
                    binding.multipleStatusView.showContentWithJuge()
                    // Takes the first item whose funcCode contains "battery" and has a value, then
                    // parses it as a float and rounds it: "57.6" gives 58, and a value that won't
                    // parse falls back to 10.
                    data.find { funcViewRes -> funcViewRes.funcCode?.contains("battery") == true && funcViewRes.value != null }
                        ?.let { batteryFuncRes ->
                            binding.stvBattery.setImgBatteryRes(batteryFuncRes.value.toString().toFloatOrNull()?.roundToInt() ?: 10)
                        }
                    // Battery is shown in its own view; the list keeps only other valid items
                    adapter.setList(data.filterNot { funcViewRes -> funcViewRes.funcCode?.contains("battery") == true||!funcViewRes.isValible()})
                } else {
                    // An empty function list shows the empty state instead of the grid.
                    binding.multipleStatusView.showEmpty()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Any device operation for this device reruns initData, which shows loading and reloads
        // from scratch.
        deviceId?.let {
            if (it == p.deviceId) initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        deviceId?.let { id ->
            if (p.status.deviceIds?.contains(id) == true) {
                loadData(p.devIds.contains(id))
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId){
            XLog.d("handleEventMqtt", "${THActivity::class.java.simpleName} type:" + p.type + " data:" + p.data)
            // A type of "getResponse" is passed as true and any other type as false; data is cast
            // to a String-keyed map.
            viewModel.updateFuncsData(p.data as Map<String, Any>, p.type == "getResponse")
        }
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if(p.devIds.isNotEmpty()&&p.devIds.contains(deviceId)){
            // This handler runs on a background thread, so the toast is sent through
            // viewModel.launchMain before the screen closes.
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
