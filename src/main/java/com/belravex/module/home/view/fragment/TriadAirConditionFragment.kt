/*
 * Drives a control screen for one air conditioner. The factory packs its arguments, and initView
 * wires the power switch, temperature seek bar and mode and wind rows to commands on the
 * activity-scoped DeviceControlViewModel. Device state arrives through liveDeviceFuncsData, is
 * filtered by funcCodes and queued on mHandler. handlerUpdateUI renders a FuncViewRes onto the
 * views and, for range, mode and wind, queues further messages that handlerEvent applies. The mode
 * and wind popups are built on their first option list and refreshed in place afterwards.
 */
package com.belravex.module.home.view.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.help.createBottomBeanPop
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeFragmentTriadAcBinding
import com.belravex.module.home.inter_face.IFragmentItemInterface
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes.FuncSubWords
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.util.cast
import com.belravex.module.home.util.changeMode
import com.belravex.module.home.util.changeWind
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.util.setDefaultPost
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.transInt
import com.belravex.module.home.util.transMaxMinRange
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.widget.HSeekBar
import com.lxj.xpopup.core.BasePopupView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TriadAirConditionFragment : Hilt_TriadAirConditionFragment(), IFragmentItemInterface {
    /**
     * Message codes handled by handlerEvent, so view updates are queued through mHandler rather
     * than applied inline by whoever produced the data.
     */
    companion object {
        const val MSG_UPDATE_RANGE = 65537//设置最低、最高温度
        const val MSG_UPDATE_MODE = 65538//更新模式
        const val MSG_UPDATE_MODE_POP = 65539//更新模式弹窗
        const val MSG_UPDATE_WIND = 65540//更新风速
        const val MSG_UPDATE_WIND_POP = 65541//更新风速弹窗

        /**
         * funcCodes is stored only when it has at least one entry, so a null or empty list leaves
         * the key absent rather than storing an empty list.
         */
        fun getInstance(
            deviceId: String,
            familyUuid: String,
            funcCodes: ArrayList<String>? = null,
            itemFuncViewRes: FuncViewRes
        ): TriadAirConditionFragment {
            val fragment = TriadAirConditionFragment()
            val bundle = Bundle()
            bundle.putString("key_device_id", deviceId)
            bundle.putString("key_family_id", familyUuid)
            // putSerializable takes a Serializable, so FuncViewRes must implement it for this call
            // to compile.
            bundle.putSerializable("key_device_item", itemFuncViewRes)
            if (!funcCodes.isNullOrEmpty()) {
                bundle.putStringArrayList("key_device_func_codes", funcCodes)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Nothing in this class assigns these fields, yet deviceId and tempSetViewRes are dereferenced
     * with !!, so they must be set before initData or any control callback runs.
     */
    var deviceId: String? = null
    var familyId: String? = null
    var tempSetViewRes: FuncViewRes? = null
    /**
     * When this is null, initObserve forwards no items, because contains on null yields null and
     * the == true check fails.
     */
    var funcCodes: ArrayList<String>? = null

    /**
     * Set by the MSG_UPDATE_MODE_POP and MSG_UPDATE_WIND_POP handlers, and null until the first
     * option list arrives while a context is available.
     */
    private var modePopupMenu: CustomBeanBottomPopup<FuncSubWords>? = null
    private var windPopupMenu: CustomBeanBottomPopup<FuncSubWords>? = null


    /**
     * Scoped to the hosting activity, so it outlives this fragment's view.
     */
    override val viewModel: DeviceControlViewModel by activityViewModels()
    override fun initData() {
        XLog.d(
            "devlog",
            "${javaClass.simpleName} initData deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes tempSetViewRes:$tempSetViewRes"
        )
        // Seeds the seek bar range from the setting's value info. MSG_UPDATE_RANGE reads its first
        // three entries as min, max and step, and a null valueInfo sends a null obj that the
        // handler ignores.
        mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_RANGE, tempSetViewRes!!.valueInfo?.transMaxMinRange()))

    }

    /**
     * Styles the switch and seek bar first, then binds each control to a command or a popup.
     */
    override fun HomeFragmentTriadAcBinding.initView() {
        (binding as HomeFragmentTriadAcBinding).stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        (binding as HomeFragmentTriadAcBinding).stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        (binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.setColor(
            baseRes.textColorId,
            baseRes.textColorId
        )
        (binding as HomeFragmentTriadAcBinding).stvSw.setSwitchCheckedChangeListener { buttonView, isChecked ->
            // Keep the previous state until the device reports the new one
            this@initView.stvSw.setSwitchIsChecked(!isChecked)
            // The command carries the requested state, isChecked, not the reverted state now shown
            // on screen.
            viewModel.controlAirConSw(deviceId!!, isChecked)
        }
        (binding as HomeFragmentTriadAcBinding).layoutTempSet.ivTempAdd.onClick {
            (binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.setValueAdd()
        }
        (binding as HomeFragmentTriadAcBinding).layoutTempSet.ivTempReduce.onClick {
            (binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.setValueReduce()
        }
        (binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.setOnSeekBarListener(object :
            HSeekBar.OnSeekBarListener {
            // Only the label follows intermediate values, and no command is sent. The text is
            // posted to the view's queue rather than set inline.
            override fun onValueChanged(seekBar: HSeekBar, fromUser: Boolean, newValue: Float) {
                XLog.d(
                    "devlog",
                    "${javaClass.simpleName} TriadAirConditionFragment onValueChanged fromUser:$fromUser newValue: $newValue"
                )

                (binding as HomeFragmentTriadAcBinding).layoutTempSet.tvTempSet.apply {
                    post {
                        setText("$newValue")
                    }
                }
            }

            // Only the final value of a gesture goes to the device, so a drag sends one command
            // instead of one per step.
            override fun onValueChangedEnd(seekBar: HSeekBar, endValue: Float) {
                XLog.d(
                    "devlog",
                    "${javaClass.simpleName} TriadAirConditionFragment onValueChangedEnd endValue: $endValue"
                )
                viewModel.controlAirConTempSet(deviceId!!, endValue)
            }
        })
        (binding as HomeFragmentTriadAcBinding).lvMode.onClick {
            // The row does nothing until MSG_UPDATE_MODE_POP has built the popup and its popupInfo
            // is present.
            modePopupMenu?.let {
                if (it.popupInfo != null) {
                    modePopupMenu?.show()
                }
            }
        }
        (binding as HomeFragmentTriadAcBinding).lvWind.onClick {
            // Same guard as the mode row, for the popup built by MSG_UPDATE_WIND_POP.
            windPopupMenu?.let {
                if (it.popupInfo != null) {
                    windPopupMenu?.show()
                }
            }
        }
    }

    override fun initObserve() {
        // Observed with the fragment as owner. Each valid item whose funcCode is in funcCodes is
        // queued on mHandler on its own, and a null list forwards nothing.
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.forEach { item ->
                if (item.isValible()) {
                    if (funcCodes?.contains(item.funcCode) == true) {
                        mHandler.sendMessageObj(item)
                    }


                }
            }


        }
    }

    override fun handlerEvent(what: Int, obj: Any?) {
        when (what) {
            // obj is read as [min, max, step], for example intArrayOf(32, 60, 5). Anything that is
            // not an IntArray, and an empty array, is ignored, and the range change is posted to
            // the seek bar's queue.
            MSG_UPDATE_RANGE -> {
                (obj as? IntArray)?.let { intArray ->
                    if (intArray.isNotEmpty()) {
                        XLog.d("devlog",
                            "${javaClass.simpleName} " + "intArray:{" + intArray.toJsonStr() + "}"
                        )
                        (binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.apply {
                            post {
                                updateRange(
                                    intArray[0],
                                    intArray[1],
                                    intArray[2]
                                )
                            }
                        }
                    }
                }
            }

            MSG_UPDATE_MODE -> {
                (obj as? FuncSubWords)?.let {
                    // Applies the chosen mode's icon and text, and also hands changeMode the arc
                    // seek bar of the current-temperature layout. context!! requires the fragment
                    // to be attached.
                    it.changeMode(context!!, (binding as HomeFragmentTriadAcBinding).curTempLayout.arcSeekBar, (binding as HomeFragmentTriadAcBinding).ivIconMode, (binding as HomeFragmentTriadAcBinding).tvMode)
                }
            }

            MSG_UPDATE_MODE_POP -> {
                // The first item carries the popup title, the rest are the options
                (obj?.let { it.cast<List<FuncSubWords>>() } as List<FuncSubWords>?)?.let {
                    if (it.isNotEmpty()) {
                        // Example: obj [title, cool, heat] with heat chosen gives the title from
                        // the first entry, list [cool, heat] and idx 1. If no option is chosen,
                        // idx is -1.
                        val title = it[0].wordsCn
                        // toMutableList makes a copy, so the caller's subItems keeps its title
                        // entry.
                        val list = it.toMutableList().apply {
                            removeAt(0)
                        }
                        if (list.isNotEmpty()) {
                            val idx = list.indexOfFirst {
                                it.isChoose
                            }
                            // A built popup is reused, and only its options and selection are
                            // replaced. Otherwise it is created once, with "wordsCn" naming the
                            // field shown for each option.
                            if (modePopupMenu?.popupInfo != null) {
                                modePopupMenu?.refreshData(list, idx)
                            } else {
                                // Without a context the popup stays null, and the next
                                // MSG_UPDATE_MODE_POP tries to build it again.
                                modePopupMenu = if (context != null) {
                                    context?.createBottomBeanPop(
                                        title,
                                        list,
                                        "wordsCn",
                                        idx,
                                        false, object :
                                            CustomBeanBottomPopup.OnSelectListener<FuncSubWords> {
                                            override fun onSelect(
                                                position: Int,
                                                item: FuncSubWords,
                                                view: BasePopupView
                                            ) {
                                                // The popup closes before the command is sent. An
                                                // option without wordsValue sends nothing, and
                                                // onSelect itself changes no view.
                                                view.dismiss()
                                                item.wordsValue?.let { value ->
                                                    viewModel.controlAirConModeSet(
                                                        deviceId!!,
                                                        value
                                                    )
                                                }
                                            }
                                        }
                                    )
                                } else null
                            }
                        }
                    }
                }
            }

            MSG_UPDATE_WIND -> {
                (obj as? FuncSubWords)?.let {
                    // Applies the chosen wind level's icon and text.
                    it.changeWind((binding as HomeFragmentTriadAcBinding).ivIconWind, (binding as HomeFragmentTriadAcBinding).tvWind)
                }
            }

            // Same flow as the mode popup, but it fills windPopupMenu and sends the choice through
            // controlAirConWindSet.
            MSG_UPDATE_WIND_POP -> {
                // The first item carries the popup title, the rest are the options
                (obj?.let { it.cast<List<FuncSubWords>>() } as List<FuncSubWords>?)?.let {
                    if (it.isNotEmpty()) {
                        val title = it[0].wordsCn
                        val list = it.toMutableList().apply {
                            removeAt(0)
                        }
                        if (list.isNotEmpty()) {
                            val idx = list.indexOfFirst {
                                it.isChoose
                            }
                            if (windPopupMenu?.popupInfo != null) {
                                windPopupMenu?.refreshData(list, idx)
                            } else {
                                windPopupMenu = if (context != null) {
                                    context?.createBottomBeanPop(
                                        title,
                                        list,
                                        "wordsCn",
                                        idx,
                                        false, object :
                                            CustomBeanBottomPopup.OnSelectListener<FuncSubWords> {
                                            override fun onSelect(
                                                position: Int,
                                                item: FuncSubWords,
                                                view: BasePopupView
                                            ) {
                                                view.dismiss()
                                                item.wordsValue?.let { value ->
                                                    viewModel.controlAirConWindSet(
                                                        deviceId!!,
                                                        value
                                                    )
                                                }
                                            }
                                        }
                                    )
                                } else null
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    override fun handlerUpdateUI(obj: Any) {
        // obj must be a FuncViewRes, and any other type throws ClassCastException here.
        val item = obj as FuncViewRes
        XLog.d(
            "devlog",
            "${javaClass.simpleName} handlerUpdateUI item:$item"
        )
        // A switch item whose value is not a Boolean matches no branch and changes nothing.
        if (item.funcCode == "switch" && item.value is Boolean) {
            item.isRefresh = false
            // The label, the switch and the enabled state of every temperature, mode and wind
            // control all follow this one value. jumpDrawablesToCurrentState skips the switch's
            // drawable transition, so it snaps to the reported state.
            val isOn = item.value as Boolean
            (binding as HomeFragmentTriadAcBinding).stvSw.setLeftString(if (isOn) getString(R.string.home_sw_text_on) else getString(R.string.home_sw_text_off))
            (binding as HomeFragmentTriadAcBinding).stvSw.setSwitchIsChecked(isOn, false)
            (binding as HomeFragmentTriadAcBinding).stvSw.jumpDrawablesToCurrentState()
            (binding as HomeFragmentTriadAcBinding).layoutTempSet.llTempSet.isEnabled = isOn
            (binding as HomeFragmentTriadAcBinding).layoutTempSet.ivTempReduce.isEnabled = isOn
            (binding as HomeFragmentTriadAcBinding).layoutTempSet.ivTempAdd.isEnabled = isOn
            (binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.isEnabled = isOn
            (binding as HomeFragmentTriadAcBinding).lvMode.isEnabled = isOn
            (binding as HomeFragmentTriadAcBinding).lvWind.isEnabled = isOn

        } else if (item.funcCode == "temp_set") {
            item.isRefresh = false
            // The stored range is used only when it holds exactly two values, read as low then
            // high. Otherwise the seek bar range is left as it is.
            val tempSetRangeData = SpHelper.getTempSetRangeData(deviceId!!)
            tempSetRangeData?.let {
                if (it.size == 2) {
                    // 10 is passed to transInt as its fallback. Both bounds are scaled by 10 and
                    // divided by step in integer math: a stored range of 16 and 30 with step 5
                    // gives min 160 / 5 = 32 and max 300 / 5 = 60.
                    val step = item.valueInfo?.step.transInt(10)
                    val max = 10 * it[1] / step
                    val min = 10 * it[0] / step
                    // The range is queued only when it differs from the seek bar's current bounds,
                    // so repeated reports do not reset it.
                    if (((binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.mMax != max) || ((binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.mMin != min)) {

                        mHandler.sendMessage(
                            mHandler.obtainMessage(
                                MSG_UPDATE_RANGE,
                                intArrayOf(
                                    min,
                                    max,
                                    step
                                )
                            )
                        )
                    }
                }
            }

            // The set temperature is applied only when the value's text parses as a float.
            // Otherwise the seek bar keeps its position.
            item.value.toString().toFloatOrNull()?.let {
                (binding as HomeFragmentTriadAcBinding).layoutTempSet.xsbTempSet.setDefaultPost(
                    it
                )
            }
        } else if (item.funcCode == "temp_current") {
            (binding as HomeFragmentTriadAcBinding).curTempLayout.tvTempCur.setText(item.value.toString())
        } else if ((item.funcCode == "mode") || (item.funcCode == "level")) {
            // Mode and wind share this branch. An item with no sub-items is skipped and keeps its
            // isRefresh flag.
            if (!item.subItems.isNullOrEmpty()) {
                item.isRefresh = false
                var modeWind: FuncSubWords? = null
                // Marks as chosen each sub-item whose wordsValue equals the value's text and
                // clears the rest, including the leading title entry. If several match, modeWind
                // ends as the last match, while the popup index picks the first matching option.
                item.subItems!!.forEach {
                    if (it.wordsValue == item.value.toString()) {
                        it.isChoose = true
                        modeWind = it
                    } else {
                        it.isChoose = false
                    }
                }

                // The current-value message goes out only when a sub-item matched.
                if (modeWind != null) {
                    mHandler.sendMessage(
                        mHandler.obtainMessage(
                            if (item.funcCode == "mode") MSG_UPDATE_MODE else MSG_UPDATE_WIND,
                            modeWind
                        )
                    )
                }
                // The full list, title entry included, is always sent, so the popup handler can
                // split off the title and refresh the options and the selection.
                mHandler.sendMessage(
                    mHandler.obtainMessage(
                        if (item.funcCode == "mode") MSG_UPDATE_MODE_POP else MSG_UPDATE_WIND_POP,
                        item.subItems!!
                    )
                )

            }
        }

    }

    /**
     * Logs the teardown, then defers to the base class.
     */
    override fun onDestroyView() {
        XLog.d(
            "devlog",
            "${javaClass.simpleName} onDestroyView"
        )
        super.onDestroyView()

    }

    /**
     * Returns a fixed id that is the same for every instance of this fragment.
     */
    override fun getItemFragmentId(): Long {
        return 65536L
    }


}
