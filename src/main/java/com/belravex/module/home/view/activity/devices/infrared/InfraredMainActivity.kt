/*
 * Shows one device's detail and a list of the devices whose realDeviceId matches it, with buttons
 * that open its settings page and an add screen. initData stops and closes the screen if either id
 * is missing. Otherwise loadData sets the add button from the online state and asks
 * DeviceControlViewModel for the detail. initObserve turns liveNetErrorRes into status tips. It
 * also handles liveDeviceData by setting the title and filtering HomeApplication.roomDevList off
 * the main thread into the adapter. EventBus handlers reload the screen when the online state
 * changes and close it when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.infrared

import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.belravex.module.home.databinding.HomeActivityDeviceInfraredBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.goDeviceActivity
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class InfraredMainActivity : Hilt_InfraredMainActivity() {
    /**
     * Set from the key_device_id extra; if it is null, initData closes the screen instead of
     * loading.
     */
    @JvmField
    var devId: String? = null

    @JvmField
    var familyId: String? = null
    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceInfraredBinding.initView() {
        actionBar.setLeftContent { v: View? -> finish() }
        actionBar.setRightContent(
            R.mipmap.device_navigationbar_icon_more,
            View.OnClickListener { v: View? ->
                ARouterUtil.navigation(
                    this@InfraredMainActivity,
                    "/home/activity/devices/setting/DeviceSettingActivity",
                    "key_device_id", devId
                )
            })
        multipleStatusView.setOnRetryClickListener(View.OnClickListener { v: View? -> initData() })
        multipleStatusView.setOnBackClickListener(View.OnClickListener { v: View? -> finish() })
        WidgetUtils.initRecyclerView(
            recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        recyclerView.setAdapter(mAdapter)
        // Passes both ids plus the product uuid of the loaded detail, which stays null until
        // liveDeviceData holds a value.
        btnAdd.onClickAdmin {
            ARouterUtil.navigation(
                this@InfraredMainActivity,
                "/home/activity/devices/infrared/InfraredTypeListActivity",
                "key_device_id", devId!!,
                "key_family_id", familyId!!,
                "key_product_id", viewModel.liveDeviceData.value?.productUuid
            )
        }
        // Only DeviceSimpleRes items open a device page; other item types are ignored, and the
        // family id passed comes from SpHelper rather than familyId.
        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
            val item = adapter.getItem(position)
            var data: DeviceSimpleRes? = null
            if (item is DeviceSimpleRes) {
                data = item
            }
            data?.let {
                this@InfraredMainActivity.goDeviceActivity(it, SpHelper.getFamilyUUID()
                )
            }
        }
    }

    override fun initData() {
        XLog.d(this.javaClass.simpleName, "devId:" + devId + " familyId:" + familyId)
        // Loading is shown first; if either id is missing, an error toast appears and the activity
        // finishes without requesting data.
        binding.multipleStatusView.showLoading()
        if (devId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // Online state is read from the shared HomeApplication.onlineList; for example, a devId
        // absent from it loads the screen in offline mode.
        loadData(HomeApplication.onlineList.contains(devId))
    }

    private fun loadData(isOnLine: Boolean) {
        // When offline, an OUTLINE CallData is posted and the liveNetErrorRes observer shows it as
        // a tip, but the detail request still runs with isOnline false.
        binding.btnAdd.isEnabled = isOnLine
        if (!isOnLine) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel.initDeviceViewDetail(familyId!!, devId!!, isOnline = isOnLine)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) { it: CallData? ->
            if (it != null) {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) { deviceViewRes: DeviceViewRes? ->
            if (deviceViewRes != null) {
                XLog.d("xuh", "${this.javaClass.simpleName} liveDeviceData it:${deviceViewRes}")
                // The offline suffix is checked against onlineList again when the title is set, so
                // it reflects the list at that moment rather than the value passed to loadData.
                binding.actionBar.setTitleContent(
                    deviceViewRes.deviceName + if (HomeApplication.onlineList.contains(devId)) "" else getString(
                        R.string.home_outline_title
                    )
                )
                binding.actionBar.setTitleSecondContent(deviceViewRes.getRoomName())

                // The filtering runs as an async task through RxJavaUtils and its result is
                // handled in the Consumer, where a null or empty list shows the empty state.
                RxJavaUtils.executeAsyncTask(deviceViewRes, Function { appVm: DeviceViewRes ->
                    var list: List<DeviceSimpleRes>? = null
                    // Sub-devices of this device, taken from the first room without a uuid
                    val res = HomeApplication.roomDevList.firstOrNull { it.uuid.isNullOrBlank() }
                    if (res != null) {
                        // Keeps only devices whose realDeviceId equals this device's deviceId; for
                        // example, a room list of three with one match gives a one-item adapter.
                        list = res.deviceList
                            ?.filter { appVm.deviceId == it.realDeviceId }
                    }

                    list
                }, Consumer { it: List<DeviceSimpleRes>? ->
                    if (it.isNullOrEmpty()) {
                        binding.multipleStatusView.showEmpty()
                    } else {
                        mAdapter.setNewInstance(it.toMutableList())
                        binding.multipleStatusView.showContentWithJuge()
                    }
                })

            }
        }
    }

    /**
     * Created on first access, which happens when initView attaches it to the recycler view.
     */
    val mAdapter: HomeGwAddItemRecyclerViewAdapter by lazy {
        HomeGwAddItemRecyclerViewAdapter()
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(event: EventOnlineOP) {
        // Only events whose status.deviceIds include this device matter, and the device counts as
        // online when devId is also in event.devIds. The handler runs on an EventBus background
        // thread, so the button update is posted through launchMain.
        if (devId != null && devId in (event.status.deviceIds ?: emptyList())) {
            val isOnline = devId in event.devIds
            this@InfraredMainActivity.viewModel.launchMain { binding.btnAdd.isEnabled = isOnline }
            loadData(isOnline)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(event: EventRemoveDevsOP) {
        // Closes the screen when this device is among the removed ids; the toast goes through
        // launchMain because the handler runs on a background thread.
        if (event.devIds.isEmpty().not() && devId in event.devIds) {
            this@InfraredMainActivity.viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
