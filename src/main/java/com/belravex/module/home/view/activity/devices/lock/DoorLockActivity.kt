/*
 * Shows one door lock: its name and room, battery level or open/closed state, a grid of action
 * buttons and recent door-open records. loadData asks DeviceControlViewModel for the device view
 * and the record list. It runs on resume, on a new intent, on retry and when a matching EventBus
 * event arrives. Observers in initObserve turn the resulting LiveData into UI. Valid function
 * items go through mHandler to handlerUpdateUI. Online state is read from
 * HomeApplication.onlineList, or from the EventOnlineOP payload, and every navigation passes the
 * ids through ARouterUtil.
 */
package com.belravex.module.home.view.activity.devices.lock

import android.content.Intent
import com.belravex.module.home.net.bean.DeviceViewReq
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDoorLockOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.DoorLockRecordItemAdapter
import com.belravex.module.home.adapter.HomeLockBtnItemRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesDoorLockBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.disMiss
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setImgBatteryRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showStatusError
import com.belravex.module.home.util.showTip
import com.belravex.module.home.view.activity.devices.bean.DoorLockBtnMenu
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class DoorLockActivity : Hilt_DoorLockActivity() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed unchanged to initDeviceViewDetailArray; null is allowed here.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel by viewModels<DeviceControlViewModel>()

    /**
     * Lazy, so the adapter is built on first use, which is in initView when the menu items are
     * set.
     */
    private val mBtnAdapter by lazy {
        HomeLockBtnItemRecyclerViewAdapter()
    }

    private val mAdapter by lazy {
        DoorLockRecordItemAdapter()
    }

    override fun HomeActivityDevicesDoorLockBinding.initView() {
        lvHis.tvUpdateTime.gone()
        // Keeps only entries whose show flag is true, in the enum's declaration order.
        mBtnAdapter.setNewInstance(DoorLockBtnMenu.values().filter { it.show }.toMutableList())
        binding.actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@DoorLockActivity,
                "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId
            )
        }
        // Retry recomputes online state from the current onlineList rather than reusing the last
        // result.
        multipleStatusView.setOnRetryClickListener {
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        // Opens sensor property history only when liveSensorCode already holds a value, passing
        // those codes and the product uuid.
        lvHis.hisMore.onClick {
            viewModel.liveSensorCode.value?.apply {
                ARouterUtil.navigation(
                    this@DoorLockActivity,
                    "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes", this
                )
            }
        }
        WidgetUtils.initRecyclerView(lvHis.recyclerView, 0)
        // Two-column grid whose item spacing comes from the shared margin dimension.
        WidgetUtils.initGridRecyclerView(
            btnRecyclerView,
            2,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        btnRecyclerView.adapter = mBtnAdapter
        lvHis.recyclerView.adapter = mAdapter
        // Entries with a null or empty url do nothing; KEYM is sent the family id, every other
        // entry the product uuid of the loaded device.
        mBtnAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)!!.cast<DoorLockBtnMenu>()
            if (item.url.isNullOrEmpty()) return@setOnItemClickListener
            if (item == DoorLockBtnMenu.KEYM) {
                ARouterUtil.navigation(
                    this@DoorLockActivity, item.url!!,
                    "key_device_id", deviceId!!,
                    "key_family_id", familyId!!
                )
            } else {
                ARouterUtil.navigation(
                    this@DoorLockActivity, item.url!!,
                    "key_device_id", deviceId!!,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid
                )
            }
        }
        // Both the history "more" link and button lead to the full record list for this device and
        // family.
        lvHis.hisMore.onClick {
            ARouterUtil.navigation(
                this@DoorLockActivity, "/home/activity/devices/lock/DoorLockRecordListActivity",
                "key_device_id", deviceId!!,
                "key_family_id", familyId!!,
            )
        }
        lvHis.btnMore.onClick {
            ARouterUtil.navigation(
                this@DoorLockActivity, "/home/activity/devices/lock/DoorLockRecordListActivity",
                "key_device_id", deviceId!!,
                "key_family_id", familyId!!,
            )
        }
        // Tapping a record opens the lock's user list filtered by that record's signType and uuid.
        mAdapter.setOnSelectClickListener(object : ISelectLisnter<DoorOpenRecordRes> {
            override fun onSelect(position: Int, item: DoorOpenRecordRes) {
                ARouterUtil.navigation(
                    this@DoorLockActivity, "/home/activity/devices/lock/DoorLockUserListActivity",
                    "key_device_id", deviceId!!,
                    "key_family_id", familyId!!,
                    "key_door_lock_type", item.signType,
                    "key_door_lock_uuid", item.uuid
                )
            }
        })
    }

    override fun initData() {
        XLog.d("devLog", "deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        // Both ids are needed by loadData and the navigation handlers, which force-unwrap them.
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // Offline posts an OUTLINE CallData, which the liveNetErrorRes observer shows as the
        // offline status; online just hides that status. Either way the data is still requested,
        // with isOnline passed along.
        if (!isOnline) viewModel.liveNetErrorRes.postValue(
            CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline))
        ) else binding.status.disMiss()
        viewModel.initDeviceViewDetailArray(
            familyId!!,
            deviceId!!,
            DeviceViewReq.ViewType.Control,
            funcCodes,
            true,
            true,
            isOnline
        )
        viewModel.getDoorLockRecordList(deviceId!!)
    }

    /**
     * Reloads every time the screen returns to the foreground, so online state and records match
     * the current onlineList.
     */
    override fun onResume() {
        super.onResume()
        loadData(HomeApplication.onlineList.contains(deviceId))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        loadData(HomeApplication.onlineList.contains(deviceId))
    }

    override fun initObserve() {
        // Null values are ignored; OUTLINE gets the offline text on the status view, any other
        // status is shown through showTip on the main status view.
        viewModel.liveNetErrorRes.observe(this) {
            if (it == null) return@observe
            when (it.status) {
                CallData.Status.OUTLINE -> {
                    binding.status.showStatusError(getString(R.string.home_device_outline))
                }
                else -> it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d("devLog", "liveDeviceData it:$it")
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
                // The label depends only on whether a closed_opened function exists, not on its
                // value; null funcItems counts as false, giving the power label.
                val isOpenState = it.funcItems?.any { i -> i.funcCode == "closed_opened" } ?: false
                if (isOpenState)
                binding.stvBattery.setLeftTopString(getString(R.string.home_doorlock_open_state_str))
                else binding.stvBattery.setLeftTopString(getString(R.string.home_doorlock_power_str))
            }
        }
        viewModel.liveDoorLockRecordsData.observe(this) {
            if (it != null) {
                // The list is replaced in full, then the history panel shows its empty state when
                // there are no records.
                mAdapter.setNewInstance(it.toMutableList())
                if (it.isEmpty()) {
                    binding.lvHis.multipleStatusView.showEmpty()
                } else {
                    binding.lvHis.multipleStatusView.showContentWithJuge()
                }
            }
        }
        // A non-empty function list also triggers a property-history request with the sensor codes
        // (an empty array when none). Each valid item is then queued on mHandler, which calls
        // handlerUpdateUI on it.
        viewModel.liveDeviceFuncsData.observe(this) { list ->
            if (list != null) {
                XLog.d("devLog", "liveDeviceFuncsData it:$list")
                if (list.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    viewModel.liveDeviceData.value?.apply {
                        // Requires productUuid to be non-null once device data is loaded.
                        viewModel.getPropertyHisList(deviceId!!, productUuid!!, (viewModel.liveSensorCode.value ?: emptyList<String>()).toTypedArray())
                    }
                    list.forEach {
                        if (it.isValible()) mHandler.sendMessageObj(it)
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    /**
     * Receives what initObserve queued. Only two function codes change the UI; other codes just
     * get isRefresh cleared.
     */
    override fun handlerUpdateUI(obj: Any) {
        (obj as DeviceViewRes.FuncViewRes).apply {
            isRefresh = false
            when (funcCode) {
                "residual_electricity" -> {
                    "$value".toFloatOrNull()?.apply {
                        binding.stvBattery.setImgBatteryRes(roundToInt())
                    }
                }
                "closed_opened" -> {
                    // Any value other than exactly "closed", null included, counts as open;
                    // "opened" shows the on text.
                    val isOpen = value != "closed"
                    binding.stvBattery.setLeftTopString(
                        getString(
                            if (isOpen) R.string.home_sw_text_on else R.string.home_sw_text_off
                        )
                    )
                }
            }
        }
    }

    /**
     * Delivered on the main thread; reloads only when the event names this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId != null && deviceId == p.deviceId) {
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
    }

    /**
     * 设备是否在线
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // Reacts only when this device appears in status.deviceIds; its online state is then taken
        // from p.devIds. ASYNC delivery runs this on a background thread.
        if (deviceId != null && p.status.deviceIds?.contains(deviceId) == true) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d(
            "handleEventMqtt",
            "${javaClass.simpleName} p.data:${p.data} type:${p.type} thread:${Thread.currentThread().name}"
        )
        if (p.deviceId != null && p.deviceId == deviceId) {
            // Data is cast to a map, and the response type becomes a flag telling updateFuncsData
            // whether this is a getResponse reply.
            viewModel.updateFuncsData(p.data as Map<String, Any>?, p.type == "getResponse")
        }
    }

    /**
     * 设备被移除
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // An empty id list is ignored; when this device is among the removed ids the screen
        // closes.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain {
            }
            finish()
        }
    }

    /**
     * 门锁记录更新事件
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleDoorLockRefresh(p: EventDoorLockOP) {
        // Only the record list is refetched; device details are left as they are.
        if (p.deviceId == deviceId!!) {
            viewModel.getDoorLockRecordList(deviceId!!)
        }
    }
}
