/*
 * Shows and controls one device through its switch, temperature, mode and wind functions.
 * familyId, deviceId and funcCodes must be set before initData runs. initData asks
 * DeviceControlViewModel for the device's functions, and the observers in initObserve turn its
 * LiveData into the title, the temperature range, the mode and wind popups, and per-item UI
 * updates through mHandler and handlerUpdateUI. User actions go back through viewModel control
 * calls. EventBus subscribers reload, refresh or close the screen when device, online-state,
 * data-point or removal events name this deviceId.
 */
package com.belravex.module.home.view.activity.devices.ck

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceCkBinding
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.changeCkMode
import com.belravex.module.home.util.changeCkRange
import com.belravex.module.home.util.changeCkTemp
import com.belravex.module.home.util.changeCkWind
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
class CKActivity : Hilt_CKActivity() {

    /**
     * Required together with deviceId: if either is null, initData shows an error toast and
     * finishes the activity.
     */
    @JvmField
    var familyId: String? = null

    @JvmField
    var deviceId :String? = null

    /**
     * Passed to the view model as patternCode and may be null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Also runs on the retry click and on EventDeviceOP, so each reload starts again from the
     * loading state and the null check.
     */
    override fun initData() {
        XLog.d("devLog", "${javaClass.simpleName} deviceId:${deviceId} familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        if(deviceId!=null&&familyId!=null){
            // The initial online state comes from the shared HomeApplication.onlineList, not from
            // the server.
            loadData(HomeApplication.onlineList.contains(deviceId))
        }else{
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    /**
     * An offline device still gets its detail request, flagged isOnline = false, after the OUTLINE
     * error is posted. postValue is used because handleOnline calls this from an ASYNC EventBus
     * thread.
     */
    private fun loadData(isOnline: Boolean) {
        if(!isOnline){
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE,ResUtils.getString(R.string.home_device_outline)))
        }
        viewModel.initDeviceViewDetailArray(familyId!!,deviceId!!, patternCode = funcCodes, isOnline = isOnline)
    }

