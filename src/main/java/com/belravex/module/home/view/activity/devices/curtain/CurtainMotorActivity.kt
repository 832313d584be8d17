/*
 * Shows and controls one curtain motor device. initData checks the ids and asks
 * DeviceControlViewModel for the device details, whose LiveData observers fill the title, the
 * battery badge and the per-function items. Each valid function item is handed to mHandler, and
 * handlerUpdateUI turns the time_total and control items into the CurtainView position and the
 * open/close buttons. EventBus reports are merged by handleEventDp into the control item's
 * CurtainParams and reposted to liveDeviceFuncsData, which feeds the same display path again. Taps
 * and drags go the other way, to the view model's control calls.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.lifecycle.ViewModelLazy

import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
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
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.controlStrTrans
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transInt
import com.belravex.module.home.util.onClick
import com.belravex.module.home.view.activity.devices.bean.CurtainParams
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.CurtainView
import com.xuexiang.xutil.resource.ResUtils

import dagger.hilt.android.AndroidEntryPoint

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @description：窗帘电机
 */
@EventBusRegister
@AndroidEntryPoint
class CurtainMotorActivity : Hilt_CurtainMotorActivity() {
    /**
     * Read by initData and the event handlers; if it or familyId is null, the screen shows an
     * error and closes.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed to the view model as patternCode when the device detail is requested.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel: DeviceControlViewModel by ViewModelLazy(
        DeviceControlViewModel::class,
        CurtainMotorActivitySpecialInlinedViewModelsDefaultClosure2(this),
        CurtainMotorActivitySpecialInlinedViewModelsDefaultClosure(this)
    )


    /**
     * Also rerun by the retry button and by a matching EventDeviceOP, so it must stay safe to call
     * repeatedly; it shows the loading state each time.
     */
    override fun initData() {
        XLog.d("jdoe", "${javaClass.simpleName} deviceId:${deviceId} familyId:${familyId} funcCodes:${funcCodes}")
        binding.multipleStatusView.showLoading()
        if (null == deviceId || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else {
            // The online flag comes from the shared HomeApplication.onlineList, so an unlisted
            // device loads in offline mode.
            loadData(HomeApplication.onlineList.contains(deviceId))
        }

        binding.layoutItem.xsbPercentSet.setColor(baseRes.textColorId, baseRes.textColorId)
    }

    private fun loadData(isOnline: Boolean) {
        // Offline devices still get their details loaded, but the OUTLINE status is posted first
        // so the status view shows the offline tip.
        if (!isOnline) {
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
            patternCode = funcCodes,
            isOnline = isOnline
        )
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView
                )
            }
        }
        //初始化 部分ui展示
        viewModel.liveDeviceData.observe(this) { it ->
            it?.let {
                XLog.d("jdoe", "${javaClass.simpleName} liveDeviceData it:${it}")
                binding.actionBar.setTitleContent(it.deviceName.orEmpty())
                binding.actionBar.setTitleSecondContent(it.getRoomName())
                // The badge is shown as soon as any function code contains "battery", for example
                // "battery_percentage"; the loop stops at the first match.
                if (null != it.funcItems && it.funcItems.isNotEmpty()) {
                    for (funcItem in it.funcItems) {
                        if (funcItem.funcCode!=null && funcItem.funcCode!!.contains("battery")) {
                            binding.stvBattery.visible()
                            break
                        }
                    }
                }

            }
        }

        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let {
                // An empty list switches to the empty view; a non-empty one is replayed item by
                // item, which is also how handleEventDp's reposted list reaches the screen.
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    it.forEach {
                        XLog.d("jdoe", "${javaClass.simpleName} liveDeviceFuncsData item:${it}")
                        if (it.isValible()) {
                            mHandler.sendMessageObj(it)
                        }
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }

            }
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        // Anything that is not a FuncViewRes becomes null, so isValible decides whether it is
        // handled at all.
        val item = if (obj is DeviceViewRes.FuncViewRes) obj else null
        if (item.isValible()) {
            item!!.isRefresh = false
            if (item.funcCode.isNullOrBlank()) return

            if (item.funcCode == "time_total") {
                val value =
                    item.value.toString().toIntOrNull()
                // The value goes through toString, so both 30 and "30" give 30; null, unparsable,
                // zero or negative totals leave the curtain view unchanged.
                if (value == null || value <= 0) return
                binding.securityCv.setDurtain(value)
            } else if (item.funcCode == "control") {
                binding.layoutItem.tvCurFuncName.text = item.funcName
                // Control items are expected to carry a CurtainParams, which handleEventDp always
                // stores there before reposting.
                updateCurtainItem(binding, item.value as CurtainParams)

            }
        }
    }

    override fun HomeActivityDeviceCurtainMotorBinding.initView() {
        actionBar.setLeftContent(onClickListener = {
                finish()
            }
        )
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more, onClickListener = {
            //更多
            ARouterUtil.navigation(
                this@CurtainMotorActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        })


        // The percent slider stays hidden; the position is set by dragging the curtain view
        // instead.
        layoutItem.xsbPercentSet.gone()

        // The open and close icons get their tap handling from these closures, built with the
        // binding and this activity.
        layoutItem.ivCurtainOpen.onClick(block = CurtainMotorActivityInitViewClosure3(this, this@CurtainMotorActivity))
        layoutItem.ivCurtainClose.onClick(block = CurtainMotorActivityInitViewClosure4(this, this@CurtainMotorActivity))

        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
        securityCv.setOnProgressChangeListener(object :
            CurtainView.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: CurtainView, progress: Int, isUser: Boolean) {
               // Posting to the view's queue keeps the label update on the UI thread whatever
               // thread reports the progress.
               seekBar.post {
                   binding.layoutItem.tvCurFuncValue.text = "开合度$progress%"
               }
            }

            override fun onStartTrackingTouch(seekBar: CurtainView) {
            }

            // The view is moved to the released position before the command is sent, so it does
            // not wait for the device report.
            override fun onStopTrackingTouch(seekBar: CurtainView, ctrProgress: Int) {
                XLog.d(
                    "jdoe", "${javaClass.simpleName} onStopTrackingTouch ctrProgress:${ctrProgress}"
                )
                //拖动到某处，释放
                //先刷新UI
                seekBar.setProgress(ctrProgress)
                viewModel.controlCurtainPercent(deviceId!!, "percent_control", ctrProgress)

            }

        })
    }

    /**
     * Example: control "open" selects the open icon, changes its label to 暂停 and moves the curtain
     * to 0; "close" does the same for close with 100; "stop" with percent 40 shows 开合度40% and
     * jumps to 40 without animation. A stop without a percent changes only the buttons.
     */
    private fun updateCurtainItem(binding: HomeActivityDeviceCurtainMotorBinding, curtainParams: CurtainParams) {
        XLog.d(
            "handleEventMqtt",
            "${binding.javaClass.simpleName} onUpdateCurtainItem curtainParams:${curtainParams}"
        )
        binding.layoutItem.ivCurtainOpen.isSelected = curtainParams.control == "open"
        binding.layoutItem.ivCurtainClose.isSelected = curtainParams.control == "close"
        binding.layoutItem.tvCurtainOpen.text = if (curtainParams.control == "open") "暂停" else "打开"
        binding.layoutItem.tvCurtainClose.text = if (curtainParams.control == "close") "暂停" else "关闭"
        when (curtainParams.control) {
            "close" -> {
                //关闭
                binding.securityCv.setProgress(100)
            }
            "stop" -> {
                //暂停
                curtainParams.percent?.let {
                    binding.layoutItem.tvCurFuncValue.text = "开合度${curtainParams.percent}%"
                    binding.securityCv.setProgressNoAnimal(it)
                }
            }
            "open" -> {
                //打开
                binding.securityCv.setProgress(0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Only events for this device trigger a full reload.
        if (null != deviceId && deviceId == p.deviceId) {
            //获取 最新的数据
            initData()
        }
    }

    //更新窗帘数据
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // Runs on a background thread, which is why the result is sent with postValue rather than
        // setValue.
        if (p.deviceId == null || p.deviceId != deviceId) {
            return
        }
        XLog.d(
            "handleEventMqtt",
            "${javaClass.simpleName} p.data" + p.data + " type:${p.type} thread:${Thread.currentThread().name}"
        )

        // toMutableList makes a new list over the same FuncViewRes objects, so the value and
        // refresh flags set below also change the items held in liveDeviceData.
        val funcViewRes = viewModel.liveDeviceData.value?.funcItems ?: listOf()
        //刷新UI 之前 先把 最新的mqtt数据获取
        val funcViewResList = funcViewRes.toMutableList()
        var needRefresh = false
        // A getResponse with no data is rebuilt from the values already on the items, so the
        // getResponse branch below re-applies the current state and forces a refresh.
        val dataMMap = if ((p.data as Map<String, Any?>?).isNullOrEmpty() && p.type == "getResponse") {
            //getProperties 特殊处理 getResult 0
            needRefresh = true
            funcViewResList.filter {
                it.value != null
            }.map { it.funcCode!! to it.value!! }.toMap()
        } else {
            //mqtt上报
            p.data!! as Map<String, Any?>
        }
        // Without a control item there is nothing to update, so the event is dropped.
        val controlItem = funcViewResList.firstOrNull { vres -> vres.funcCode == "control" } ?: return
        val timeItem = funcViewResList.firstOrNull { vres -> vres.funcCode == "time_total" }
        val reportItem = funcViewResList.firstOrNull { vres -> vres.funcCode == "control_back" }
        val params = (controlItem.value as? CurtainParams) ?: CurtainParams()

        // Runs at most once because of the break; for pushed reports only the first key in the
        // data map is examined.
        while (p.type != "getResponse") {
            when (dataMMap.entries.first().key) {
                "control" -> {
                    val controlStatus = (dataMMap.entries.first().value).controlStrTrans()
                    // A pushed "stop" or a repeat of the current state is ignored; for example,
                    // "open" while params.control is "close" switches the state and refreshes.
                    if (controlStatus != "stop" && params.control != controlStatus) {
                        //内部模式 切换 状态
                        //只有异常 不一致 才触发
                        needRefresh = true
                        params.control = controlStatus
                        controlItem.isRefresh = true
                    }

                }
                "time_total" -> {
                    timeItem?.apply {
                        value = dataMMap.entries.first().value.transInt()
                    }
                    controlItem.isRefresh = true
                    needRefresh = true
                }
                "percent_state", "percent_control" -> {
                    // A position report means the motor has stopped, but it is applied only when
                    // the state is not already stop; a second report while stopped leaves the
                    // percent unchanged.
                    if (params.control != "stop") {
                        //暂停
                        params.control = "stop"
                        needRefresh = true
                        params.percent = dataMMap.entries.first().value.transInt()
                        controlItem.isRefresh = true
                    }
                }

            }
            break
        }
        // Also a single pass; every key in a getResponse is applied and a refresh is always
        // posted.
        while (p.type == "getResponse") {
            dataMMap.entries.forEach { map ->
                when (map.key) {
                    "control" -> {
                        params.control = (map.value).controlStrTrans()
                    }
                    "percent_control" -> {
                        // percent_state wins over percent_control: with both present, only
                        // percent_state sets the percent, whatever their order.
                        if (!dataMMap.containsKey("percent_state")) {
                            params.percent = map.value.transInt()
                        }
                    }
                    "percent_state" -> {
                        params.percent = map.value.transInt()
                    }
                    "time_total" -> {
                        timeItem?.apply {
                            value = map.value.transInt()
                        }
                    }
                    "control_back" -> {
                        // Stores a Boolean that is true only for the values "back" or "0".
                        reportItem?.value = map.value.toString() == "back" || map.value.toString() == "0"
                    }
                }

            }
            controlItem.isRefresh = true
            needRefresh = true
            break
        }


        XLog.d(
            "handleEventMqtt", "${javaClass.simpleName} ----------------" +
                    "item------------params:" + controlItem.value +
                    "--------" +
                    "needRefresh:" + needRefresh +
                    "-----"
        )
        // Written back even when nothing changed, so the control item always holds a
        // CurtainParams.
        controlItem.value = params
        if (needRefresh) {
            viewModel.liveDeviceFuncsData.postValue(funcViewResList)
        }

    }
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // The device must appear in status.deviceIds to react, but whether it is online is decided
        // by membership in devIds.
        if (null != deviceId && p.status.deviceIds.orEmpty().contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // On removal of this device the screen runs the closure through the view model and closes.
        if (p.devIds.isNotEmpty()) {
            if (p.devIds.contains(deviceId)) {
                viewModel.launchMain(block = CurtainMotorActivityHandleRemoveDevsClosure())
                finish()
            }
        }
    }
}
