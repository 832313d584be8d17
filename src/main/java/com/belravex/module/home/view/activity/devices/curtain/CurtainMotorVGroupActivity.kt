/*
 * Drives a curtain-motor control screen for the device named by devId within familyId. initView
 * wires the open, close and stop buttons and the curtain slider to control calls on
 * DeviceControlViewModel. initData checks the ids and the cached online state, then asks the view
 * model to load device details. Observers on the view model's live data set the title, show the
 * battery view and send each valid function item through mHandler to handlerUpdateUI. EventBus
 * subscribers reload on device changes, re-query on online changes, merge incoming data points
 * into the cached function list and post it back, and close the screen when the device is removed.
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
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorVGroupBinding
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

/**
 * 窗帘
 */
@AndroidEntryPoint
@EventBusRegister
class CurtainMotorVGroupActivity : Hilt_CurtainMotorVGroupActivity() {
    /**
     * Passed unchanged as patternCode when device details are loaded, so it may stay null.
     */
    @JvmField
    var codes: ArrayList<String>? = null

    /**
     * Asserted non-null with !! in the settings, stop, slider and loadData paths, so those throw
     * if it is null; initData closes the screen before loadData in that case.
     */
    @JvmField
    var devId: String? = null

    @JvmField
    var familyId: String? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceCurtainMotorVGroupBinding.initView() {
        //标题栏 按钮
        actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            // Looks up the cached device for devId and opens the settings route with it under
            // "key_device_item".
            devId!!.getDeviceByRxFromCache { data ->
                ARouterUtil.navigation(this@CurtainMotorVGroupActivity,
                    "/home/activity/devices/setting/DeviceGroupSettingActivity",
                    "key_device_item", data)
            }
        }
        // The percent seek bar stays hidden, so securityCv is the only slider used, although
        // initData still sets this bar's colors.
        layoutItem.xsbPercentSet.gone()

        //按钮 监听
        layoutItem.ivCurtainOpen.onClick {
            CurtainMotorVGroupActivityInitViewClosure3(this@initView, this@CurtainMotorVGroupActivity).invoke(it)
        }
        layoutItem.ivCurtainClose.onClick {
            CurtainMotorVGroupActivityInitViewClosure4(this@initView, this@CurtainMotorVGroupActivity).invoke(it)
        }
        layoutItem.ivCurtainStop.onClick {
            // Stop is sent directly as the "control" function; the widget is not moved locally
            // here.
            viewModel.controlCurtainStop(devId!!, "control")
        }

        //报错页面
        multipleStatusView.setOnRetryClickListener {
            //重试
            initData()
        }

        multipleStatusView.setOnBackClickListener {
            finish()
        }

        //seekbar 系列监听
        //窗帘百分比
        securityCv.setOnProgressChangeListener(object :
            CurtainView.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: CurtainView,
                progress: Int,
                isUser: Boolean
            ) {
                // Posting queues the label change on the widget, so progress 40 shows "开合度40%"
                // after the current touch event is handled.
                seekBar.post {
                    //UI同步改变
                    binding.layoutItem.tvCurFuncValue.text = "开合度${progress}%"
                }
            }

            override fun onStartTrackingTouch(seekBar: CurtainView) {

            }

