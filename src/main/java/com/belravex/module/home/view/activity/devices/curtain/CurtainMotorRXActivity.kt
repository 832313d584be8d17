/*
 * Drives a curtain motor control screen: it loads the device's functions through
 * DeviceControlViewModel, shows them, and sends open, close, stop and percent commands. Device
 * data flows from liveDeviceData and liveDeviceFuncsData into the observers, and each valid
 * function item is passed through mHandler to handlerUpdateUI, which updates the curtain view and
 * labels. EventBus handlers for device reports merge incoming values into the "control" item's
 * CurtainParams and repost the function list, so reports reach the screen by that same observer
 * path. The curtain view's progress and the device's percent are mirror images, converted as 100
 * minus the value in both directions.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.activity.viewModels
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

/**
 * 窗帘电机
 */
@EventBusRegister
@AndroidEntryPoint
class CurtainMotorRXActivity : Hilt_CurtainMotorRXActivity() {

    /**
     * initData finishes the screen when this or familyId is null; the click, drag and load code
     * later asserts it with !!.
     */
    var deviceId: String? = null
    var familyId: String? = null
    /**
     * Passed to initDeviceViewDetailArray as patternCode and may be null.
     */
    var funcCodes: ArrayList<String>? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceCurtainMotorRxBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@CurtainMotorRXActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        layoutItem.xsbPercentSet.gone()
        layoutItem.ivCurtainOpen.onClick(block = CurtainMotorRXActivityInitViewClosure3(this, this@CurtainMotorRXActivity))
        layoutItem.ivCurtainClose.onClick(block = CurtainMotorRXActivityInitViewClosure4(this, this@CurtainMotorRXActivity))
        // Stop is sent under the "control" code, not "percent_control".
        layoutItem.ivCurtainStop.onClick {
            viewModel.controlCurtainStop(deviceId!!, "control")
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        // Starting value for the curtain view until a report with a positive time_total replaces
        // it in handlerUpdateUI.
        binding.securityCv.setDurtain(10000)

        //拖动条可控，在拖动完毕后可下发控制命令
        securityCv.setOnProgressChangeListener(object :
            CurtainView.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: CurtainView,
                progress: Int,
                isUser: Boolean
            ) {
                // The label update is posted to the view's own UI queue.
                seekBar.post {
                    binding.layoutItem.tvCurFuncValue.text = "开合度$progress%"
                }
            }

            override fun onStartTrackingTouch(seekBar: CurtainView) {
            }

            // The device's percent is the inverse of the view's progress, so releasing at 30 sends
            // percent_control 70; the view is first pinned to the release point.
            override fun onStopTrackingTouch(seekBar: CurtainView, ctrProgress: Int) {
                XLog.d("devlog", "${javaClass.simpleName} onStopTrackingTouch ctrProgress:$ctrProgress")
                seekBar.setProgress(ctrProgress)
                viewModel.controlCurtainPercent(
                    deviceId!!,
                    "percent_control",
                    100 - ctrProgress
                )
            }
        })
    }

    override fun initData() {
        XLog.d("devlog", "${javaClass.simpleName} deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        // Missing ids end the screen; otherwise the online state is read from
        // HomeApplication.onlineList at this moment.
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else {
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
        binding.layoutItem.xsbPercentSet.setColor(getBaseRes().textColorId, getBaseRes().textColorId)
    }

    private fun loadData(isOnline: Boolean) {
        // Offline devices still load their detail, but with sendMqtt false and the OUTLINE status
        // shown through liveNetErrorRes.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))
        }
        viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, patternCode = funcCodes, sendMqtt = isOnline)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            if (it != null) {
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            if (it == null) return@observe
            XLog.d("devlog", "${javaClass.simpleName} liveDeviceData it:$it")
            binding.actionBar.setTitleContent(it.deviceName ?: "")
            binding.actionBar.setTitleSecondContent(it.getRoomName())
            // The battery indicator is shown as soon as any function code contains "battery";
            // nothing here hides it again.
            val funcItems = it.funcItems ?: return@observe
            var i = 0
            val size = funcItems.size
            while (i < size) {
                val funcCode = funcItems[i].funcCode ?: ""
                if (funcCode.contains("battery")) {
                    binding.stvBattery.visible()
                    break
                }
                i++
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            if (it == null) return@observe
            // An empty list shows the empty state, while a null value is ignored.
            if (it.isEmpty()) {
                binding.multipleStatusView.showEmpty()
            } else {
                // Items failing isValible are skipped; each valid one is queued on mHandler and
                // reaches handlerUpdateUI.
                it.forEach { f ->
                    XLog.d("devlog", "${javaClass.simpleName} liveDeviceFuncsData item:$f")
                    if (f.isValible()) {
                        mHandler.sendMessageObj(f)
                    }
                }
                binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        val f = obj as? DeviceViewRes.FuncViewRes
        if (f.isValible()) {
            // isRefresh is cleared on draw; handleEventDp sets it true when a report changes the
            // item.
            f?.isRefresh = false
            val funcCode = f!!.funcCode ?: return
            if (funcCode.isBlank()) return

            if (f.funcCode == "time_total") {
                // Only a value parsing to a positive Int changes the duration; "0", negative or
                // non-numeric values keep the previous one.
                f.value?.toString()?.toIntOrNull()?.takeIf { it > 0 }?.let {
                    binding.securityCv.setDurtain(it)
                }
            } else if (f.funcCode == "control") {
                binding.layoutItem.tvCurFuncName.text = f.funcName
                // The cast expects the item's value to hold a CurtainParams, as handleEventDp
                // stores after each merge.
                updateCurtainItem(binding, f.value as CurtainParams)
            }
        }
    }

    private fun updateCurtainItem(
        binding: HomeActivityDeviceCurtainMotorRxBinding,
        curtainParams: CurtainParams
    ) {
        XLog.d("handleEventMqtt", "${binding.javaClass.simpleName} onUpdateCurtainItem curtainParams:$curtainParams")
        // Position is drawn only for a stopped state with a known percent; other states leave
        // label and view unchanged. On push reports handleEventDp sets control to "stop" whenever
        // it applies a percent_control value, which is what lets the percent appear here.
        if (curtainParams.control == "stop" && null != curtainParams.percent) {
            binding.layoutItem.tvCurFuncValue.text = "开合度${curtainParams.percent}%"
            binding.securityCv.setProgressNoAnimal(curtainParams.percent!!)
        }
    }

    /**
     * Delivered on the main thread; any operation on this device triggers a full reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (null != deviceId && deviceId == p.deviceId) {
            initData()
        }
    }

    /**
     * Runs on an EventBus background thread; reloads only when this device is among the status
     * ids, and treats it as online when it is also in devIds.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (null != deviceId && p.status.deviceIds.orEmpty().contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // Reports for other devices, or without a device id, are dropped.
        if (null == p.deviceId || p.deviceId != deviceId) return

        XLog.d(
            "handleEventMqtt",
            "${javaClass.simpleName} p.data${p.data} type:${p.type} thread:${Thread.currentThread().name}"
        )

        // toMutableList copies the list but not its items, so edits to controlFunc and the others
        // also change the objects held by liveDeviceData.
        val liveDeviceFuncs =
            viewModel.liveDeviceData.value?.funcItems.orEmpty().toMutableList()
        var needRefresh = false
        // A getResponse with no data rebuilds the map from the current non-null values, so the
        // loop below reapplies them; other events take p.data as given.
        val m = if (p.data.isNullOrEmpty() && p.type == "getResponse") {
            liveDeviceFuncs.filter { it.value != null }
                .associate { it.funcCode!! to it.value!! }
        } else {
            p.data!!
        }

        // Without a "control" item nothing is merged or posted.
        val controlFunc = liveDeviceFuncs.firstOrNull { it.funcCode == "control" }
            ?.apply { isRefresh = false } ?: return
        val totalTimeFunc = liveDeviceFuncs.firstOrNull { it.funcCode == "time_total" }
        val controlBackFunc = liveDeviceFuncs.firstOrNull { it.funcCode == "control_back" }
        // A new CurtainParams is used when the value is absent or of another type, and is stored
        // back on the item after the merge.
        val curtainParams = controlFunc.value as? CurtainParams ?: CurtainParams()

        if (p.type != "getResponse") {
            // Push reports are applied one key at a time: only the first map entry is read.
            val entry = m.entries.first()
            when (entry.key) {
                "control" -> {
                    val control = entry.value.controlStrTrans()
                    // "stop" and an unchanged direction are ignored, so a stop report alone
                    // triggers no refresh; the final position arrives as percent_control.
                    if (control != "stop" && curtainParams.control != control) {
                        curtainParams.control = control
                        controlFunc.isRefresh = true
                        needRefresh = true
                    }
                }
                "time_total" -> {
                    totalTimeFunc?.value =
                        entry.value.transInt()
                    controlFunc.isRefresh = true
                    needRefresh = true
                }
                "percent_control" -> {
                    // Applied only when the stored control is not already "stop"; for example a
                    // report of 30 while moving sets control "stop" and percent 70.
                    if (curtainParams.control != "stop") {
                        curtainParams.control = "stop"
                        curtainParams.percent = 100 - entry.value.transInt()
                        controlFunc.isRefresh = true
                        needRefresh = true
                    }
                }
            }
        } else {
            m.forEach { e ->
                when (e.key) {
                    "control_back" -> {
                        // True when the value reads "back" or "0", false for any other value.
                        controlBackFunc?.value = e.value.toString() == "back" || e.value.toString() == "0"
                    }
                    "control" -> {
                        curtainParams.control = e.value.controlStrTrans()
                    }
                    "time_total" -> {
                        totalTimeFunc?.value = e.value.transInt()
                    }
                    "percent_control" -> {
                        curtainParams.percent = 100 - e.value.transInt()
                    }
                }
            }
            // A getResponse always refreshes, whatever keys it carried.
            controlFunc.isRefresh = true
            needRefresh = true
        }

        XLog.d(
            "handleEventMqtt",
            "${javaClass.simpleName} ----------------item------------params:${controlFunc.value}--------needRefresh:$needRefresh-----"
        )

        controlFunc.value = curtainParams
        if (needRefresh) {
            // postValue is used because this runs on a background thread; the observer then routes
            // the items through mHandler to handlerUpdateUI.
            viewModel.liveDeviceFuncsData.postValue(liveDeviceFuncs)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // When this device is among the removed ids, the closure is launched on the view model's
        // main scope and the screen closes.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(CurtainMotorRXActivityHandleRemoveDevsClosure())
            finish()
        }
    }

}
