/*
 * Shows and controls one floor-heating device. It loads the device through DeviceControlViewModel
 * and renders power, current temperature and target temperature from the function entries the view
 * model publishes. Those entries go from liveDeviceFuncsData through mHandler into
 * handlerUpdateUI, which picks a branch by funcCode. Data-point messages from EventBus feed the
 * same view model, so pushed state refreshes the screen by the same route. The power switch and
 * the temperature bar send commands to the view model. deviceId and familyId must be set before
 * initData runs, or the page shows an error and closes.
 */
package com.belravex.module.home.view.activity.devices.tcl

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceFloorHeatingBinding
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.getSwStatus
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setDefaultPost
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transMaxMinRange
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.HSeekBar
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 地暖
 */
@EventBusRegister
@AndroidEntryPoint
class FloorHeatingActivity : Hilt_FloorHeatingActivity() {

    /**
     * Identifies the device for every command and event filter. Several handlers dereference it
     * with !!, so it has to be non-null once the page is running.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed to initDeviceViewDetailArray as patternCode and may be null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel by viewModels<DeviceControlViewModel>()

    /**
     * Keeps the last three-value range applied to the temperature bar. The default is replaced
     * once device data reports a heating_temp_set_c function.
     */
    private var rangeArray = intArrayOf(0, 30, 10)

    override fun HomeActivityDeviceFloorHeatingBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        // Looks the device up in the cache first. A group opens group settings and is passed the
        // whole item. Anything else, including a cache miss, opens device settings with only the
        // id.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {

            deviceId!!.getDeviceByRxFromCache {
                if (it != null && it.isGroupType()) {// 组跳转
                    ARouterUtil.navigation(
                        this@FloorHeatingActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity",
                        "key_device_item",
                        it
                    )
                }else{
                    ARouterUtil.navigation(this@FloorHeatingActivity, "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId)
                }
            }
        }

        binding.stvSw.setSwitchCheckedChangeListener { _, isChecked ->
            stvSw.setSwitchIsChecked(!isChecked)
            viewModel.controlFloorHeatingSw(deviceId!!, isChecked)
        }

