/*
 * Shows a control panel for up to two curtain channels of one device, fills it from
 * DeviceControlViewModel and keeps it current from event-bus messages. initData checks the ids and
 * asks the view model to load the device's functions. The observers in initObserve then set the
 * title and pass the function list to updateFuncView. updateFuncView filters the list on a
 * background task and hands each valid control item to mHandler, and handlerUpdateUI binds the
 * items it receives to a curtain row through convertPlus. State reports arrive in handleEventDp,
 * which rewrites the CurtainParams of the "control" and "control_2" items in place and reposts the
 * list, so it passes through the same display path again.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.widget.TextView
import androidx.activity.viewModels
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
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainBinding
import com.belravex.module.home.databinding.HomeAdapterCurtainItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.controlStrTrans
import com.belravex.module.home.util.getCurtainPercentFunc
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transInt
import com.belravex.module.home.view.activity.devices.bean.CurtainParams
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * deviceId and familyId must be set before initData runs; if either is null, the screen shows an
 * error toast and closes.
 */
@EventBusRegister
@AndroidEntryPoint
class CurtainPanelActivity : Hilt_CurtainPanelActivity() {

    /**
     * Every event subscriber compares this id with the ids carried by its event.
     */
    @JvmField
    var deviceId: String? = null
    @JvmField
    var familyId: String? = null
    /**
     * Passed unchanged to the view model as patternCode.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    private val TAG = javaClass.simpleName

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeActivityDeviceCurtainBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            ARouterUtil.navigation(
                this@CurtainPanelActivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener { finish() }
    }

    override fun initData() {
        binding.curtainOne.xsbPercentSet.setColor(getBaseRes().textColorId,getBaseRes().textColorId)
        XLog.d("xuh", "${javaClass.simpleName} $TAG deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        // Both ids are checked here because loadData asserts them non-null with !!.
        if (deviceId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        } else {
            // The initial online state is taken from HomeApplication.onlineList.
            loadData(HomeApplication.onlineList.contains(deviceId))
        }
    }

    private fun loadData(online: Boolean) {
        // When the device is offline, the OUTLINE status is posted first, but the detail load
        // still runs with isOnline false.
        if (!online) {
            viewModel.liveNetErrorRes.postValue(
                CallData(
                    CallData.Status.OUTLINE,
                    ResUtils.getString(R.string.home_device_outline)
                )
            )
        }
        viewModel.initDeviceViewDetailArray(
            familyId!!, deviceId!!,
            patternCode = funcCodes, isOnline = online
        )
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let { data -> data.showTip(binding.multipleStatusView) }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.let { res ->
                XLog.d("xuh", "$TAG liveDeviceData it:${res}")
                binding.actionBar.setTitleContent(res.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(res.getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let { list ->
                updateFuncView(list)
            }
        }
    }

    /**
     * The first lambda filters the items and the second receives its result. For example, the
     * codes "battery", "control", "control_back", "control_2" and "switch" leave only "control"
     * and "control_2".
     */
    private fun updateFuncView(list: List<DeviceViewRes.FuncViewRes>) {
        RxJavaUtils.executeAsyncTask(
            list, { items ->
                val result = mutableListOf<DeviceViewRes.FuncViewRes>()
                items.forEach { item ->
                    XLog.d(
                        "xuh",
                        javaClass.simpleName + " " + "liveDeviceData item:${item}"
                    )
                    item.funcCode?.let { code ->
                        if (code.isNullOrBlank()) {
                            return@forEach
                        }
                        // Battery codes are tested before the prefix check, so a code such as
                        // "control_battery" never reaches the result.
                        if (code.contains("battery")) {
                            viewModel.launchMain(block = CurtainPanelActivityUpdateFuncViewClosure1x1x2(this))
                            return@forEach
                        }
                        if (!code.startsWith("control")) {
                            return@forEach
                        }
                        // Codes that start with "control" and contain no "back" are kept. This
                        // includes codes other than "control" and "control_2", which
                        // handlerUpdateUI then ignores.
                        if (!code.contains("back")) {
                            XLog.d(
                                "xuh",
                                javaClass.simpleName + " " + "-> ${item.funcCode}"
                            )
                            result.add(item)
                        }

                    }
                }
                result
            }, { controls ->
                if (controls.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                    binding.multipleStatusView.emptyView.findViewById<TextView>(R.id.empty_view_tv)?.text = "所有窗帘都已停用"
                } else {
                    controls.forEach {
                        // Only items that pass isValible are handed to the handler, one message
                        // per item.
                        if (it.isValible()) {
                            mHandler.sendMessageObj(it)
                        }
                    }
                    binding.multipleStatusView.showContentWithJuge()
                }
            }
        )
    }

    override fun handlerUpdateUI(obj: Any) {
        // Objects that are not FuncViewRes are dropped silently. isRefresh is cleared because the
        // item is now being displayed.
        val item = obj as? DeviceViewRes.FuncViewRes ?: return
        item.isRefresh = false
        // Maps the first channel to curtainOne and the second to curtainTwo; any other code is
        // ignored.
        if (item.funcCode == "control") {
            binding.curtainOne.root.visible()
            convertPlus(binding.curtainOne, item)
        } else if (item.funcCode == "control_2") {
            binding.curtainTwo.root.visible()
            convertPlus(binding.curtainTwo, item)
        }
    }

