/*
 * Shows one gateway, the sub-devices bound to it, and lets the user open its settings, add a
 * sub-device or open a listed one. initData checks that deviceId and familyId are set, then
 * loadData enables the add button by online state and asks DeviceControlViewModel for the
 * gateway's details. When liveDeviceData arrives, initObserve sets the titles and filters the
 * cached room device list in the background to fill mAdapter. EventBus handlers rerun loadData
 * when the gateway's online state changes, or close the screen when the gateway is removed.
 */
package com.belravex.module.home.view.activity.devices.gw

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeGwAddItemRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceGateWayBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.XPopupUtil.createAddGuideTipBottom
import com.belravex.module.home.util.goDeviceActivity
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class GateWayActivity : Hilt_GateWayActivity() {
    /**
     * Exposed as a plain Java field; it must be non-null when initData runs, or the screen shows
     * an error and closes.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null


    override val viewModel by viewModels<DeviceControlViewModel>()

    /**
     * Created on first use; initView attaches it to the list, and the observer replaces its items.
     */
    internal val mAdapter: HomeGwAddItemRecyclerViewAdapter by lazy {
        HomeGwAddItemRecyclerViewAdapter()
    }


    override fun HomeActivityDeviceGateWayBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        // The settings screen receives this gateway's id under "key_device_id".
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@GateWayActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // Retry reruns initData, which checks the ids again and reloads from the view model.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        WidgetUtils.initRecyclerView(
            recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerView.adapter = mAdapter

        // The bottom popup offers two routes, both passing deviceId; the `!!` holds because
        // initData closes the screen when deviceId is null, and loadData disables this button
        // while the gateway is offline.
        btnAdd.onClickAdmin {
            this@GateWayActivity.createAddGuideTipBottom(onMoreListener = {
                ARouterUtil.navigation(
                    this@GateWayActivity,
                    "/home/activity/DeviceAddGuideActivity",
                    *arrayOf("key_device_id", deviceId!!)
                )
            }, onGoListener = {
                ARouterUtil.navigation(
                    this@GateWayActivity,
                    "/home/activity/AddDevZgbActivity",
                    *arrayOf("key_family_gate_id", deviceId!!)
                )
            }).show()

        }

        // Items that are not DeviceSimpleRes are ignored; the family UUID passed on is the stored
        // one, or empty if none is stored.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item is DeviceSimpleRes) {
                this@GateWayActivity.goDeviceActivity(item, SpHelper.getFamilyUUID().orEmpty())
            }
        }
    }

    override fun initData() {
        XLog.d(javaClass.simpleName, "deviceId:$deviceId familyId:$familyId")
        binding.multipleStatusView.showLoading()
        // Both ids are required to build the request, so missing either one ends the screen before
        // anything is loaded.
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else {
            // Online state is read once from HomeApplication.onlineList here; later changes arrive
            // through handleOnline.
            loadData(deviceId in HomeApplication.onlineList)
        }
    }

    private fun loadData(isOnline: Boolean) {
        binding.btnAdd.isEnabled = isOnline

        viewModel.initDeviceViewDetail(
            familyId!!, deviceId!!, isOnline = isOnline
        )
    }

    override fun initObserve() {
        // Network errors are shown as a tip inside the status view instead of the list.
        viewModel.liveNetErrorRes.observe(this) {
            if (it != null) {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d("xuh", "${javaClass.simpleName} liveDeviceData it:$it")
                // The offline suffix is added only when deviceId is missing from onlineList; an
                // online gateway gets the plain gateway title.
                binding.actionBar.setTitleContent(getString(R.string.home_gw_text) + if (deviceId in HomeApplication.onlineList) "" else getString(R.string.home_outline_title))
                binding.actionBar.setTitleSecondContent(it.getRoomName())
                binding.tvGwName.text = it.deviceName ?: ""
                // Collect the sub-devices bound to this gateway off the main thread
                RxJavaUtils.executeAsyncTask(deviceId!!, {
                    val list = HomeApplication.roomDevList
                    // Only the first entry's deviceList is searched, and a device is kept when its
                    // bindingGateway equals the deviceId passed in as the task input.
                    list.first().deviceList.filter { res ->
                        res.bindingGateway == it
                    }
                }, {
                    // The header counts only online sub-devices, so 3 bound devices with 2 online
                    // are shown with the number 2.
                    if (it.isNotEmpty()) {
                        binding.tvGwDevNum.text =
                            String.format(
                                getString(R.string.home_online_child_devices),
                                it.filter { it.isOnLine }.size
                            )
                        mAdapter.setNewInstance(it.toMutableList())
                        binding.multipleStatusView.showContentWithJuge()
                    } else {
                        binding.tvGwDevNum.text = ""
                        binding.multipleStatusView.showEmpty()
                    }
                })

            }
        }
    }


    /**
     * Runs on a background thread, so the button change is posted through launchMain; the event
     * only matters when status.deviceIds includes this gateway, and p.devIds then decides whether
     * it is online.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId != null && deviceId in (p.status.deviceIds ?: emptyList())) {
            val isOnline = deviceId in p.devIds
            viewModel.launchMain {
                binding.btnAdd.isEnabled = isOnline
            }

            loadData(isOnline)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // When this gateway is among the removed devices, the toast is posted to the main thread
        // and the screen closes.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }

}
