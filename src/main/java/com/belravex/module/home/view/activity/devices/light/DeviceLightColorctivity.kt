/*
 * Drives a light-control screen that shows the switch, work mode, and colour, temperature and
 * brightness of one device, and sends the user's changes through DeviceControlViewModel. initView
 * builds the colour popup and listeners. initData then writes default function codes into view
 * tags and asks the view model to load the device. Observers fill in the title, temperature range
 * and mode menu, and queue each valid function entry on mHandler for handlerUpdateUI. Outgoing
 * commands read their function code from the tags on stvSw and colorChooseBottomPopup, which
 * handlerUpdateUI replaces with the codes the device reports. EventBus handlers reload the screen,
 * toggle the offline banner and merge pushed data points.
 */
package com.belravex.module.home.view.activity.devices.light

import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.adapter.ColorSelectGridAdapter
import com.belravex.module.home.databinding.HomeActivityDeviceLightColorBinding
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.popup.ColorChooseBottomPopup
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showStatusError
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.transHsvStr
import com.belravex.module.home.util.stringTransHsv
import com.belravex.module.home.util.transInt
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.disMiss
import com.belravex.module.home.view.activity.devices.bean.DefautColorChange
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceLightColorctivity : Hilt_DeviceLightColorctivity() {


    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    /**
     * Forwarded to initDeviceViewDetailArray as patternCode and otherwise only logged.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    override val viewModel by viewModels<DeviceControlViewModel>()

    /**
     * Assigned in initView and read by initData, the observers and handlerUpdateUI, so those must
     * run after initView or the lateinit access throws.
     */
    private lateinit var colorChooseBottomPopup: ColorChooseBottomPopup

    /**
     * Stays null until the first liveModeData value arrives, and is reused through refreshData on
     * later values.
     */
    private var modePopupMenu: CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null

    /**
     * Marks the first work_mode update. While true, the icon colour is taken from the stored
     * colour value, and that first update does not open the colour popup if it has not been
     * created yet.
     */
    private var isFirst = true

    override fun HomeActivityDeviceLightColorBinding.initView() {
        actionBar.setLeftContent {
            finish()
        }
        actionBar.setRightContent(R.mipmap.device_navigationbar_icon_more) { v: View ->
            ARouterUtil.navigation(
                this@DeviceLightColorctivity,
                "/home/activity/devices/setting/DeviceSettingActivity",
                "key_device_id",
                deviceId
            )
        }
        // The switch is put back to its previous state and only the command is sent. The visible
        // state changes when the device reports switch_led back through handlerUpdateUI. The tag
        // holds the function code, "switch_led" by default.
        stvSw.setSwitchCheckedChangeListener { buttonView, isChecked ->
            stvSw.setSwitchIsChecked(isChecked.not())
            viewModel.controlLightSw(deviceId!!, binding.stvSw.tag.toString(), isChecked)
        }
        lvLightMode.onClick {
            // popupInfo is checked so the menu is only shown once it has been built from mode
            // data.
            if (modePopupMenu?.popupInfo != null) {
                modePopupMenu!!.show()
            }
        }
        lvLightColor.onClick {
            if (colorChooseBottomPopup.popupInfo != null) {
                colorChooseBottomPopup.show()
            }
        }
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        multipleStatusView.setOnBackClickListener {
            finish()
        }

        stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)

        colorChooseBottomPopup = with(XPopupUtil) { this@DeviceLightColorctivity.createColorChooseBottom(
            false,
            this@DeviceLightColorctivity.getString(R.string.home_color_choose),
            this@DeviceLightColorctivity.getString(R.string.home_color_choose_tip_str),
            null,
            object : ColorSelectGridAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, color: Int, temp: Int, v: View?) {
                    if (colorChooseBottomPopup.getIsColor()) {
                        // colorToHSV overwrites all three entries. The value component is scaled
                        // to 0..100 before building the command string, so V=0.5 gives 50.
                        val floatCallBack = floatArrayOf(0f, 0f, 1f)
                        Color.colorToHSV(color, floatCallBack)
                        val convertFloat = (floatCallBack[2] * 100).roundToInt()
                        val hsvStr = floatCallBack.transHsvStr(convertFloat)
                        hsvStr?.let {
                            viewModel.controlLightKV(
                                deviceId!!,
                                colorChooseBottomPopup.getTag(R.id.device_clor_func_res).toString(),
                                hsvStr
                            )
                        }
                    } else {
                        // In temperature mode the grid item's temperature is sent under the
                        // temperature function code instead of a colour.
                        viewModel.controlLightKV(
                            deviceId!!,
                            colorChooseBottomPopup.getTag(R.id.device_temp_func_res).toString(),
                            temp
                        )
                    }
                }
            },
            object : ColorChooseBottomPopup.OnAddPicClickListener {
                override fun onAddColorClick(position: Int, value: Int?, temp: Int?, isColor: Boolean) {
                    // Adding and removing presets both go through updateDefaultLightData,
                    // differing only in the DefautColorChange value.
                    viewModel.updateDefaultLightData(deviceId!!, value, temp, DefautColorChange.ADD)
                }

                override fun onRemoveColorClick(position: Int, value: Int?, temp: Int?, isColor: Boolean) {
                    viewModel.updateDefaultLightData(deviceId!!, value, temp, DefautColorChange.REMOVE)
                }

            },
            object : ColorChooseBottomPopup.ColorCallBack {

                override fun onColor(
                    color: FloatArray,
                    fromUser: Boolean,
                    shouldPropagate: Boolean
                ) {
                    // For example, V=0.734 rounds to 73, which goes into the HSV string.
                    val brightValue = (color[2] * 100).roundToInt()
                    val hsvStr =
                        color.transHsvStr(brightValue)

                    XLog.d(
                        "xuh",
                        "${this@DeviceLightColorctivity::class.java.simpleName} ColorObserver color:${
                            Color.HSVToColor(color).toJsonStr()
                        } fromUser:$fromUser hsvStr:$hsvStr"
                    )
                    // Changes not made by the user send no command. Instead a closure holding the
                    // colour is launched through the view model's main-thread launcher.
                    if (fromUser.not()) {
                        viewModel.launchMain(
                            block = DeviceLightColorctivityInitViewOnColorClosure10x2(this@DeviceLightColorctivity, color)
                        )
                    } else {
                        // User colour changes are only sent while the popup is in colour mode, so
                        // in temperature mode they are dropped.
                        if (colorChooseBottomPopup.getIsColor()) {
                            viewModel.controlLightKV(
                                deviceId!!,
                                colorChooseBottomPopup.getTag(R.id.device_clor_func_res).toString(),
                                hsvStr.toString()
                            )
                        }
                    }
                }

                // The popup's brightness is multiplied by 10 before sending, so 55 becomes 550.
                override fun onBright(brightValue: Int) {
                    viewModel.controlLightKV(
                        deviceId!!,
                        colorChooseBottomPopup.getTag(R.id.device_bright_func_res).toString(),
                        brightValue * 10
                    )
                }

                override fun onEvent(currentColor: FloatArray, p: Float) {
                    XLog.d(
                        "xuh",
                        "${this@DeviceLightColorctivity::class.java.simpleName} onEvent p:$p"
                    )
                    // The temperature slider value p is only sent in temperature mode, rounded to
                    // the nearest integer, so 312.6 becomes 313.
                    if (colorChooseBottomPopup.getIsColor().not()) {
                        viewModel.controlLightKV(
                            deviceId!!,
                            colorChooseBottomPopup.getTag(R.id.device_temp_func_res).toString(),
                            p.roundToInt()
                        )
                    }
                }
            }
        ) }
    }

    /**
     * Also called by the retry button and by EventDeviceOP for this device, so it must tolerate
     * repeated calls.
     */
    override fun initData() {
        XLog.d("xuh", "${this::class.java.simpleName} deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        binding!!.multipleStatusView.showLoading()

        if (deviceId != null && familyId != null) {
            // These are default codes. handlerUpdateUI replaces each tag with the full code of any
            // reported function starting with the same prefix.
            binding!!.stvSw.tag = "switch_led"
            colorChooseBottomPopup.setTag(R.id.device_bright_func_res, "bright_value")
            colorChooseBottomPopup.setTag(R.id.device_temp_func_res, "temp_value")
            colorChooseBottomPopup.setTag(R.id.device_clor_func_res, "color")

            // An offline device still gets its details requested. The OUTLINE status only drives
            // the tip shown by the liveNetErrorRes observer.
            if (!HomeApplication.onlineList.contains(deviceId))
                viewModel.liveNetErrorRes.postValue(
                    CallData(
                        CallData.Status.OUTLINE,
                        ResUtils.getString(R.string.home_device_outline)
                    )
                )

            viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, patternCode = funcCodes)
        } else {
            // Both ids are required, and without them the screen closes immediately.
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding!!.multipleStatusView)
            }
        }
        viewModel.liveLightColorData.observe(this) {
            it?.let {
                XLog.d("xuh", "${this@DeviceLightColorctivity::class.java.simpleName} liveLightColorData it:$it")
                colorChooseBottomPopup.refreshData(it)
            }
        }
        viewModel.liveModeData.observe(this) {
            it?.let {
                XLog.d("xuh", "${this@DeviceLightColorctivity::class.java.simpleName} liveModeData it:$it")
                // The first sub-item is the menu title and the rest are options, minus "scene" and
                // "music". For example, [header, A, scene, B] gives title header and data [A, B].
                // An empty subItems list throws here.
                val title = it.subItems!![0].wordsCn
                val data = it.subItems!!.drop(1).filter { sub ->
                    sub.wordsValue != "scene"
                        && sub.wordsValue != "music"
                }.toMutableList()
                // Also shows the name of the current mode while looking up its position
                val index = data.indexOfFirst { f ->
                    if (f.wordsValue == it.value.toString()) {
                        binding.tvMode.text = f.wordsCn
                        true
                    } else {
                        false
                    }
                }

                if (modePopupMenu?.popupInfo != null) {
                    modePopupMenu!!.refreshData(data, index)
                } else {

                    // The popup is created once with the selected index. Selection handling lives
                    // in the closure, which receives this mode entry.
                    modePopupMenu = createBottomBeanPop(
                        this,
                        title,
                        data,
                        "wordsCn",
                        index,
                        false,
                        DeviceLightColorctivityInitObserveClosure3x3(this, it)
                    )
                }
            }
        }

        viewModel.liveDeviceData.observe(this) {
            it?.let {
                XLog.d("xuh", "${this@DeviceLightColorctivity::class.java.simpleName} liveDeviceData it:$it")
                binding?.actionBar?.setTitleContent(it.deviceName ?: "")
                binding?.actionBar?.setTitleSecondContent(it.getRoomName())

                val min: Int
                val max: Int
                // The first function whose code starts with temp_value supplies the range, with a
                // missing min defaulting to 1 and a missing max to 1000. Without such a function,
                // the default light data is set up with no range.
                with(it.funcItems?.find { it.funcCode?.startsWith("temp_value") == true }?.valueInfo) {
                    this?.let { info ->
                        min = info.min ?: 1
                        max = info.max ?: 1000
                        colorChooseBottomPopup.updateTempRange(min, max)
                        viewModel.initDefaultLightData(deviceId!!, min, max)
                    } ?: run {
                        viewModel.initDefaultLightData(deviceId!!)
                    }
                }

            }
        }

        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let {
                XLog.d("xuh", "${this@DeviceLightColorctivity::class.java.simpleName} liveDeviceFuncsData it:$it")
                // An empty list switches to the empty state. Otherwise each valid entry is sent
                // separately on mHandler as a message object.
                if (it.isEmpty()) {
                    binding?.multipleStatusView?.showEmpty()
                } else {
                    binding.multipleStatusView.showContentWithJuge()
                    it.forEach { res ->
                        if (res.isValible()) {
                            mHandler.sendMessageObj(res)
                        }
                    }
                }
            }
        }
    }

    /**
     * Codes are matched by prefix in a fixed order: switch_led, work_mode, bright_value,
     * temp_value, color. Only the first matching branch runs. The cast throws if obj is not a
     * FuncViewRes.
     */
    override fun handlerUpdateUI(obj: Any) {
        with(obj as DeviceViewRes.FuncViewRes) {
            isRefresh = false
            if (this.funcCode?.startsWith("switch_led") == true) {
                if (binding!!.stvSw.tag != this.funcCode) {
                    binding!!.stvSw.tag = this.funcCode
                }
                // Any non-Boolean value counts as off.
                val isCk = this.value as? Boolean ?: false
                binding!!.ivDeviceImg.setSelected(isCk)
                binding!!.stvSw.setLeftString(getString(if (isCk) R.string.home_sw_text_on else R.string.home_sw_text_off))
                binding!!.stvSw.setSwitchIsChecked(isCk, false)
                binding!!.stvSw.jumpDrawablesToCurrentState()

                // While the light is off, the mode and colour rows are disabled.
                binding!!.lvLightMode.isEnabled = isCk
                binding!!.lvLightColor.isEnabled = isCk
            } else if (this.funcCode?.startsWith("work_mode") == true) {
                // Only "white" selects temperature mode. Every other mode value puts the popup
                // into colour mode.
                if (this.value == "white") {
                    binding!!.tvLightTitle.text = "灯光色温"
                    binding!!.ivIconLight.setBackgroundColor(ResUtils.getColor(R.color.common_light_hot))
                    colorChooseBottomPopup.changetype(false)
                } else {
                    binding!!.tvLightTitle.text = "灯光颜色"

                    // On the first update the icon shows the stored colour with V forced to 1, so
                    // a dim colour still appears at full brightness. A missing or unparsable
                    // colour leaves the icon unchanged.
                    if (isFirst) {
                        val hsvFloat =
                            viewModel.liveDeviceFuncsData.value?.find { find ->
                                find.funcCode!!.startsWith("color")
                            }?.value.toString().stringTransHsv()

                        hsvFloat?.let {
                            it[2] = 1f
                            binding!!.ivIconLight.setBackgroundColor(Color.HSVToColor(hsvFloat))
                        }
                    }
                    colorChooseBottomPopup.changetype(true)
                }

                // isFirst is cleared only when the popup has not yet been created. Any other
                // work_mode update opens the colour popup.
                if (colorChooseBottomPopup.isCreated().not() && isFirst) {

                    isFirst = false
                } else {
                    colorChooseBottomPopup.show()
                }
            } else if (this.funcCode?.startsWith("bright_value") == true) {
                if (colorChooseBottomPopup.getTag(R.id.device_bright_func_res) != this.funcCode) {
                    colorChooseBottomPopup.setTag(R.id.device_bright_func_res, this.funcCode)
                }
                colorChooseBottomPopup.refreshBrightValue(this.value.transInt())
            } else if (this.funcCode?.startsWith("temp_value") == true) {
                // A value that does not parse as a number is shown as temperature 0.
                val temp = this.value.toString().toFloatOrNull() ?: 0f
                if (colorChooseBottomPopup.getTag(R.id.device_temp_func_res) != this.funcCode) {
                    colorChooseBottomPopup.setTag(R.id.device_temp_func_res, this.funcCode)
                }
                colorChooseBottomPopup.refreshTempValue(temp)
            } else if (this.funcCode?.startsWith("color") == true) {
                if (colorChooseBottomPopup.getTag(R.id.device_clor_func_res) != this.funcCode) {
                    colorChooseBottomPopup.setTag(R.id.device_clor_func_res, this.funcCode)
                }
                // Colour values that stringTransHsv cannot convert are ignored.
                val fs = this.value.toString().stringTransHsv()
                fs?.let {
                    colorChooseBottomPopup.refreshColorValue(it)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        if (deviceId == null) {
            return
        }

        // Any operation event for this device reloads the whole screen through initData.
        if (deviceId == p.deviceId) {
            initData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOnline(p: EventOnlineOP) {
        if (deviceId == null) {
            return
        }

        // Only events whose status list names this device matter. Presence in devIds then hides
        // the offline banner, and absence shows it.
        if ((p.status.deviceIds ?: emptyList()).contains(deviceId)) {
            if (p.devIds.contains(deviceId)) {
                binding.status.disMiss()
            } else {
                binding.status.showStatusError(getString(R.string.home_device_outline))
            }
        }
    }

    /**
     * Runs on a background thread, which is why the mode result is posted with postValue. A
     * "getResponse" type is passed to updateFuncsData as a flag.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", "${javaClass.simpleName} p.data:${p.data} type:${p.type}")
        if (p.deviceId != null && p.deviceId == deviceId) {
            viewModel.updateFuncsData(p.data as Map<String, Any>, p.type == "getResponse") {
                // Mode data is republished only for work_mode entries whose sub-item list is
                // non-null and non-empty.
                if (it.subItems?.isNullOrEmpty() == false && it.funcCode == "work_mode")
                    viewModel.liveModeData.postValue(it)
            }
        }
    }


}
