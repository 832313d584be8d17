/*
 * Drives a light's on/off, brightness and colour-temperature controls for one device, identified
 * by deviceId and familyId. initData asks the view model for the device's function list. The
 * liveDeviceData observer sets slider ranges and decides whether the colour-temperature row is
 * shown, and each valid function entry from liveDeviceFuncsData is queued on mHandler.
 * handlerUpdateUI applies one such entry to the views. User actions send commands through the view
 * model, keyed by function codes kept in view tags. EventBus events reload the data, show online
 * status and push live values into the view model. The popup is created in initView, so initView
 * must run before initData and the observers touch it.
 */
package com.belravex.module.home.view.fragment.light

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.viewModels
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventDeviceOP
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventOnlineOP
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.R
import com.belravex.module.home.adapter.ColorSelectGridAdapter
import com.belravex.module.home.databinding.HomeFragmentDeviceLightModouleModeCwBinding
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.popup.ColorTempChooseBottomPopup
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.XPopupUtil
import com.belravex.module.home.util.disMiss
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.showStatusError
import com.belravex.module.home.util.showTip
import com.belravex.module.home.util.transBrightMaxMinRange
import com.belravex.module.home.util.transCwValue
import com.belravex.module.home.view.activity.devices.bean.DefautColorChange
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.widget.HSeekBar
import com.belravex.module.home.widget.colorpickerRec.ColorTempObserver
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusRegister
@AndroidEntryPoint
class DeviceLightModouleCWModeFragment : Hilt_DeviceLightModouleCWModeFragment() {

    /**
     * Required by initData; if it or familyId is null, an error toast is shown and the host
     * activity is finished.
     */
    @JvmField
    var deviceId: String? = null
    @JvmField
    var familyId: String? = null
    /**
     * Passed to the view model as patternCode; may stay null.
     */
    @JvmField
    var funcCodes: ArrayList<String>? = null