    fun convertPlus(binding: HomeAdapterCurtainItemBinding, item: DeviceViewRes.FuncViewRes) {
        binding.tvCurFuncName.text = item.funcName
        // shared with the seek bar listener
        val curpercent = AtomicReference<Int?>(0)
        // If the value is not CurtainParams, only the name and the listeners are set, and the
        // percent stays 0.
        if (item.value is CurtainParams) {
            (item.value as CurtainParams).let { params ->
                curpercent.set(params.percent ?: 0)
                // The icon of the direction that is moving is selected, and its label changes from
                // open or close to pause.
                binding.ivCurtainOpen.isSelected = params.control == "open"
                binding.ivCurtainClose.isSelected = params.control == "close"
                binding.tvCurtainOpen.text = if (params.control == "open") "暂停" else "打开"
                binding.tvCurtainClose.text = if (params.control == "close") "暂停" else "关闭"
                // When the curtain is stopped, the seek bar stops animating and jumps to the
                // reported percent.
                if (params.control == "stop") {
                    binding.xsbPercentSet.stopProgressAnimation()
                    binding.xsbPercentSet.setDefaultValue(curpercent.get() ?: 0)
                }
                // While moving, the bar animates from the current percent toward the end. For
                // example, percent 30 with control "close" animates from 30 down to 0.
                if (binding.ivCurtainOpen.isSelected) {
                    binding.xsbPercentSet.startProgressAnimation(
                        curpercent.get() ?: 0,
                        100
                    )
                }
                if (binding.ivCurtainClose.isSelected) {
                    binding.xsbPercentSet.startProgressAnimation(
                        curpercent.get() ?: 0,
                        0
                    )
                }
            }
        }
        // Listeners are set again on every bind, so they always capture the current item and
        // curpercent.
        binding.ivCurtainOpen.onClick(block = CurtainPanelActivityConvertPlusClosure(binding, this, item))
        binding.ivCurtainClose.onClick(block = CurtainPanelActivityConvertPlusClosure2(binding, this, item))

        binding.xsbPercentSet.setOnSeekBarListener(
            CurtainPanelActivityConvertPlusClosure3(binding, curpercent, this, item)
        )
    }

    /**
     * Any operation event for this device reloads the whole screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        deviceId?.run {
            if (deviceId == p.deviceId) {
                initData()
            }
        }
    }

    /**
     * Runs on a background thread. It reacts only if the event's status lists this device, and
     * treats the device as online if devIds contains it.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        deviceId?.run {
            if (p.status.deviceIds.orEmpty().contains(deviceId)) {
                loadData(p.devIds.contains(deviceId))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d(
            "handleEventMqtt",
            "${javaClass.simpleName} " + "p" + p.data + " type:" + p.type + " thread:${Thread.currentThread().name}"
        )
        // toMutableList copies only the list, not the items. The FuncViewRes objects changed below
        // are the same ones held by liveDeviceData.
        val all = viewModel.liveDeviceData.value?.funcItems.orEmpty().toMutableList()

        var isRefresh = false
        // An empty getResponse is handled by rebuilding the payload from the items' current
        // values, keyed by funcCode, and always forces a refresh.
        val payload = if (p.data.isNullOrEmpty() && p.type == "getResponse") {
            isRefresh = true
            all.filter {
                it.value != null
            }.associate {
                it.funcCode!! to it.value!!
            }
        } else {
            // Any other message must carry data, because it is asserted non-null here.
            p.data!!
        }
        all.forEach {
            it.isRefresh = false
            if (it.funcCode == "control" || it.funcCode == "control_2") {
                //根据收到的数据进行刷新
                val param = it.value as? CurtainParams ?: CurtainParams()
                // A getResponse overwrites both control and percent from the keys it contains and
                // always marks the item for refresh.
                if (p.type == "getResponse") {
                    //注意getcurperncent--->percent
                    it.isRefresh = true
                    payload.forEach { (key, value) ->
                        if (key == it.funcCode) {
                            param.control = value.controlStrTrans()
                        } else if (key == it.funcCode!!.getCurtainPercentFunc()) {
                            param.percent = value.transInt()
                        }
                    }
                    isRefresh = true
                } else {
                    //主动上报
                    payload.forEach { (key, value) ->
                        if (key == it.funcCode) {
                            val newControl = value.controlStrTrans()
                            // A reported "stop", or a control equal to the stored one, changes
                            // nothing. For example, stored "open" with reported "open" is skipped,
                            // while reported "close" is stored and triggers a refresh.
                            if (newControl == "stop" || param.control == newControl) return@forEach
                            it.isRefresh = true
                            param.control = newControl
                            isRefresh = true
                        } else if (key == it.funcCode!!.getCurtainPercentFunc()) {
                            // A percent report means the curtain has stopped. For example, stored
                            // "open" with a reported percent of 60 becomes control "stop" and
                            // percent 60, which halts the animation at 60. The report is ignored
                            // if the curtain is already stopped.
                            if (param.control == "stop") return@forEach
                            it.isRefresh = true
                            val percent = value.transInt()
                            param.control = "stop"
                            param.percent = percent
                            isRefresh = true
                        }
                    }
                }

                // Writes the params back, which covers the case where a new CurtainParams was
                // created above.
                it.value = param
                XLog.d("xuh",
                    javaClass.simpleName + " " + " -----item-------:${it}" )

            }

        }

        // Posted only if some item changed, using postValue because this method runs on a
        // background thread. The post sends the list through updateFuncView again.
        if (isRefresh) {
            viewModel.liveDeviceFuncsData.postValue(all)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Reacts only when this device is among the removed ids. It then runs the closure on the
        // main scope and closes the screen.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = CurtainPanelActivityHandleRemoveDevsClosure())
            finish()
        }
    }


}
