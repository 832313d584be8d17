/*
 * Shows a light device's switch channels as a grid of toggles and keeps that grid, the title and a
 * bottom bar in step with the view model and with EventBus events. initData checks the ids and
 * calls loadData, which asks the view model to load the device view for the current online state.
 * The three LiveData observers set up in initObserve then render the results: error tips, the
 * title and bottom bar, and the filtered switch list. Device change events reload the screen,
 * online changes reload with the new state, data-point messages are forwarded to the view model,
 * and removal of this device closes the screen.
 */
package com.belravex.module.home.view.activity.devices.light

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.belravex.cosco.base.ktx.dp2px
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchIO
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
import com.belravex.module.home.adapter.HomeLightARecyclerViewAdapter
import com.belravex.module.home.databinding.HomeLayoutDeviceTemplateSwABinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceLightAActivity : Hilt_DeviceLightAActivity() {

    /**
     * Read by initData, loadData and every event handler; initData finishes the screen if this or
     * familyUUID is null.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Passed to the view model as patternCode; may be null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    @JvmField
    var familyUUID: String? = null

    private lateinit var homelightadapter: HomeLightARecyclerViewAdapter
    override val viewModel: DeviceControlViewModel by viewModels()
    /**
     * Starts at -1 so the first list, even an empty one of size 0, differs from it and installs a
     * span lookup.
     */
    private var lightCount: Int = -1

    override fun HomeLayoutDeviceTemplateSwABinding.initView() {
        actionBar.setLeftContent { finish() }
        // Looks the device up from the cache; a group device opens the group setting screen with
        // the whole item, any other case, including a null lookup, opens the device setting screen
        // with only the id.
        actionBar.setRightContent(
            R.mipmap.device_navigationbar_icon_more,
            View.OnClickListener {
                //设备设置界面
                deviceId!!.getDeviceByRxFromCache {
                    if (it != null && it.isGroupType()) {
                        ARouterUtil.navigation(
                            this@DeviceLightAActivity,
                            "/home/activity/devices/setting/DeviceGroupSettingActivity",
                            "key_device_item",
                            it
                        )
                    } else {
                        ARouterUtil.navigation(
                            this@DeviceLightAActivity,
                            "/home/activity/devices/setting/DeviceSettingActivity",
                            "key_device_id",
                            deviceId
                        )
                    }
                }
            })
        homelightadapter = HomeLightARecyclerViewAdapter()
        // Sets up a 12-span grid with 2dp dividers; how many of the 12 spans each switch takes
        // comes from the span lookup set in initObserve.
        WidgetUtils.initGridRecyclerView(
            binding.recyclerView,
            12,
            dp2px(2f),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerView.adapter = homelightadapter
        homelightadapter.setLightItemClick(object : HomeLightARecyclerViewAdapter.LightItemClickListener {
            override fun onClick(
                view: View,
                position: Int,
                item: DeviceViewRes.FuncViewRes,
                sw: Boolean
            ) {
                // Sends the opposite of the tapped item's current state, so a tap on an "on"
                // switch (sw true) requests false.
                viewModel.controlLightSw(deviceId!!, item.funcCode!!, !sw)
            }
        })
        // Retry repeats the full load, including the online check and the loading state.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
    }

    override fun initData() {
        XLog.d(
            "xuh",
            "${this.javaClass.simpleName} initData deviceId:${deviceId} funcCodes:${funcCodes} familyUUID:${familyUUID}"
        )
        // Loading is shown before validation, so the invalid-id path shows it briefly before
        // finishing.
        binding.multipleStatusView.showLoading()
        if (deviceId == null || familyUUID == null) {
            HToastUtils.error(getString(R.string.home_exception_tip))
            finish()
        } else {
            // Online state comes only from membership of deviceId in HomeApplication.onlineList at
            // this moment.
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
    }

    private fun loadData(isOnline: Boolean) {
        // Offline does not stop the load: an OUTLINE CallData is posted for the error observer,
        // then the view model still loads with isOnline false.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel
            .initDeviceViewDetailArray(
                familyUUID!!,
                deviceId!!,
                patternCode = funcCodes,
                isOnline = isOnline
            )
    }

    override fun initObserve() {
        // Every non-null CallData, including the OUTLINE one from loadData, is drawn as a tip on
        // the status view.
        viewModel.liveNetErrorRes.observe(this) {
            if (it != null) it.showTip(binding.multipleStatusView)
        }
        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d(
                    "xuh",
                    "${this.javaClass.simpleName} initObserve liveDeviceData data:${it}"
                )
                // A null device name yields an empty title rather than the text "null".
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
                binding.initBottomView(it.funcItems)
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            if (it != null) {
                XLog.d(
                    "xuh",
                    "${this.javaClass.simpleName} liveDeviceFuncsData:${it}"
                )
                // An empty function list shows the empty view with its own message; the grid is
                // not cleared here.
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                    binding.multipleStatusView.emptyView.findViewById<TextView>(
                        R.id.empty_view_tv
                    )?.setText("所有开关都已停用")
                } else {
                    // Keeps only codes starting with "switch" except the listed ones; for example
                    // ["switch_1", "switch_2", "switch_all", "countdown_1"] leaves ["switch_1",
                    // "switch_2"], size 2.
                    val list = it.filter {
                        (it.funcCode?.startsWith("switch") == true)
                                && it.funcCode != "switch_all" && it.funcCode != "backlight_switch"
                    }?.toMutableList()
                    list?.run {
                        // The span lookup depends on the item count, so it is replaced only when
                        // the count changes; with the example above, a later two-item list keeps
                        // the existing lookup.
                        if (lightCount != size) {
                            lightCount = size
                            binding.recyclerView.layoutManager?.cast<GridLayoutManager>()?.spanSizeLookup =
                                DeviceLightAActivityInitObserveClosure3x2x1(size)
                        }
                        updateDeviceFunc(list)
                    }
                    // Reached for any non-empty input list, even when the filter leaves no
                    // switches.
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    // The bottom bar is shown when a countdown or a setting entry is available
    private fun HomeLayoutDeviceTemplateSwABinding.initBottomView(funcs: ArrayList<DeviceViewRes.FuncViewRes>?) {
        // An empty or null list returns at once and leaves the bar in whatever state it already
        // had.
        if (funcs.isNullOrEmpty()) return
        var showBottom: Boolean
        // Any code containing "countdown" shows the countdown entry; its click handler is set
        // again on each call.
        if (funcs.any { it.funcCode?.contains("countdown") == true }) {
            if (layoutBottom.lvCountDown.visibility != View.VISIBLE) {
                layoutBottom.lvCountDown.visible()
            }
            layoutBottom.ivCountDown.onClick {
                viewModel.launchIO(block = DeviceLightAActivityInitBottomViewClosure2x1(this@DeviceLightAActivity))
            }
            showBottom = true
        } else {
            if (layoutBottom.lvCountDown.visibility == View.VISIBLE) {
                layoutBottom.lvCountDown.gone()
            }
            showBottom = false
        }
        // For example, funcs ["switch_1", "backlight_switch"] hide the countdown entry but show
        // the setting entry, so showBottom ends true and the bar is shown.
        if (funcs.any {
                it.funcCode?.contains("relay_status") == true || it.funcCode?.contains("backlight_switch") == true
            }) {
            if (layoutBottom.lvSetting.visibility != View.VISIBLE) {
                layoutBottom.lvSetting.visible()
            }
            layoutBottom.ivSetting.onClick {
                viewModel.launchIO(block = DeviceLightAActivityInitBottomViewClosure4x1(this@DeviceLightAActivity))
            }
            showBottom = true
        } else {
            if (layoutBottom.lvSetting.visibility == View.VISIBLE) {
                layoutBottom.lvSetting.gone()
            }
        }
        // The bar is hidden only when neither entry matched; each visibility check avoids setting
        // a state the view already has.
        if (showBottom) {
            if (layoutBottom.root.visibility != View.VISIBLE) {
                layoutBottom.root.visible()
            }
        } else {
            if (layoutBottom.root.visibility == View.VISIBLE) {
                layoutBottom.root.gone()
            }
        }
    }

    private fun updateDeviceFunc(func: List<DeviceViewRes.FuncViewRes>) {
        XLog.d(
            "xuh",
            "${this.javaClass.simpleName} updateDeviceFunc funcs: ${func}"
        )
        homelightadapter.setList(func)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    /**
     * Runs on an EventBus background thread; the event's status list decides whether this device
     * is affected, and devIds decides its new online state.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // LiveData allows the postValue call in loadData from this thread.
        if (deviceId != null && p.status.deviceIds.orEmpty().contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d(
                "handleEventMqtt",
                "${this.javaClass.simpleName} data:${p.data} type:${p.type}"
            )
            // The boolean passed is true only when the message type is exactly "getResponse".
            viewModel.updateFuncsData(
                p.data as Map<String, Any>?,
                p.type == "getResponse"
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Runs off the main thread; the closure is handed to launchMain, and finish is then called
        // directly.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = DeviceLightAActivityHandleRemoveDevsClosure())
            finish()
        }
    }

}