        binding.layoutTempSet.run {
            ivTempAdd.onClick {
                xsbTempSet.setValueAdd()
            }

            ivTempReduce.onClick {
                xsbTempSet.setValueReduce()
            }

            xsbTempSet.setOnSeekBarListener(object : HSeekBar.OnSeekBarListener {
                override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
                    XLog.d("devlog", "${javaClass.simpleName} ${"onValueChanged fromUser:" + fromUser + " newValue: " + newValue}")
                    tvTempSet.post {
                        tvTempSet.setText(newValue.toString())
                    }
                }

                // Only the final value of a drag is sent, so one drag produces one command, not
                // one per step.
                override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                    XLog.d("devlog", "${javaClass.simpleName} ${"onValueChangedEnd endValue: " + endValue}")
                    viewModel.controlFHTempSet(deviceId!!, endValue)
                }
            })
        }

        // Retry runs initData again, which checks the ids again and reloads.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
    }

    override fun initData() {
        XLog.d("devlog", "${javaClass.simpleName} ${"deviceId:" + deviceId + " familyId:" + familyId}")

        binding.multipleStatusView.showLoading()
        if (deviceId != null && familyId != null) {
            // Online status is read from HomeApplication.onlineList at this moment. An offline
            // device still loads, but an OUTLINE error is posted first.
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
        // The switch styling is applied again on every initData call, including retries and
        // reloads triggered by events.
        binding.stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        binding.stvTempCur.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvTempCur.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        binding.layoutTempSet.xsbTempSet.setColor(baseRes.textColorId, baseRes.textColorId)
    }

    private fun loadData(isOnline: Boolean) {
        if (!isOnline) {
            // Uses postValue because loadData is also reached from handleOnline, which runs on an
            // EventBus background thread.
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))
        }
        viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, patternCode = funcCodes, isOnline = isOnline)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            if (it != null) {
                it.showTip(binding.multipleStatusView)
            }
        }

        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d("devlog", "${javaClass.simpleName} ${"liveDeviceData it:" + it}")
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                it.getRoomName().let {
                    binding.actionBar.setTitleSecondContent(it)
                }
                it.funcItems?.let {
                    if (it.isNotEmpty()) {
                        // If the device has no heating_temp_set_c function, the bar keeps its
                        // current range.
                        val temSetInfo = it.firstOrNull { it.funcCode == "heating_temp_set_c" } ?: return@let
                        // Assumes valueInfo is present. The three range elements are passed to
                        // updateRange in order.
                        val range = temSetInfo.valueInfo?.transMaxMinRange()!!
                        binding.layoutTempSet.run {
                            xsbTempSet.updateRange(range[0], range[1], range[2])
                        }
                        rangeArray = range
                    }
                }
            }
        }

        viewModel.liveDeviceFuncsData.observe(this) {
            if (it != null) {
                XLog.d("devlog", "${javaClass.simpleName} ${"liveDeviceFuncsData it:" + it}")
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    binding.multipleStatusView.showContentWithJuge()
                    it.forEach {
                        if (it.isValible()) {
                            // Each valid entry is queued on mHandler, so all rendering happens in
                            // handlerUpdateUI, one entry per message.
                            mHandler.sendMessageObj(it)
                        }
                    }
                }
            }
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        val funcViewRes = obj as? DeviceViewRes.FuncViewRes
        if (funcViewRes.isValible()) {
            // Clears isRefresh on the entry before rendering it.
            funcViewRes?.isRefresh = false
            // Any funcCode starting with "switch", in any case, counts as power; for example
            // "Switch_1" matches.
            if (funcViewRes!!.funcCode!!.lowercase().startsWith("switch")) {
                // The value is turned into a string first, so a boolean true reaches getSwStatus
                // as "true".
                val isOnOff = "${funcViewRes.value}".getSwStatus()
                binding.ivDeviceImg.isSelected = isOnOff
                binding.stvSw.setLeftString(
                    getString(
                        if (isOnOff) {
                            R.string.home_sw_text_on
                        } else {
                            R.string.home_sw_text_off
                        }
                    )
                )

                binding.stvSw.setSwitchIsChecked(isOnOff, false)
                // Ends the switch's drawable transitions at once, so a pushed state shows without
                // animation.
                binding.stvSw.jumpDrawablesToCurrentState()

                // While the device is off, the whole target-temperature block is disabled.
                binding.layoutTempSet.run {
                    llTempSet.isEnabled = isOnOff
                    ivTempAdd.isEnabled = isOnOff
                    ivTempReduce.isEnabled = isOnOff
                    xsbTempSet.isEnabled = isOnOff
                }
            } else if (funcViewRes.funcCode == "temp_current") {// 地暖温度
                // Going through a string accepts both numeric and numeric-string values. For
                // example "26" becomes 26.0 and shows as "26.0 ℃" when valueInfo has no unit.
                // Values that are not numbers are ignored.
                val liveValue = "${funcViewRes.value}".toFloatOrNull()
                if (liveValue != null) {
                    binding.stvTempCur.setRightString("$liveValue ${funcViewRes.valueInfo?.unit ?: "℃"}")
                }
            } else if (funcViewRes.funcCode == "heating_temp_set_c") {// 地暖设置温度
                val liveValue = "${funcViewRes.value}".toFloatOrNull()
                if (liveValue != null) {
                    // Sets the bar to the reported target without sending a command.
                    binding.layoutTempSet.xsbTempSet.setDefaultPost(liveValue.toFloat())
                }
            }
        }
    }

    /**
     * Any device operation event for this device reloads the whole page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        deviceId?.let {
            if (it == p.deviceId) {
                initData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId != null) {
            // Reloads only when this device is in status.deviceIds. The online flag is whether it
            // also appears in devIds.
            if ((p.status.deviceIds ?: emptyList()).contains(deviceId)) {
                loadData(p.devIds.contains(deviceId))
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d("handleEventMqtt", "${javaClass.simpleName} ${"data:" + p.data + " type:" + p.type + " thread:" + Thread.currentThread().name}")
            // A "getResponse" message is marked through the second argument so the view model can
            // tell replies apart from pushed updates.
            viewModel.updateFuncsData(p.data, p.type == "getResponse")
        }
    }

    /**
     * 当前设备被移除时关闭页面
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Closes the page when this device is among the removed ones.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain { }
            finish()
        }
    }
}
