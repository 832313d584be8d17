/*
 * Shows a floor-heating control screen with a power switch, a temperature-set seek bar with plus
 * and minus buttons, and a current-temperature arc. User actions become control commands on the
 * activity-scoped DeviceControlViewModel, so the fragment shares it with its host activity. The
 * switch and set point change only when device data comes back. That data arrives through two
 * LiveData observers that post messages to mHandler: MSG_UPDATE_RANGE messages reach handlerEvent,
 * which resizes the seek bar, and function items reach handlerUpdateUI, which redraws the
 * controls. deviceId must be set before any control is used, because each command asserts it is
 * non-null.
 */
package com.belravex.module.home.view.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeFragmentTriadFloorHeatingBinding
import com.belravex.module.home.inter_face.IFragmentItemInterface
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setDefaultPost
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.transMaxMinRange
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.widget.HSeekBar
import com.belravex.module.home.widget.HSeekBar.OnSeekBarListener
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 地暖
 */

@AndroidEntryPoint
class TriadFloorHeatingFragment(
) : Hilt_TriadFloorHeatingFragment(), IFragmentItemInterface {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var familyId: String? = null

    @JvmField
    var funcCodes: java.util.ArrayList<String>? = null

    @JvmField
    var tempSetViewRes: DeviceViewRes.FuncViewRes? = null

    override val viewModel: DeviceControlViewModel by activityViewModels()

    override fun HomeFragmentTriadFloorHeatingBinding.initView() {
        binding.stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        binding.layoutTempSet.xsbTempSet.setColor(baseRes.textColorId, baseRes.textColorId)
        // The deviceId!! call throws if deviceId was never set. The command carries the requested
        // state, not the state shown on screen.
        binding.stvSw.setSwitchCheckedChangeListener { buttonView, isChecked ->
            // 先还原开关状态，由设备上报的数据(handlerUpdateUI)更新
            stvSw.setSwitchIsChecked(!isChecked)
            viewModel.controlFloorHeatingSw(deviceId!!, isChecked)
        }
        binding.layoutTempSet.ivTempAdd.onClick {
            binding.layoutTempSet.xsbTempSet.setValueAdd()
        }
        binding.layoutTempSet.ivTempReduce.onClick {
            binding.layoutTempSet.xsbTempSet.setValueReduce()
        }
        // The label follows every drag step, but only onValueChangedEnd sends a command, so one
        // drag produces one temperature command with the final value.
        binding.layoutTempSet.xsbTempSet.setOnSeekBarListener(object : OnSeekBarListener{
            override fun onValueChanged(
                seekBar: HSeekBar,
                fromUser: Boolean,
                newValue: Float
            ) {
                XLog.d(
                    "hcdev","${javaClass.simpleName} " +
                            "TriadAirConditionFragment onValueChanged fromUser:${fromUser} newValue: $newValue"
                )
                binding.layoutTempSet.tvTempSet.apply {
                    // Posting queues the text change on the label's message queue, so it is
                    // applied even if the callback fires off the main thread.
                    post {
                        text = "$newValue"
                    }
                }
            }

            override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                XLog.d(
                    "hcdev","${javaClass.simpleName} " +
                            "onValueChangedEnd endValue: $endValue")
                viewModel.controlFHTempSet(deviceId!!, endValue)

            }

        })
        // The four colors run end, start, start, end, so the arc gradient is symmetric about its
        // middle.
        binding.curTempLayout.arcSeekBar.setProgressColor(
            ResUtils.getColor(R.color.home_f_hot_end),
            ResUtils.getColor(R.color.home_f_hot_start),
            ResUtils.getColor(R.color.home_f_hot_start),
            ResUtils.getColor(R.color.home_f_hot_end)

        )

    }

    override fun initObserve() {
        viewModel.liveDeviceData.observe(this, Observer { mode ->
            mode?.let {
                // Only the first item with code heating_temp_set_c is used; its valueInfo is
                // turned into the range array that handlerEvent reads.
                val item = it.funcItems?.firstOrNull { it ->
                    it.funcCode == "heating_temp_set_c"
                }
                item?.let {
                    mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_RANGE, item.valueInfo?.transMaxMinRange()))
                }
            }
        })
        viewModel.liveDeviceFuncsData.observe(this, Observer { list: List<FuncViewRes>? ->
            list?.let {
                for (item in it) {
                    // Items are forwarded only when they pass isValible and their code is in
                    // funcCodes. A null funcCodes list blocks every item.
                    if (item.isValible() && (funcCodes != null && funcCodes!!.contains(item.funcCode))) {
                        mHandler.sendMessageObj(item)
                    }
                }
            }
        })
    }

    override fun initData() {
        XLog.d(
            "hcdev","${this.javaClass.simpleName} " +
                    "initData deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes"
        )
        // Sets the seek-bar range from the item given at creation, before any live data arrives.
        tempSetViewRes?.let {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_RANGE, it.valueInfo?.transMaxMinRange()))
        }
    }

    override fun handlerEvent(what: Int, obj: Any?) {
        when (what) {
            MSG_UPDATE_RANGE -> {
                val intArray = obj as? IntArray
                // An empty array is ignored; otherwise indexes 0, 1 and 2 are passed to
                // updateRange in that order, so the array needs at least three entries.
                intArray?.takeIf { it.isNotEmpty() }?.let {
                    XLog.d("hcdev","${this.javaClass.simpleName} intArray:{${it.toJsonStr()}}")
                    binding.layoutTempSet.xsbTempSet?.updateRange(it[0], it[1], it[2])
                }
            }
        }
    }

    override fun handlerUpdateUI(obj: Any): Unit {
        val item = obj as FuncViewRes
        XLog.d(
            "hcdev","${this@TriadFloorHeatingFragment.javaClass.simpleName} " +
                    "handlerUpdateUI item:$item"
        )
        // A switch_heating report is acted on only when its value is a Boolean. When it is false,
        // the seek bar and both buttons are disabled, so the set point cannot be changed while
        // heating is off.
        if ((item.funcCode.equals("switch_heating")) && (item.value is Boolean)) {
            item.isRefresh = false
            val value = item.value as Boolean
            binding.stvSw.setLeftString(if (value) getString(R.string.home_sw_text_on) else getString(R.string.home_sw_text_off))
            binding.stvSw.setSwitchIsChecked(value, false)
            binding.stvSw.jumpDrawablesToCurrentState()
            binding.layoutTempSet.xsbTempSet.isEnabled = value
            binding.layoutTempSet.llTempSet.isEnabled = value
            binding.layoutTempSet.ivTempReduce.isEnabled = value
            binding.layoutTempSet.ivTempAdd.isEnabled = value

        } else if (item.funcCode.equals("heating_temp_set_c")) {
            item.isRefresh = false
            // The value is parsed from its string form, so 26.5 becomes 26.5f and moves the seek
            // bar; a value that does not parse leaves the seek bar unchanged.
            item.value.toString().toFloatOrNull()?.let {
                binding.layoutTempSet.xsbTempSet.setDefaultPost(it)
            }

        } else if (item.funcCode.equals("temp_current")) {
            // The current temperature is shown exactly as reported, with no parsing or rounding.
            binding.curTempLayout.tvTempCur.text = "${item.value}"
        }
    }

    override fun onDestroyView() {
        XLog.d(
            "hcdev","${this@TriadFloorHeatingFragment.javaClass.simpleName} " +
                    "onDestroyView"
        )
        super.onDestroyView()
    }

    override fun getItemFragmentId(): Long {
        return 65538
    }

    companion object {
        /**
         * The what code for a range update, whose obj is the IntArray read in handlerEvent.
         */
        const val MSG_UPDATE_RANGE = 65537

        /**
         * Packs the arguments into a Bundle under fixed keys; itemFuncViewRes is stored as
         * Serializable. funcCodes is stored only when it is non-empty, so a null list and an empty
         * list both leave the key absent.
         */
        fun getInstance(
            deviceId: String,
            familyUuid: String,
            funcCodes: ArrayList<String>? = null,
            itemFuncViewRes: FuncViewRes
        ): TriadFloorHeatingFragment {
            return TriadFloorHeatingFragment()
                .apply {
                    arguments = Bundle().apply {
                        this.putString("key_device_id", deviceId)
                        this.putString("key_family_id", familyUuid)
                        this.putSerializable(
                            "key_device_item",
                            itemFuncViewRes
                        )
                        if (!funcCodes.isNullOrEmpty()) {
                            this.putStringArrayList(
                                "key_device_func_codes",
                                funcCodes
                            )
                        }
                    }
                }
        }
    }
}
