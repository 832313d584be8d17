/*
 * Shows and controls a curtain motor group. initData checks the ids, then asks
 * DeviceControlViewModel for the device's control view. Observers turn the view model's LiveData
 * into the title, a battery badge and per-function updates, which go through mHandler to
 * handlerUpdateUI. Taps on the open, close and stop buttons and drags on the CurtainView send
 * commands back through the view model. EventBus subscribers handle reloads, online changes,
 * data-point responses and removals. handleEventDp merges incoming values into the cached function
 * list and reposts it, so pushed state reaches the screen along the same path as loaded state.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.activity.viewModels
import com.belravex.module.home.net.bean.DeviceViewReq

import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorRxBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.controlStrTrans
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transInt
import com.belravex.module.home.view.activity.devices.bean.CurtainParams
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.CurtainView
import com.xuexiang.xutil.resource.ResUtils

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class CurtainMotorGroupActivity : Hilt_CurtainMotorGroupActivity() {
    override val viewModel: DeviceControlViewModel by viewModels()
    @JvmField
    var devId: String? = null
    @JvmField
    var familyUUID: String? = null
    /**
     * Passed unchanged to initDeviceViewDetailArray and may be null.
     */
    @JvmField
    var codes: ArrayList<String>? = null


    override fun initData() {
        XLog.d(
            "xuh",
            "${this.javaClass.simpleName} deviceId:$devId familyId:$familyUUID funcCodes:$codes"
        )
        // The loading state is shown on every call, including retries and EventDeviceOP reloads,
        // until an observer switches it to content, empty or an error tip.
        binding.multipleStatusView.showLoading()
        if (this.devId != null && this.familyUUID != null) {
            // Online status is read once from the shared list here; later changes arrive through
            // handleOnline.
            val isOnline = HomeApplication.onlineList.contains(devId)
            loadData(isOnline)
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            this.finish()
        }

        // The percent bar gets the base text color even though initView hides it.
        binding.layoutItem.xsbPercentSet.setColor(getBaseRes().textColorId, getBaseRes().textColorId
        )


    }

    private fun loadData(isOnline: Boolean) {
        // When offline, the OUTLINE tip is posted first, but the control view is still requested
        // with isOnline passed along.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        // These assertions rely on the caller having checked devId and familyUUID.
        viewModel.initDeviceViewDetailArray(
            familyUUID!!,
            devId!!,
            DeviceViewReq.ViewType.Control,
            codes,
            isOnline = isOnline
        )
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            if (it == null) return@observe
            it.showTip(binding.multipleStatusView)
        }
        // The badge is shown once any function code contains "battery", and the loop stops at the
        // first match. Nothing here hides it again.
        viewModel.liveDeviceData.observe(this) {
            if (it == null) return@observe
            XLog.d("xuh", "${this.javaClass.simpleName} liveDeviceData it:${it}")
            binding.actionBar.setTitleContent(it.deviceName ?: "")
            binding.actionBar.setTitleSecondContent(it.getRoomName())
            if (!it.funcItems.isNullOrEmpty()) {
                for (item in it.funcItems) {
                    if (item.funcCode?.contains("battery") == true) {
                        binding.stvBattery.visible()
                        break
                    }
                }
            }
        }
        // Each valid item is queued on mHandler rather than applied directly, so the content view
        // is shown before handlerUpdateUI has processed the items.
        viewModel.liveDeviceFuncsData.observe(this) {
            if (it == null) return@observe
            if (it.isEmpty()) {
                binding.multipleStatusView.showEmpty()
            } else {
                for (item in it) {
                    XLog.d(
                        "xuh",
                        "${this.javaClass.simpleName} liveDeviceFuncsData item:${item}"
                    )
                    if (item.isValible()) {
                        mHandler.sendMessageObj(item)
                    }
                }
                binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    /**
     * A safe cast lets isValible handle non-function objects. Each handled item has isRefresh
     * cleared, and only the "time_total" and "control" codes change the UI.
     */
    override fun handlerUpdateUI(obj: Any) {
        val item = obj as? DeviceViewRes.FuncViewRes
        if (item.isValible()) {
            item?.isRefresh = false
            if (item!!.funcCode.isNullOrBlank()) return
            if (item.funcCode == "time_total") {
                // For example, a value of "12000" becomes the curtain duration 12000. A value of 0
                // or non-numeric text is ignored, so the earlier duration stays.
                item.value?.toString()?.toIntOrNull()?.let {
                    if (it > 0) {
                        binding.securityCv.setDurtain(it)
                    }
                }
            } else if (item.funcCode == "control") {
                binding.layoutItem.tvCurFuncName.text = item.funcName
                // A "control" item is expected to carry a CurtainParams value, which handleEventDp
                // guarantees for items it rewrites.
                binding.updateCurtainItem(item.value as CurtainParams)
            }
        }
    }


    override fun HomeActivityDeviceCurtainMotorRxBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            // Fetches the device from the cache by devId and hands it to the group settings page
            // under "key_device_item".
            devId!!.getDeviceByRxFromCache {
                ARouterUtil.navigation(
                    this@CurtainMotorGroupActivity,
                    "/home/activity/devices/setting/DeviceGroupSettingActivity",
                    "key_device_item",
                    it
                )
            }
        }
        // The percent bar stays hidden; the opening degree is shown in tvCurFuncValue by the
        // progress listener instead.
        layoutItem.xsbPercentSet.gone()
        layoutItem.ivCurtainOpen.onClick {
            CurtainMotorGroupActivityInitViewClosure3(this@initView, this@CurtainMotorGroupActivity).invoke(it)
        }
        layoutItem.ivCurtainClose.onClick {
            CurtainMotorGroupActivityInitViewClosure4(this@initView, this@CurtainMotorGroupActivity).invoke(it)
        }
        layoutItem.ivCurtainStop.onClick {
            viewModel.controlCurtainStop(devId!!, "control")
        }
        multipleStatusView.setOnRetryClickListener {
            // Retry repeats the whole load, including the loading view and the online check.
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        binding.securityCv.setDurtain(10000) // 窗帘总时长 默认10000
        securityCv.setOnProgressChangeListener(
            object : CurtainView.OnProgressChangeListener {
                override fun onProgressChanged(seekBar: CurtainView, progress: Int, isUser: Boolean) {
                    // The label update is posted to the view's queue, so progress reports from any
                    // source are applied in order.
                    seekBar.post {
                        binding.layoutItem.tvCurFuncValue.text = "开合度${progress}%"
                    }
                }

                override fun onStartTrackingTouch(seekBar: CurtainView) {
                }

                override fun onStopTrackingTouch(seekBar: CurtainView, ctrProgress: Int) {
                    XLog.d(
                        "xuh",
                        "${this.javaClass.simpleName} onStopTrackingTouch ctrProgress:$ctrProgress"
                    )
                    // Pins the view to the released position before the device reports back.
                    seekBar.setProgress(ctrProgress)
                    // The value is inverted: releasing at 30 sends 70. handleEventDp applies the
                    // same 100 − value when percent_control comes back, so a reported 70 displays
                    // as 30.
                    viewModel.controlCurtainPercent(
                        devId!!,
                        "percent_control",
                        100 - ctrProgress
                    )
                }
            })
    }


    private fun HomeActivityDeviceCurtainMotorRxBinding.updateCurtainItem(curtainParams: CurtainParams) {
        XLog.d(
            "handleEventMqtt",
            "${this.javaClass.simpleName} onUpdateCurtainItem curtainParams:${curtainParams}"
        )
        // Position changes only while stopped. A percent of -1 means unknown, so the current
        // progress is reapplied without animation. A null percent leaves the view untouched.
        if (curtainParams.control == "stop") {
            curtainParams.percent?.let {
                if (it != -1) {
                    securityCv.setProgressNoAnimal(it)
                } else {
                    securityCv.setProgressNoAnimal(securityCv.getProgress())
                }
            }
        }
    }

    /**
     * 设备状态更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Any device event for this devId triggers a full reload.
        if (devId != null && devId == p.deviceId) {
            this.initData()
        }
    }

    /**
     * 设备在线状态更新
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // This runs on a background thread. Membership in p.status.deviceIds decides relevance,
        // and membership in p.devIds decides the online flag passed to loadData.
        if (devId != null && (p.status.deviceIds ?: emptyList<String>()).contains(devId)) {
            this.loadData(p.devIds.contains(devId))
        }
    }

    /**
     * mqtt 指令更新, 状态更新
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == devId) {
            XLog.d(
                "handleEventMqtt",
                "${this.javaClass.simpleName} p.data${p.data} type:${p.type} thread:${Thread.currentThread().name}"
            )
            var needRefresh = false
            // toMutableList copies the list, not the items, so changes to item, itemSecord and
            // itemBack alter the objects the view model already holds.
            val data: MutableList<DeviceViewRes.FuncViewRes> =
                (viewModel.liveDeviceData.value?.funcItems ?: emptyList()).toMutableList()
            val dpValues: Map<String, Any> =
                if ((p.data as Map<String, Any>?).isNullOrEmpty() && p.type == "getResponse") {
                    needRefresh = true
                    data.filter { it.value != null }.map { it.funcCode!! to it.value!! }.toMap()
                } else {
                    p.data!! as Map<String, Any>
                }
            // Without a "control" item there is nothing to show, so the event is dropped.
            var item = data.firstOrNull { it.funcCode ==  "control" } ?: return
            item.isRefresh = false
            var itemSecord = data.firstOrNull { it.funcCode ==  "time_total" }
            var itemBack = data.firstOrNull { it.funcCode ==  "control_back" }
            var params = item.value as? CurtainParams ?: CurtainParams()
            if (p.type != "getResponse") {
                // Pushed updates apply only the first map entry.
                val entry = dpValues.entries.first()
                when (entry.key) {
                    "control" -> {
                        val value = entry.value.controlStrTrans()
                        params.control = value
                        // A stop marks the percent unknown (-1), so updateCurtainItem keeps the
                        // current position until a percent arrives.
                        if(value == "stop") params.percent = -1
                        needRefresh = true
                        item.isRefresh = true
                    }
                    "percent_control" -> {
                        // A percent is accepted only while the motor is not already stopped. For
                        // example, with control "open", a percent_control of 25 sets control to
                        // "stop" and percent to 75. If control is already "stop", the percent is
                        // ignored.
                        if (params.control != "stop") {
                            params.control = "stop"
                            params.percent = 100 - entry.value.transInt()
                            needRefresh = true
                            item.isRefresh = true
                        }
                    }
                    "time_total" -> {
                        itemSecord?.value = entry.value.transInt()
                        needRefresh = true
                        item.isRefresh = true
                    }
                }
            } else {
                // A full response forces control to "stop" whatever value it carries, so a percent
                // in the same response is always applied. control_back becomes true for "back" or
                // "0".
                dpValues.entries.forEach { entry ->
                    when (entry.key) {
                        "control" -> {
                            params.control = "stop"
                        }
                        "control_back" -> {
                            itemBack?.value =
                                entry.value.toString() == "back" || entry.value.toString() == "0"
                        }
                        "percent_control" -> {
                            params.percent = 100 - entry.value.transInt()
                        }
                        "time_total" -> {
                            itemSecord?.value = entry.value.transInt()
                        }
                    }
                }
                needRefresh = true
                item.isRefresh = true
            }
            XLog.d( "handleEventMqtt",
                "${this.javaClass.simpleName} ----------------item------------params:${item.value}--------needRefresh:$needRefresh-----"
            )
            // Writes back params, which is a new CurtainParams when the item held no usable value.
            item.value = params
            if(needRefresh) {
                // postValue is used because this runs off the main thread. It re-runs the
                // liveDeviceFuncsData observer, which sends each valid item to handlerUpdateUI.
                viewModel.liveDeviceFuncsData.postValue(data)
            }
        }
    }

    /**
     * 设备移除操作
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty()) {
            // The page closes only when its own devId is in the removed list. The closure runs on
            // the main thread through launchMain.
            if (p.devIds.contains(devId)) {
                viewModel.launchMain {
                    CurtainMotorGroupActivityHandleRemoveDevsClosure().invoke(this)
                }
                finish()
            }
        }
    }
}
