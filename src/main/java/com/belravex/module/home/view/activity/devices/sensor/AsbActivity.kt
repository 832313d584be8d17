/*
 * Shows the live state of one presence and motion sensor and lets the user change its mode and
 * sensitivity. initData checks the extras and calls loadData, which asks DeviceControlViewModel to
 * load the device detail; the observers in initObserve then fill the title, fetch history and send
 * each valid function item through mHandler to handlerUpdateUI. handlerUpdateUI picks the widget
 * to update from the item's funcCode. The mode and sensitivity popups are built once and refreshed
 * in place after that. EventBus handlers reload the screen, update values or close it when events
 * for this deviceId arrive.
 */
package com.belravex.module.home.view.activity.devices.sensor

import android.util.Log
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.DeviceAbsHisAdapter
import com.belravex.module.home.databinding.HomeActivityDevicesAsbBinding
import com.belravex.module.home.inter_face.IResultLisnter
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.popup.AsbSentiSetPopView
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.getUpdateTime
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transInt
import com.belravex.module.home.view.activity.devices.bean.SensorRecordType
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.lxj.xpopup.core.BasePopupView
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

@AndroidEntryPoint
@EventBusRegister
class AsbActivity : Hilt_AsbActivity() {

    companion object {
        private const val TAG = "AsbActivity"
    }

    /**
     * A public field with no accessors; initData ends the screen when it is null.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed to the view model as patternCode; initData ends the screen when it is null or empty.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    /**
     * Built on the first "scene" item or on the first tap of the mode row, then reused through
     * refreshData while popupInfo is non-null.
     */
    private var modePopupMenu: CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null
    /**
     * Follows the same build-once, refresh-later rule as modePopupMenu, driven by the
     * "sensitivity" item.
     */
    private var sentiPopupMenu: AsbSentiSetPopView? = null

    override val viewModel: DeviceControlViewModel by viewModels()


    /**
     * Adapter for the history list; it receives a new list on each livePropHisListData emission.
     */
    private val mAdapter: DeviceAbsHisAdapter by lazy {
        DeviceAbsHisAdapter()
    }