            // No command is sent while dragging, only on release. For example, releasing at 60
            // pins the widget to 60 and sends percent_control with 60.
            override fun onStopTrackingTouch(seekBar: CurtainView, ctrProgress: Int) {

                XLog.d("xuh","${javaClass.simpleName} onStopTrackingTouch ctrProgress:$ctrProgress")
                //设置设备
                seekBar.setProgress(ctrProgress)
                viewModel.controlCurtainPercent(devId!!, "percent_control", ctrProgress)
            }

        })
    }

    override fun initData() {
        XLog.d("xuh","${javaClass.simpleName} deviceId:$devId familyId:$familyId funcCodes:$codes")

        //弹出Loading框
        binding.multipleStatusView.showLoading()

        //请求 FuncList
        if (devId!=null && familyId!=null) {
            // Online state is read from HomeApplication.onlineList as it stands at load time.
            val status = HomeApplication.onlineList.contains(devId)
            loadData( status)
        } else {
            // With a missing id the screen shows an error and finishes, but the color setup below
            // still runs.
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }

        //初始化默认UI
        binding.layoutItem.xsbPercentSet.setColor(
            getBaseRes().textColorId,
            getBaseRes().textColorId
        )
    }

    private fun loadData(status: Boolean) {
        // An offline device posts the OUTLINE status first so the status view shows the offline
        // tip, yet details are still requested with isOnline = false.
        if (status.not()) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel.initDeviceViewDetailArray(familyId!!, devId!!, patternCode = codes, isOnline = status)
    }

    override fun initObserve() {
        //设备网络状态更新
        viewModel.liveNetErrorRes.observe(this@CurtainMotorVGroupActivity) {
            it?.run {
                it.showTip(binding.multipleStatusView)
            }
        }

        //step1 更新标题栏由名称及房间
        viewModel.liveDeviceData.observe(this@CurtainMotorVGroupActivity) {
            it?.run {
                XLog.d("xuh","${this@CurtainMotorVGroupActivity.javaClass.simpleName} liveDeviceData it:$it")
                binding.actionBar.setTitleContent(deviceName ?: "")
                binding.actionBar.setTitleSecondContent(getRoomName())
                // The battery view is shown when any function code contains "battery"; nothing
                // here hides it again.
                if (!funcItems.isNullOrEmpty()) {
                    for (funcItem in funcItems) {
                        if (funcItem.funcCode?.contains("battery") == true) {
                            binding.stvBattery.visible()
                            break
                        }
                    }
                }
            }
        }

        //step1 重新初始化View
        viewModel.liveDeviceFuncsData.observe(this@CurtainMotorVGroupActivity) {
            it?.run {
                if (isEmpty()
                ) {
                    // An empty function list shows the empty state and skips showContentWithJuge.
                    binding.multipleStatusView.showEmpty()
                    return@run
                }

                for (item in this) {
                    XLog.d("xuh","${this@CurtainMotorVGroupActivity.javaClass.simpleName} liveDeviceFuncsData item:$item")
                    //过滤不需要更新UI内容的数据
                    if (item.isValible()) {
                        // Items are queued as messages on mHandler rather than applied inline;
                        // items that fail isValible never reach the UI.
                        mHandler.sendMessageObj(item)
                    }
                }
                //全部更新完成后
                binding.multipleStatusView.showContentWithJuge()
            }
        }

    }

    /**
     * Only DeviceViewRes.FuncViewRes objects are handled. For "time_total" a positive integer
     * value sets the duration, for example "30" gives setDurtain(30), while 0 or non-numeric text
     * is ignored. For "control" the value must be a CurtainParams, or the cast throws.
     */
    override fun handlerUpdateUI(obj: Any) {
        (obj as? DeviceViewRes.FuncViewRes)?.run {
            //一次性功能已被点击,状态重置
            if (this.isValible()) {
                isRefresh = false
                if (funcCode.isNullOrBlank()) {
                    return
                }
                if (funcCode == "time_total") {
                    value?.toString()?.toIntOrNull()?.run {
                        if (this > 0) {
                            binding.securityCv.setDurtain(this)
                        }
                    }
                } else if (funcCode == "control") {
                    binding.layoutItem.tvCurFuncName.text = funcName
                    binding.updateCurtainItem(value as CurtainParams)
                }
            }
        }
    }

    /**
     * Only a "stop" state moves the widget, and it does so without animation. For example, stop
     * with percent 45 jumps to 45, while percent -1 re-applies the current progress. Other control
     * values and a null percent leave the widget unchanged.
     */
    private fun HomeActivityDeviceCurtainMotorVGroupBinding.updateCurtainItem(
        curtainParams: CurtainParams
    ) {
        XLog.d("handleEventMqtt","${javaClass.simpleName} onUpdateCurtainItem curtainParams:$curtainParams")

        //stop 代表停止转动
        if (curtainParams.control == "stop") {
            curtainParams.percent?.run {
                if (this != -1) {
                    securityCv.setProgressNoAnimal(this)
                } else {
                    securityCv.setProgressNoAnimal(securityCv.getProgress())
                }
            }
        }
    }


    //功能以及修改等刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        devId?.let {
            if (p.deviceId==it){
                // Any EventDeviceOP for this device reruns initData, including the loading view.
                initData()
            }
        }
    }


    //update onlineStatus
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        devId?.let {
            // Reacts only when this device is listed in status.deviceIds; it is online if p.devIds
            // also contains it. loadData uses postValue, which may be called from this background
            // thread.
            if (p.status.deviceIds?.contains(it) == true) {
                loadData(p.devIds.contains(it))
            }
        }
    }

    //update device data
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // Merges a data-point message for this device into a copied list of funcItems. The list is
        // new, but the item objects are the same ones held in liveDeviceData, so they are changed
        // in place.
        if (p.deviceId!=null && p.deviceId == devId) {
            XLog.d("handleEventMqtt","${javaClass.simpleName} p.data${p.data} type:${p.type} thread:${Thread.currentThread().name}")
            var needRefresh = false
            val list = viewModel.liveDeviceData.value?.funcItems?.toMutableList() ?: mutableListOf()

            // An empty "getResponse" rebuilds the data from the cached non-null item values
            // (funcCode is asserted non-null for those) and always triggers a refresh.
            val data: Map<String, Any?> = if ((p.data as Map<String, Any?>?).isNullOrEmpty() && p.type=="getResponse"){
                val map = list.filter { it.value!=null }.associate { it.funcCode!! to it.value!! }
                needRefresh = true
                map
            }else{
                p.data!! as Map<String, Any?>
            }

            //先置为false
            val controlItem = list.firstOrNull{it.funcCode == "control"} ?: return
            controlItem.isRefresh = false
            val closeItem = list.firstOrNull { it.funcCode == "time_total" }
            val backItem = list.firstOrNull { it.funcCode == "control_back" }
            // When the item already holds a CurtainParams, later changes write into that same
            // object; otherwise a fresh one is filled.
            val params = controlItem.value.let {
                it as? CurtainParams
            } ?: CurtainParams()

            //属性状态刷新
            if (p.type != "getResponse"){
                // For pushed reports only the first map entry is read, and other keys in the same
                // message are ignored.
                val firstData = data.entries.first()
                when (firstData.key) {
                    "control" -> {
                        needRefresh = true
                        val control = (firstData.value).controlStrTrans()
                        params.control = control
                        if (control == "stop"){
                            // A percent of -1 tells updateCurtainItem to keep the widget's current
                            // progress.
                            params.percent = -1
                        }
                        controlItem.isRefresh = true
                    }
                    "percent_control" -> {
                        // A percent report counts only while the curtain is moving. For example,
                        // after "open" a percent 50 becomes stop at 50, but once stopped a further
                        // percent report is ignored.
                        if (params.control!="stop") {
                            needRefresh = true
                            params.control = "stop"
                            params.percent = firstData.value.transInt()
                            controlItem.isRefresh = true
                        }
                    }
                    "time_total" -> {
                        closeItem?.run {
                            value = firstData.value.transInt()
                        }
                        needRefresh = true
                        controlItem.isRefresh = true
                    }
                }
            }else{
                // A full response applies every key. control is forced to "stop", so the widget
                // settles on the reported percent_control value.
                data.forEach {
                    when (it.key) {
                        "control" -> {
                            params.control = "stop"
                        }

                        "percent_control" -> {
                            params.percent = it.value.transInt()
                        }

                        "time_total" -> {
                            closeItem?.run {
                                value = it.value.transInt()
                            }
                        }

                        "control_back" -> {
                            // control_back is stored as a Boolean that is true for "back" or "0".
                            backItem?.value = it.value.toString() == "back" || it.value.toString() == "0"
                        }
                    }
                }
                controlItem.isRefresh = true
                needRefresh = true
            }

            XLog.d("handleEventMqtt","${javaClass.simpleName} ----------------item------------params:${controlItem.value}--------needRefresh:$needRefresh-----")

            controlItem.value = params
            if (needRefresh) {
                // Posting the list re-fires the liveDeviceFuncsData observer, which queues valid
                // items to handlerUpdateUI again.
                viewModel.liveDeviceFuncsData.postValue(list)
            }
        }
    }

    //设备移除
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.isNotEmpty() && p.devIds.contains(devId)){
            // The launched block runs on the main scope, while finish is called right away on this
            // async thread without waiting for it.
            viewModel.launchMain {
                CurtainMotorVGroupActivityHandleRemoveDevsClosure().invoke(this)
            }
            finish()
        }
    }
}
