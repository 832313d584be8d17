/*
 * Shows and controls a fresh-air device through a power switch, a current-temperature readout and
 * a grid of fan-speed choices. getInstance packs the arguments, and the Autowired injector copies
 * them into the annotated fields. initData posts the fan title and the number of choices to
 * mHandler. initObserve filters the activity-scoped view model's function list by funcCodes and
 * posts each match. handlerUpdateUI then updates views by function code, and user actions go back
 * to the same view model as control commands.
 */
package com.belravex.module.home.view.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.adapter.HomeSubFuncRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeFragmentTriadFreshAirBinding
import com.belravex.module.home.inter_face.IFragmentItemInterface
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.xuexiang.xui.utils.WidgetUtils
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TriadFreshAirFragment:Hilt_TriadFreshAirFragment(),
    IFragmentItemInterface {

    // 定义支持对外提供的工厂方法
    companion object {

        /**
         * Message codes that initData posts to mHandler and that handlerEvent switches on.
         */
        const val MSG_UPDATE_FAN_TITLE = 0x10001
        const val MSG_UPDATE_RECYCLEVIEW = 0x10002

        /**
         * 创建新风详情fragment
         *
         * @param deviceId       设备id
         * @param familyUuid 家庭id
         */
        fun getInstance(deviceId: String, familyUuid: String, funcCodes: ArrayList<String>? = null, itemFuncViewRes:DeviceViewRes.FuncViewRes): TriadFreshAirFragment {
            val triadFreshAirFragment = TriadFreshAirFragment()
            val bundle = Bundle()
            bundle.putString(
                "key_device_id", deviceId
            )
            bundle.putString(
                "key_family_id", familyUuid
            )
            bundle.putSerializable(
                "key_device_item", itemFuncViewRes
            )
            // The codes are stored only when non-empty; otherwise funcCodes stays null, and
            // initObserve then posts no function.
            if(!funcCodes.isNullOrEmpty()){
                bundle.putStringArrayList(
                    "key_device_func_codes", funcCodes
                )
            }
            triadFreshAirFragment.setArguments(bundle)
            return triadFreshAirFragment
        }
    }

    /**
     * These fields are filled from the arguments by the matching Autowired injector, using the
     * same keys that getInstance writes.
     */
    @Autowired(name = "key_device_id")
    @JvmField
    var deviceId:String? = null

    @Autowired(name = "key_family_id")
    @JvmField
    var familyId:String? = null

    @Autowired(name = "key_device_item")
    @JvmField
    var windFuncViewRes: DeviceViewRes.FuncViewRes? = null

    @Autowired(name = "key_device_func_codes")
    @JvmField
    var funcCodes: ArrayList<String>? = null

    /**
     * 定义viewmodel，需要共享之前定义的viewmode
     */
    override val viewModel: DeviceControlViewModel by activityViewModels()

    /**
     * Holds the fan-speed choices; handlerUpdateUI replaces its list and enables or disables it
     * with the power switch.
     */
    private val fanAdapter by lazy { HomeSubFuncRecyclerViewAdapter() }
    override fun initData() {
        XLog.d("xuh", "${javaClass.simpleName} " + "initData deviceId:$deviceId familyId:$familyId funcCodes:$funcCodes")
        windFuncViewRes?.apply {
            // The first sub-item's Chinese wording is the fan title, falling back to "风量". The
            // remaining sub-items are the speed choices, so their count sizes the grid; it is null
            // when subItems is null.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_FAN_TITLE,subItems?.firstOrNull()?.wordsCn ?: "风量"))
            mHandler.sendMessage(mHandler.obtainMessage(MSG_UPDATE_RECYCLEVIEW,subItems?.drop(1)?.size))
        }
    }

    override fun HomeFragmentTriadFreshAirBinding.initView() {
        binding.stvSw.getRightSwitch()?.setThumbResource(resLoad.thumDrawableId)
        binding.stvSw.getRightSwitch()?.setTrackResource(resLoad.trackCheckedId)
        fanAdapter.setSubFuncItemClick(object : HomeSubFuncRecyclerViewAdapter.SubFuncItemClickListener{
            override fun onClick(view: View?, position: Int, item: DeviceViewRes.FuncSubWords) {
                item.wordsValue?.apply {
                    // deviceId!! throws if the fragment was created without a device id.
                    viewModel.controlFreshAirWindSet(deviceId!!,this)
                }
            }

        })

        // The user's tap is undone at once while the requested state b is still sent. The switch
        // therefore changes only when handlerUpdateUI applies the state the device reports back.
        stvSw.setSwitchCheckedChangeListener { compoundButton, b ->
            stvSw.setSwitchIsChecked(!b)
            viewModel.controlFreshAirSw(deviceId!!,b)
        }


        // 初始化风机滑块
        binding.curTempLayout.arcSeekBar.setProgressColor(ResUtils.getColor(R.color.home_wind_end),ResUtils.getColor(R.color.home_wind_start),ResUtils.getColor(R.color.home_wind_start),ResUtils.getColor(R.color.home_wind_end))


        // 初始化风机档位
        WidgetUtils.initGridRecyclerView(binding.fanRecyclerView,12,0)
        binding.fanRecyclerView.adapter = fanAdapter
    }

    override fun initObserve() {
        viewModel.liveDeviceFuncsData.observe(this) {
            it?.apply {
                val temps = it as List<DeviceViewRes.FuncViewRes>
                temps.forEach { funcViewRes->
                    if(funcViewRes.isValible()){
                        // Only functions whose code was passed in funcCodes are posted; a null
                        // funcCodes lets none through.
                        if(funcCodes?.contains(funcViewRes.funcCode) == true){
                            mHandler.sendMessageObj(funcViewRes)
                        }
                    }
                }
            }
        }
    }

    override fun handlerUpdateUI(obj: Any) {

        val item = obj as DeviceViewRes.FuncViewRes
        XLog.d("xuh", "${javaClass.simpleName} " + "handlerUpdateUI item:$item")
        // The power state sets the switch label and check state, and also enables or disables the
        // fan-speed grid.
        if(item.funcCode == "switch_air" && item.value is Boolean){
            item.isRefresh = false
            val isOn = item.value as Boolean
            binding?.stvSw?.setLeftString(
                if (isOn) getString(R.string.home_sw_text_on)
                else getString(R.string.home_sw_text_off)
            )
            binding.stvSw.setSwitchIsChecked(isOn, false)
            // Skips the thumb animation so the switch snaps straight to the reported state.
            binding.stvSw.jumpDrawablesToCurrentState()
            fanAdapter.isEnabled = isOn
        }else if(item.funcCode == "temp_current"){
            binding.curTempLayout.tvTempCur.text = item.value.toString()
        }else if(item.funcCode == "fan_speed_enum"){
            item.subItems?.apply {
                if(isNotEmpty()){
                    item.isRefresh = false
                    // Drops the title entry and marks the entry whose wordsValue equals the
                    // current value as text. For example, a value of 2 selects the entry whose
                    // wordsValue is "2".
                    val funcSubWordsList = drop(1).toMutableList().apply {
                        forEach { funcSubWords->
                            val chosenValue = item.value.toString()
                            funcSubWords.isChoose = funcSubWords.wordsValue == chosenValue
                        }
                    }
                    fanAdapter.setNewInstance(funcSubWordsList)
                }
            }
        }
    }

    override fun handlerEvent(what: Int, obj: Any?) {
        when(what){
            MSG_UPDATE_FAN_TITLE->{
                binding?.tvWindTitle?.setText(obj.toString())
            }
            MSG_UPDATE_RECYCLEVIEW->{
                // A null count arrives as the text "null", which fails to parse, so the grid falls
                // back to 4.
                val size = obj.toString().toIntOrNull() ?: 4
                XLog.d("xuh", "${javaClass.simpleName} " + "initData size:$size")
                // Relies on the grid layout manager that initView installs through
                // initGridRecyclerView.
                val gridLayoutManager = (binding?.fanRecyclerView?.layoutManager) as GridLayoutManager
                // 设置基本宽度参数
                val baseSpanCount = 12
                gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // 重载选择函数, 为RecyclerView中每个item选择一个1到N的数字作为宽度
                    override fun getSpanSize(position: Int): Int {
                        // 不足4个时平分整行，否则每行4个
                        if(size < 4){
                            // Each row has 12 spans. With 3 items, each gets 12/3 = 4 spans and
                            // together they fill the row. With 4 or more items, each gets 3 spans,
                            // giving four per row.
                            return baseSpanCount/size
                        }
                        return baseSpanCount/4
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        XLog.d("xuh", "${javaClass.simpleName} onDestroyView")
        super.onDestroyView()
    }

    override fun getItemFragmentId():Long {
        return 0x10001L
    }
}
