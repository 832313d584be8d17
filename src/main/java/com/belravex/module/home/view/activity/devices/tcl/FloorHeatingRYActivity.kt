/*
 * Shows and controls one floor-heating device: a power switch, a current-temperature readout and a
 * target-temperature seek bar. initData checks the ids and asks DeviceControlViewModel for device
 * details, and initObserve turns the resulting live data into a title, a seek-bar range and
 * per-function items. Each valid item goes through mHandler to handlerUpdateUI, which updates the
 * views by function code. User actions only send commands, so the views change when the device
 * reports back. EventBus events reload the data, follow online changes, apply pushed data points,
 * or close the screen when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceFloorHeatingBinding
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getSwStatus
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.setDefaultPost
import com.belravex.module.home.util.transMaxMinRange
import com.belravex.module.home.util.onClick
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.HSeekBar
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class FloorHeatingRYActivity : Hilt_FloorHeatingRYActivity() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    @JvmField
    var funcCodes: ArrayList<String>? = null

    /**
     * The three values last passed to the seek bar's updateRange, starting as 0, 30, 10 until an
     * rfh_target_temperature item supplies its own range.
     */
    private var rangeArray: IntArray = intArrayOf(0, 30, 10)

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceFloorHeatingBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }

        // The more-menu looks the device up in the cache. A group item opens group settings with
        // the whole item, and anything else, including a cache miss, opens device settings with
        // only the id.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            deviceId!!.getDeviceByRxFromCache { deviceItem ->
                if (deviceItem != null && deviceItem.isGroupType()) {
                    ARouterUtil.navigation(
                        this@FloorHeatingRYActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity", "key_device_item", deviceItem
                    )
                } else {
                    ARouterUtil.navigation(
                        this@FloorHeatingRYActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId
                    )
                }
            }
        }

        binding.stvSw.setSwitchCheckedChangeListener { _, check ->
            // keep the old state until the device reports the new power state
            stvSw.setSwitchIsChecked(!check)
            // The switch only moves to the requested state when an rfh_power item reaches
            // handlerUpdateUI.
            viewModel.controlRYFloorHeatingPower(deviceId!!, check)
        }

        // The plus and minus buttons step the seek bar instead of sending a command themselves.
        binding.layoutTempSet.ivTempAdd.onClick {
            binding.layoutTempSet.xsbTempSet.setValueAdd()
        }
        binding.layoutTempSet.ivTempReduce.onClick {
            binding.layoutTempSet.xsbTempSet.setValueReduce()
        }

        binding.layoutTempSet.xsbTempSet.setOnSeekBarListener(object :
            HSeekBar.OnSeekBarListener {
            override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, value: Float) {
                XLog.d("devlog", "${javaClass.simpleName} onValueChanged fromUser:$fromUser newValue: $value")
                binding.layoutTempSet.run {
                    // The label update is posted to the view's queue, so it runs on the main
                    // thread after the current callback.
                    tvTempSet.post {
                        tvTempSet.text = "$value"
                    }
                }
            }

            // Only the end of a drag sends the target temperature, so intermediate values change
            // just the label.
            override fun onValueChangedEnd(seekBar: HSeekBar, value: Float) {
                XLog.d("devlog", "${javaClass.simpleName} onValueChangedEnd endValue: $value")
                viewModel.controlRYFHTempSet(deviceId!!, value)
            }
        })

        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
    }

    /**
     * Also runs from the retry button and from EventDeviceOP. Missing ids show an error and close
     * the screen, and the online flag comes from HomeApplication.onlineList.
     */
    override fun initData() {
        XLog.d("devlog", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId")
        binding.multipleStatusView.showLoading()
        if (deviceId != null && familyId != null) {
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
        binding.stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)

        binding.stvTempCur.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvTempCur.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)

        binding.layoutTempSet.xsbTempSet.setColor(baseRes.textColorId, baseRes.textColorId)
    }

    /**
     * An offline device posts an OUTLINE error for the observer to show, but details are still
     * requested with isOnline false.
     */
    private fun loadData(isLine: Boolean) {
        if (!isLine) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!,
            deviceId!!,
            patternCode = funcCodes, isOnline = isLine
        )
    }

    override fun initObserve() {
        viewModel.run {
            liveNetErrorRes.observe(this@FloorHeatingRYActivity) {
                it?.apply {
                    it.showTip(binding.multipleStatusView)
                }
            }

            liveDeviceData.observe(this@FloorHeatingRYActivity) {
                it?.apply {
                    XLog.d("devlog", "${this@FloorHeatingRYActivity.javaClass.simpleName} liveDeviceData it:$it")
                    binding.actionBar.setTitleContent(deviceName ?: "")
                    binding.actionBar.setTitleSecondContent(getRoomName())

                    // The title is set before this check, so a device with no function items still
                    // shows its name and room.
                    if (it.funcItems.isNullOrEmpty()) return@observe
                    for (item in it.funcItems!!) {
                        if (item.funcCode == "rfh_target_temperature") {
                            // Only the first rfh_target_temperature item is used, and its three
                            // range values go to the seek bar in order.
                            val range = item.valueInfo?.transMaxMinRange()!!
                            binding.layoutTempSet.xsbTempSet.updateRange(
                                range[0], range[1], range[2]
                            )
                            rangeArray = range
                            break
                        }
                    }
                }
            }

            liveDeviceFuncsData.observe(this@FloorHeatingRYActivity) {
                it?.apply {
                    XLog.d("devlog", "${this@FloorHeatingRYActivity.javaClass.simpleName} liveDeviceFuncsData it:$it")
                    // An empty list shows the empty state. Otherwise each valid item goes through
                    // mHandler and the content view is shown afterwards.
                    if (it.isNullOrEmpty()) {
                        binding.multipleStatusView.showEmpty()
                        return@observe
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

    }

    /**
     * Receives the items that initObserve sends through mHandler. An obj that is not a FuncViewRes
     * becomes null through as? before the validity check.
     */
    override fun handlerUpdateUI(obj: Any) {
        val it = obj as? DeviceViewRes.FuncViewRes
        if (!it.isValible()) {
            return
        }

        // The item is marked as not refreshing before it is applied.
        it?.isRefresh = false

        when (it!!.funcCode) {
            "rfh_power" -> {
                // For example, a power value that getSwStatus reads as true sets the switch on,
                // selects the device image and enables the temperature controls.
                // jumpDrawablesToCurrentState shows the thumb in place without animating.
                val isOpen = it.value.toString().getSwStatus()
                binding.ivDeviceImg.setSelected(isOpen)
                binding.stvSw.setLeftString(getString(if (isOpen) R.string.home_sw_text_on else R.string.home_sw_text_off))
                binding.stvSw.setSwitchIsChecked(isOpen, false)
                binding.stvSw.jumpDrawablesToCurrentState()

                // The target-temperature controls can only be used while the device is on.
                binding.layoutTempSet.llTempSet.isEnabled = isOpen
                binding.layoutTempSet.ivTempAdd.isEnabled = isOpen
                binding.layoutTempSet.ivTempReduce.isEnabled = isOpen
                binding.layoutTempSet.xsbTempSet.isEnabled = isOpen
            }
            "rfh_indoor_temperature" -> {
                // Values that don't parse as a float are ignored. A value of 21.5 with no unit is
                // shown as "21.5 ℃".
                if (it.value?.toString()?.toFloatOrNull() == null) return
                val float = it.value?.toString()?.toFloat()!!
                binding.stvTempCur.setRightString("$float ${it.valueInfo?.unit ?: "℃"}")
            }
            "rfh_target_temperature" -> {
                if (it.value?.toString()?.toFloatOrNull() == null) return
                val float = it.value?.toString()?.toFloat()!!

                // A reported target moves the seek bar through setDefaultPost and does not go
                // through onValueChangedEnd here.
                binding.layoutTempSet.xsbTempSet.setDefaultPost(float)

            }
        }
    }

    /**
     * A device operation event for this device reruns initData, which shows loading again and
     * reloads everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p0: EventDeviceOP) {
        if (deviceId != null && deviceId == p0.deviceId) {
            initData()
        }
    }

    /**
     * Runs on a background thread and acts only when the event's status list names this device.
     * Online state is then taken from event.devIds, and loadData reports through postValue, which
     * accepts background callers.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(event: EventOnlineOP) {
        if (deviceId == null) {
            return
        }
        if ((event.status.deviceIds ?: return).contains(deviceId)) {
            loadData(event.devIds.contains(deviceId))
        }
    }

    /**
     * Pushed data points are cast to a map and passed on, with a flag set when the message type is
     * "getResponse".
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(event: EventDpRespMsg) {
        if (event.deviceId != null && event.deviceId == deviceId) {
            XLog.d(
                "handleEventMqtt",
                "${this@FloorHeatingRYActivity.javaClass.simpleName} " + "data:${event.data} type:${event.type} thread:${Thread.currentThread().name}"
            )
            viewModel.updateFuncsData(
                event.data as Map<String, Any?>, event.type == "getResponse"
            )
        }
    }

    /**
     * When this device is among the removed ids, the closure is launched through the view model on
     * the main dispatcher and the screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p0: EventRemoveDevsOP) {
        if (!p0.devIds.isNullOrEmpty() && p0.devIds.contains(deviceId)) {
            viewModel.launchMain(block = FloorHeatingRYActivityHandleRemoveDevsClosure())
            finish()
        }
    }

}