    /**
     * Assigned only in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var colorTempChooseBottomPopup: ColorTempChooseBottomPopup

    override val viewModel: DeviceControlViewModel by viewModels()

    override fun HomeFragmentDeviceLightModouleModeCwBinding.initView() {

        // The switch is flipped back at once, so it only shows the new state after handlerUpdateUI
        // applies the value reported for the device.
        stvSw.setSwitchCheckedChangeListener { _, isChecked ->
            //先切换回去，等待数据更新
            stvSw.setSwitchIsChecked(!isChecked)

            // The tag holds the function code: "switch_led" from initData, or the exact code later
            // copied in by handlerUpdateUI.
            viewModel.controlLightSw(deviceId!!, binding.stvSw.tag.toString(), isChecked)
        }
        layoutBrightSet.ivBrightAdd.onClick {
            layoutBrightSet.xsbBrightSet.increase()
        }
        layoutBrightSet.ivBrightReduce.onClick {
            layoutBrightSet.xsbBrightSet.reduce()
        }

        // onActionStart makes the bar unclickable when isChecked is true, and onActionEnd makes it
        // clickable again when isChecked is false.
        layoutBrightSet.xsbBrightSet.setOnSeekBarListener(object : HSeekBar.OnSeekBarListener {
            override fun onActionStart(isChecked: Boolean, arv: Long, progress: Int) {
                if (isChecked) {
                    layoutBrightSet.xsbBrightSet.isClickable = false
                }
                XLog.d("SeekbarDynamicMoudleFragment", "onActionStart: progress" + progress)
            }

            override fun onActionMove(isChecked: Boolean, arv: Long, progress: Int) {
                XLog.d("SeekbarDynamicMoudleFragment", "onActionMove: progress" + progress)
            }

            override fun onActionEnd(isChecked: Boolean, arv: Long, progress: Int) {
                XLog.d("SeekbarDynamicMoudleFragment", "onActionEnd: progress" + progress)
                if (!isChecked) {
                    layoutBrightSet.xsbBrightSet.isClickable = true
                }
                // Progress is scaled by 10 before sending, so progress 50 sends 500;
                // handlerUpdateUI divides by 10 to get back to the same scale.
                viewModel.controlLightKV(deviceId!!, layoutBrightSet.xsbBrightSet.tag.toString(), progress * 10)
            }
        })
        lvLightNotDistirb.onClick{

        }
        lvLightGradi.onClick {

        }
        // The popup opens only once its popupInfo is non-null.
        lvLightTemp.onClick {
            if (colorTempChooseBottomPopup.popupInfo != null) {
                colorTempChooseBottomPopup.show()
            }
        }

        // Retry runs the same load as the first attempt, including showLoading.
        multipleStatusView.setOnRetryClickListener { initData() }


        // getRightSwitch can return null, and then the thumb and track are left unthemed.
        stvSw.getRightSwitch()?.setThumbResource(getResLoad().thumDrawableId)
        stvSw.getRightSwitch()?.setTrackResource(getResLoad().trackCheckedId)
        //滑杆的颜色
        layoutBrightSet.xsbBrightSet.setColor(getBaseRes().textColorId,getBaseRes().textColorId )


        //颜色板
        colorTempChooseBottomPopup = with(XPopupUtil) { context!!.createColorTempRecChooseBottom(
                destroy = false,
                title = getString(R.string.home_color_choose),
                tip = getString(R.string.home_color_choose_tip_str),
                items = null, onSelectListener = object : ColorSelectGridAdapter.OnItemClickListener {
            // Tapping a preset sends its temp to the device; the color argument is only logged.
            override fun onItemClick(position: Int, color: Int, temp: Int, v: View?) {
                Log.d("LightTempPanelView", "onItemClick: color:" + color)
                // The function code comes from the popup tag set in initData, and the !! throws if
                // that tag is missing.
                viewModel.controlLightKV(deviceId!!, colorTempChooseBottomPopup.getTag(R.id.device_temp_func_res)!!.toString(), temp)
            }
        }, onAddPicClickListener = object : ColorSelectGridAdapter.OnAddPicClickListener {
            override fun onAddColorClick(position: Int, color: Int?, temp: Int?) {
                Log.d("LightTempPanelView", "onAddColorClick: color:" + color + " temp:" + temp)
                // Adds or removes a preset in the view model's default list; color and temp may be
                // null.
                viewModel.updateDefaultLightData(deviceId!!, color, temp, DefautColorChange.ADD)
            }

            override fun onRemoveColorClick(position: Int, color: Int?, temp: Int?) {
                Log.d("LightTempPanelView", "onRemoveColorClick: color:" + color + " temp:" + temp)
                viewModel.updateDefaultLightData(deviceId!!, color, temp, DefautColorChange.REMOVE)
            }
        }, object : ColorTempObserver {

            override fun onTempAndColor(temp: Int, color: Int, fromUser: Boolean, shouldPropagate: Boolean) {
                Log.d("LightTempPanelView", "onTempAndColor: temp:" + temp + " color:" + color + " fromUser:" + fromUser + " shouldPropagate:" + shouldPropagate)
                // Only changes with fromUser true send a command; other changes are just logged.
                if (fromUser) {
                    viewModel.controlLightKV(deviceId!!, colorTempChooseBottomPopup.getTag(R.id.device_temp_func_res)!!.toString(), temp)
                }
            }
        }) }


    }

    /**
     * Formats a colour int as 0xAARRGGBB, so opaque red gives "0xFFFF0000".
     */
    private fun colorHex(@ColorInt color: Int): String {
        // 透明通道
        val alpha = Color.alpha(color)
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return String.format(Locale.getDefault(), "0x%02X%02X%02X%02X", alpha, red, green, blue)
    }

