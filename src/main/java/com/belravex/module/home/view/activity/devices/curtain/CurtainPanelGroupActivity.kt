/*
 * Shows a control panel for a curtain group device with up to two curtain channels, "control" and
 * "control_2". initData checks the intent fields and asks DeviceControlViewModel to load the
 * device details. The observers then set the title and pass the function items to updateFuncView,
 * which filters them in an async task and sends each valid one through mHandler to
 * handlerUpdateUI, which binds it into one of the two curtain panels. EventBus handlers update the
 * cached function items from device reports and repost them, reload on online or device-change
 * events, and close the screen when the device is removed.
 */
package com.belravex.module.home.view.activity.devices.curtain

import android.annotation.SuppressLint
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
import com.belravex.module.home.databinding.HomeActivityDeviceCurtainGroupBinding
import com.belravex.module.home.databinding.HomeAdapterCurtainItemAllBtnBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getCurtainPercentFunc
import com.belravex.module.home.util.controlStrTrans
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transInt
import com.belravex.module.home.util.onClick
import com.belravex.module.home.view.activity.devices.bean.CurtainParams
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class CurtainPanelGroupActivity : Hilt_CurtainPanelGroupActivity() {

    /**
     * Both familyId and devId must be non-null: initData finishes the activity otherwise, and
     * later code dereferences them with !!.
     */
    @JvmField
    var familyId: String? = null

    @JvmField
    var devId: String? = null

    /**
     * Passed to the view model as patternCode when the device details are loaded.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    private val TAG = this::class.java.simpleName

    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * Also runs on retry and on a matching EventDeviceOP, so each call shows the loading state
     * again and starts a fresh load.
     */
    override fun initData() {
        binding.curtainOne.xsbPercentSet.setColor(getBaseRes().textColorId, getBaseRes().textColorId)
        XLog.d("xuh", "${this::class.java.simpleName} $TAG deviceId:$devId familyId:$familyId funcCodes:$funcCodes")
        binding.multipleStatusView.showLoading()
        if (devId == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // The starting online state comes from HomeApplication.onlineList; later it comes from the
        // devIds of EventOnlineOP.
        loadData(devId in HomeApplication.onlineList)
    }

    private fun loadData(isOnline: Boolean) {
        // An offline device still has its details loaded with isOnline = false, after the OUTLINE
        // status is posted for the status view.
        if (!isOnline) {
            viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))
        }
        viewModel.initDeviceViewDetailArray(familyId!!, devId!!, patternCode = funcCodes, isOnline = isOnline)
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let { it1 -> it1.showTip(binding.multipleStatusView) }
        }
        viewModel.liveDeviceData.observe(this) { devData:DeviceViewRes->
            if (devData != null) {
                XLog.d("xuh", "$TAG liveDeviceData it:$devData")
                binding.actionBar.setTitleContent(devData.deviceName ?: "")
                binding.actionBar.setTitleSecondContent(devData.getRoomName())
            }
        }
        viewModel.liveDeviceFuncsData.observe(this) { items ->
            if (items != null) {
                updateFuncView(items)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateFuncView(funcItems: List<DeviceViewRes.FuncViewRes>) {
        // The first lambda filters the list in an async task. The second lambda takes the filtered
        // list and updates the views.
        RxJavaUtils.executeAsyncTask(funcItems, { items ->
            val itemRes = mutableListOf<DeviceViewRes.FuncViewRes>()
            items.forEach {
                XLog.d("xuh", "${this::class.java.simpleName} liveDeviceData item:$it")
                if (!it.funcCode.isNullOrBlank()) {
                    when {
                        // Battery items never reach the panels; they only launch a closure through
                        // viewModel.launchMain.
                        it.funcCode!!.contains("battery") -> {
                            viewModel.launchMain(block = CurtainPanelGroupActivityUpdateFuncViewClosure1x1x2(this@CurtainPanelGroupActivity))
                        }

                        // Keeps codes that start with "control" and do not contain "back". For
                        // example, "control" and "control_2" pass, while a code such as
                        // "control_back" is dropped.
                        it.funcCode!!.startsWith("control") && !it.funcCode!!.contains("back") -> {
                            XLog.d("xuh", "${this::class.java.simpleName} -> ${it.funcCode}")
                            itemRes.add(it)
                        }

                        else -> {

                        }
                    }
                }

            }
            itemRes
        }, { it ->
            if (it.isEmpty()) {
                binding.multipleStatusView.showEmpty()
                binding.multipleStatusView.emptyView.findViewById<TextView>(R.id.empty_view_tv)?.text = "所有窗帘都已停用"
            } else {
                for (item in it) {
                    // Items that fail isValible are skipped, but the content view is still shown.
                    if (item.isValible()) {
                        mHandler.sendMessageObj(item)
                    }
                }
                binding.multipleStatusView.showContentWithJuge()
            }
        })
    }

    /**
     * Receives the objects that updateFuncView queued. Only the exact codes "control" and
     * "control_2" drive a panel, so other control-prefixed codes kept by the filter are ignored
     * here.
     */
    override fun handlerUpdateUI(obj: Any) {
        val item = obj as? DeviceViewRes.FuncViewRes
        if(item != null) {
            item.isRefresh = false
            if (item.funcCode == "control") {
                binding.curtainOne.root.visible()
                convertPlus(binding.curtainOne, item)
            }else if(item.funcCode == "control_2") {
                binding.curtainTwo.root.visible()
                convertPlus(binding.curtainTwo, item)
            }
        }
    }

    //initView
    override fun HomeActivityDeviceCurtainGroupBinding.initView() {
        actionBar.setLeftContent { finish() }

        // Looks the device up from the cache by devId and opens the group settings screen with it.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more, onClickListener = {
            devId!!.getDeviceByRxFromCache {
                ARouterUtil.navigation(this@CurtainPanelGroupActivity, "/home/activity/devices/setting/DeviceGroupSettingActivity", "key_device_item", it)
            }
        })
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
    }

    /**
     * Sets the name and rebinds all click and seek listeners on each call. The seek bar changes
     * only when the value is a CurtainParams with control "stop". A null percent becomes 0, and a
     * percent of -1 stops the animation but keeps the bar's current value.
     */
    fun convertPlus(binding: HomeAdapterCurtainItemAllBtnBinding, item: DeviceViewRes.FuncViewRes) {
        binding.tvCurFuncName.text = item.funcName

        if (item.value != null && item.value is CurtainParams) {
            val curtainParams = item.value as CurtainParams
            val percent = curtainParams.percent ?: 0
            if (curtainParams.control == "stop") {
                // 停止刷新image
                if (percent != -1) {
                    binding.xsbPercentSet.setDefaultValue(percent)
                }
                binding.xsbPercentSet.stopProgressAnimation()
            }
        }
        binding.ivCurtainOpen.onClick(block = CurtainPanelGroupActivityConvertPlusClosure(binding, this, item))

        binding.ivCurtainClose.onClick(block = CurtainPanelGroupActivityConvertPlusClosure2(binding, this, item))

        // Falls back to the "control" code when funcCode is null.
        binding.ivCurtainStop.onClick {
            // stop
            viewModel.controlCurtainStop(
                devId!!, item.funcCode ?: "control"
            )
        }

        binding.xsbPercentSet.setOnSeekBarListener(CurtainPanelGroupActivityConvertPlusClosure4(binding, this, item))
    }

    //region 事件处理
    /**
     * 判断是否删除当前设备，如果是的话，finish退出
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // Runs on a background thread; the main-thread closure is launched before finish.
        if (p.devIds.isNotEmpty()) {
            if (p.devIds.contains(devId)) {
                viewModel.launchMain(block = CurtainPanelGroupActivityHandleRemoveDevsClosure())
                finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // funcs update
        XLog.d("handleEventMqtt", "${this::class.java.simpleName} p${p.data} type:${p.type} thread:${Thread.currentThread().name}")
        // Set when any item matched the message, so that the list is posted again only when
        // something changed.
        var isRefrsh = false
        // toMutableList copies the list, not the items, so the field changes below also apply to
        // the item objects held in liveDeviceData.
        val newItems = viewModel.liveDeviceData.value?.funcItems.orEmpty().toMutableList()
        // A getResponse with empty data rebuilds the map from the items' current values, so the
        // cached state is published again. Any other message needs non-null data because of the
        // !!.
        val customMap: Map<String, Any> = if (p.data.isNullOrEmpty() && p.type == "getResponse") {
            isRefrsh = true
            newItems.filter { it.value != null }.associate { it.funcCode!! to it.value!! }
        } else {
            p.data!!
        }
        newItems.forEach { item->
            item.isRefresh = false
            when(item.funcCode) {
                "control", "control_2" -> {
                    val params = if(item.value is CurtainParams) item.value as CurtainParams else CurtainParams()
                    // In a response, a key equal to the item's code sets control to "stop", and
                    // the key from getCurtainPercentFunc sets the percent.
                    if (p.type == "getResponse") {
                        item.isRefresh = true
                        customMap.forEach { res ->
                            if (res.key == item.funcCode) {
                                params.control = "stop"
                            }else if(res.key == item.funcCode!!.getCurtainPercentFunc() ){
                                params.percent = res.value.transInt()
                            }
                        }
                        isRefrsh = true
                    } else {
                        // In a report, a control key sets the translated command. A "stop" command
                        // sets percent to -1, so convertPlus keeps the bar where it is. A percent
                        // key is used only while control is not already "stop", and then marks the
                        // item stopped. Because of this the map order matters: if "stop" is read
                        // first, a later percent in the same message is ignored.
                        customMap.forEach { res ->
                            if (res.key == item.funcCode) {
                                val control = res.value.controlStrTrans()
                                item.isRefresh = true
                                params.control = control
                                if(control == "stop"){
                                    params.percent = -1
                                }
                                isRefrsh = true
                            }else if(res.key == item.funcCode!!.getCurtainPercentFunc() && params.control != "stop") {
                                item.isRefresh = true
                                val percent = res.value.transInt()
                                params.control = "stop"
                                params.percent = percent
                                isRefrsh = true
                            }
                        }
                    }
                    // Stores params even when nothing matched, so items without a CurtainParams
                    // value get a default one.
                    item.value = params
                    XLog.d("xuh", "${this::class.java.simpleName} -----item-------:$item")
                }

                else -> {

                }
            }
        }

        // postValue is used because this handler runs on a background thread. The new list goes
        // through updateFuncView again.
        if (isRefrsh) {
            viewModel.liveDeviceFuncsData.postValue(newItems)
        }
    }
    //endregion

    //region 事件处理
    /**
     * eventdevice
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // A change event for this device reloads everything through initData.
        if (devId != null && devId == p.deviceId) { // 传递过来的需要刷新的device
            initData()
        }
    }

    /**
     * 设备上下线状态，刷新UI操作
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // Reloads only when this device is in the event's status list; its new online flag is
        // whether devIds contains it.
        if (devId != null) {
            if (p.status.deviceIds.orEmpty().contains(devId)) {
                loadData(devId in p.devIds)
            }
        }
    }
    //endregion


}
