/*
 * Drives a control screen for a curtain panel with up to two curtain channels, "control" and
 * "control_2". initData checks the device and family ids, looks up the online state and asks
 * DeviceControlViewModel to load the device detail. The observers then set the title and pass the
 * function list through filterFuncItems, which keeps only control items. Each kept item that
 * passes isValible goes to mHandler, and handlerUpdateUI binds it to curtainOne or curtainTwo.
 * EventBus handlers reload on device or online changes, merge data-point messages into the current
 * list, and close the screen when the device is removed.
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
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainPanelRxBinding
import com.belravex.module.home.databinding.HomeAdapterCurtainPanelItemRxBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.controlStrTrans
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.view.activity.devices.bean.CurtainParams
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class CurtainPanelRXActivity : Hilt_CurtainPanelRXActivity() {
    private val TAG = this.javaClass.simpleName

    /**
     * Read by initData. Both deviceId and familyId must be non-null or the screen shows an error
     * and closes.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Passed to the view model as patternCode; may be null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Resolved once, on first access, from the first room's device list. first() throws if that
     * list is empty, and the result is null when no device matches deviceId. It is used only by
     * handleEventDp to detect group devices.
     */
    private val device by lazy {
        HomeApplication.roomDevList.first()
            .deviceList
            .firstOrNull { it.deviceId == deviceId }
    }


    override fun HomeActivityDeviceCurtainPanelRxBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            // deviceId!! throws if the id is missing. A group device opens the group settings page
            // with the whole item, and any other device opens the device settings page with only
            // its id.
            deviceId!!.getDeviceByRxFromCache {
                if (it?.isGroupType() == true) {
                    ARouterUtil.navigation(
                        this@CurtainPanelRXActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity",
                        "key_device_item",
                        it
                    )
                } else {
                    ARouterUtil.navigation(
                        this@CurtainPanelRXActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity",
                        "key_device_id",
                        deviceId
                    )
                }
            }

        }
        // Retry reruns the full load, including the online check.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
    }

    override fun initData() {
        XLog.d("xuh", "${this.javaClass.simpleName} $TAG deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        if (deviceId != null && familyId != null) {
            // Online state is taken from the cached list at this moment. Later changes arrive
            // through handleOnline.
            loadData(HomeApplication.onlineList.contains(deviceId))
        } else {
            val msg = ResUtils.getString(R.string.home_device_error)
            HToastUtils.error(msg)
            finish()
        }
    }

    private fun loadData(isOnline: Boolean) {
        // An offline device still requests its details, but the OUTLINE error is posted first so
        // the status view shows it.
        if (!isOnline) {
            val errorMsg = ResUtils.getString(R.string.home_device_outline)
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, errorMsg))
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
                it.showTip(binding.multipleStatusView)
            }
        }
        viewModel.liveDeviceData.observe(this) {
            it?.let {
                XLog.d("xuh", "$TAG liveDeviceData it:$it")
                binding.actionBar.setTitleContent(it.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(it.getRoomName())
            }
        }

        viewModel.liveDeviceFuncsData.observe(this) {
            // A null list is ignored, so the previous view stays in place.
            it ?: return@observe
            updateFuncView(it)
        }
    }

    /**
     * 刷新设备功能
     */
    private fun updateFuncView(funcItems: List<DeviceViewRes.FuncViewRes>) {
        // Filtering runs as an async task, and its result is handed to showFuncItems.
        RxJavaUtils.executeAsyncTask(
            funcItems,
            { list ->
                filterFuncItems(list)
            },
            { lightList ->
                showFuncItems(lightList)
            },
        )
    }

    /**
     * Skips blank codes and drops battery items, which only schedule a main-thread block. It keeps
     * codes that start with "control" and do not contain "back". For example, [control,
     * control_back, battery_level, control_2] becomes [control, control_2].
     */
    private fun filterFuncItems(items: List<DeviceViewRes.FuncViewRes>): List<DeviceViewRes.FuncViewRes> {
        val newList = arrayListOf<DeviceViewRes.FuncViewRes>()
        items.forEach { func ->
            XLog.d("xuh", "${this.javaClass.simpleName} liveDeviceData item:$func")
            if (func.funcCode.isNullOrBlank()) return@forEach
            if (func.funcCode!!.contains("battery")) {
                viewModel.launchMain(block = CurtainPanelRXActivityUpdateFuncViewClosure1x1x2(this@CurtainPanelRXActivity))
                return@forEach
            }
            if (func.funcCode!!.startsWith("control") && !func.funcCode!!.contains("back")) {
                XLog.d("xuh", "${this.javaClass.simpleName} -> ${func.funcCode}")
                newList.add(func)
            }
        }
        return newList
    }

    private fun showFuncItems(list: List<DeviceViewRes.FuncViewRes>) {
        if (list.isEmpty()) {
            // An empty filtered list means no usable curtain channel, so the empty view and its
            // message replace the content.
            binding.multipleStatusView.showEmpty()
            binding.multipleStatusView.emptyView.findViewById<TextView?>(R.id.empty_view_tv)?.text = "所有窗帘都已停用"
        } else {
            list.forEach { item ->
                if (item.isValible()){
                    // Each valid item is dispatched through the handler, which delivers it to
                    // handlerUpdateUI.
                    mHandler.sendMessageObj(item)
                }
            }
            binding.multipleStatusView.showContentWithJuge()
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        (obj as? DeviceViewRes.FuncViewRes)?.let { item ->
            // 初始化
            item.isRefresh = false
            // Only these two codes have a view; any other code is ignored and its view stays
            // hidden.
            if (item.funcCode == "control") {
                binding.curtainOne.root.visible()
                convertPlus(binding.curtainOne, item)
            } else if (item.funcCode == "control_2") {
                binding.curtainTwo.root.visible()
                convertPlus(binding.curtainTwo, item)
            }
        }
    }

    /**
     * The button for the current motion is selected and labelled as pause. For example, with
     * control = "close" the close button is selected and reads "暂停", while the open button reads
     * "打开". Click listeners are attached again on every bind.
     */
    fun convertPlus(
        binding: HomeAdapterCurtainPanelItemRxBinding,
        item: DeviceViewRes.FuncViewRes
    ) {
        // 更新UI
        binding.tvCurFuncName.text = item.funcName
        (item.value as? CurtainParams)?.let {
            binding.ivCurtainOpen.isSelected = it.control == "open"
            binding.ivCurtainClose.isSelected = it.control == "close"
            binding.tvCurtainOpen.text =
                if (it.control == "open") {
                    "暂停"
                } else {
                    "打开"
                }
            binding.tvCurtainClose.text =
                if (it.control == "close") {
                    "暂停"
                } else {
                    "关闭"
                }
        }

        binding.ivCurtainOpen.onClick(block = CurtainPanelRXActivityConvertPlusClosure(binding, this, item))
        binding.ivCurtainClose.onClick(block = CurtainPanelRXActivityConvertPlusClosure2(binding, this, item))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Any operation on this device triggers a full reload, with the loading view shown again.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    /**
     * Runs on a background thread. loadData posts its error with postValue, so it is not touched
     * directly from here.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // 当前设备是否上线/离线
        if (deviceId != null && (p.status.deviceIds ?: emptyList()).contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }


    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} " + "p" + p.data + " type:${p.type} thread:${Thread.currentThread().name}")
        if (p.deviceId != null && p.deviceId == deviceId) {
            // Works on a copy of the current function items. The CurtainParams values inside are
            // changed in place, though.
            val items = viewModel.liveDeviceData.value?.funcItems?.toMutableList() ?: mutableListOf()
            var result = p.data as Map<String, Any>?
            var isUpdate = false
            // A getResponse with no data reuses the values already held. For example, items
            // {control: open} yield result {control: open}, and an update is forced.
            if (result.isNullOrEmpty() && p.type == "getResponse") {
                // 响应数据为空时, 使用已有功能项的值
                result = items.filter { it.value != null }.associate { it.funcCode!! to it.value!! }
                isUpdate = true
            } else {
                result = p.data!! as Map<String, Any>
            }
            items.forEach { item ->
                item.isRefresh = false
                // Only curtain channels are merged, and their isRefresh flag is reset first.
                if (item.funcCode == "control" || item.funcCode == "control_2") {
                    val value: CurtainParams = (item.value as? CurtainParams) ?: CurtainParams()
                    // A getResponse always marks the channel refreshed and forces an update, even
                    // if the value did not change.
                    if (p.type == "getResponse") {
                        item.isRefresh = true
                        for ((k, v) in result) {
                            if (k == item.funcCode) {
                                // A group device is always shown as "stop" on getResponse,
                                // whatever the reported value.
                                if (device?.isGroupType() == true) {
                                    value.control = "stop"
                                } else {
                                    value.control = (v).controlStrTrans()
                                }
                            }
                        }
                        isUpdate = true
                    } else {
                        // Other message types refresh a channel only when the translated value
                        // differs from the current one. For example, current "open" and incoming
                        // "open" leave isUpdate unchanged.
                        for ((k, v) in result) {
                            if (k == item.funcCode) {
                                var newDeviceParams = (v).controlStrTrans()
                                if (value.control != newDeviceParams) {
                                    item.isRefresh = true
                                    value.control = newDeviceParams
                                    isUpdate = true
                                }
                            }
                        }
                    }
                    // Stores the possibly new CurtainParams, so items that had no value gain a
                    // default one.
                    item.value = value
                    XLog.d("xuh", "${javaClass.simpleName} "+" -----item-------:$item" )
                }
            }
            if (isUpdate) {
                // postValue is used because this handler runs off the main thread.
                viewModel.liveDeviceFuncsData.postValue(items)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 设备删除
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Leaves the screen only when this device is among the removed ids.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = CurtainPanelRXActivityHandleRemoveDevsClosure())
            finish()
        }
    }

}