    override fun initObserve() {

        viewModel.liveNetErrorRes.observe(this@CKActivity, { res->
            res?.showTip(binding.multipleStatusView)
        })

        viewModel.liveModeData.observe(this@CKActivity, {res->
            res?.let {
                // A null or empty subItems list leaves the current mode display and popup as they
                // are.
                if(it.subItems?.isNotEmpty() != true){
                    return@observe
                }
                // the first sub item is the popup title, the rest are the options
                var defaultName = it.subItems!![0].wordsCn
                var currentIndex = -1
                var currentItem : DeviceViewRes.FuncSubWords? = null

                // After dropping the title, indices match the popup rows. For example, with
                // [title, A="1", B="2"] and a value of 2, B is picked and currentIndex is 1. With
                // no match, currentIndex stays -1 and the icon and label are left unchanged.
                var subItems = it.subItems!!.drop(1).toMutableList()
                for (index in subItems.indices) {
                    val item = subItems[index]
                    if(item.wordsValue == res.value.toString()){
                        currentItem = item
                        currentIndex = index
                        break
                    }
                }

                currentItem?.let { item ->
                    item.changeCkMode(binding.ivIconMode, binding.tvMode)
                    // A mode change also updates the temperature seek bar, not only the mode icon
                    // and text.
                    item.changeCkTemp(binding.layoutTempSet.xsbTempSet)
                }

                // The popup is built once, and later mode updates refresh its rows and selection
                // in place.
                if(modePopupMenu?.popupInfo != null){
                    modePopupMenu!!.refreshData(subItems,currentIndex)
                    return@observe
                }
                // Choosing an option in the popup is handled by CKActivityInitObserveClosure2x3.
                modePopupMenu = createBottomBeanPop(this@CKActivity, defaultName, subItems, "wordsCn", currentIndex, false,
                    CKActivityInitObserveClosure2x3(this@CKActivity))
            }
        })

        viewModel.liveWindData.observe(this@CKActivity, {res->
            res?.let {
                // Wind uses the same guard, title-drop and matching steps as mode.
                if(it.subItems.isNullOrEmpty()){
                    return@observe
                }
                // the first sub item is the popup title, the rest are the options
                var defaultName = it.subItems!![0].wordsCn
                var currentIndex = -1
                var currentItem : DeviceViewRes.FuncSubWords? = null

                var subItems = it.subItems!!.drop(1).toMutableList()
                for (index in subItems.indices) {
                    val item = subItems[index]
                    if(item.wordsValue == res.value.toString()){
                        currentItem = item
                        currentIndex = index
                        break
                    }
                }

                currentItem?.let { item ->
                    item.changeCkWind(binding.ivIconWind, binding.tvWind)
                }

                // Like the mode popup, the wind popup is created once and then refreshed.
                if(windPopupMenu?.popupInfo != null){
                    windPopupMenu!!.refreshData(subItems,currentIndex)
                    return@observe
                }
                // Wind selections are handled by CKActivityInitObserveClosure3x2.
                windPopupMenu = createBottomBeanPop(this@CKActivity, defaultName, subItems, "wordsCn", currentIndex, false,
                    CKActivityInitObserveClosure3x2(this@CKActivity))
            }
        })

        viewModel.liveDeviceData.observe(this@CKActivity,{ res->
            res?.let {
                binding.actionBar.setTitleContent(it.deviceName?:"")
                binding.actionBar.setTitleSecondContent(it.getRoomName())

                // The range is read from the air_temp function's valueInfo, and its first three
                // elements are passed to changeCkRange.
                val intArray = it.funcItems?.find { it.funcCode == "air_temp" }?.valueInfo?.transMaxMinRange()

                // If air_mode is absent, value is null and toString() gives the string "null",
                // which is then passed as the mode.
                val ckMdoe = it.funcItems?.find { it.funcCode == "air_mode" }?.value.toString()
                if(intArray?.isNotEmpty() == true){
                    XLog.d("devLog", "${javaClass.simpleName} liveDeviceData intArray:{${intArray.toJsonStr()}}")
                    binding.layoutTempSet.xsbTempSet.changeCkRange(ckMdoe,intArray[0],intArray[1],intArray[2])
                }
            }
        })

        viewModel.liveDeviceFuncsData.observe(this@CKActivity,{ res->
            res?.let {
                // The online check is made again when the data arrives, so a device that went
                // offline shows the OUTLINE tip instead of its values.
                if(HomeApplication.onlineList.contains(deviceId)){
                    binding.multipleStatusView.showContentWithJuge()
                    it.forEach { item->
                        if(item.isValible()){
                            // Only items that pass isValible are queued to mHandler.
                            mHandler.sendMessageObj(item)
                        }
                    }

                }else{
                    viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE,ResUtils.getString(R.string.home_device_outline)))
                }
            }
        })

    }

    /**
     * Both popups stay null until the first mode or wind data arrives, and until then the lvMode
     * and lvWind clicks do nothing.
     */
    private var modePopupMenu : CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null

    private var windPopupMenu : CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null

    override fun HomeActivityDeviceCkBinding.initView() {
        binding.actionBar.setLeftContent(onClickListener = {
            finish()
        })
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more, onClickListener =  {
            ARouterUtil.navigation(this@CKActivity, "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id", deviceId)
        })

        // revert the toggle; the reported device state sets it
        binding.stvSw.setSwitchCheckedChangeListener { buttonView, isChecked ->
            binding.stvSw.setSwitchIsChecked(!isChecked)
            // isChecked is the requested state. The switch shows it only when an air_switch item
            // later reaches handlerUpdateUI.
            viewModel.controlCKAirConSw(deviceId!!,isChecked)
        }


        binding.layoutTempSet.ivTempAdd.onClick {
            binding.layoutTempSet.xsbTempSet.setValueAdd()
        }

        binding.layoutTempSet.ivTempReduce.onClick {
            binding.layoutTempSet.xsbTempSet.setValueReduce()
        }

        // Moving the bar only updates the label. The temperature command is sent from
        // onValueChangedEnd, once per finished change.
        binding.layoutTempSet.xsbTempSet.setOnSeekBarListener(object : HSeekBar.OnSeekBarListener {
            override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
                XLog.d("devLog", "${this@CKActivity.javaClass.simpleName} onValueChanged fromUser:$fromUser newValue: $newValue")
                binding.layoutTempSet.tvTempSet.apply {
                    post {
                        text = "$newValue"
                    }
                }
            }

            override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                XLog.d("devLog", "${this@CKActivity.javaClass.simpleName} onValueChangedEnd endValue: $endValue")
                // endValue is sent as the requested set temperature.
                viewModel.controlCKAirConTempSet(deviceId!!,endValue)
            }
        })

        binding.lvMode.onClick {
            if(modePopupMenu?.popupInfo != null){
                modePopupMenu!!.show()
            }
        }

        binding.lvWind.onClick {
            if(windPopupMenu?.popupInfo != null){
                windPopupMenu!!.show()
            }
        }

        // Retry reruns the whole initData path, including the id check and the online lookup.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }

        multipleStatusView.setOnBackClickListener {
            finish()
        }

        // Both switches use the thumb and track resources from resLoad.
        binding.stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        binding.stvTempCur.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvTempCur.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        binding.layoutTempSet.xsbTempSet.setColor(baseRes.textColorId, baseRes.textColorId)
    }

    /**
     * An obj that is not a FuncViewRes becomes null through the safe cast.
     */
    override fun handlerUpdateUI(obj: Any) {
        val item : DeviceViewRes.FuncViewRes? = obj as? DeviceViewRes.FuncViewRes
        if(item.isValible()){
            // Clearing isRefresh marks the item as applied.
            item?.isRefresh = false
            if(item!!.funcCode == "air_switch"){
                XLog.d("devLog", "${javaClass.simpleName} liveDeviceFuncsData item:$item")
                // getSwStatus turns the reported value string into the on or off state.
                var isChecked = item.value.toString().getSwStatus()
                binding.ivDeviceImg.isSelected = isChecked
                binding.stvSw.setLeftString(if(isChecked) getString(R.string.home_sw_text_on) else getString(R.string.home_sw_text_off)).also {
                    // jumpDrawablesToCurrentState makes the switch jump to the reported state
                    // without animating.
                    binding.stvSw.setSwitchIsChecked(isChecked, false)
                    binding.stvSw.jumpDrawablesToCurrentState()
                }
                // When the switch is off, the temperature, mode and wind controls are disabled.
                // They are enabled again only by an air_switch item that reports on.
                binding.layoutTempSet.llTempSet.isEnabled = isChecked
                binding.layoutTempSet.ivTempAdd.isEnabled = isChecked
                binding.layoutTempSet.ivTempReduce.isEnabled = isChecked
                binding.layoutTempSet.xsbTempSet.isEnabled = isChecked
                binding.lvMode.isEnabled = isChecked
                binding.lvWind.isEnabled = isChecked

            }else if(item.funcCode == "air_temp"){
                XLog.d("devLog", "${javaClass.simpleName} liveDeviceFuncsData item:$item")
                // A value such as "26" becomes 26.0 and moves the bar. A non-numeric value is
                // ignored.
                item.value.toString().toFloatOrNull()?.let {
                    binding.layoutTempSet.xsbTempSet.setDefaultPost(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Only events for this deviceId trigger a full reload.
        if(deviceId!=null&&deviceId == p.deviceId){
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // The event applies only when its status.deviceIds includes this device. Whether the
        // device is online is then taken from p.devIds.
        if(deviceId!=null && (p.status.deviceIds ?: emptyList()).contains(deviceId)){
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if(p.deviceId != null && p.deviceId == deviceId){
            XLog.d( "handleEventMqtt","${javaClass.simpleName} data:${p.data} type:${p.type}")
            // The second argument is true only for "getResponse" messages. Updated mode and wind
            // items are posted back to their LiveData, which refreshes the matching popup.
            viewModel.updateFuncsData(p.data as MutableMap<String,Any?>,p.type == "getResponse"){ item ->
                when (item.funcCode) {
                    "air_mode" -> viewModel.liveModeData.postValue(item)
                    "air_wind" -> viewModel.liveWindData.postValue(item)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // If the removed ids include this device, the screen runs
        // CKActivityHandleRemoveDevsClosure on the view model's main scope and then finishes.
        if(p.devIds.isNotEmpty() && p.devIds.contains(deviceId)){
            viewModel.launchMain(block = CKActivityHandleRemoveDevsClosure())
            finish()
        }
    }
}
