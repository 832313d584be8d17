/*
 * Shows one air station device: the action bar carries its name and room, a header shows its
 * battery level, and a two-column grid lists its other valid functions. initData checks the routed
 * ids, then loadData asks DeviceControlViewModel to build the function list. When the device is
 * not in HomeApplication.onlineList, loadData first posts an offline status. The observers in
 * initObserve turn the view model's LiveData into status-view, title and grid updates. EventBus
 * handlers reload on device and online events for this deviceId, push data-point updates into the
 * view model, and close the screen when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.th

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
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
import com.belravex.module.home.util.isValible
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

@EventBusRegister
@AndroidEntryPoint
class AirStationBctivity : Hilt_AirStationBctivity() {
    /**
     * AirStationBctivity$$ARouter$$Autowired.inject fills this from the Intent extras; initData
     * needs it together with familyId, and if either is null it shows an error and finishes.
     */
    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId: String? = null

    @Autowired(name = "key_family_id")
    @JvmField
    var familyId: String? = null

    /**
     * Optional list that loadData passes to the view model as patternCode; null is passed through
     * unchanged.
     */
    @Autowired(name = "key_device_func_codes")
    @JvmField
    var funcCodes: ArrayList<String>? = null

    private val adapter by lazy {
        HomeAirStationRecyclerViewAdapter()
    }
    override val viewModel:DeviceControlViewModel by viewModels()

    override fun HomeActivityDevicesAirStationBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        // The more icon opens the device settings screen, passing only deviceId and not familyId.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@AirStationBctivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // Retry reruns the whole load, including the null checks and the online lookup.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        binding.recyclerView.adapter = adapter
        // Sets up two columns, separated by the item margin dimension in a translucent colour.
        WidgetUtils.initGridRecyclerView(
            binding.recyclerView, 2, ResUtils.getDimensionPixelSize(
                R.dimen.home_device_item_margin_size
            ), ResUtils.getColor(R.color.common_translucent)
        )
    }

    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        // Online state is read from the shared HomeApplication.onlineList at call time, so a retry
        // picks up changes made after the screen opened.
        if (deviceId != null && familyId != null) {
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // Offline devices still have their detail array loaded with isOnline false, after the
        // OUTLINE status is posted for the observer to show as a tip.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE,ResUtils.getString(R.string.home_device_outline)))
        }
        // The !! assertions rely on both ids being set; initData checks them before it calls here.
        viewModel.initDeviceViewDetailArray(familyId!!,deviceId!!, patternCode = funcCodes, isOnline = isOnline)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this){
            it?.run {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this){
            it?.run {
                XLog.d("xuh", "${this@AirStationBctivity.javaClass.simpleName} liveDeviceData it:${it}")
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this){it ->
            it?.run {
                XLog.d("xuh", "${this@AirStationBctivity.javaClass.simpleName} liveDeviceFuncsData it:${it}")
                // An empty function list shows the empty state instead of the grid.
                if (it.isNotEmpty()){
                    binding.multipleStatusView.showContentWithJuge()
                    // The battery level goes to the header; battery and invalid functions stay out of the grid
                    val batteryFunc = it.firstOrNull {
                        it.funcCode?.contains("battery") ?: false && it.value != null
                    }
                    batteryFunc?.run {
                        // The value is parsed from its string form and rounded, so "57.6" becomes
                        // 58; a value that is not a number falls back to 10.
                        binding.stvBattery.setImgBatteryRes(this.value.toString().toFloatOrNull()?.roundToInt() ?: 10)
                    }
                    // The grid gets every function except those whose code contains "battery" and
                    // those that fail isValible.
                    adapter.setList(it.filterNot { it.funcCode?.contains("battery") ?: false || !it.isValible()})
                }else{
                    binding.multipleStatusView.showEmpty()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Any operation event for this device reloads from scratch, including the loading state.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // The event applies when status.deviceIds lists this device, and online state then comes
        // from devIds. For example, a device in both lists reloads as online, and one only in
        // status.deviceIds reloads as offline.
        if (deviceId != null && (p.status.deviceIds ?: listOf()).contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null) {
            if (p.deviceId == deviceId){
                XLog.d("handleEventMqtt", "${javaClass.simpleName} type:${p.type} data:${p.data} thread:${Thread.currentThread().name}")
                // p.data is cast to Map<String, Any> without a check; the second argument is true
                // only for the "getResponse" type.
                viewModel.updateFuncsData(p.data as Map<String, Any>,p.type == "getResponse")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // The toast goes to the main thread through launchMain because this handler runs on an
        // EventBus background thread.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
