/*
 * Shows a doorbell sensor screen for one device. The device and family ids and the function codes
 * are fields filled from the launch intent. initData checks these fields and asks
 * DeviceControlViewModel to load the device view. The observers in initObserve then draw the
 * connection state, the title, the battery level and the property history from its LiveData.
 * EventBus subscribers react only to events for this deviceId: they reload the screen, refresh the
 * online state, forward pushed data points to the view model, or close the screen when the device
 * is removed.
 */
package com.belravex.module.home.view.activity.devices.sensor

import android.content.Intent
import androidx.lifecycle.ViewModelLazy
import com.belravex.cosco.base.ktx.gone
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
import com.belravex.module.home.adapter.DeviceLogMessageItemAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesSensorDoorbellBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getUpdateTime
import com.belravex.module.home.util.isFuncBatrry
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.longToDateCNStr
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setImgBatteryRes
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showStatusError
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.disMiss
import com.belravex.module.home.view.activity.devices.bean.SensorRecordType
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
class DoorBellActivity : Hilt_DoorBellActivity() {

    /**
     * Built on first access, which happens in initView when the adapter is attached to the history
     * list.
     */
    private val mAdapter: DeviceLogMessageItemAdapter by lazy(DoorBellActivityMAdapterClosure2)

    companion object {
        // Message code handled in handlerEvent to put back the default doorbell image.
        private const val MSG_RESET = 0x00100001
    }

    /**
     * Filled from the key_device_id extra. If it is null, initData shows an error and closes the
     * screen, and every event subscriber filters by it.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Filled from key_family_id. It is also required by initData, because loadData uses !! on it.
     */
    @JvmField
    var familyId: String? = null

    /**
     * Optional codes from key_device_func_codes, passed through as patternCode; null is allowed.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel: DeviceControlViewModel by ViewModelLazy(
        DeviceControlViewModel::class,
        DoorBellActivitySpecialInlinedViewModelsDefaultClosure2(this),
        DoorBellActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Called at start, from onNewIntent, from the retry button and from handleEventFunc. It shows
     * the loading state first, so a failed id check closes the screen from that state.
     */
    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        // Either id missing shows an error toast and ends the activity before loadData could hit
        // its !! calls.
        if (null == deviceId || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }

        // Online means the id is in HomeApplication.onlineList at this moment. For example, an id
        // absent from that list loads in offline mode and posts OUTLINE.
        loadData(HomeApplication.onlineList.contains(deviceId))
    }

    /**
     * Posts the connection status with postValue, so it also works from the ASYNC handleOnline
     * thread, then requests the device view with the same online flag. Both ids must be non-null
     * here.
     */
    private fun loadData(isOnline: Boolean) {
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))
        } else {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.ONLINE, ""))
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!,
            deviceId!!,
            patternCode = funcCodes,
            isOnline = isOnline
        )
    }

    /**
     * Reloads the screen with the current deviceId, familyId and funcCodes.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        initData()
    }

    override fun HomeActivityDevicesSensorDoorbellBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        // The more button opens the settings screen for this deviceId.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@DoorBellActivity,
                "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId
            )
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        binding.lvHis.tvHisTitle.text = getString(R.string.home_sensor_door_bell_record)
        // Opens the full history only when liveSensorCode has a value; a tap does nothing while it
        // is null.
        lvHis.hisMore.onClick {
            viewModel.liveSensorCode.value?.let {
                ARouterUtil.navigation(
                    this@DoorBellActivity, "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes", it,
                    "key_device_sensor_type", SensorRecordType.DOORBELL.ordinal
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

    override fun initObserve() {
        viewModel.run {
            // OUTLINE shows the offline banner, ONLINE hides it, and any other status is handed to
            // showTip on the page status view.
            liveNetErrorRes.observe(this@DoorBellActivity, { res ->
                res?.let {
                    when (it.status) {
                        CallData.Status.OUTLINE -> {
                            binding.status.showStatusError(getString(R.string.home_device_outline))
                        }
                        CallData.Status.ONLINE -> {
                            binding.status.disMiss()
                        }
                        else -> {
                            it.showTip(binding.multipleStatusView)
                        }
                    }
                }
            })
            // Each device value shows the content, then sets the title and room name. It then
            // requests the property history for this device's product using liveSensorCode, or an
            // empty array when that is null. deviceId and productUuid must be non-null because of
            // !!.
            liveDeviceData.observe(this@DoorBellActivity, { it ->
                it?.let {
                    XLog.d("xuh", "${this@DoorBellActivity.javaClass.simpleName} liveDeviceData it:$it")
                    binding.multipleStatusView.showContentWithJuge()

                    binding.actionBar.setTitleContent(it.deviceName ?: "")
                    binding.actionBar.setTitleSecondContent(it.getRoomName())
                    //属性历史
                    viewModel.getPropertyHisList(
                        it.deviceId!!, it.productUuid!!, viewModel.liveSensorCode.value.run {
                            this ?: emptyList()
                        }.toTypedArray())
                }
            })
            // Replaces the adapter items with a mutable copy of the list. An empty list hides the
            // update time and shows the empty view.
            livePropHisListData.observe(this@DoorBellActivity, { list ->
                list?.let {
                    mAdapter.setNewInstance(it.toMutableList())
                    if (it.isEmpty()) {
                        binding.lvHis.tvUpdateTime.gone()
                        binding.lvHis.multipleStatusView.showEmpty()
                    } else {
                        binding.lvHis.tvUpdateTime.visible()
                        // The update time comes from the first item's time parsed as a Long. A
                        // non-numeric time passes null to getUpdateTime.
                        binding.lvHis.tvUpdateTime.text = this@DoorBellActivity.getUpdateTime(it.first().time?.toLongOrNull()?.longToDateCNStr())
                        binding.lvHis.multipleStatusView.showContentWithJuge()
                    }
                }
            })
            // An empty function list shows the empty page. Otherwise each item that passes
            // isValible goes to mHandler.sendMessageObj, and the content is shown.
            liveDeviceFuncsData.observe(this@DoorBellActivity, {
                it?.let {
                    XLog.d("xuh", "${this@DoorBellActivity.javaClass.simpleName} liveDeviceFuncsData it:$it")
                    if (it.isEmpty()) {
                        binding.multipleStatusView.showEmpty()
                    } else {
                        it.forEach { item ->
                            if (item.isValible()) {
                                mHandler.sendMessageObj(item)
                            }
                        }
                        binding.multipleStatusView.showContentWithJuge()
                    }
                }
            })
        }
    }

    /**
     * Clears isRefresh on the function. For battery codes, the value is rounded for the icon, e.g.
     * "57.6" becomes 58, and a value that is not a float is skipped. obj must be a FuncViewRes, or
     * the cast throws.
     */
    override fun handlerUpdateUI(obj: Any) {
        (obj as DeviceViewRes.FuncViewRes).isRefresh = false
        if (obj.funcCode.isFuncBatrry()) {
            XLog.d("xuh", "${javaClass.simpleName} liveDeviceFuncsData item:$obj")
            (obj.value.toString().toFloatOrNull())?.let {
                binding.stvBattery.setImgBatteryRes(it.roundToInt())
            }
        }
    }

    /**
     * Only MSG_RESET is handled; other codes are ignored.
     */
    override fun handlerEvent(what: Int, obj: Any?) {
        when (what) {
            MSG_RESET -> {
                binding.ivSos.setImageResource(R.mipmap.home_device_sensor_page_doorbell)
            }
        }
    }

    /**
     * Runs on the main thread and reruns initData when the operation targets this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        //判断是否是本设备
        if (this.deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    /**
     * Runs off the main thread. It acts only when the event's status lists this device, then
     * reloads with online set by whether devIds also contains it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        deviceId?.let {
            if (p.status.deviceIds.orEmpty().contains(it)) {
                loadData(p.devIds.contains(it))
            }
        }
    }

    /**
     * Runs off the main thread. Pushed data for this device goes to the view model, with true
     * passed only when type is "getResponse".
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} p.data:${p.data} type:${p.type} thread:${Thread.currentThread().name}")
        //判断是否是本设备
        if (p.deviceId != null && p.deviceId == deviceId) {
            viewModel.updateFuncsData(p.data, p.type == "getResponse")
        }
    }

    /**
     * Runs off the main thread. If the removed ids include this device, a toast is shown and the
     * screen closes.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isEmpty()) {
            return
        }
        //判断是否包含本设备
        if (p.devIds.contains(deviceId)) {
            // The toast is posted to the main thread through launchMain, while finish is called
            // directly from this thread.
            viewModel.launchMain {
                HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
            }
            finish()
        }
    }
}