    override fun initObserve() {

        // Network errors are shown through the status view's own tip display.
        this@DeviceLightModouleCWModeFragment.viewModel.liveNetErrorRes.observe(this) {
            it?.let {
                it.showTip(binding.multipleStatusView)
            }

        }

        //DP点 基础数据表
        this@DeviceLightModouleCWModeFragment.viewModel.liveDeviceData.observe(this) {
            it?.let {
                // A prefix match is used, so codes with suffixes after "bright_value" also match;
                // only the first match is used.
                val bright = it.funcItems?.firstOrNull {
                    it.funcCode?.startsWith("bright_value") == true
                }

                bright?.let { re ->
                    //UI
                    binding.layoutBrightSet.title.visible()
                    binding.layoutBrightSet.title.text = re.funcName
                    re.valueInfo?.apply {
                        // The three values from transBrightMaxMinRange are passed to updateRange
                        // in order.
                        val range = this.transBrightMaxMinRange()
                        binding.layoutBrightSet.xsbBrightSet.updateRange(range[0], range[1], range[2])
                    }

                }

                //色温

                val temp = it.funcItems?.firstOrNull {
                    it.funcCode?.startsWith("temp_value") == true
                }

                if (temp != null) {
                    temp.valueInfo?.apply {
                        // Missing bounds fall back to 1 and 1000; for example, min null and max
                        // 6500 give a range of 1..6500.
                        val min = this.min ?: 1
                        val max = this.max ?: 1000
                        colorTempChooseBottomPopup.updateTempRange(min, max)
                        viewModel.initDefaultLightData(deviceId!!, min, max)
                    } ?: run {
                        viewModel.initDefaultLightData(deviceId!!)
                    }
                    // The colour-temperature row is shown only when the device has a function
                    // starting with "temp_value".
                    binding.lvLightTemp.visible()
                } else {
                    binding.lvLightTemp.gone()
                }

            }

        }
        this@DeviceLightModouleCWModeFragment.viewModel.liveDeviceFuncsData.observe(this) {
            it?.let {
                XLog.d("xuh", this@DeviceLightModouleCWModeFragment.javaClass.simpleName + " " + "liveDeviceFuncsData it:" + (it))
                // An empty list shows the empty state; otherwise the content is shown and each
                // entry passing isValible is queued on mHandler.
                if (it.isEmpty()) {
                    binding.multipleStatusView.showEmpty()
                } else {
                    binding.multipleStatusView.showContentWithJuge()

                    it.forEach { hd ->
                        if (hd.isValible()) {
                            mHandler.sendMessageObj(hd)
                        }
                    }
                }
            }
        }

        //颜色列表
        this.viewModel.liveLightColorData.observe(this) {
            it?.let {
                XLog.d("xuh", this@DeviceLightModouleCWModeFragment.javaClass.simpleName + " " + "liveLightColorData it:" + (it))
                // Replaces the preset colours shown in the popup with the latest list.
                colorTempChooseBottomPopup.refreshLightChooseData(it)
            }
        }
    }

