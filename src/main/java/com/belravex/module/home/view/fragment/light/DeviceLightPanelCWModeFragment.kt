/*
 * Drives the control panel for one cold/warm-white light: a power switch, a brightness bar, a
 * relay-mode popup, a colour-temperature popup and a link to group management. initData asks
 * DeviceControlViewModel to load the device; its LiveData feeds the observers, which set ranges,
 * build popups and send each valid function value through mHandler into handlerUpdateUI. User
 * actions go back through controlLightKV or controlLightSw, keyed by function codes kept in view
 * tags and popup tags. EventBus events reload the panel, show or hide the offline status and feed
 * reported values into the view model. colorChooseBottomPopup is assigned only in initView, so
 * initView must run before initData or any observer touches it.
 */
package com.belravex.module.home.view.fragment.light

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.R
import com.belravex.module.home.adapter.ColorSelectGridAdapter
import com.belravex.module.home.databinding.HomeFragmentDeviceLightPanelModeCwBinding
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.popup.ColorTempChooseBottomPopup
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transBrightMaxMinRange
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.disMiss
import com.belravex.module.home.util.showStatusError
import com.belravex.module.home.util.transCwValue
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.view.activity.devices.bean.DefautColorChange
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.widget.HSeekBar
import com.belravex.module.home.widget.colorpickerRec.ColorTempObserver
import com.lxj.xpopup.core.BasePopupView
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class DeviceLightPanelCWModeFragment : Hilt_DeviceLightPanelCWModeFragment() {

    /**
     * Scoped to this fragment by viewModels(), so each panel instance gets its own view model and
     * LiveData streams.
     */
    override val viewModel: DeviceControlViewModel by viewModels()

    /**
     * 继电器状态选择Popup
     */
    private var modePopupMenu: CustomBeanBottomPopup<DeviceViewRes.FuncSubWords>? = null

    /**
     * 颜色、色温选择Popup
     */
    private lateinit var colorChooseBottomPopup: ColorTempChooseBottomPopup

    /**
     * Must be non-null. Otherwise initData shows an error and finishes the activity, and every
     * deviceId!! in the listeners would throw.
     */
    @JvmField
    var deviceId: String? = null

    /**
     * Needed together with deviceId for the initial load and for the group-management navigation.
     */
    @JvmField
    var familyId: String? = null

    /**
     * Passed as patternCode to the initial load; may stay null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null
    /**
     * Sets the tags to default function codes before any data arrives. handlerUpdateUI later
     * replaces them with the codes the device actually reports, for example a switch code other
     * than switch_led_1. The retry button and device-operation events call this again.
     */
    override fun initData() {
        XLog.d("xuh", this::class.java.simpleName + " deviceId:$deviceId familyId:$familyId")
        binding.multipleStatusView.showLoading()
        if (null != deviceId && null != familyId) {
            viewModel.initDeviceViewDetailArray(familyId!!, deviceId!!, patternCode = funcCodes)
            binding.stvSw.tag = "switch_led_1"
            binding.layoutBrightSet.xsbBrightSet.tag = "bright_value_1"
            colorChooseBottomPopup.setTag(R.id.device_temp_func_res, "temp_value")
            colorChooseBottomPopup.setTag(R.id.device_clor_func_res, "colour_value")
        } else {

            HToastUtils.error(
                ResUtils.getString(R.string.home_device_error)
            )
            // Does nothing if the fragment is no longer attached.
            activity?.finish()
        }


    }

    override fun HomeFragmentDeviceLightPanelModeCwBinding.initView() {
        //开关
        stvSw.setSwitchCheckedChangeListener { _, isChecked ->
            stvSw.setSwitchIsChecked(!isChecked)
            // The line above has already put the switch back to its previous state. The toggle
            // only shows once the device's reported value reaches handlerUpdateUI. Until then the
            // command goes out with whatever switch code the tag currently holds.
            viewModel.controlLightSw(deviceId!!, binding.stvSw.tag.toString(), isChecked)
        }

        //亮度增加事件
        layoutBrightSet.ivBrightAdd.onClick {
            layoutBrightSet.xsbBrightSet.increase()
        }
        //亮度减少事件
        layoutBrightSet.ivBrightReduce.onClick {
            layoutBrightSet.xsbBrightSet.reduce()
        }
        //亮度进度监听
        layoutBrightSet.xsbBrightSet.setOnSeekBarListener(object : HSeekBar.OnSeekBarListener {
            override fun onSeekStop(value: Float) {
                // The bar works in display units and the device in tenths: 55.5 becomes (55.5 *
                // 10).toInt() = 555. handlerUpdateUI divides by 10 on the way back.
                viewModel.controlLightKV(
                    deviceId!!,
                    layoutBrightSet.xsbBrightSet.tag.toString(),
                    (value * 10).toInt()
                )
            }
        })

        //继电器状态
        lvLightRelay.onClick {
            // modePopupMenu stays null until the first relay-mode data arrives in initObserve, so
            // a click before then does nothing.
            modePopupMenu?.apply {
                if (null != popupInfo) {
                    show()
                }
            }
        }
        //灯色、色温选择
        lvLightTemp.onClick {
            // Opens only once the popup's popupInfo exists.
            colorChooseBottomPopup.apply {
                if (null != popupInfo) {
                    show()
                }
            }
        }
        //分组管理
        lvLightGroup.onClickAdmin {
            // Opens group creation in group-control mode for this device and family. Both ids are
            // force-unwrapped here.
            ARouterUtil.navigation(
                context,
                "/home/activity/DeviceCreateGroupActivity",
                arrayOf(
                    "key_device_id", deviceId!!,
                    "key_family_id", familyId!!,
                    "key_is_group_control", true,
                )
            )
        }
        // A retry simply reruns the whole initial load.
        multipleStatusView.setOnRetryClickListener {
            initData()
        }
        //开关主题色
        stvSw.getRightSwitch()?.let {
            // getRightSwitch may return null, and then the themed thumb and track are skipped.
            it.setThumbResource(getResLoad().thumDrawableId)
            it.setTrackResource(getResLoad().trackCheckedId)
        }

        //亮度条主题色
        layoutBrightSet.xsbBrightSet.setColor(
            getBaseRes().textColorId,
            getBaseRes().textColorId
        )

        //色温选择弹窗
        colorChooseBottomPopup = with(XPopupUtil) { context!!.createColorTempRecChooseBottom(
            false,
            getString(R.string.home_color_choose),
            getString(R.string.home_color_choose_tip_str),
            null,
            object : ColorSelectGridAdapter.OnItemClickListener {
                // A grid tap sends only the temperature; the colour argument is ignored. The
                // function code is read from the popup tag, which handlerUpdateUI may have
                // replaced.
                override fun onItemClick(position: Int, color: Int, temp: Int, v: View?) {
                    viewModel.controlLightKV(
                        deviceId!!,
                        colorChooseBottomPopup.getTag(R.id.device_temp_func_res).toString(),
                        temp
                    )
                }
            },
            object : ColorSelectGridAdapter.OnAddPicClickListener {
                override fun onAddColorClick(position: Int, color: Int?, temp: Int?) {
                    Log.d("LightTempPanelView", "onAddColorClick: color:$color temp:$temp")
                    // Adding a preset goes through the view model. The updated list comes back
                    // through liveLightColorData into refreshLightChooseData.
                    viewModel.updateDefaultLightData(deviceId!!, color, temp, DefautColorChange.ADD)
                }

                override fun onRemoveColorClick(position: Int, color: Int?, temp: Int?) {
                    Log.d("LightTempPanelView", "onRemoveColorClick: color:$color temp:$temp")
                    // Removal follows the same round trip as adding.
                    viewModel.updateDefaultLightData(deviceId!!, color, temp, DefautColorChange.REMOVE)
                }
            },
            object : ColorTempObserver {
                override fun onTempAndColor(
                    temp: Int,
                    color: Int,
                    fromUser: Boolean,
                    shouldPropagate: Boolean
                ) {
                    Log.d(
                        "LightTempPanelView",
                        "onTempAndColor: temp:$temp color:$color fromUser:$fromUser shouldPropagate:$shouldPropagate"
                    )
                    // Only changes made by the user become commands. Other changes are just
                    // logged, so a value set on the picker without the user is not sent back to
                    // the device.
                    if (fromUser) {
                        viewModel.controlLightKV(
                            deviceId!!,
                            colorChooseBottomPopup.getTag(R.id.device_temp_func_res).toString(),
                            temp
                        )
                    }
                }
            }
        ) }
    }

    private fun Int.colorHex(): String {
        val a = Color.alpha(this)
        val r = Color.red(this)
        val g = Color.green(this)
        val b = Color.blue(this)
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", a, r, g, b)
    }


    /**
     * All observers are bound to the fragment through observe(this). Null emissions are skipped.
     */
    override fun initObserve() {
        viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView)
            }
        }
        // The first sub-item is used as the popup title and the rest as options. For subItems
        // [title, "0", "1", "2"] and value 1, data becomes ["0", "1", "2"] and position becomes 1.
        // If no option matches, position stays -1.
        viewModel.liveModeData.observe(this) {
            it?.let {
                XLog.d("xuh", this::class.java.simpleName + " liveModeData it:$it")
                //联动标题
                val title = it.subItems!![0].wordsCn
                val data = it.subItems!!.toMutableList().apply {
                    //去除联动标题
                    removeAt(0)
                }
                //默认选中的节点下标
                var position = -1
                // The labelled run lets the return leave forEachIndexed at the first match. A
                // plain return@forEachIndexed would only skip to the next item.
                run outsideForLoop@{
                    data.forEachIndexed { index, js ->
                        if (js.wordsValue == "${it.value}") {
                            binding.tvPowerState.text = js.wordsCn
                            position = index
                            return@outsideForLoop
                        }
                    }
                }
                // A popup that already exists just gets the new options and selection. The
                // listener below captures the mode data from the emission that created the popup,
                // so later refreshes keep that first funcCode.
                if (null != modePopupMenu && null != modePopupMenu!!.popupInfo) {
                    modePopupMenu!!.refreshData(data, position)
                } else {
                    modePopupMenu = createBottomBeanPop(
                        context!!,
                        title,
                        data,
                        "wordsCn",
                        position,
                        false,
                        object : CustomBeanBottomPopup.OnSelectListener<DeviceViewRes.FuncSubWords> {
                            override fun onSelect(position: Int, item: DeviceViewRes.FuncSubWords, view: BasePopupView) {
                                // Options whose value is not an integer are ignored.
                                val value = item.wordsValue?.toIntOrNull() ?: return
                                viewModel.controlLightKV(deviceId!!, "${it.funcCode}", value)
                            }
                        }
                    )
                }
            }
        }
        // Only the first function whose code starts with bright_value sets the brightness title
        // and the three range values. The same first-match rule picks the temperature function.
        viewModel.liveDeviceData.observe(this) {
            it?.let { res ->
                res.funcItems?.firstOrNull { items ->
                    items.funcCode.orEmpty().startsWith("bright_value")
                }?.let { dp ->
                    binding.layoutBrightSet.title.visible()
                    binding.layoutBrightSet.title.text = dp.funcName
                    dp.valueInfo?.let { valueInfo ->
                        val range = valueInfo.transBrightMaxMinRange()
                        binding.layoutBrightSet.xsbBrightSet.updateRange(
                            range[0], range[1], range[2]
                        )
                    }
                }

                res.funcItems
                    ?.firstOrNull { items ->
                        items.funcCode.orEmpty().startsWith("temp_value")
                    }?.let { dp ->
                        dp.valueInfo
                    }?.apply {
                        // A missing min or max falls back to 1 or 1000. The popup range and the
                        // default presets are then set up from that pair.
                        val minTemp = min ?: 1
                        val maxTemp = max ?: 1000
                        colorChooseBottomPopup.updateTempRange(minTemp, maxTemp)
                        viewModel.initDefaultLightData(deviceId!!, minTemp, maxTemp)
                    } ?: let {
                        // Reached when there is no temp_value function or it has no valueInfo.
                        // apply returns its non-null receiver, so this branch never runs after the
                        // block above.
                        viewModel.initDefaultLightData(deviceId!!)
                    }
            }
        }
        // An empty list shows the empty view. Otherwise each entry passing isValible is sent
        // through mHandler as a message object.
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.let { list ->
                XLog.d("xuh", this::class.java.simpleName + " liveDeviceFuncsData it:$it")

                //显示空视图
                if (list.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    binding.multipleStatusView.showContentWithJuge()
                    //更新FuncViewRes相关
                    list.forEach { res ->
                        if (res.isValible()) {
                            mHandler.sendMessageObj(res)
                        }
                    }
                }
            }
        }
        viewModel.liveLightColorData.observe(this) {
            it?.let { list ->
                XLog.d("xuh", this::class.java.simpleName + " liveLightColorData it:$it")
                // Replaces the preset colours shown in the colour-temperature popup.
                colorChooseBottomPopup.refreshLightChooseData(list)
            }

        }
    }


    /**
     * Casts the message object to FuncViewRes, so any other type throws. Branches are checked by
     * code prefix in order, the first match wins, and codes matching no prefix are ignored.
     */
    override fun handlerUpdateUI(obj: Any) {
        (obj as DeviceViewRes.FuncViewRes).apply {
            //是否是刷新获取来的数据
            isRefresh = false
            when {
                funcCode?.startsWith("switch_led") == true -> {
                    if (binding.stvSw.tag != funcCode) {
                        binding.stvSw.tag = funcCode
                    }
                    // A null or non-Boolean value is treated as off.
                    val isChecked = value as? Boolean ?: false
                    //灯开关状态图片
                    binding.ivDeviceImg.isSelected = isChecked
                    //灯开关状态文字
                    binding.stvSw.setLeftString(
                        getString(
                            if (isChecked) R.string.home_sw_text_on
                            else R.string.home_sw_text_off
                        )
                    )
                    binding.stvSw.setSwitchIsChecked(isChecked, false)
                    // Skips the drawable transition, so the switch snaps to the reported state.
                    binding.stvSw.jumpDrawablesToCurrentState()
                    //亮度设置页面开关状态
                    binding.layoutBrightSet.llBrightSet.isEnabled = isChecked
                    binding.layoutBrightSet.ivBrightAdd.isEnabled = isChecked
                    binding.layoutBrightSet.ivBrightReduce.isEnabled = isChecked
                    binding.layoutBrightSet.xsbBrightSet.isEnabled = isChecked
                    //继电器状态
                    binding.lvLightRelay.isEnabled = isChecked
                    //色温设置
                    binding.lvLightTemp.isEnabled = isChecked

                }
                //亮度
                funcCode?.startsWith("bright_value") == true -> {
                    // The value is parsed from its string form, so a reported 555 shows as 55.5. A
                    // value that cannot be parsed shows as 0.
                    val value = "$value".toFloatOrNull() ?: 0F
                    if (binding.layoutBrightSet.xsbBrightSet.tag != funcCode) {
                        binding.layoutBrightSet.xsbBrightSet.tag = funcCode
                    }
                    binding.layoutBrightSet.xsbBrightSet.setDefaultValue(value / 10)
                }
                //色温灯
                funcCode?.startsWith("temp_value") == true -> {
                    val value = "$value".toFloatOrNull() ?: 0F
                    // Keeps the tag on the device's own temperature code, so later popup commands
                    // use it.
                    if (colorChooseBottomPopup.getTag(R.id.device_temp_func_res) != funcCode) {
                        colorChooseBottomPopup.setTag(R.id.device_temp_func_res, funcCode)
                    }

                    binding.tvTempValue.text = "${value.transCwValue()}k"

                    // Pushes the reported temperature into the popup.
                    colorChooseBottomPopup.refreshTempValue(value)
                }
            }
        }
    }

    // 处理设备操作事件，重新加载数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {
        // Reloads the whole panel only for operations on this panel's device.
        val d = deviceId
        if (d != null && d == p.deviceId) {
            initData()
        }
    }

    // 处理设备上线、离线变化
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {
        // Runs on an EventBus background thread.
        val d = deviceId
        if (d == null) {
            return
        }
        // Statuses that do not mention this device are ignored.
        val deviceIds = p.status.deviceIds ?: emptyList()
        if (!deviceIds.contains(d)) {
            return
        }
        val result = p.devIds
        // The device appearing in devIds hides the status bar. Otherwise the offline message is
        // shown.
        if (result.contains(d)) {
            binding.status.disMiss()
        } else {
            binding.status.showStatusError(getString(R.string.home_device_outline))
        }
    }

    // 处理上报dp
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        // Runs on an EventBus background thread.
        XLog.d("handleEventMqtt", "${this::class.java.simpleName} p.data:${p.data} type:${p.type}")
        val d = deviceId
        if (d == null) return
        // Only reports for this panel's device are processed.
        if (p.deviceId == null || p.deviceId != d) return
        // The data is cast to a map without a check. The flag is true only for getResponse
        // replies.
        viewModel.updateFuncsData(p.data as Map<String, Any?>, p.type == "getResponse") { viewRes ->
            if (viewRes.subItems?.isNotEmpty() == true && viewRes.funcCode == "relay_status")
                // Only relay_status results that have options reach the relay popup. postValue
                // works from any thread, which fits this background handler.
                viewModel.liveModeData.postValue(viewRes)

        }
    }
}
