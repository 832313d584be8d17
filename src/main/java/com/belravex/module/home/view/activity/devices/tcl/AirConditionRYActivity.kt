/*
 * Shows and controls one air conditioner: power, target temperature, mode, fan level and the
 * current indoor temperature. Indoor temperature can also come from a second id held in
 * realDeviceId. initData checks the ids and loadData asks DeviceControlViewModel for the device
 * detail. The LiveData observers in initObserve then fill the title, the temperature range and the
 * mode and fan popups, and pass each function item to mHandler; handlerUpdateUI applies a function
 * item to the views by its funcCode. EventBus subscribers reload the screen, refresh online state,
 * merge pushed data points or close the screen when the device is removed.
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
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceAcBinding
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.changeMode
import com.belravex.module.home.util.changeWind
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.getSwStatus
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setDefaultPost
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.transMaxMinRange
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.HSeekBar
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class AirConditionRYActivity : Hilt_AirConditionRYActivity() {

    /** 设备Id */
    @JvmField
    var deviceId: String? = null

    /** 家庭Id */
    @JvmField
    var familyId: String? = null

    /** FuncCodes Id */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    /** 真实设备Id */
    @JvmField
    var realDeviceId: String? = null

    /**
     * Both popups stay null until the first mode or fan data arrives; later data refreshes the
     * existing popup instead of creating a new one.
     */
    private var windPopupMenu: CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null
    private var modePopupMenu: CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Also run again by the retry button and by a matching EventDeviceOP, so it must cope with
     * being called on a screen that is already filled.
     */
    override fun initData() {
        XLog.d(
            "xuh", "${javaClass.simpleName} " +
                    "deviceId:${deviceId} familyId:${familyId} funcCodes:${funcCodes}"
        )
        binding.multipleStatusView.showLoading()
        // With either id null or empty, an error toast is shown and the screen finishes; the
        // switch styling below still runs, because finish() does not return from this method.
        val checkTemp = !deviceId.isNullOrEmpty() && !familyId.isNullOrEmpty()
        if (checkTemp) {
            val onlineList = HomeApplication.onlineList
            // outLine is true when the id is in HomeApplication.onlineList, and it is passed on as
            // the isOnline flag.
            val outLine = onlineList.contains(deviceId)
            loadData(outLine)
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }

        /** 状态 */
        binding.stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        // Gives the indoor temperature row's switch the same thumb and track resources as the
        // power switch.
        binding.stvTempCur.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvTempCur.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)

        binding.layoutTempSet.xsbTempSet.setColor(baseRes.textColorId, baseRes.textColorId)
    }

    /**
     * Called from the main thread by initData and from a background thread by handleOnline, which
     * is why the offline tip goes out through postValue. The detail request is sent even when
     * offline, with isOnline set to false.
     */
    private fun loadData(outLine: Boolean) {
        if (!outLine) {
            viewModel.liveNetErrorRes.postValue(
                CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline))
            )
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!, deviceId!!, patternCode = funcCodes,
            isOnline = outLine
        )
    }

    override fun HomeActivityDeviceAcBinding.initView() {
        //bar点击事件
        binding.actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            // Reads the cached device item: group devices open the group settings page with the
            // whole item, and anything else, including a missing item, opens the device settings
            // page with deviceId.
            deviceId!!.getDeviceByRxFromCache {
                if (it != null && it.isGroupType()) {
                    ARouterUtil.navigation(
                        this@AirConditionRYActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity",
                        "key_device_item",
                        it
                    )
                } else {
                    ARouterUtil.navigation(
                        this@AirConditionRYActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity",
                        "key_device_id",
                        deviceId
                    )
                }
            }

        }
        // The switch is put back to its previous state at once and only the command is sent; the
        // new state appears when an ac_power item reaches handlerUpdateUI. For example, tapping it
        // on leaves it off and calls controlRYAirConPower(deviceId, true).
        binding.stvSw.setSwitchCheckedChangeListener { compoundButton, boolean ->
            stvSw.setSwitchIsChecked(!boolean)
            viewModel.controlRYAirConPower(deviceId!!, boolean)
        }
        binding.layoutTempSet.ivTempAdd.onClick {
            binding.layoutTempSet.xsbTempSet.setValueAdd()
        }
        binding.layoutTempSet.ivTempReduce.onClick {
            binding.layoutTempSet.xsbTempSet.setValueReduce()
        }
        binding.layoutTempSet.xsbTempSet.setOnSeekBarListener(object :
            HSeekBar.OnSeekBarListener {
            // Runs on every value change, including drags. It only updates the label through post
            // and sends no command.
            override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
                XLog.d(
                    "xuh", "${javaClass.simpleName} " +
                            "onValueChanged fromUser:${fromUser} newValue: ${newValue}"
                )
                //设置控件的值实时变化
                binding.layoutTempSet.tvTempSet.apply {
                    post {
                        text = newValue.toString()
                    }
                }
            }

            // The temperature command is sent once, when the change ends, not on each intermediate
            // value.
            override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                XLog.d("xuh", "${javaClass.simpleName} " + "onValueChangedEnd endValue: ${endValue}")
                //设置温度
                viewModel.controlRYAirConTempSet(deviceId!!, endValue)
            }
        })
        // Taps do nothing until the mode data has created a popup with popupInfo set.
        binding.lvMode.onClick {
            if (null != modePopupMenu?.popupInfo) {
                modePopupMenu!!.show()
            }
        }
        binding.lvWind.onClick {
            if (null != windPopupMenu?.popupInfo) {
                windPopupMenu!!.show()
            }
        }
        // Retry reruns the whole initData check and load.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it ?: return@observe
            it.showTip(binding.multipleStatusView)
        }

        viewModel.liveModeData.observe(this) {
            it ?: return@observe
            XLog.d("xuh", "${javaClass.simpleName} " + "liveModeData it:$it")
            // The first sub item holds the popup title and the rest are the choices. For example,
            // with [title, "1", "2"] and value 2 the choices are ["1", "2"] and position is 1; a
            // value with no match gives position -1 and leaves the icon unchanged. Unlike the fan
            // branch, a null or empty list is not checked here.
            val subWordsAll = it.subItems!!
            val modeText = subWordsAll[0].wordsCn
            val subWords = it.subItems!!.drop(1).toMutableList()
            val position = subWords.indexOfFirst { subFunc ->
                subFunc.wordsValue == it.value.toString()
            }
            // changeMode updates the mode icon and text from the selected choice.
            subWords.firstOrNull { subFunc -> subFunc.wordsValue == it.value.toString() }?.changeMode(
                this,
                null,
                imgView = binding.ivIconMode,
                textView = binding.tvMode
            )
            if (null != modePopupMenu?.popupInfo) {
                modePopupMenu!!.refreshData(subWords, position)
            } else {
                // The selection callback is an AirConditionRYActivityInitObserveClosure2x3 bound
                // to this activity, and the popup opens at position.
                modePopupMenu = this.createBottomBeanPop(
                    modeText, subWords, "wordsCn",
                    position, false, AirConditionRYActivityInitObserveClosure2x3(this)
                )
            }
        }
        viewModel.liveWindData.observe(this) {
            it ?: return@observe
            XLog.d("xuh", "${javaClass.simpleName} " + "liveWindData it:$it")
            // A null or empty fan list is skipped, so the subWordsAll[0] read below always has an
            // element.
            if (null == it.subItems || it.subItems!!.isEmpty()) return@observe
            val subWordsAll = it.subItems!!
            val modeText = subWordsAll[0].wordsCn
            val subWords = it.subItems!!.drop(1).toMutableList()
            val position =
                subWords.indexOfFirst { subFunc -> subFunc.wordsValue == it.value.toString() }
            subWords.firstOrNull { subFunc -> subFunc.wordsValue == it.value.toString() }?.changeWind(
                imgView = binding.ivIconWind, textView = binding.tvWind
            )
            if (null != windPopupMenu?.popupInfo) {
                windPopupMenu!!.refreshData(subWords, position)
            } else {
                windPopupMenu = this.createBottomBeanPop(
                    modeText, subWords, "wordsCn",
                    position, false, AirConditionRYActivityInitObserveClosure3x3(this)
                )
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it ?: return@observe
            XLog.d("xuh", "${javaClass.simpleName} " + "liveDeviceData it:$it")
            binding.actionBar.setTitleContent(it.deviceName ?: "")
            binding.actionBar.setTitleSecondContent(it.getRoomName())
            // intArray comes from the ac_target_temperature valueInfo. The code reads indexes 0 to
            // 2, so it needs at least three elements.
            var intArray =
                it.funcItems?.firstOrNull { subResult -> subResult.funcCode == "ac_target_temperature" }?.let { result ->
                    result.valueInfo?.transMaxMinRange()
                }
            if (null != intArray && intArray.isNotEmpty()) {
                val targetTemRange = SpHelper.getTempSetRangeData(deviceId!!)
                // A saved range of exactly two values replaces the minimum and maximum, using
                // value * 10 / intArray[2] in integer math. For example, saved [16, 30] with
                // intArray[2] = 10 gives 16 and 30, and with intArray[2] = 5 gives 32 and 60.
                if (null != targetTemRange && targetTemRange.size == 2) {
                    intArray[0] = (targetTemRange[0].toInt() * 10 / intArray[2])
                    intArray[1] = (targetTemRange[1].toInt() * 10 / intArray[2])
                }
                XLog.d(
                    "xuh", "${javaClass.simpleName} " +
                            "liveDeviceData intArray:{" + intArray.toJsonStr() + "}"
                )
                val tempRangeRunnable = AirConditionRYActivityInitObserveClosure4x3(this, intArray)
                // Applying the range is queued on the seek bar's own message queue rather than run
                // inline.
                binding.layoutTempSet.xsbTempSet.post(tempRangeRunnable)
            }
            // With a real device set, this asks for an rfh_indoor_temperature report; the reply
            // comes back through handleEventDp's realDeviceId branch.
            if (!realDeviceId.isNullOrEmpty()) {
                viewModel.sendAttrReportMqttMessage(realDeviceId!!, "rfh_indoor_temperature")
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it ?: return@observe
            XLog.d("xuh", "${javaClass.simpleName} " + "liveDeviceFuncsData it:$it")
            // An empty list shows the empty view. Otherwise every item that passes isValible is
            // handed to mHandler one at a time.
            if (it.isEmpty()) {
                binding.multipleStatusView.showEmpty()
            } else {
                binding.multipleStatusView.showContentWithJuge()
                it.forEach { result ->
                    if (result.isValible())
                        mHandler.sendMessageObj(result)
                }
            }
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        // A non-FuncViewRes object casts to null, and the branches below run only when isValible
        // accepts the result. Codes other than the four below are ignored.
        val result = obj as? DeviceViewRes.FuncViewRes
        if (result.isValible()) {
            result?.isRefresh = false
            when (result!!.funcCode) {
                "ac_power" -> {
                    /**开关状态 */
                    val status = result.value.toString().getSwStatus()
                    // The reported power state enables or disables the temperature, mode and fan
                    // controls, so all of them are locked while the unit is off.
                    binding.ivDeviceImg.isSelected = status
                    binding.stvSw.setLeftString(getString(if (status) R.string.home_sw_text_on else R.string.home_sw_text_off))
                    binding.stvSw.setSwitchIsChecked(status, false)
                    // Ends the switch's drawable transition at once, so the reported state shows
                    // without an animation.
                    binding.stvSw.jumpDrawablesToCurrentState()
                    binding.layoutTempSet.llTempSet.isEnabled = status
                    binding.layoutTempSet.ivTempAdd.isEnabled = status
                    binding.layoutTempSet.ivTempReduce.isEnabled = status
                    binding.layoutTempSet.xsbTempSet.isEnabled = status
                    binding.lvMode.isEnabled = status
                    binding.lvWind.isEnabled = status
                }
                "ac_indoor_temperature" -> {
                    val measuredTemp = result.value.toString().toFloatOrNull()
                    // The tag stays null until an rfh_indoor_temperature reading arrives; after
                    // that, ac_indoor_temperature values no longer overwrite the row.
                    val isInTag = binding.stvTempCur.tag as Boolean?
                    // an indoor temperature from the real device takes precedence
                    if (null != measuredTemp && isInTag != true) {
                        // For example, the value "26" parses to 26.0 and shows as "26.0 ℃" when
                        // valueInfo has no unit.
                        binding.stvTempCur.setRightString("$measuredTemp ${result.valueInfo?.unit ?: "℃"}")
                    }
                }
                "rfh_indoor_temperature" -> {
                    val measuredTemp = result.value.toString().toFloatOrNull()
                    measuredTemp?.let {
                        binding.stvTempCur.setRightString("$it ${result.valueInfo?.unit ?: "℃"}")
                        // Marks that the reading came from the real device.
                        binding.stvTempCur.setTag(true)
                    }
                }
                "ac_target_temperature" -> {
                    val targetTemp = result.value.toString().toFloatOrNull()
                    // A value that does not parse as a float leaves the seek bar unchanged.
                    targetTemp?.let { binding.layoutTempSet.xsbTempSet.setDefaultPost(it) }
                }
            }
        }
    }

    /**刷新页面回调*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Only events for this screen's device reload it.
        if (null != deviceId && deviceId!! == p.deviceId) {
            initData()
        }
    }

    /**刷新在线状态回调*/
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // Runs on a background thread. The event is ignored unless its status list names this
        // device; the device is then online only if p.devIds contains it.
        if (null != deviceId) {
            if ((p.status.deviceIds ?: listOf()).contains(deviceId)) {
                val outLine = p.devIds.contains(deviceId)
                loadData(outLine)
            }
        }
    }

    /**dp变化回调*/
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        p.deviceId ?: return
        p.data ?: return
        XLog.d(
            "handleEventMqtt",
            "${javaClass.simpleName} " + "data:${p.data} type:${p.type}"
        )
        // Data for the main device is merged by updateFuncsData, and getResponse messages pass
        // true as the second argument. Items with non-empty sub items are reposted as mode or fan
        // data, so the popups and icons refresh.
        if (p.deviceId == deviceId) {
            viewModel.updateFuncsData(p.data!!, p.type == "getResponse") { result ->
                result.subItems?.also {
                    if (it.isNotEmpty()) {
                        when (result.funcCode) {
                            "ac_mode" -> {
                                viewModel.liveModeData.postValue(result)
                            }

                            "ac_fan_level" -> {
                                viewModel.liveWindData.postValue(result)
                            }
                        }
                    }
                }
            }
        } else if (p.deviceId == realDeviceId) {
            XLog.d(
                "xuh", "${javaClass.simpleName} " +
                        "values p.deviceId:${p.deviceId} realDeviceId:${realDeviceId}"
            )
            val values =
                p.data!!.entries.firstOrNull { subResult ->
                    subResult.key == "rfh_indoor_temperature"
                }
            if (null == values) return
            val funcItems = viewModel.liveDeviceData.value?.funcItems
            XLog.d("xuh", "${javaClass.simpleName} " + "values11111:${funcItems}")
            if (null != funcItems && funcItems.isNotEmpty()) {
                funcItems.firstOrNull { subResult ->
                    subResult.funcCode == "rfh_indoor_temperature"
                }?.let {
                    // Only a changed value marks the item for refresh and reposts the whole list,
                    // so the funcs observer hands the valid items to mHandler again.
                    if (it.value != values.value) {
                        it.value = values.value
                        it.isRefresh = true
                        XLog.d("xuh", "${javaClass.simpleName} " + "values22222:${funcItems}")
                        viewModel.liveDeviceFuncsData.postValue(
                            funcItems
                        )
                    }
                }
            }
        }
    }

    /**移除设备回调*/
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // When this device is among the removed ids, an
        // AirConditionRYActivityHandleRemoveDevsClosure is launched on the view model's main scope
        // and the screen is closed.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = AirConditionRYActivityHandleRemoveDevsClosure())
            finish()
        }
    }
}
