/*
 * Drives the control screen for one curtain motor. initData checks the ids it needs and asks
 * DeviceControlViewModel for the device detail. The observers fill the title and battery badge and
 * hand each valid function item to mHandler. handlerUpdateUI applies a "time_total" or "control"
 * item to the CurtainView and the open and close buttons. EventBus handlers reload the screen when
 * the device changes or goes on or off line, and close it when the device is removed.
 * handleEventDp merges pushed data-point messages into the view model's function list and reposts
 * that list, so the same observer path redraws the screen.
 */
package com.belravex.module.home.view.activity.devices.curtain

import androidx.lifecycle.ViewModelLazy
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
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainMotorVBinding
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

@EventBusRegister
@AndroidEntryPoint
class CurtainMotorVActivity : Hilt_CurtainMotorVActivity() {
    /**
     * Read by initData. If either deviceId or familyId is still null at that point, the screen
     * shows an error toast and closes instead of loading.
     */
    @JvmField
    var deviceId: String? = null
    @JvmField
    var familyId: String? = null
    /**
     * Sent as patternCode when the device detail is requested; it may stay null.
     */
    @JvmField
    var codes: ArrayList<String>? = null

    override val viewModel: DeviceControlViewModel by ViewModelLazy(
        DeviceControlViewModel::class,
        CurtainMotorVActivitySpecialInlinedViewModelsDefaultClosure2(this),
        CurtainMotorVActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Also runs again from the retry button and from a matching EventDeviceOP, so each reload
     * shows the loading state and rereads the online status.
     */
    override fun initData() {
        XLog.d("devtag", "${javaClass.simpleName} deviceId:${deviceId} familyId:${familyId} funcCodes:${codes}")
        binding.multipleStatusView.showLoading()
        if (deviceId != null && familyId != null) {
            // The device counts as online only if its id is in HomeApplication.onlineList at this
            // moment.
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
        binding.layoutItem.xsbPercentSet.setColor(getBaseRes().textColorId, getBaseRes().textColorId)
    }

    /**
     * handleOnline calls this on a background thread, which is why it uses postValue. An offline
     * device still has its detail requested, with isOnline false, after the offline status is
     * posted.
     */
    private fun loadData(isOnline: Boolean) {
        if (!isOnline)
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))

        // The non-null assertions depend on initData's null check or on a matched deviceId in
        // handleOnline.
        viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, patternCode = codes, isOnline = isOnline)
    }

    override fun initObserve() {
        viewModel.apply {
            liveNetErrorRes.observe(this@CurtainMotorVActivity) {
                it?.apply { it.showTip(binding.multipleStatusView) }
            }
            liveDeviceData.observe(this@CurtainMotorVActivity) {
                it?.apply {
                    XLog.d("devtag", "${this@CurtainMotorVActivity.javaClass.simpleName} liveDeviceData it:${it}")
                    binding.actionBar.setTitleContent(deviceName ?: "")
                    binding.actionBar.setTitleSecondContent(getRoomName())
                    // The battery badge appears if any function code contains "battery". It is
                    // never hidden again for this screen.
                    binding.apply { funcItems?.forEach { item -> if (item.funcCode?.contains("battery") == true) stvBattery.visible() } }
                }
            }
            liveDeviceFuncsData.observe(this@CurtainMotorVActivity) {
                it?.apply {
                    if (isEmpty())
                        binding.multipleStatusView.showEmpty()
                    else {
                        forEach {
                            XLog.d("devtag", "${this@CurtainMotorVActivity.javaClass.simpleName} liveDeviceFuncsData item:${it}")
                            //空数据不处理
                            if (it.isValible())
                                mHandler.sendMessageObj(it)
                        }

                        // Runs after every valid item has been handed to the handler.
                        binding.multipleStatusView.showContentWithJuge()
                    }
                }
            }
        }
    }

    /**
     * A null or non-FuncViewRes object becomes null here and goes through the same validity check.
     * Only the "time_total" and "control" codes change the views.
     */
    override fun handlerUpdateUI(obj: Any) {
        val item = obj as? DeviceViewRes.FuncViewRes
        when {
            item.isValible() -> {
                item?.apply {
                    // Clears the refresh flag that handleEventDp set on the item.
                    isRefresh = false
                    if ("time_total" == funcCode) {
                        // The value is read through toString, so both 30 and "30" give a duration
                        // of 30. A non-number, 0 or a negative number leaves the CurtainView
                        // unchanged.
                        value?.toString()?.toIntOrNull()?.apply {
                            if (this > 0) binding.securityCv.setDurtain(this)
                        }
                    } else if ("control" == funcCode) {
                        binding.layoutItem.tvCurFuncName.text = funcName
                        // The cast throws if a "control" item holds anything other than
                        // CurtainParams.
                        binding.updateCurtainItem(value as CurtainParams)
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun HomeActivityDeviceCurtainMotorVBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(this@CurtainMotorVActivity, "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId)
        }
        // The percent bar is hidden on this screen, although initData still colors it.
        layoutItem.xsbPercentSet.gone()
        val openClick = CurtainMotorVActivityInitViewClosure3(this, this@CurtainMotorVActivity)
        layoutItem.ivCurtainOpen.onClick { openClick(it) }
        val closeClick = CurtainMotorVActivityInitViewClosure4(this, this@CurtainMotorVActivity)
        layoutItem.ivCurtainClose.onClick { closeClick(it) }
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
        securityCv.setOnProgressChangeListener(object : CurtainView.OnProgressChangeListener {
            override fun onProgressChanged(seekBar: CurtainView, progress: Int, isUser: Boolean) {
                // Posting to the view keeps the text update on its UI thread. A progress of 40
                // shows as "开合度40%".
                seekBar.post {
                    binding.layoutItem.tvCurFuncValue.text = "开合度${progress}%"
                }
            }

            override fun onStartTrackingTouch(seekBar: CurtainView) {

            }

            // On release, the view is pinned to the chosen progress, and then that value is sent
            // as a "percent_control" command.
            override fun onStopTrackingTouch(seekBar: CurtainView, ctrProgress: Int) {
                XLog.d("devtag", "${javaClass.simpleName} onStopTrackingTouch ctrProgress:${ctrProgress}")
                seekBar.setProgress(ctrProgress)
                viewModel.controlCurtainPercent(deviceId!!, "percent_control", ctrProgress)
            }
        })
    }

    /**
     * The button for the current direction is selected and labelled "暂停", so it reads as the pause
     * action while the motor runs.
     */
    private fun HomeActivityDeviceCurtainMotorVBinding.updateCurtainItem(curtainParams: CurtainParams) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} onUpdateCurtainItem curtainParams:${curtainParams}")
        layoutItem.ivCurtainOpen.isSelected = curtainParams.control == "open"
        layoutItem.ivCurtainClose.isSelected = curtainParams.control == "close"
        layoutItem.tvCurtainOpen.text = if (curtainParams.control == "open") "暂停" else "打开"
        layoutItem.tvCurtainClose.text = if (curtainParams.control == "close") "暂停" else "关闭"
        // "open" moves the view to 0 and "close" moves it to 100, both animated. "stop" jumps to
        // the stored percent without animation, but only when a percent is present. Any other
        // value leaves the view where it is.
        when (curtainParams.control) {
            "open" -> securityCv.setProgress(0)
            "stop" -> curtainParams.percent?.apply {
                layoutItem.tvCurFuncValue.text = "开合度${curtainParams.percent}%"
                securityCv.setProgressNoAnimal(this)
            }
            "close" -> securityCv.setProgress(100)
        }
    }

    /**
     * Runs on the main thread and reloads only when the event names this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        deviceId?.apply {
            if (this == p.deviceId) initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        deviceId?.apply {
            // Acts only if this device is among the ids whose status changed. It counts as online
            // when p.devIds also contains it.
            if ((p.status.deviceIds ?: listOf()).contains(this)) loadData(p.devIds.contains(this))
        }
    }

    /**
     * Runs on a background thread. The new list holds the same item objects as liveDeviceData, so
     * changing an item here also changes the view model's current data.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d("handleEventMqtt", "${javaClass.simpleName} p.data${p.data} type:${p.type} thread:${Thread.currentThread().name}")
            val newlist = viewModel.liveDeviceData.value?.funcItems.orEmpty().toMutableList()
            var needRefresh = false
            val newdata: Map<String, Any>
            // getResponse 且无数据时,用当前列表中已有的值
            if ((p.data as Map<String, Any>?).isNullOrEmpty() && p.type == "getResponse") {
                // Rebuilds a map from every item that already has a value, so the redraw replays
                // the current state.
                newdata = newlist.filter { it.value != null }.associate {
                    it.funcCode!! to it.value!!
                }
                needRefresh = true
            } else {
                newdata = p.data!! as Map<String, Any>
            }

            // Without a "control" item there is nothing to redraw, so the message is dropped.
            val controlItem = newlist.firstOrNull { it.funcCode == "control" }?.apply { isRefresh = false } ?: return
            val timeTotalItem = newlist.find { it.funcCode == "time_total" }
            val controlBackItem = newlist.firstOrNull { it.funcCode == "control_back" }
            // An existing CurtainParams is changed in place. Otherwise a fresh one is filled in
            // and stored back at the end.
            val params: CurtainParams = controlItem.value as? CurtainParams ?: CurtainParams()

            // Only the first entry of a pushed message is applied. A "getResponse" applies every
            // entry.
            if (p.type != "getResponse") {
                newdata.entries.first().apply {
                    when (key) {
                        "percent_control" -> {
                            // A pushed percent means the motor has stopped. For example,
                            // {"percent_control": 35} during "open" sets control to "stop" and
                            // percent to 35. The same value while already stopped causes no
                            // redraw.
                            if (params.control != "stop") {
                                params.control = "stop"
                                params.percent = value.transInt()
                                controlItem.isRefresh = true
                                needRefresh = true
                            }
                        }
                        "time_total" -> {
                            timeTotalItem?.value = value.transInt()
                            controlItem.isRefresh = true
                            needRefresh = true
                        }
                        "control" -> {
                            (value).controlStrTrans().run {
                                // A pushed "stop" is ignored here, and so is the same direction
                                // again. Only a change to a new direction triggers a redraw.
                                if (this != "stop" && params.control != this) {
                                    params.control = this
                                    controlItem.isRefresh = true
                                    needRefresh = true
                                }
                            }
                        }
                    }
                }
            } else {
                newdata.forEach { entry ->
                    when (entry.key) {
                        //"back"或"0"表示回退
                        "control_back" -> controlBackItem?.value = (entry.value.toString() == "back" || entry.value.toString() == "0")
                        "percent_control" -> params.percent = entry.value.transInt()
                        "time_total" -> timeTotalItem?.value = entry.value.transInt()
                        "control" -> params.control = (entry.value).controlStrTrans()
                    }
                }
                // A full response always forces a redraw of the control item.
                controlItem.isRefresh = true
                needRefresh = true
            }
            XLog.d("handleEventMqtt", "${javaClass.simpleName} ----------------item------------params:${controlItem.value}--------needRefresh:${needRefresh}-----")
            controlItem.value = params
            // Posting the list reruns the liveDeviceFuncsData observer, which dispatches every
            // valid item again.
            if (needRefresh) viewModel.liveDeviceFuncsData.postValue(newlist)
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Acts only when this device's id is among the removed ids. The closure is launched
        // through the view model before the screen finishes.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = CurtainMotorVActivityHandleRemoveDevsClosure())
            finish()
        }
    }

}
