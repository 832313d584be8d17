/*
 * Shows and controls an infrared air conditioner sub-device in one of two modes, chosen by
 * isSetting. In control mode, power, temperature, mode and wind speed are shown from view model
 * data and sent back as infrared commands. In pairing mode, candidate codes for a channel are
 * tried one at a time until the user confirms one and names the device. initData starts loading,
 * initView wires the controls, and initObserve binds LiveData to views, fanning each function word
 * out to liveModeData, liveWindData or mHandler. EventBus handlers reload the screen, refresh the
 * online state, forward property reports to updateFuncsData or close the screen.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.google.common.collect.ImmutableMap
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.databinding.HomeActivityInfraredDeviceAcBinding
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.changeMode
import com.belravex.module.home.util.changeWind
import com.belravex.module.home.util.getDeviceByRxFromCache
import com.belravex.module.home.util.getSwStatus
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setDefaultPost
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.transInt
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.widget.HSeekBar
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class InfraredAirConditionActivity : Hilt_InfraredAirConditionActivity() {
    /**
     * Target device. initData closes the screen when it is null, and almost every other path
     * dereferences it with !!.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Only written to the log in initData; nothing else in this class reads it.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    /**
     * In control mode this is overwritten with the cached device's productUuid. In pairing mode
     * the caller must supply it, because loadData and the confirm step use it with !!.
     */
    @JvmField
    var subPid: String? = null

    /**
     * Needed in pairing mode: it is passed to getPairCodes and stored in the AddInfraredSubReq
     * sent on confirm.
     */
    @JvmField
    var channel: String? = null

    /**
     * Upper bound passed to getPairCodes; only read in pairing mode.
     */
    @JvmField
    var codeMax: Int = 0

    /**
     * Lower bound passed to getPairCodes; only read in pairing mode.
     */
    @JvmField
    var codeMin: Int = 0

    /**
     * True selects pairing mode. The pairing bar and rvTip become visible, loadData fetches pair
     * codes without checking online status, each current code is sent to the device, and
     * handleOnline ignores events.
     */
    @JvmField
    var isSetting: Boolean = false
    override val viewModel: InfraredViewModel by viewModels()

    /**
     * Built by the first non-null liveModeData and refreshed in place afterwards. Until it has
     * popupInfo, lvMode clicks do nothing.
     */
    private var modePopupMenu: CustomBeanBottomPopup<FuncWordsRes>? = null
    private var windPopupMenu: CustomBeanBottomPopup<FuncWordsRes>? = null
    /**
     * Pair code currently being tried. Each new value resets the reaction count and, in pairing
     * mode, sends that code.
     */
    private val liveCurCodeData: MutableLiveData<Int> by lazy(InfraredAirConditionActivityLiveCurCodeDataClosure2)
    /**
     * Number of times the user reported that the device reacted to the current code. At 3 or more,
     * the pairing buttons give way to the confirm button.
     */
    private val liveReactionData: MutableLiveData<Int> by lazy(InfraredAirConditionActivityLiveReactionDataClosure2)

    /**
     * Built on the first confirm click and reused, so its action listener is replaced on every
     * click.
     */
    private val editNameDialog by lazy {
        EditDialog(
            this,
            R.style.common_edit_dialog,
            2,
            20
        ).apply {
            setTitle(getString(R.string.home_device_name_title))
        }
    }

    /**
     * Also used as the retry action and when an EventDeviceOP for this device arrives, so it must
     * tolerate running more than once.
     */
    override fun initData() {
        XLog.d(
            "xuh",
            "${javaClass.simpleName} deviceId:$deviceId funcCodes:$funcCodes subPid:$subPid channel:$channel codeMax:$codeMax codeMin:$codeMin isSetting:$isSetting"
        )
        binding.multipleStatusView.showLoading()
        if (deviceId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            // finish only schedules the close, so the switch and seek bar styling below still
            // runs.
            finish()
        } else {
            loadData(HomeApplication.onlineList.contains(deviceId!!))
        }
        // getRightSwitch can return null, in which case the thumb and track resources are not
        // applied.
        binding.stvSw.getRightSwitch()?.setThumbResource(getResLoad().thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(getResLoad().trackCheckedId)

        binding.layoutTempSet.xsbTempSet.setColor(getBaseRes().textColorId, getBaseRes().textColorId)
    }

    /**
     * In control mode, an offline device only posts an OUTLINE error, which the liveNetErrorRes
     * observer shows in the status view. An online device is first looked up in the cache to
     * obtain its product id. In pairing mode the isOnline argument is ignored.
     */
    private fun loadData(isOnline: Boolean) {
        if (!isSetting) {
            if (!isOnline) {
                viewModel.liveNetErrorRes.postValue(
                    CallData(
                        CallData.Status.OUTLINE,
                        ResUtils.getString(R.string.home_device_outline)
                    )
                )
            } else {
                // A null lookup result sets subPid to null, and the detail request below is then
                // skipped.
                deviceId!!.getDeviceByRxFromCache {
                    subPid = it?.productUuid
                    viewModel.launchMain(block = InfraredAirConditionActivityLoadDataClosure1x1(
                        this@InfraredAirConditionActivity, it))
                    subPid?.let { pid -> viewModel.initDeviceViewDetail(pid, deviceId) }
                }

            }
        } else {
            // Pairing mode: fetch the candidate codes for this channel
            viewModel.getPairCodes(deviceId!!, channel!!, codeMin, codeMax)
            // Pairing mode requests the detail by product id alone, which is why subPid must be
            // set by the caller.
            viewModel.initDeviceViewDetail(subPid!!)
        }
    }

    /**
     * Wires every control once. The pairing listeners are attached only when isSetting is true;
     * otherwise the pairing bar is hidden.
     */
    override fun HomeActivityInfraredDeviceAcBinding.initView() {
        binding.actionBar.setTitleContent(getString(R.string.home_infrared_aircon))
        rvTip.setVisible(isSetting)

        if (isSetting) {
            layoutBottomPairing.root.visible()
            layoutBottomPairing.btnNext.setChangeAlphaWhenPress(true)
            layoutBottomPairing.btnReatciong.setChangeAlphaWhenPress(true)
            layoutBottomPairing.btnOk.setChangeAlphaWhenPress(true)
            layoutBottomPairing.btnNext.onClick {
                // Moves to the next code, or stays put on the last one. Example: with [11, 12, 13]
                // and 12 current, index 1 < 2 posts 13; with 13 current, index 2 is not < 2. A
                // current value absent from the list gives index -1, which posts the first code.
                val list = viewModel.livePairCodes.value ?: emptyList()
                val curIndex = list.indexOf(liveCurCodeData.value!!)
                if (curIndex < list.size - 1) {
                    liveCurCodeData.postValue(list[curIndex + 1])
                }
            }
            layoutBottomPairing.btnReatciong.onClick {
                // Each press adds one to the count; the liveReactionData observer reacts once it
                // reaches 3.
                liveReactionData.postValue(liveReactionData.value!! + 1)
            }
            // Confirming asks for a name and then opens room selection. The add request is sent
            // only if the returned result carries data, using the chosen home id, the current
            // code, the channel, the typed name and subPid.
            layoutBottomPairing.btnOk.onClick {
                editNameDialog.setMessage(getString(R.string.home_infrared_aircon))
                editNameDialog.setOnDialogActionListener { dialog, s ->
                    ARouterUtil.navigation(this@InfraredAirConditionActivity, {
                        XLog.d(this@initView.javaClass.simpleName, "callback result:${it}")
                        if (it.data != null) {
                            val resultHomeId = it.data!!.getStringExtra("result_home_id")

                            viewModel.addInfraredSubDevice(deviceId!!, AddInfraredSubReq(
                                channel!!,
                                liveCurCodeData.value,
                                s,
                                resultHomeId,
                                subPid!!
                            ), InfraredAirConditionActivityInitViewClosure3x1x1x2(this@InfraredAirConditionActivity))
                        }

                    }, "/home/activity/ChooseDeviceRoomActivity")
                    // The dialog closes as soon as navigation starts, not when the room result
                    // comes back.
                    dialog.dismiss()
                }
                // The isShowing check stops repeated taps from showing the reused dialog again.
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
        // Group devices open group settings with the whole cached item. Everything else, including
        // a null lookup result, opens device settings by id.
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) {
            deviceId!!.getDeviceByRxFromCache {
                if (it != null && it.isGroupType()) {
                    ARouterUtil.navigation(
                        this@InfraredAirConditionActivity,
                        "/home/activity/devices/setting/DeviceGroupSettingActivity", "key_device_item", it
                    )
                } else {
                    ARouterUtil.navigation(
                        this@InfraredAirConditionActivity,
                        "/home/activity/devices/setting/DeviceSettingActivity", "key_device_id", deviceId
                    )
                }
            }
        }
        binding.stvSw.setSwitchCheckedChangeListener { buttonView, isChecked ->
            viewModel.sendInfraredSubDevMqtt(
                deviceId!!, "power", if (isChecked) {
                    "开"
                } else {
                    "关"
                }
            )
            // Reflect the new power state locally without waiting for the device response
            val msg = EventDpRespMsg("app/property/view")
            // The locally built message passes through handleEventDp just like a device report, so
            // it goes through the same deviceId check and updateFuncsData call.
            msg.deviceId = deviceId!!
            // The map holds only power, as a Boolean rather than the string that was sent.
            msg.data = ImmutableMap.of("power", isChecked)
            handleEventDp(msg)
        }
        // The plus and minus buttons only step the seek bar; commands are sent from its listener
        // below.
        binding.layoutTempSet.ivTempAdd.onClick {
            binding.layoutTempSet.xsbTempSet.setValueAdd()
        }
        binding.layoutTempSet.ivTempReduce.onClick {
            binding.layoutTempSet.xsbTempSet.setValueReduce()
        }
        binding.layoutTempSet.xsbTempSet.setOnSeekBarListener(object : HSeekBar.OnSeekBarListener {
            override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
                XLog.d("xuh", "${javaClass.simpleName} onValueChanged fromUser:$fromUser newValue: $newValue")
                // The label shows the raw Float while dragging, for example 26.0. No command is
                // sent here.
                binding.layoutTempSet.tvTempSet.post { binding.layoutTempSet.tvTempSet.setText(newValue.toString()) }
            }

            override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                XLog.d("xuh", "${javaClass.simpleName} onValueChangedEnd endValue: $endValue")

                // Only the final position is sent, converted with transInt, so intermediate drag
                // values produce no infrared traffic.
                viewModel.sendInfraredSubDevMqtt(
                    deviceId!!,
                    "tempup",
                    endValue.transInt().toString()
                )
            }
        })
        binding.lvMode.onClick {
            // Ignored until liveModeData has built the popup.
            if (modePopupMenu?.popupInfo != null) {
                modePopupMenu!!.show()
            }
        }
        binding.lvWind.onClick {
            if (windPopupMenu?.popupInfo != null) {
                windPopupMenu!!.show()
            }
        }
        // Retry reruns initData, which re-reads the online state from HomeApplication.onlineList.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }
    }

    override fun initObserve() {
        // A non-empty list starts pairing at its first code. An empty list means no code is left
        // to try, so the screen closes with an error. A null list is ignored.
        viewModel.livePairCodes.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    liveCurCodeData.value = it.first()
                } else {
                    HToastUtils.error(getString(R.string.home_all_infrared_code_device_added))
                    finish()
                }
            }
        }
        viewModel.liveNetErrorRes.observe(this) {
            it?.showTip(binding.multipleStatusView)
        }
        liveCurCodeData.observe(this) {
            if (it != null) {
                val list = viewModel.livePairCodes.value ?: emptyList()
                // The label shows the 1-based position and the total. Example: 12 in [11, 12, 13]
                // gives 2 of 3.
                binding.layoutBottomPairing.btnNext.text = String.format(
                    getString(R.string.home_ir_pair_next_str), list.indexOf(it) + 1, list.size
                )
                // Posting 0 resets the reaction count for every new code.
                liveReactionData.postValue(0)
                if (isSetting) {
                    // Codes are only sent in pairing mode, always with the type "ac".
                    viewModel.sendInfraredCode(deviceId!!, "ac", it)
                }
            }
        }
        liveReactionData.observe(this) {
            if (it != null) {
                // After three reactions only the confirm button is offered
                if (it >= 3) {
                    binding.layoutBottomPairing.llBtnPairing.gone()
                    binding.layoutBottomPairing.btnOk.visible()
                } else {
                    binding.layoutBottomPairing.llBtnPairing.visible()
                    binding.layoutBottomPairing.btnOk.gone()
                    // Below 3, the react button label shows the count so far.
                    binding.layoutBottomPairing.btnReatciong.text = String.format(
                        getString(R.string.home_ir_pair_react_str), it
                    )
                }
            }
        }
        // Each value pairs the current mode word with its option list. The option whose wordsValue
        // equals the current value's string form is selected. Example: a current value of 2
        // matches an option with wordsValue "2" at position 1, so the popup opens with index 1.
        // With no match, index stays -1 and the mode icon and text keep their previous state.
        viewModel.liveModeData.observe(this) {
            if (it != null) {
                XLog.d("xuh", "${javaClass.simpleName} liveModeData it:$it")
                val title = it.first.wordsCn
                val list = it.second

                val f = it.first.wordsValue
                var index = -1
                var current: FuncWordsRes? = null
                for (i in 0 until list.size) {
                    val item = list[i]
                    if (item.wordsValue == "$f") {
                        index = i
                        current = item
                        break
                    }
                }
                if (current != null) {
                    current.changeMode(this, null, binding.ivIconMode, binding.tvMode)
                }
                // The popup is created once and then refreshed, so later updates reuse the same
                // instance.
                if (modePopupMenu?.popupInfo != null) {
                    modePopupMenu!!.refreshData(list.toMutableList(), index)
                } else {
                    modePopupMenu =
                        createBottomBeanPop(this, title, list.toMutableList(), "wordsCn", index, false,
                            InfraredAirConditionActivityInitObserveClosure5x3(this))
                }
            }
        }
        viewModel.liveWindData.observe(this) {
            if (it != null) {
                XLog.d("xuh", "${javaClass.simpleName} liveWindData it:$it")
                // Unlike mode, an empty wind option list is skipped entirely, leaving the wind
                // popup unbuilt or unchanged.
                if (it.second.isNotEmpty()) {
                    val title = it.first.wordsCn
                    val list = it.second
                    val f = it.first.wordsValue
                    var index = -1
                    var current: FuncWordsRes? = null
                    for (i in 0 until list.size) {
                        val item = list[i]
                        if (item.wordsValue == "$f") {
                            index = i
                            current = item
                            break
                        }
                    }

                    if (current != null) {
                        current.changeWind(binding.ivIconWind, binding.tvWind)
                    }

                    if (windPopupMenu?.popupInfo != null) {
                        windPopupMenu!!.refreshData(list.toMutableList(), index)
                    } else {
                        windPopupMenu =
                            createBottomBeanPop(this, title, list.toMutableList(), "wordsCn", index, false,
                                InfraredAirConditionActivityInitObserveClosure6x3(this))
                    }
                }
            }
        }

        viewModel.liveDeviceData.observe(this) {
            if (it != null) {
                XLog.d("xuh", "${javaClass.simpleName} liveDeviceData it:$it")
                // Temperature steps come from the "tempup_" function words
                val intList = ArrayList(
                    it.toMutableList().apply {
                        // Keeps only words whose wordsCode starts with tempup_, converts each
                        // wordsValue with transInt and sorts the result in ascending order.
                        // Example: values "30", "16" and "24" become [16, 24, 30]. Every word must
                        // have a non-null wordsCode, and every kept word a non-null wordsValue.
                        removeAll {
                            !(it.wordsCode!!.startsWith("tempup_"))
                        }
                    }.map { it.wordsValue!!.transInt() }
                ).toMutableList().sorted().toList()
                if (intList.isNotEmpty()) {
                    XLog.d("xuh", "${javaClass.simpleName} liveDeviceData intArray:{${intList.toJsonStr()}}")
                    // The steps are applied to the seek bar in a posted task, and only when at
                    // least one tempup_ word exists.
                    binding.layoutTempSet.xsbTempSet.post(
                        InfraredAirConditionActivityInitObserveClosure7x3(this@InfraredAirConditionActivity, intList))
                }
            }

        }

        viewModel.liveDeviceFuncsData.observe(this) {
            if (it != null) {
                XLog.d("xuh", "${javaClass.simpleName} liveDeviceFuncsData it:$it")
                // An empty function list shows the empty state and nothing else.
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    for (item in it) {
                        when {
                            item.first.wordsCode == "mode" -> {
                                viewModel.liveModeData.postValue(item)
                            }

                            item.first.wordsCode == "windspeed" -> {
                                viewModel.liveWindData.postValue(item)
                            }

                            else -> {
                                // Every word other than mode and windspeed, such as power or
                                // temperature, is passed to mHandler through sendMessageObj.
                                mHandler.sendMessageObj(item.first)
                            }
                        }
                    }
                    // Content is shown only after every item has been dispatched.
                    binding.multipleStatusView.showContentWithJuge()
                }
            }

        }
    }

    /**
     * Accepts any object but acts only on a FuncWordsRes with a non-null value. Other codes are
     * ignored.
     */
    override fun handlerUpdateUI(obj: Any) {
        if (obj is FuncWordsRes?) {
            if (obj != null && obj.wordsValue != null) {
                if (obj.wordsCode == "power") {
                    // getSwStatus turns the value's string form into the on/off Boolean used for
                    // everything below.
                    val f = obj.wordsValue.toString().getSwStatus()
                    binding.ivDeviceImg.isSelected = f
                    binding.stvSw.setLeftString(getString(if (f) R.string.home_sw_text_on else R.string.home_sw_text_off))
                    binding.stvSw.setSwitchIsChecked(f, false)
                    // jumpDrawablesToCurrentState skips the switch's transition animation, so it
                    // shows the new state at once.
                    binding.stvSw.jumpDrawablesToCurrentState()

                    // With power off, the temperature, mode and wind controls are disabled
                    // together, so no command can be sent from them.
                    binding.layoutTempSet.llTempSet.isEnabled = f
                    binding.layoutTempSet.ivTempAdd.isEnabled = f
                    binding.layoutTempSet.ivTempReduce.isEnabled = f
                    binding.layoutTempSet.xsbTempSet.isEnabled = f
                    binding.lvMode.isEnabled = f
                    binding.lvWind.isEnabled = f
                } else if (obj.wordsCode == "tempup" || obj.wordsCode == "tempdown") {
                    "${obj.wordsValue}".toFloatOrNull()?.apply {
                        binding.layoutTempSet.xsbTempSet.setDefaultPost(this)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread and reloads the whole screen when an operation event targets this
     * device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // Acts only in control mode and only when the event's status lists this device. The device
        // counts as online if devIds contains it.
        if (!isSetting && deviceId != null && (p.status.deviceIds ?: emptyList()).contains(deviceId)) {
            loadData(p.devIds.contains(deviceId))
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        if (p.deviceId != null && p.deviceId == deviceId) {
            XLog.d("handleEventMqtt", "${javaClass.simpleName} data:${p.data} type:${p.type}")
            // The second argument is true only for getResponse messages; the switch listener's
            // local power message also comes through here.
            viewModel.updateFuncsData(p.data, p.type == "getResponse")
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        // When this device is among the removed ones, the screen closes after the launched block
        // is started.
        if (p.devIds.isNotEmpty() && p.devIds.contains(deviceId)) {
            viewModel.launchMain(block = InfraredAirConditionActivityHandleRemoveDevsClosure())
            finish()
        }

    }
}
