/*
 * Shows a gateway device screen with a two-column grid of its slots, loading data through
 * DeviceSlotViewModel and reacting to EventBus events. initData checks deviceId and familyId, then
 * loadData posts an offline status when the device is missing from HomeApplication.onlineList and
 * asks the view model for details. Observers in initObserve push the resulting status, title and
 * slot list into the views. Tapping an empty slot opens a chooser and reloads on RESULT_OK, while
 * a bound slot opens that device's own screen. Online, family, slot-bind and removal events either
 * rerun the load or close the screen.
 */
package com.belravex.module.home.view.activity.devices.gw

import android.app.Activity
import android.view.View
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.event.EventSlotBindRefresh
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeSlotRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceGateWayTraidBinding
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.SettingType
import com.belravex.module.home.util.goDeviceActivity
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.throttleClick
import com.belravex.module.home.viewmodel.DeviceSlotViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class GateWayTraidActivity : Hilt_GateWayTraidActivity() {

    /**
     * Read in initData, where a null value here or in familyId shows an error toast and finishes
     * the activity.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var funcCodes: ArrayList<String>? = null

    @JvmField
    var familyId: String? = null

    override val viewModel: DeviceSlotViewModel by viewModels()

    /**
     * Built on first use and shared: initView attaches it and its click listener, and the slot
     * list observer replaces its data.
     */
    private val slotAdapter by lazy { HomeSlotRecyclerViewAdapter() }

    override fun initData() {
        XLog.d(javaClass.simpleName, "deviceId:${deviceId} familyId:${familyId} funcCodes:${funcCodes}")
        binding.multipleStatusView.showLoading()
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // Online state is membership in HomeApplication.onlineList. If the list holds "A" and
        // deviceId is "A", loadData(true) runs and no offline status is posted.
        loadData(HomeApplication.onlineList.contains(deviceId))
    }


    private fun loadData(isOnline: Boolean) {
        if (!isOnline) {
            // postValue is used because this path is also reached from handleOnline, which runs on
            // a background thread, where setValue is not allowed.
            viewModel.liveCallData.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        // The details request is made even when offline. Both values are asserted non-null because
        // initData returns before calling this when either is null.
        viewModel.initDeviceViewDetail(familyId!!, deviceId!!)
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView)
            }
        }

        viewModel.liveDeviceData.observe(this) { it ->
            it?.let {
                XLog.d(
                    "xuh",
                    "${javaClass.simpleName} liveDeviceData it:$it"
                )
                binding.multipleStatusView.showContentWithJuge()
                // A null device name gives an empty title instead of failing.
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }
        viewModel.liveSlotDeviceList.observe(this) { it ->
            it?.let {
                XLog.d(
                    "xuh",
                    "${javaClass.simpleName} liveDeviceData it:$it"
                )
                // Each emission replaces the whole adapter contents with a mutable copy of the
                // list.
                slotAdapter.setNewInstance(it.toMutableList())
            }
        }
    }

    override fun HomeActivityDeviceGateWayTraidBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setRightContent(
            R.mipmap.device_navigationbar_icon_more,
            throttleClick {
                // The more button opens the settings screen for this device with the SLOT setting
                // type. throttleClick wraps the handler.
                ARouterUtil.navigation(
                    this@GateWayTraidActivity,
                    "/home/activity/devices/setting/DeviceSettingActivity",
                    "key_device_id",
                    deviceId,
                    "key_setting_type",
                    SettingType.SLOT.name
                )
            }
        )
        recyclerView.apply {
            // Two columns, with spacing from the item margin dimension and a translucent divider
            // colour.
            WidgetUtils.initGridRecyclerView(
                recyclerView,
                2, ResUtils.getDimensionPixelOffset(R.dimen.home_device_item_margin_size),
                ResUtils.getColor(R.color.common_translucent)
            )
            setAdapter(slotAdapter)
            slotAdapter.setOnContainerClickListener(object :
                HomeSlotRecyclerViewAdapter.OnSlotItemClickListener {
                override fun onItemClick(view: View, item: DeviceSlotBindRes) {
                    if (item.deviceId.isNullOrEmpty()) {
                        // Empty slot: pick a device to bind, reload when one was chosen
                        ARouterUtil.navigation(
                            this@GateWayTraidActivity,
                            { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    // Reloading goes through initData, so the null checks and the
                                    // online lookup run again.
                                    initData()
                                }
                            },
                            "/home/activity/devices/DeviceSlotChooseActivity",
                            "key_device_id",
                            deviceId,
                            "key_slot_id",
                            item.slotId,
                            "key_slot_sort",
                            item.slotSort,
                            "key_device_name",
                            item.deviceName
                        )
                    } else {
                        // The deviceId assertion holds because this branch runs only when deviceId
                        // is neither null nor empty.
                        this@GateWayTraidActivity.goDeviceActivity(
                            item.deviceId!!, item.slotDeviceId, item.template,
                            item.familyUuid
                        )
                    }
                }
            })
        }


        multipleStatusView.setOnRetryClickListener {
            // Retry reruns the full load, including the null checks.
            initData()
        }
        multipleStatusView.setOnBackClickListener { finish() }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        deviceId?.let {
            // Only acts when this device is among those whose status changed. Its new state is
            // whether devIds contains it. With status.deviceIds [A, B], devIds [B] and deviceId A,
            // the call is loadData(false).
            if ((p.status.deviceIds ?: emptyList()).contains(it)) {
                // 处于变化状态
                loadData(p.devIds.contains(it))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFamilyOP(p: EventFamilyOP) {
        // Any family event reloads the screen, whatever the event holds.
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleSlotBind(p: EventSlotBindRefresh) {
        // Only bind refreshes for this gateway trigger a reload.
        if (p.deviceId == deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            // The handler runs on a background thread, so the toast is dispatched to the main
            // thread through the view model's scope before the activity finishes.
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
