/*
 * Runs the control screen for one fresh-air device. initData checks the ids, posts an offline
 * notice when the device is missing from the online list, and asks the view model to load the
 * device's functions. Observers fill in the title, build the fan-speed grid and queue each valid
 * function entry on mHandler; handlerUpdateUI then renders the power switch and indoor
 * temperature. Taps on the switch or a fan option only send control calls, and the screen changes
 * when the device reports back. Event-bus messages reload the screen, refresh data or close it
 * when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.tcl

import android.view.View
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeSubFuncRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceFreshAirBinding
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.getSwStatus
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 内容简述：新风
 */
@AndroidEntryPoint
@EventBusRegister
class FreshAirActivity : Hilt_FreshAirActivity() {
    /**
     * Read with !! in the click handlers and in loadData. initData shows an error and finishes the
     * screen when this or familyId is null.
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

    private var rangeArray = intArrayOf(0, 30, 10)
    /**
     * One instance serves the click listener, the grid built in the liveDeviceData observer and
     * the list updates from liveWindData.
     */
    private val fanAdapter: HomeSubFuncRecyclerViewAdapter by lazy(FreshAirActivityFanAdapterClosure2)

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceFreshAirBinding.initView() {
        actionBar.run {
            setLeftContent {
                finish()
            }
            // Group devices open group settings with the cached device item. All other cases,
            // including a null cache result, open device settings with the id.
            setRightContent(R.mipmap.device_navigationbar_icon_more) {
                deviceId!!.getDeviceByRxFromCache {
                    if (it != null && it.isGroupType()) {
                        ARouterUtil.navigation(this@FreshAirActivity, "/home/activity/devices/setting/DeviceGroupSettingActivity", "key_device_item", it)
                    } else {
                        ARouterUtil.navigation(this@FreshAirActivity, "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId)
                    }
                }
            }
        }
        fanAdapter.setSubFuncItemClick(object : HomeSubFuncRecyclerViewAdapter.SubFuncItemClickListener {
            override fun onClick(view: View?, position: Int, item: DeviceViewRes.FuncSubWords) {
                // Items without a wordsValue are ignored. Only the first "level" code uses
                // controlAirConWindSet. "fan_speed_enum", or no fan function at all, falls to
                // controlFreshAirWindSet.
                val value = item.wordsValue ?: return
                val funcCode = viewModel.liveDeviceData.value?.funcItems?.firstOrNull {
                    it.funcCode == "fan_speed_enum" || it.funcCode == "level"
                }?.funcCode
                if (funcCode == "level") {
                    viewModel.controlAirConWindSet(deviceId!!, value)
                } else {
                    viewModel.controlFreshAirWindSet(deviceId!!, value)
                }
            }
        })
        // The switch is set back at once, so it keeps the old state until the device reports the
        // new one through handlerUpdateUI. The tag carries the switch function code sent with the
        // command.
        stvSw.setSwitchCheckedChangeListener { button, isChecked ->
            stvSw.setSwitchIsChecked(!isChecked)
            viewModel.controlFreshAirSw(deviceId!!, isChecked, binding.stvSw.tag.toString())
        }
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
    }

    override fun initData() {
        XLog.d("jdoe", javaClass.simpleName + " " + "deviceId:" + deviceId + " familyId:" + familyId)
        // Loading shows before the id check, so with a missing id the toast appears and the screen
        // finishes.
        binding.multipleStatusView.showLoading()
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error)).run {
                finish()
            }
        } else {
            // Whether the device counts as online depends only on its id being in
            // HomeApplication.onlineList at this moment.
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
        // Default switch code until handlerUpdateUI stores the real one. Because EventDeviceOP
        // reruns initData, the tag falls back to this value until the next switch entry arrives.
        binding.stvSw.tag = "switch_air"
        binding.stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        binding.stvTempCur.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvTempCur.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
    }

    /**
     * 加载数据
     */
    private fun loadData(isOnline: Boolean) {
        // An offline device still has its detail requested, just with isOnline false.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!,
            deviceId!!,
            patternCode = funcCodes,
            isOnline = isOnline
        )
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) { callData ->
            callData ?: return@observe
            callData.showTip(binding.multipleStatusView)
        }
        viewModel.liveDeviceData.observe(this) { funcsRes ->
            funcsRes ?: return@observe
            XLog.d("jdoe", javaClass.simpleName + " " + "liveDeviceData it:" + funcsRes)
            binding.run {
                actionBar.setTitleContent(funcsRes.deviceName ?: "")
                actionBar.setTitleSecondContent(funcsRes.getRoomName())
                // Only the first function whose code is "fan_speed_enum" or "level" drives the fan
                // grid.
                funcsRes.funcItems?.firstOrNull { it.funcCode == "fan_speed_enum" || it.funcCode == "level" }?.run {
                    if (subItems?.isNotEmpty() == true) {
                        // The header is the sub-item with an empty wordsValue; a null wordsValue
                        // gives false and is skipped. With no such item, the fixed "风量" label is
                        // used.
                        tvWindTitle.text = subItems!!.firstOrNull {
                            it.wordsValue?.isEmpty() ?: false
                        }?.wordsCn ?: "风量"
                        subItems!!.removeAll(FreshAirActivityInitObserveClosure2x3x2)
                        // The column count equals the number of remaining options, so they all
                        // share one row; for example, 3 options give 3 columns. The adapter's
                        // items come later from liveWindData.
                        WidgetUtils.initGridRecyclerView(fanRecyclerView, subItems!!.size, 0)
                        fanRecyclerView.adapter = fanAdapter
                    }
                }
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it ?: return@observe
            XLog.d("jdoe", javaClass.simpleName + " " + "liveDeviceFuncsData it:" + it)
            // An empty list shows the empty state. Otherwise content is shown and each valid entry
            // is sent as a message on mHandler.
            if (it.isEmpty()) {
                binding.multipleStatusView.showEmpty()
            } else {
                binding.multipleStatusView.showContentWithJuge()
                it.forEach { entrity ->
                    if (entrity.isValible()) {
                        mHandler.sendMessageObj(entrity)
                    }
                }
            }
        }
        viewModel.liveWindData.observe(this) {
            it ?: return@observe
            XLog.d("jdoe", javaClass.simpleName + " " + "liveWindData it:" + it)
            // An option is chosen when its wordsValue equals the text form of value. For example,
            // value 2 selects the item whose wordsValue is "2", and every other item is cleared.
            if (it.subItems?.isNotEmpty() == true) {
                it.subItems!!.forEach { item ->
                    item.isChoose = item.wordsValue == "${it.value}"
                }
                fanAdapter.setList(it.subItems)
            }
        }
    }

    /**
     * The object is cast safely, so anything that is not a FuncViewRes arrives as null before the
     * validity check.
     */
    override fun handlerUpdateUI(obj: Any) {
        val entrity = obj as? DeviceViewRes.FuncViewRes
        if (entrity.isValible()) {
            entrity?.isRefresh = false
            entrity!!.run {
                // Switch codes match by a case-insensitive "switch" prefix, so "Switch_1" counts.
                // An off state disables the fan area and the adapter.
                if (funcCode!!.lowercase().startsWith("switch")) {
                    binding.run {
                        val status = "$value".getSwStatus()
                        ivDeviceImg.isSelected = status
                        stvSw.setLeftString(getString(if (status) R.string.home_sw_text_on else R.string.home_sw_text_off))
                        stvSw.setSwitchIsChecked(status, false)
                        // Skips the drawable transition so the switch jumps straight to the
                        // reported state.
                        stvSw.jumpDrawablesToCurrentState()
                        xllFan.isEnabled = status
                        fanAdapter.isEnabled = status
                        stvSw.tag = funcCode!!
                    }
                } else if (funcCode == "temp_current") {//室内温度
                    "$value".toFloatOrNull()?.let { it ->
                        binding.stvTempCur.setRightString("$it ${valueInfo?.unit ?: "℃"}")
                    }
                }
            }
        }
    }

    /**
     * A device operation on this device reruns initData, which reloads the whole screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    /**
     * Runs off the main thread, so loadData only posts values instead of touching views. It acts
     * only when the event's status lists this device, and it takes online state from p.devIds.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId != null) {
            if ((p.status.deviceIds ?: emptyList()).contains(deviceId)) {
                loadData(p.devIds.contains(deviceId))
            }
        }
    }

    /**
     * A "getResponse" type is passed to updateFuncsData as true. Fan entries that have sub-items
     * from the callback are posted to liveWindData, which marks the chosen speed again.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d("handleEventMqtt", javaClass.simpleName + " " + "data:" + p.data + " type:" + p.type)
            viewModel.updateFuncsData(p.data, p.type == "getResponse") {
                if (it.subItems?.isNotEmpty() == true) {
                    if ("fan_speed_enum" == it.funcCode || "level" == it.funcCode) {
                        viewModel.liveWindData.postValue(it)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // An empty id list is skipped. When the list holds this device, a main-thread task is
        // launched and the screen closes.
        if (p.devIds.isNotEmpty()) {
            if (p.devIds.contains(deviceId)) {
                viewModel.launchMain(FreshAirActivityHandleRemoveDevsClosure())
                finish()
            }
        }
    }
}