    /**
     * Also runs on retry and on a matching EventDeviceOP, so it must stay safe to call more than
     * once.
     */
    override fun initData() {
        XLog.d(
            "xuh",
            javaClass.simpleName + " " + "deviceId:$deviceId familyId:$familyId funcCodes:${funcCodes?.joinToString()}"
        )
        // The loading state is shown before validation; on bad input the activity finishes anyway.
        binding.multipleStatusView.showLoading()
        if (deviceId == null || familyId == null || funcCodes.isNullOrEmpty()) {

            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // Online state comes from a process-wide list, and it decides whether the offline status
        // is posted before loading.
        val devList = HomeApplication.onlineList // 已经在线设备列表
        val isOnline = devList.contains(deviceId)
        loadData(isOnline)

    }

    /**
     * An offline device is still loaded, with isOnline false, after the OUTLINE status is posted.
     * postValue is used because handleOnline calls this from a background thread.
     */
    private fun loadData(isOnline: Boolean) {
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        // The non-null assertions rely on initData having returned early when either id was null.
        viewModel.initDeviceViewDetailArray(
            familyId!!,
            deviceId!!,
            patternCode = funcCodes,
            isOnline = isOnline
        )
    }

    override fun initObserve() {
        // Every status posted by loadData or the view model is drawn on the page-level status
        // view.
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.let {
                XLog.d("xuh", javaClass.simpleName + " " + "liveDeviceData it:$it")

                // A null device name becomes an empty title.
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())

            }
        }
        // An empty function list shows the empty state; otherwise history is requested, each valid
        // item is sent to the handler, and the content is shown.
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let {
                XLog.d("xuh", javaClass.simpleName + " " + "liveDeviceFuncsData it:$it")
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    // History is requested only once liveDeviceData has a value; with no sensor
                    // codes yet, an empty array is sent.
                    viewModel.liveDeviceData.value?.let {
                        viewModel.getPropertyHisList(
                            it.deviceId!!,
                            it.productUuid!!,
                            (viewModel.liveSensorCode.value ?: emptyList()).toTypedArray()
                        )
                    }
                    it.forEach {
                        if (it.isValible()) {
                            mHandler.sendMessageObj(it)
                        }
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }

            }
        }
        // Narrows the codes to "presence_state" only. Setting the value inside its own observer
        // fires it again, but the filtered list has no other code, so it stops there. For example,
        // ["presence_state","light_intensity"] becomes ["presence_state"], and ["light_intensity"]
        // becomes [].
        viewModel.liveSensorCode.observe(this) {
            it?.let {
                if (it.any { it != "presence_state" }) {
                    viewModel.liveSensorCode.value = it.filter { it == "presence_state" }
                }
            }

        }
        // Each emission stamps the update time and replaces the adapter data with a mutable copy.
        viewModel.livePropHisListData.observe(this) {
            it?.let {
                binding.lvHis.tvUpdateTime.text = getUpdateTime()
                mAdapter.setNewInstance(it.toMutableList())
                if (it.isEmpty()) {
                    binding.lvHis.multipleStatusView.showEmpty()
                } else {
                    binding.lvHis.multipleStatusView.showContentWithJuge()
                }
            }
        }
    }

    override fun HomeActivityDevicesAsbBinding.initView() {
        binding.actionBar.apply {
            setLeftContent {
                finish()
            }
        }
        // Opens the settings screen for the same deviceId.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@AsbActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // Retry runs initData again, including its checks.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }

        // If no "scene" item exists yet, the popup stays null, and the safe call to show() does
        // nothing.
        rlMode.onClick {
            if (modePopupMenu?.popupInfo == null) {
                viewModel.liveDeviceFuncsData.value
                    ?.find {
                        it.funcCode?.lowercase(Locale.ROOT) == "scene"
                    }?.let {
                        initModePop(it)
                    }
            }
            modePopupMenu?.show()
        }

        // The same lazy build as the mode row, using the "sensitivity" item.
        rlSensitivity.onClick {
            if (sentiPopupMenu?.popupInfo == null) {
                viewModel.liveDeviceFuncsData.value
                    ?.find {
                        it.funcCode?.lowercase(Locale.ROOT) == "sensitivity"
                    }?.let {
                        initSentiPop(it)
                    }
            }
            sentiPopupMenu?.show()
        }
        // Navigates only once liveSensorCode has a value. The record type is passed as its
        // ordinal.
        lvHis.hisMore.onClick {
            viewModel.liveSensorCode.value?.let { sensorCode ->
                ARouterUtil.navigation(
                    this@AsbActivity,
                    "/home/activity/devices/sensor/SensorPropertyHisActivity",
                    "key_device_id", deviceId,
                    "key_device_pid", viewModel.liveDeviceData.value?.productUuid,
                    "key_func_codes", sensorCode,
                    "key_device_sensor_type", SensorRecordType.ASB.ordinal
                )
            }

        }
        binding.lvHis.tvHisTitle.text = getString(R.string.home_his_str)
        WidgetUtils.initRecyclerView(
            lvHis.recyclerView,
            ResUtils.getDimensionPixelSize(R.dimen.home_device_item_margin_size),
            ResUtils.getColor(R.color.common_translucent)
        )
        lvHis.recyclerView.adapter = mAdapter
    }

    /**
     * obj must be a FuncViewRes, or the cast throws ClassCastException. Codes are lower-cased with
     * Locale.ROOT so that matching does not depend on the device locale. Unknown codes change
     * nothing.
     */
    override fun handlerUpdateUI(obj: Any) {
        Log.i("AsbActivity", "handlerUpdateUI: ${obj}")
        val it = obj as DeviceViewRes.FuncViewRes
        it.isRefresh = false
        when {
            it.funcCode?.lowercase(Locale.ROOT) == "presence_state" -> {
                // Any value other than "none" counts as occupied, including a null value, whose
                // string form is "null".
                if (it.value.toString() == "none") {
                    binding.stvTop.leftIconIV.isSelected = false
                    binding.stvTop.setLeftString("无人")
                } else {
                    binding.stvTop.leftIconIV.isSelected = true
                    binding.stvTop.setLeftString("有人")
                }
            }

            it.funcCode?.lowercase(Locale.ROOT) == "human_motion_state" -> {
                // The same "none" rule as presence, applied to the right-hand label.
                if (it.value.toString() == "none") {
                    binding.stvTop.setRightString("无活动")
                } else {
                    binding.stvTop.setRightString("活动")
                }
            }

            it.funcCode?.lowercase(Locale.ROOT) == "sensitivity" -> {

                // The value is shown as an integer, and the popup's current value and range are
                // refreshed.
                val lux = it.value.transInt()
                binding.tvSensitivity.text = "${lux}"
                initSentiPop(it)
            }

            it.funcCode?.lowercase(Locale.ROOT) == "light_intensity" -> {

                val lux = it.value.transInt()
                binding.tvLightIntensity.text = "${lux}LuX"

            }

            it.funcCode?.lowercase(Locale.ROOT) == "body_motion_value" -> {

                val lux = it.value.transInt()
                binding.tvMoveCount.text = "${lux}"
            }

            // The label is found by comparing each wordsValue with the stringified value; with no
            // match, the previous text stays.
            it.funcCode?.lowercase(Locale.ROOT) == "move_direction_lable" -> {
                it.subItems?.find { words -> words.wordsValue == it.value.toString() }?.let {
                    binding.tvMoveDirection.text = it.wordsCn
                }
            }

            // Builds or refreshes the mode popup and shows the selected option's label, or an
            // empty string when nothing matches.
            it.funcCode?.lowercase(Locale.ROOT) == "scene" -> {
                val mode = initModePop(it)
                binding.tvMode.text = mode

            }
        }

    }

    /**
     * The first sub-item is used as the title and the rest as the options, so subItems must be
     * non-null and non-empty. Example: subItems [T, A("1"), B("2")] with value 2 gives options [A,
     * B], select B and selectPosition 1.
     */
    private fun initModePop(it: DeviceViewRes.FuncViewRes): String {
        var select: String? = null
        var selectPosition = -1
        val title = it.subItems!![0].wordsCn
        val list = it.subItems!!.drop(1).toMutableList()
        for (index in 0 until list.size) {
            if (list[index].wordsValue == it.value.toString()) {
                select = list[index].wordsCn
                selectPosition = index
                break
            }
        }
        // A non-null popupInfo means the popup is already built, so only its items and selection
        // are updated; selectPosition stays -1 when nothing matched.
        if (modePopupMenu?.popupInfo != null) {
            modePopupMenu!!.refreshData(list, selectPosition)
        } else {
            modePopupMenu = createBottomBeanPop(
                this@AsbActivity,
                title,
                list,
                "wordsCn",
                selectPosition,
                false,
                object : CustomBeanBottomPopup.OnSelectListener<DeviceViewRes.FuncSubWords> {
                    // Sends the chosen wordsValue as the new mode and then dismisses. The listener
                    // holds the item from the first build, so its deviceId is fixed at that point.
                    override fun onSelect(
                        position: Int,
                        item: DeviceViewRes.FuncSubWords,
                        view: BasePopupView
                    ) {

                        viewModel.controlAsbModeSet(
                            it.deviceId!!,
                            item.wordsValue!!,
                        )
                        view.dismiss()
                    }
                })
        }
        return select ?: ""
    }

    /**
     * Falls back to max 10, min 1 and step 1 when valueInfo or any of its fields is null.
     */
    private fun initSentiPop(it: DeviceViewRes.FuncViewRes) {
        val curValue = it.value.transInt()
        val max = it.valueInfo?.max ?: 10
        val min = it.valueInfo?.min ?: 1
        val step = it.valueInfo?.step ?: 1
        if (sentiPopupMenu?.popupInfo != null) {
            sentiPopupMenu!!.updateSenti(curValue, max, min, step)
        } else {
            sentiPopupMenu = with(XPopupUtil) { this@AsbActivity.createAsbSentiSetBottom(
                true,
                curValue,
                max,
                min,
                step,
                object : IResultLisnter<Int> {
                    // Sends the chosen integer as the new sensitivity for the device held when the
                    // popup was first built.
                    override fun onResult(item: Int) {
                        viewModel.controlAsbSensitiSet(
                            it.deviceId!!,
                            item,
                        )
                    }
                }) }
        }
    }

    /**
     * Runs on the main thread and reloads everything only for an event about this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId == null || deviceId != p.deviceId) {
            return
        }
        initData()
    }

    /**
     * Runs on a background thread. It reacts only when this device is in status.deviceIds, and it
     * is treated as online when it is also in devIds.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId == null) {
            return
        }
        if (p.status.deviceIds.orEmpty().contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    /**
     * Runs on a background thread and ignores pushes for other devices. data is cast to a map
     * without a check, and a "getResponse" type is passed to the view model as a flag.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d(
            "handleEventMqtt",
            this.javaClass.simpleName + " " + "data:${p.data} type:${p.type} thread:${Thread.currentThread().name}"
        )
        if (p.deviceId == null || p.deviceId != deviceId) return
        viewModel.updateFuncsData(
            p.data as Map<String, Any?>,
            p.type == "getResponse"
        )
    }

    /**
     * Closes the screen when this device is in the removed set.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain { }
            finish()
        }
    }
}