    override fun initData() {
        XLog.d("xuh", this.javaClass.simpleName + " " + "deviceId:" + deviceId + " familyId:" + familyId)
        //重新加载数据
        binding.multipleStatusView.showLoading()
        val family = this.familyId
        val device = this.deviceId
        if (device != null && family != null) {
            viewModel.initDeviceViewDetailArray(family, device, patternCode = funcCodes)
            // These default codes let commands work before device data arrives; handlerUpdateUI
            // swaps in the exact reported codes.
            binding.stvSw.tag = "switch_led"
            binding.layoutBrightSet.xsbBrightSet.tag = "bright_value"
            colorTempChooseBottomPopup.setTag(R.id.device_temp_func_res, "temp_value")
            colorTempChooseBottomPopup.setTag(R.id.device_clor_func_res, "colour_value")
        } else {
            val error = ResUtils.getString(com.belravex.module.home.R.string.home_device_error)
            HToastUtils.error(error)
            activity?.finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventFunc(p: EventDeviceOP) {

        // Any device operation event for this device reloads everything from scratch.
        if (deviceId != null && deviceId == p.deviceId) {
            initData()
        }

    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleOnline(p: EventOnlineOP) {

        deviceId?.let {
            // Status changes for other devices are ignored; a listed device counts as online only
            // if it also appears in devIds.
            if ((p.status.deviceIds ?: emptyList()).contains(it)) {
                if (p.devIds.contains(it)) {
                    //上线了
                    binding.status.disMiss()
                } else {
                    //下线
                    binding.status.showStatusError(getString(R.string.home_device_outline))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun handleEventDp(p: EventDpRespMsg) {
        XLog.d("handleEventMqtt", this@DeviceLightModouleCWModeFragment.javaClass.simpleName+" "+"p.data:" + p.data + " type:" + p.type)
        // Only messages for this device are passed on; the boolean tells the view model whether
        // the message type is "getResponse".
        if (p.deviceId != null && p.deviceId == deviceId) {

            viewModel.updateFuncsData(p.data as Map<String, Any>?, p.type == "getResponse")

        }

    }


    override fun handlerUpdateUI(obj: Any) {

        // The argument is cast to FuncViewRes, which throws ClassCastException for any other type;
        // isRefresh is cleared before the views are updated.
        val res = obj as DeviceViewRes.FuncViewRes
        res.isRefresh = false

        if (res.funcCode?.startsWith("switch_led") == true) {
            //tag 和当前的不一致
            if (binding.stvSw.tag != res.funcCode) {
                //更新tag
                binding.stvSw.tag = res.funcCode
            }
            // A missing or non-Boolean value is treated as off.
            val check = res.value as? Boolean ?: false
            binding.ivDeviceImg.isSelected = check
            binding.stvSw.setLeftString(getString(if (check) R.string.home_sw_text_on else R.string.home_sw_text_off))
            binding.stvSw.setSwitchIsChecked(check, false)
            binding.stvSw.jumpDrawablesToCurrentState()

            // Brightness, colour-temperature and the other light rows are enabled only while the
            // switch is on.
            binding.layoutBrightSet.llBrightSet.isEnabled = check
            binding.layoutBrightSet.ivBrightAdd.isEnabled = check
            binding.layoutBrightSet.ivBrightReduce.isEnabled = check
            binding.layoutBrightSet.xsbBrightSet.isEnabled = check
            binding.lvLightGradi.isEnabled = check
            binding.lvLightNotDistirb.isEnabled = check
            binding.lvLightTemp.isEnabled = check
            binding.lvLightDefault.isEnabled = check

        } else if (res.funcCode?.startsWith("bright_value") == true) {
            // A non-numeric value becomes 0; a device value of 500 puts the bar at 50.
            val value = res.value.toString().toFloatOrNull() ?: 0F
            //tag 和当前的不一致
            if (binding.layoutBrightSet.xsbBrightSet.tag != res.funcCode) {
                //更新tag
                binding.layoutBrightSet.xsbBrightSet.tag = res.funcCode
            }
            //更新UI
            binding.layoutBrightSet.xsbBrightSet.setDefaultValue(value / 10)
        } else if (res.funcCode?.startsWith("temp_value") == true) {
            // The raw device value is shown after transCwValue with a "k" suffix and is also
            // passed unchanged to the popup.
            val value = res.value.toString().toFloatOrNull() ?: 0F
            //tag 和当前的不一致
            if (colorTempChooseBottomPopup.getTag(R.id.device_temp_func_res) != res.funcCode) {
                //更新tag
                colorTempChooseBottomPopup.setTag(R.id.device_temp_func_res, res.funcCode)
            }
            //更新UI
            binding.tvTempValue.text = value.transCwValue().toString() + "k"
            colorTempChooseBottomPopup.refreshTempValue(value)
        }
    }
}
