/*
 * Shows and controls one air conditioner. initData checks the ids it was given and asks
 * DeviceControlViewModel to load the device's functions. The screen then draws power, current
 * temperature, set temperature, mode and wind level from the view model's LiveData. Each valid
 * function entry is sent through mHandler to handlerUpdateUI, which updates the matching widgets.
 * User actions go back out through the view model's control calls. EventBus events for device
 * changes, online state, data-point replies and removal reload the data, patch it or close the
 * screen. deviceId and familyId must be set before initData runs, because later paths dereference
 * deviceId with !!.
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
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceAcBinding
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.changeMode
import com.belravex.module.home.util.changeWind
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.getSwStatus
import com.belravex.module.home.util.isValible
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
class AirConditionActivity : Hilt_AirConditionActivity() {
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed through unchanged as patternCode to initDeviceViewDetailArray and may be null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel by viewModels<DeviceControlViewModel>()

    /**
     * Also runs on retry and on every EventDeviceOP for this device, so the loading state and the
     * switch styling are applied again each time. When either id is missing, it shows an error
     * toast and finishes instead of loading.
     */
    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        if (deviceId != null && familyId != null) {
            // The device counts as online only when its id is in HomeApplication.onlineList at the
            // moment of the call.
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
        //切换按钮颜色
        binding.stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        //切换按钮颜色
        binding.stvTempCur.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvTempCur.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        binding.layoutTempSet.xsbTempSet.setColor(baseRes.textColorId, baseRes.textColorId)
    }

    /**
     * When offline, it posts an OUTLINE CallData first and still requests the details with
     * isOnline = false, so the offline tip and the loaded data can both appear. It uses postValue
     * because handleOnline calls it on an EventBus ASYNC thread.
     */
    private fun loadData(online: Boolean) {
        if (!online) {
            //设备离线
            viewModel.liveNetErrorRes.postValue(
                CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline))
            )
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!, deviceId!!, patternCode = funcCodes, isOnline = online
        )
    }

    /**
     * Stays null until the first liveModeData emission builds it, so tapping lvMode before then
     * does nothing. Later emissions refresh it in place.
     */
    private var modePopupMenu: CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null
    private var windPopupMenu: CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null
    override fun HomeActivityDeviceAcBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {

            deviceId!!.getDeviceByRxFromCache { res ->
                if (res?.isGroupType() == true) {
                    ARouterUtil.navigation(
                        this@AirConditionActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity",
                        "key_device_item",
                        res
                    )
                } else {
                    ARouterUtil.navigation(
                        this@AirConditionActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity",
                        "key_device_id",
                        deviceId
                    )
                }
            }
        }
        // The listener puts the switch straight back to its old state and only sends the command.
        // The visible state changes later, when handlerUpdateUI gets the reported "switch" value,
        // so the toggle shows only what the device reports.
        binding.stvSw.setSwitchCheckedChangeListener { _, isChecked ->
            stvSw.setSwitchIsChecked(!isChecked)
            viewModel.controlAirConSw(deviceId!!, isChecked)
        }
        binding.layoutTempSet.ivTempAdd.onClick {
            binding.layoutTempSet.xsbTempSet.setValueAdd()
        }
        binding.layoutTempSet.ivTempReduce.onClick {
            binding.layoutTempSet.xsbTempSet.setValueReduce()
        }
        binding.layoutTempSet.xsbTempSet.setOnSeekBarListener(object :
            HSeekBar.OnSeekBarListener {
            override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
                XLog.d("xuh", "${javaClass.simpleName} onValueChanged fromUser:$fromUser newValue: $newValue")
                // Only the label follows the drag, and the text change is posted to the view's
                // queue. No command is sent here.
                binding.layoutTempSet.tvTempSet.apply { post { text = newValue.toString() } }
            }

            override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                XLog.d("xuh", "${javaClass.simpleName} onValueChangedEnd endValue: $endValue")
                // Only the final value of a drag reaches the device, which keeps intermediate
                // positions from each becoming a command.
                viewModel.controlAirConTempSet(deviceId!!, endValue)
            }
        })
        binding.lvMode.onClick {
            if (modePopupMenu?.popupInfo != null) {
                modePopupMenu!!.show()
            }
        }
        binding.lvWind.onClick {
            if (windPopupMenu?.popupInfo != null) {
                windPopupMenu!!.show()
            }
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveModeData.observe(this) {
            it?.let {
                XLog.d("xuh", "${javaClass.simpleName} liveModeData it:$it")
                // The first sub-item is used only as the popup title, and the rest are the
                // options. For example, subItems [title, A("1"), B("2")] with value 2 gives
                // options [A, B] and selIndex 1, and B's icon and text are applied.
                val name = it.subItems!![0].wordsCn
                val newMuitmode = it.subItems!!.drop(1).toMutableList()
                // Stays -1 when no option's wordsValue equals the value as a string, and is passed
                // to the popup unchanged.
                var selIndex = -1
                for (index in newMuitmode.indices) {
                    if (newMuitmode[index].wordsValue == "${it.value}") {
                        selIndex = index
                        newMuitmode[index].changeMode(this, null, binding.ivIconMode, binding.tvMode)
                        break
                    }
                }
                // Once a popup exists, new data refreshes it and the observer returns early, so
                // only one popup instance is created.
                if (modePopupMenu?.popupInfo != null) {
                    modePopupMenu!!.refreshData(newMuitmode, selIndex)
                    return@observe
                }
                modePopupMenu =
                    createBottomBeanPop(
                        this,
                        name,
                        newMuitmode,
                        "wordsCn",
                        selIndex,
                        false,
                        AirConditionActivityInitObserveClosure2x3(this@AirConditionActivity)
                    )
            }
        }
        viewModel.liveWindData.observe(this) {
            it?.let {
                XLog.d("xuh", "${javaClass.simpleName} liveWindData it:$it")
                // Empty or missing sub-items leave the wind row and its popup untouched.
                if (it.subItems.isNullOrEmpty()) return@observe
                val name = it.subItems!![0].wordsCn

                val newWindRang = it.subItems!!.drop(1).toMutableList()

                var selIndex = -1
                for (index in newWindRang.indices) {
                    if (newWindRang[index].wordsValue == "${it.value}") {
                        selIndex = index
                        newWindRang[index].changeWind(binding.ivIconWind, binding.tvWind)
                        break
                    }
                }
                if (windPopupMenu?.popupInfo != null) {
                    windPopupMenu!!.refreshData(newWindRang, selIndex)
                    return@observe
                }
                windPopupMenu =
                    createBottomBeanPop(
                        this,
                        name,
                        newWindRang,
                        "wordsCn",
                        selIndex,
                        false,
                        AirConditionActivityInitObserveClosure3x3(this@AirConditionActivity)
                    )
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.let {
                XLog.d("xuh", "${javaClass.simpleName} liveDeviceData it:$it")
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())

                val res =
                    it.funcItems?.find { it1 -> it1.funcCode == "temp_set" }
                var intArray: IntArray? = null
                res?.let {
                    intArray = res.valueInfo?.transMaxMinRange()
                }
                //强制设置范围
                if (intArray != null && intArray.isNotEmpty()) {
                    XLog.d(
                        "xuh",
                        "${javaClass.simpleName} liveDeviceData intArray:{${intArray?.toJsonStr()}}"
                    )
                    // The range saved for this device is used only when it has exactly two
                    // entries; otherwise the device's own range stays. For example, a saved [16,
                    // 30] with intArray[2] = 5 gives 16*10/5 = 32 and 30*10/5 = 60, using integer
                    // division.
                    var deanAdjustTemp = SpHelper.getTempSetRangeData(deviceId!!)
                    //用本地保存的范围换算成滑块的最小值和最大值
                    if (deanAdjustTemp?.size == 2) {
                        intArray!![0] =
                            deanAdjustTemp!![0].toInt() * 10 / intArray!![2]
                        intArray!![1] =
                            deanAdjustTemp!![1].toInt() * 10 / intArray!![2]
                    }
                    // The range is applied in a posted closure, so it runs after pending work on
                    // the seek bar's queue.
                    binding.layoutTempSet.xsbTempSet.post(AirConditionActivityInitObserveClosure4x3(this, intArray!!))
                }
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) { datas ->
            datas?.run {
                XLog.d("xuh", "${this@AirConditionActivity.javaClass.simpleName} liveDeviceFuncsData it:$this")
                // An empty function list switches to the empty state, and nothing is dispatched.
                if (this.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                    return@observe
                }
                // Each valid entry is sent as its own handler message, and handlerUpdateUI handles
                // each one separately.
                datas.forEach { it ->
                    if (it.isValible()) {
                        mHandler.sendMessageObj(it)
                    }
                }
                binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    /**
     * Anything that is not a FuncViewRes, or has a null value, is ignored. Otherwise isRefresh is
     * cleared and the entry is routed by funcCode; unknown codes change nothing.
     */
    override fun handlerUpdateUI(obj: Any) {
        (obj as? DeviceViewRes.FuncViewRes)?.let { viewRes ->
            if (viewRes.value != null) {
                viewRes.isRefresh = false
                if (viewRes.funcCode == "switch") {
                    // The device image is selected, and the label reads on or off, according to
                    // getSwStatus of the value text.
                    var isOpen = "${viewRes.value}".getSwStatus()
                    binding.ivDeviceImg.isSelected = isOpen
                    binding.stvSw.setLeftString(
                        getString(
                            if (isOpen) {
                                R.string.home_sw_text_on
                            } else {
                                R.string.home_sw_text_off
                            }
                        )
                    )
                    binding.stvSw.setSwitchIsChecked(isOpen, false)
                    binding.stvSw.jumpDrawablesToCurrentState()

                    //设定温度
                    binding.layoutTempSet.llTempSet.isEnabled = isOpen
                    // While powered off, set temperature, mode and wind are disabled together with
                    // the power state.
                    binding.layoutTempSet.ivTempAdd.isEnabled = isOpen
                    binding.layoutTempSet.ivTempReduce.isEnabled = isOpen
                    binding.layoutTempSet.xsbTempSet.isEnabled = isOpen

                    binding.lvMode.isEnabled = isOpen
                    binding.lvWind.isEnabled = isOpen
                    return@let
                }
                if (viewRes.funcCode == "temp_current") {
                    // A value that does not parse as a float is ignored. The unit falls back to ℃
                    // when valueInfo has none.
                    var valueFloat = "${viewRes.value}".toFloatOrNull()
                    valueFloat?.run {
                        binding.stvTempCur.setRightString("${this} ${viewRes.valueInfo?.unit ?: "℃"}")
                    }
                    return@let
                }
                if (viewRes.funcCode == "temp_set") {
                    "${viewRes.value}".toFloatOrNull()?.let { value ->
                        binding.layoutTempSet.xsbTempSet.setDefaultPost(value)
                    }
                }
            }
        }
    }

    /**
     * Events for other devices, or arriving while deviceId is null, are ignored. A match reloads
     * everything through initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (this.deviceId != null && this.deviceId == p.deviceId) {
            initData()
            return
        }
    }

    /**
     * Runs on an ASYNC thread. It acts only when this device is in status.deviceIds, and takes the
     * online flag from whether devIds contains it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId != null && p.status.deviceIds?.contains(deviceId) == true) {
            loadData(p.devIds.contains(deviceId))
            return
        }
    }

    /**
     * Runs on an ASYNC thread and ignores replies for other devices. The data is cast to
     * Map<String, Any>, and isPropGet is true only for type "getResponse".
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId == null || p.deviceId != deviceId) {
            return
        }
        XLog.d("handleEventMqtt", "${javaClass.simpleName} data:${p.data} type:${p.type}")
        // Functions with sub-items and code "mode" or "level" are posted back to their LiveData,
        // which then refreshes the popups and the row icons.
        viewModel.updateFuncsData(p.data as Map<String, Any>, isPropGet = p.type == "getResponse") {
            if (!it.subItems.isNullOrEmpty()) {
                if (it.funcCode == "mode") {
                    viewModel.liveModeData.postValue(it)
                    return@updateFuncsData
                }
                if (it.funcCode == "level") {
                    viewModel.liveWindData.postValue(it)
                    return@updateFuncsData
                }
            }
        }
    }

    /**
     * It returns early on a null or empty list. If this device is in the list, it launches the
     * removal closure on the main dispatcher and then finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNullOrEmpty()) return
        if (p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = AirConditionActivityHandleRemoveDevsClosure())
            finish()
        }
    }

}
