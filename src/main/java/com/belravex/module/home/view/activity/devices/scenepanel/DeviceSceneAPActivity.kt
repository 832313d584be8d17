/*
 * Displays and controls one scene-panel device: initData checks the device and family ids and asks
 * the view model to load the device's function list. The liveDeviceData observer sets the title
 * and the bottom countdown/setting bar, and builds a grid whose adapter type depends on how many
 * functions there are. The liveDeviceFuncsData observer then fills whichever adapter was built.
 * EventBus handlers for device changes, online status, data-point responses and removal either
 * reload this view model or close the screen.
 */
package com.belravex.module.home.view.activity.devices.scenepanel

import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.belravex.cosco.base.ktx.dp2px
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeLightPanelSceneModeRecyclerViewAdapter
import com.belravex.module.home.adapter.HomeSpRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeLayoutDeviceTemplateSpBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transSpanCount
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceSceneAPActivity :
    Hilt_DeviceSceneAPActivity() {
    override val viewModel: DeviceControlViewModel by viewModels()
    private var mLAdapter: HomeLightPanelSceneModeRecyclerViewAdapter? = null
    private var mAdapter: HomeSpRecyclerViewAdapter? = null
    /**
     * Grid span count last applied; -1 means no grid yet, so the first non-zero span count always
     * builds the grid and adapter.
     */
    private var lightCount = -1


    /**
     * Public JVM field so it can be set directly from outside; initData closes the screen if this
     * or familyUUID is still null.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyUUID: String? = null

    /**
     * Passed to the view model as patternCode; may be null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override fun HomeLayoutDeviceTemplateSpBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        // Opens the device settings screen, handing over deviceId under the key "key_device_id".
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@DeviceSceneAPActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // Retry reruns the whole load, which shows loading again and rechecks online state.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
    }

    override fun initData() {
        XLog.d(
            "xuh",
            "${javaClass.simpleName} initData deviceId:$deviceId funcCodes:$funcCodes familyUUID:$familyUUID"
        )
        binding.multipleStatusView.showLoading()
        // Both ids are required; the non-null assertions in loadData depend on returning here when
        // either is missing.
        if (deviceId == null || familyUUID == null) {
            HToastUtils.error(getString(R.string.home_exception_tip))
            finish()
        } else {
            // Online state is taken from membership in the shared online list at the time of the
            // call.
            loadData(deviceId in HomeApplication.onlineList)
        }
    }

    private fun loadData(online: Boolean) {
        // When offline, the offline tip is posted but the detail is still requested, with isOnline
        // set to false.
        if (!online) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel.initDeviceViewDetailArray(
            familyUUID!!,
            deviceId!!,
            patternCode = funcCodes,
            isOnline = online
        )
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.let {
                XLog.d("xuh", "${javaClass.simpleName} initObserve liveDeviceData data:$it")
                binding.actionBar.setTitleContent(it.deviceName.orEmpty())
                binding.actionBar.setTitleSecondContent(it.getRoomName())
                initBottomView(binding, it.funcItems)
                // Backlight-switch functions are left out of the grid but still count for the
                // bottom settings button; a function whose funcCode is null also fails this test,
                // because null == false is false.
                it.funcItems
                    ?.filter {
                        it.funcCode?.contains("backlight_switch") == false
                    }
                    .orEmpty()
                    .toMutableList()
                    .let { func ->
                        val spanCount = func.size.transSpanCount()
                        // The grid and adapter are rebuilt only when the span count changes, so
                        // repeated device data with the same count keeps the current adapter and
                        // its list.
                        if (lightCount != spanCount) {
                            // A span count of 0 leaves the previous grid and lightCount untouched.
                            if (spanCount == 0) return@let
                            lightCount = spanCount
                            WidgetUtils.initGridRecyclerView(
                                binding.recyclerView,
                                true,
                                lightCount,
                                dp2px(2f),
                                ResUtils.getColor(R.color.common_translucent)
                            )
                            // Three or fewer functions use the light-panel scene adapter; four or
                            // more use the other one. The unused reference is nulled so
                            // updateDeviceFunc reaches the adapter that is attached.
                            if (func.size <= 3) {
                                mAdapter = null
                                mLAdapter = HomeLightPanelSceneModeRecyclerViewAdapter()
                                binding.recyclerView.adapter = mLAdapter
                                mLAdapter!!.setSceneItemClick(
                                    DeviceSceneAPActivityInitObserveClosure2x2(this@DeviceSceneAPActivity)
                                )
                            } else {
                                mLAdapter = null
                                mAdapter = HomeSpRecyclerViewAdapter()
                                binding.recyclerView.adapter = mAdapter
                                mAdapter!!.setSceneItemClick(
                                    DeviceSceneAPActivityInitObserveClosure2x3(this@DeviceSceneAPActivity)
                                )
                            }
                        }
                    }
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let {
                // An empty list shows the empty state. Filtering happens afterwards, so a list
                // holding only backlight functions still shows content, with an empty grid.
                if (it.isNullOrEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    // Uses the same backlight exclusion as the grid setup, so the adapter list
                    // matches the span count chosen there.
                    updateDeviceFunc(it.filter {
                        it.funcCode?.contains("backlight_switch") == false
                    }.toMutableList())
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    private fun initBottomView(
        binding: HomeLayoutDeviceTemplateSpBinding,
        funcItems: java.util.ArrayList<DeviceViewRes.FuncViewRes>?
    ) {
        // A null or empty list changes nothing, so the bottom bar keeps its previous visibility.
        if (!funcItems.isNullOrEmpty()) {
            // Holds the countdown functions; the countdown button is shown only when at least one
            // exists.
            val it = funcItems.filter {
                it.funcCode?.contains("countdown") == true
            }

            if (it.isEmpty() ) {
                if (binding.layoutBottom.lvCountDown.isVisible) {
                    binding.layoutBottom.lvCountDown.gone()
                }
            } else {
                if (!binding.layoutBottom.lvCountDown.isVisible) {
                    binding.layoutBottom.lvCountDown.visible()
                }
                // The click listener is set again on each device-data update and runs its work in
                // the view model's IO scope.
                binding.layoutBottom.ivCountDown.onClick {
                    viewModel.launchIO(block = DeviceSceneAPActivityInitBottomViewClosure2x1(this@DeviceSceneAPActivity))
                }
            }

            val settings = funcItems.filter {
                // The settings button appears when there is any relay-status or backlight-switch
                // function.
                it.funcCode?.contains("relay_status") == true || it.funcCode?.contains("backlight_switch") == true
            }
            if (settings.isEmpty()) {
                if (binding.layoutBottom.lvSetting.isVisible) {
                    binding.layoutBottom.lvSetting.gone()
                }
            } else {
                if (!binding.layoutBottom.lvSetting.isVisible) {
                    binding.layoutBottom.lvSetting.visible()
                }
                binding.layoutBottom.ivSetting.onClick {
                    viewModel.launchIO(block = DeviceSceneAPActivityInitBottomViewClosure4x1(this@DeviceSceneAPActivity))
                }
            }

            // The whole bottom bar is hidden only when neither the countdown button nor the
            // settings button has functions.
            if (it.isEmpty() && settings.isEmpty()) {
                if (binding.layoutBottom.root.isVisible) {
                    binding.layoutBottom.root.gone()
                }
            } else {
                if (!binding.layoutBottom.root.isVisible) {
                    binding.layoutBottom.root.visible()
                }
            }
        }
    }


    //更新功能
    private fun updateDeviceFunc(func: MutableList<DeviceViewRes.FuncViewRes>) {
        XLog.d("xuh", "${javaClass.simpleName} updateDeviceFunc funcs: $func")
        // The light-panel adapter takes priority; if neither adapter has been created yet, the
        // list is dropped.
        if (mLAdapter != null) {
            mLAdapter?.setList(func)
        } else {
            mAdapter?.setList(func)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Reacts only to operations on this screen's device, and reloads on the main thread.
        deviceId?.let {
            if (it == p.deviceId) {
                initData()
            }
        }
    }

    /**
     * Runs off the main thread; it ignores status events whose device list lacks this device, then
     * reloads with online set to whether devIds contains it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        deviceId?.let {
            p.status.deviceIds.orEmpty().contains(it).let {
                if (it) {
                    // loadData reports the offline state through postValue, which can be called
                    // from this background thread.
                    loadData(p.devIds.contains(deviceId))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        p.deviceId?.let {
            if (p.deviceId == deviceId) {
                XLog.d("handleEventMqtt", "${javaClass.simpleName} data:${p.data} type:${p.type}")
                viewModel.updateFuncsData(p.data, p.type == "getResponse")
            }
        }
    }

    /**
     * 处理移除设备的事件
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // An empty removal list is skipped; if this device is removed, a block is launched in the
        // view model's main scope and the screen closes.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = DeviceSceneAPActivityHandleRemoveDevsClosure())
            finish()
        }
    }
}
