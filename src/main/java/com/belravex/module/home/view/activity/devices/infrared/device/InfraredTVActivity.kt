/*
 * Shows a TV infrared sub-device either as a remote control or as a pairing screen that steps
 * through candidate infrared codes. The public fields set before initData choose the mode:
 * isSetting turns on pairing, and deviceId, channel, pid and the codeMin/codeMax range feed the
 * view model calls. In pairing mode the observers form a chain: livePairCodes selects the first
 * code into liveCurCodeData, which resets liveReactionData to 0 and sends that code to the device,
 * and the reaction count decides which buttons are shown. In control mode each key press sends a
 * named command through sendInfraredSubDevMqtt, and EventBus handlers reload the screen, update
 * function data or close it.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.databinding.HomeActivityInfraredDeviceTvBinding
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.onClick
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxJavaUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class InfraredTVActivity : Hilt_InfraredTVActivity() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var codes: ArrayList<String>? = null

    @JvmField
    var pid: String? = null

    @JvmField
    var channel: String? = null

    @JvmField
    var codeMax: Int = 0

    @JvmField
    var codeMin: Int = 0

    /**
     * Selects pairing mode; it is read in initView, loadData, handleOnline and the liveCurCodeData
     * observer.
     */
    @JvmField
    var isSetting: Boolean = false

    override fun HomeActivityInfraredDeviceTvBinding.initView() {
        actionBar.setTitleContent(getString(R.string.home_infrared_tv))
        // The pairing tip and bottom pairing bar are visible only in pairing mode.
        rvTip.setVisible(isSetting)
        if (isSetting) {
            layoutBottomPairing.root.visible()
            layoutBottomPairing.btnNext.setChangeAlphaWhenPress(true)
            layoutBottomPairing.btnNext.onClick {
                val codes = viewModel.livePairCodes.value ?: emptyList()
                // Finds the current code's position and moves to the next one. On the last code
                // (index size - 1) the press does nothing. For example, with 5 codes and the
                // current code at index 2, codes[3] is posted.
                var curIndex = codes.indexOf(liveCurCodeData.value!!)
                if (curIndex < codes.size - 1) {
                    liveCurCodeData.postValue(codes[++curIndex])
                }
            }
            layoutBottomPairing.btnReatciong.setChangeAlphaWhenPress(true)
            layoutBottomPairing.btnReatciong.onClick {
                // Each press adds one to the reaction count. The observer on liveReactionData
                // swaps the pairing buttons for the confirm button once the count reaches 3.
                val v = liveReactionData.value!!
                liveReactionData.postValue(v + 1)
            }
            layoutBottomPairing.btnOk.setChangeAlphaWhenPress(true)
            layoutBottomPairing.btnOk.onClick {
                editNameDialog.setMessage(getString(R.string.home_infrared_tv))
                // Confirming a name opens the room chooser. Its result then adds the sub-device
                // with the current code, the typed name and the chosen home id.
                editNameDialog.setOnDialogActionListener { dialog, s ->
                    ARouterUtil.navigation(this@InfraredTVActivity, {
                        XLog.d(this.javaClass.simpleName, "callback result:$it")
                        // If the chooser returns no data, nothing is added.
                        if (it.data != null) {
                            val homeId = it.data!!.getStringExtra("result_home_id")
                            viewModel.addInfraredSubDevice(deviceId!!, AddInfraredSubReq(
                                channel!!, liveCurCodeData.value, s, homeId, pid!!), InfraredTVActivityInitViewClosure3x1x1x2(this@InfraredTVActivity))
                        }
                    }, "/home/activity/ChooseDeviceRoomActivity")
                    // The dialog is dismissed as soon as navigation starts, without waiting for
                    // the chooser's result.
                    dialog.dismiss()
                }
                // Guards against showing the same lazily created dialog twice.
                if (!editNameDialog.isShowing) {
                    editNameDialog.show()
                }
            }
        } else {
            layoutBottomPairing.root.gone()
        }
        binding.actionBar.setLeftContent {
            finish()
        }

        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            // Looks up the device in the first room entry's list on a background task. Group
            // devices open group settings with the whole item. A device that is not a group, or is
            // not found (null), opens device settings by id.
            RxJavaUtils.executeAsyncTask(deviceId!!, { deviceId ->
                HomeApplication.roomDevList.first().deviceList.firstOrNull { deviceId == it.deviceId }
            }, {
                if(it?.isGroupType() == true){
                    ARouterUtil.navigation(this@InfraredTVActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity",
                        "key_device_item",
                        it)
                }else{
                    ARouterUtil.navigation(this@InfraredTVActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity",
                        "key_device_id",
                        deviceId)
                }
            })
        }
        btnTvOk.setChangeAlphaWhenPress(true)
        // Each remote key sends its command name with the value "0".
        btnTvOk.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "ok", "0") }
        ivTvSwitch.onClick { InfraredTVActivityInitViewClosure7(this, this@InfraredTVActivity).invoke(it) }
        rvUp.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "up", "0") }
        rvDown.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "down", "0") }
        rvLeft.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "left", "0") }
        rvRight.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "right", "0") }
        llTvBack.setChangeAlphaWhenPress(true)
        llTvBack.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "back", "0") }
        llTvHome.setChangeAlphaWhenPress(true)
        llTvHome.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "home", "0") }
        llTvMenu.setChangeAlphaWhenPress(true)
        llTvMenu.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "menu", "0") }
        ivTvPlus.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "volumeup", "0") }
        ivTvMinus.onClick { viewModel.sendInfraredSubDevMqtt(deviceId!!, "volumedown", "0") }
        // Retry reruns the full initData check and load.
        multipleStatusView.setOnRetryClickListener { initData() }
        multipleStatusView.setOnBackClickListener { finish() }
    }

    override fun initObserve() {
        with(viewModel) {
            // Network or offline errors are shown as a tip inside the status view.
            liveNetErrorRes.observe(this@InfraredTVActivity) {
                it?.let {
                    it.showTip(binding.multipleStatusView)
                }
            }
            livePairCodes.observe(this@InfraredTVActivity) {
                it?.let {
                    // The first code is selected, which starts the observer chain. An empty list
                    // means every code is already added, so the screen shows an error toast and
                    // closes.
                    if (it.isNotEmpty()) {
                        liveCurCodeData.value = it.first()
                    } else {
                        HToastUtils.error(getString(R.string.home_all_infrared_code_device_added))
                        this@InfraredTVActivity.finish()
                    }
                }
            }
            liveCurCodeData.observe(this@InfraredTVActivity) {
                it?.let {
                    val codes = viewModel.livePairCodes.value ?: emptyList()
                    // Shows a 1-based position, e.g. the code at index 0 of 8 codes is formatted
                    // with 1 and 8.
                    binding.layoutBottomPairing.btnNext.text =
                        String.format(getString(R.string.home_ir_pair_next_str), codes.indexOf(it) + 1, codes.size)
                    // Each newly selected code starts with a reaction count of 0. In pairing mode
                    // the code is then sent to the device as type "tv".
                    liveReactionData.postValue(0)
                    if (isSetting) {
                        viewModel.sendInfraredCode(deviceId!!, "tv", it)
                    }
                }
            }
            liveReactionData.observe(this@InfraredTVActivity) {
                it?.let { reactionCount ->
                    // from the third reaction on only the confirm button is offered
                    if (reactionCount >= 3) {
                        binding.layoutBottomPairing.llBtnPairing.gone()
                        binding.layoutBottomPairing.btnOk.visible()
                    } else {
                        binding.layoutBottomPairing.llBtnPairing.visible()
                        binding.layoutBottomPairing.btnOk.gone()
                        // Below 3 the reaction button shows the current count, e.g. 2.
                        binding.layoutBottomPairing.btnReatciong.text = String.format(getString(R.string.home_ir_pair_react_str), reactionCount)
                    }
                }
            }
            liveDeviceData.observe(this@InfraredTVActivity) {
                it?.let {
                    XLog.d("xuh", this@InfraredTVActivity.javaClass.simpleName + " " + "liveDeviceData it:$it")
                }
            }
            liveDeviceFuncsData.observe(this@InfraredTVActivity) {
                it?.let {
                    XLog.d("xuh", this@InfraredTVActivity.javaClass.simpleName + " " + "liveDeviceFuncsData it:$it")
                    // An empty function list shows the empty state. Otherwise each function is
                    // posted through mHandler before the content is shown.
                    if (it.isEmpty()) {
                        binding.multipleStatusView.showEmpty()
                    } else {
                        it.forEach {
                            mHandler.sendMessageObj(it)
                        }
                        binding.multipleStatusView.showContentWithJuge()
                    }
                }
            }
        }
    }

    override fun initData() {
        XLog.d("xuh", javaClass.simpleName + " " + "deviceId:$deviceId funcCodes:$codes pid:$pid channel:$channel codeMax:$codeMax codeMin:$codeMin isSetting:$isSetting")
        binding.multipleStatusView.showLoading()
        // Without a device id nothing can be loaded, so the screen reports an error and closes.
        if (deviceId == null) {
            HToastUtils.error(com.xuexiang.xutil.resource.ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        // Online state comes from the application-wide onlineList at the time of the call.
        val isOnline = HomeApplication.onlineList.contains(deviceId)
        loadData(isOnline)
    }

    private fun loadData(isOnline: Boolean){
        // Control mode: an offline device gets an OUTLINE error. An online one is looked up in the
        // cache to learn its pid.
        if(!isSetting){
            if (!isOnline) {
                viewModel.liveNetErrorRes.postValue(CallData(CallData.Status.OUTLINE, ResUtils.getString(R.string.home_device_outline)))
            } else {
                deviceId!!.getDeviceByRxFromCache {
                    pid = it?.productUuid
                    viewModel.launchMain(InfraredTVActivityLoadDataClosure1x1(this, it))
                    // Device detail is requested only when the cached device supplied a pid.
                    pid?.let { devPid -> viewModel.initDeviceViewDetail(devPid, deviceId) }
                }
            }
        }else{
            // Pairing mode: fetches candidate codes for the channel between codeMin and codeMax,
            // and loads detail with the pid that was passed in.
            viewModel.getPairCodes(deviceId!!, channel!!, codeMin, codeMax)
            viewModel.initDeviceViewDetail(pid!!)
        }
    }

    override val viewModel: InfraredViewModel by viewModels()

    /**
     * Holds the infrared code currently being tried. Pairing navigation reads and posts it.
     */
    private val liveCurCodeData: MutableLiveData<Int> by lazy(InfraredTVActivityLiveCurCodeDataClosure2)

    /**
     * Counts presses of the reaction button for the current code.
     */
    private val liveReactionData: MutableLiveData<Int> by lazy(InfraredTVActivityLiveReactionDataClosure2)

    /**
     * Created on first confirm press and reused after that.
     */
    private val editNameDialog by lazy {
        EditDialog(this, R.style.common_edit_dialog, 2, 20).apply {
            setTitle(getString(R.string.home_device_name_title))
        }
    }

    /**
     * For function view results that carry a value, clears isRefresh. Other objects are ignored.
     */
    override fun handlerUpdateUI(obj: Any) {
        (obj as? DeviceViewRes.FuncViewRes)?.let {
            it.value?.let { _ ->
                it.isRefresh = false
            }
        }
    }

    /**
     * Runs on the main thread and reloads only when the event concerns this device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    /**
     * Runs off the main thread and only in control mode. The device must be listed in the event
     * status. Its online state is taken from devIds.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        if (!isSetting && deviceId != null && p.status.deviceIds.orEmpty().contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d("handleEventMqtt", javaClass.simpleName + " " + "data:" + p.data + " type:" + p.type)
            // The payload is cast to a mutable map. The flag is true only for "getResponse"
            // messages.
            viewModel.updateFuncsData(p.data as MutableMap<String, Any>, p.type == "getResponse")
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // When this device is among the removed ones, the removal closure runs on the main thread
        // and the screen closes.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(InfraredTVActivityHandleRemoveDevsClosure())
            finish()
        }
    }
}
