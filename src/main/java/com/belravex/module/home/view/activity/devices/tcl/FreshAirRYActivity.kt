/*
 * Shows and controls one fresh-air device: a power switch, a fan-level grid and the current indoor
 * temperature. initData checks that deviceId and familyId are set, then asks
 * DeviceControlViewModel to load the device detail, passing whether the device is currently
 * online. The LiveData observers in initObserve fill in the title, build the fan grid and hand
 * each valid function item to mHandler. handlerUpdateUI applies power and temperature items to the
 * views. EventBus subscribers react to device operations, online changes, pushed data-point
 * responses and removals, so the screen stays in step with the device after the first load.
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
import com.belravex.module.home.manager.getResLoad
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

@EventBusRegister
@AndroidEntryPoint
class FreshAirRYActivity : Hilt_FreshAirRYActivity() {

    /**
     * Read by every handler to decide whether an event belongs to this screen; if it is null,
     * initData shows an error and finishes.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed unchanged to initDeviceViewDetailArray as patternCode.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    private val rangeArray = intArrayOf(0, 30, 10)

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceFreshAirBinding.initView() {
        actionBar.apply {
            setLeftContent {
                finish()
            }
            setRightContent(R.mipmap.device_navigationbar_icon_more) {
                // Looks the device up in the cache. Group devices open group settings with the
                // whole item; any other result, including null, opens device settings with just
                // the id.
                deviceId!!.getDeviceByRxFromCache {
                    if ((it != null) && it.isGroupType()) {
                        ARouterUtil.navigation(
                            this@FreshAirRYActivity, "/home/activity/devices/setting/DeviceGroupSettingActivity",
                            "key_device_item", it
                        )
                    } else {
                        ARouterUtil.navigation(
                            this@FreshAirRYActivity, "/home/activity/devices/setting/DeviceSettingActivity",
                            "key_device_id", deviceId
                        )
                    }
                }
            }
        }

        // A tap sends the item's wordsValue as the new fan level; items without a value send
        // nothing but still disable the grid. handlerUpdateUI re-enables the grid from the
        // reported power state.
        fanAdapter.subFuncItemClickListener = object : HomeSubFuncRecyclerViewAdapter.SubFuncItemClickListener {
            override fun onClick(view: View?, position: Int, item: DeviceViewRes.FuncSubWords) {
                item.wordsValue?.let {
                    viewModel.controlRYFreshAirWindSet(deviceId!!, it)
                }
                fanAdapter.isEnabled = false
                viewModel.launchMain(FreshAirRYActivityInitViewOnClickClosure3x2(this@FreshAirRYActivity))
            }
        }

        // Keep the previous state until the device reports the new one
        stvSw.setSwitchCheckedChangeListener { _, isChecked ->
            stvSw.setSwitchIsChecked(!isChecked)
            // The switch shows the new state only when a mau_power item reaches handlerUpdateUI.
            viewModel.controlRYFreshAirPower(deviceId!!, isChecked)
        }

        multipleStatusView.apply {
            // Retry reruns the full load, including the loading state and the online check.
            setOnRetryClickListener { initData() }
            setOnBackClickListener { finish() }
        }
    }


    override fun initData() {
        XLog.d(
            "xuh",
            javaClass.simpleName + " " + "deviceId:$deviceId familyId:$familyId"
        )
        // Loading stays visible until liveDeviceFuncsData or liveNetErrorRes switches the status
        // view.
        binding.multipleStatusView.showLoading()
        if ((deviceId != null) && (familyId != null)) {
            // Online means deviceId is in HomeApplication.onlineList at this moment; later changes
            // arrive through handleOnline.
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
        // Runs even after finish() has been called for missing ids, so the switch styling is
        // always applied.
        binding.stvSw.getRightSwitch()?.setThumbResource(getResLoad().thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(getResLoad().trackCheckedId)
        binding.stvTempCur.getRightSwitch()?.setThumbResource(getResLoad().thumDrawableId)
        binding.stvTempCur.getRightSwitch()?.setTrackResource(getResLoad().trackCheckedId)
    }

    /**
     * 加载数据
     *
     * @param devId 是否在线
     */
    private fun loadData(devId: Boolean) {
        // When offline, the OUTLINE status is posted first so the tip is shown, but the detail is
        // still requested with isOnline false.
        if (!devId) {//离线
            viewModel.liveNetErrorRes.postValue(
                CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline))
            )
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!, deviceId!!, patternCode = funcCodes, isOnline = devId
        )
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.run {
                it.showTip(binding.multipleStatusView)
            }
        }
        // Runs each time the device data changes. It re-finds the mau_fan_level function and
        // rebuilds the fan grid.
        viewModel.liveDeviceData.observe(this) {//房间和主区域
            it?.run {
                XLog.d("xuh", this@FreshAirRYActivity.javaClass.simpleName + " " + "liveDeviceData it:$this")
                binding.actionBar.apply {
                    setTitleContent(it.deviceName ?: "")
                    setTitleSecondContent(it.getRoomName())
                }
                funcItems?.let { items ->
                    val tmpItem = items.find { item ->
                        item.funcCode == "mau_fan_level"
                    }
                    tmpItem?.run {
                        // With no sub-items, the rest of the let block is skipped, so the grid
                        // gets no layout or adapter.
                        if (tmpItem.subItems.isNullOrEmpty()) return@let
                        // The sub-item with an empty wordsValue supplies the section title rather
                        // than a selectable level; the text falls back to 风量 if none is found.
                        binding.tvWindTitle.text = tmpItem.subItems!!.find { subWord ->
                            subWord.wordsValue?.isEmpty() == true
                        }?.wordsCn ?: "风量"
                        tmpItem.subItems!!.removeAll(FreshAirRYActivityInitObserveClosure2x3x2)
                        // The column count equals the number of remaining sub-items, so all levels
                        // sit in one row; for example, 3 levels give 3 columns.
                        WidgetUtils.initGridRecyclerView(binding.fanRecyclerView, tmpItem.subItems!!.size, 0)
                        binding.fanRecyclerView.adapter = fanAdapter
                    }
                }
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.run {
                XLog.d("xuh", this@FreshAirRYActivity.javaClass.simpleName + " " + "liveDeviceFuncsData it:$this")
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    // Each valid item is passed to mHandler separately, so power and temperature
                    // are applied item by item.
                    binding.multipleStatusView.showContentWithJuge()
                    it.forEach { item ->
                        if (item.isValible()) {
                            mHandler.sendMessageObj(item)
                        }
                    }
                }
            }
        }
        viewModel.liveWindData.observe(this) {
            it?.run {
                XLog.d("xuh", this@FreshAirRYActivity.javaClass.simpleName + " " + "liveWindData it:$it")
                // Marks exactly the sub-items whose wordsValue equals the reported value's string
                // form; for example, value 2 selects wordsValue "2".
                if (it.subItems.isNullOrEmpty()) return@observe
                it.subItems!!.forEach { item ->
                    item.isChoose = item.wordsValue == value.toString()
                }
                fanAdapter.setList(it.subItems!!)
            }
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        val item = obj as? DeviceViewRes.FuncViewRes
        // isValible is checked on the nullable cast result before item is dereferenced.
        if (item.isValible()) {
            item?.isRefresh = false
            if (item!!.funcCode == "mau_power") {
                val isChecked = item.value.toString().getSwStatus()
                binding.ivDeviceImg.isSelected = isChecked
                binding.stvSw.setLeftString(getString(if (isChecked) R.string.home_sw_text_on else R.string.home_sw_text_off))
                // jumpDrawablesToCurrentState then skips the switch's transition animation, so a
                // pushed state appears without animating.
                binding.stvSw.setSwitchIsChecked(isChecked, false)
                binding.stvSw.jumpDrawablesToCurrentState()
                // The fan controls are usable only while the device reports power on.
                binding.xllFan.isEnabled = isChecked
                fanAdapter.isEnabled = isChecked
            } else if (item.funcCode == "man_indoor_temperature") {
                // Non-numeric values are ignored. A reading of 23 is shown as "23.0 ℃" because the
                // Float is formatted, and the unit falls back to ℃.
                item.value.toString().toFloatOrNull()?.run {
                    binding.stvTempCur.setRightString("$this ${item.valueInfo?.unit ?: "℃"}")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Any operation on this device reloads the whole screen on the main thread.
        if ((deviceId != null) && (deviceId == p.deviceId)) {//设备操作 刷新当前数据
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId != null) {
            // Only status changes that list this device matter; devIds then decides the new online
            // flag. loadData posts with postValue, which LiveData accepts from this background
            // thread.
            if ((p.status.deviceIds ?: emptyList()).contains(deviceId)) {
                loadData(p.devIds.contains(deviceId))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d(
                "handleEventMqtt",
                javaClass.simpleName + " " + "data:" + p.data + " type:" + p.type
            )
            // A type of "getResponse" is passed as a flag. The callback forwards only fan-level
            // entries that have sub-items to liveWindData, where the grid selection is refreshed.
            viewModel.updateFuncsData(
                p.data as MutableMap<String, Any>, p.type == "getResponse"
            ) {
                if ((!it.subItems.isNullOrEmpty()) && (it.funcCode == "mau_fan_level")) {
                    viewModel.liveWindData.postValue(it)
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // A removal that includes this device schedules a main-thread block and then closes the
        // screen.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(FreshAirRYActivityHandleRemoveDevsClosure())
            finish()
        }
    }

    /**
     * Created on first access, which happens in initView when the click listener is attached.
     */
    internal val fanAdapter: HomeSubFuncRecyclerViewAdapter by lazy(FreshAirRYActivityFanAdapterClosure2)
}
