/*
 * Lets the user pick weekdays in a seven-column grid and, depending on type, one time (type 2) or
 * a start and end time (type 3). The confirm button checks these choices, packs them into DeviceKV
 * entries inside one SceneKV, posts an EventTaskDevice and routes to the scene creation screen.
 * The public fields hold the state read from intent extras: weeksData preselects days, startTime
 * and endTime prefill the label, and postion marks which existing entry the event refers to. The
 * time popup writes startTime and endTime, and the confirm handler reads them.
 */
package com.belravex.module.scene.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.module.scene.R
import com.belravex.module.scene.adapter.DelayWeekItemAdapter
import com.belravex.module.scene.adapter.bean.DelayWeekItem
import com.belravex.module.scene.databinding.SceneActivityDelayTimeBinding
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.view.TaskTimeHMCall
import com.belravex.module.scene.view.TaskTimeHMPopView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 延时
 */
@AndroidEntryPoint
class DelayTimeActivity:Hilt_DelayTimeActivity<SceneActivityDelayTimeBinding, EmptyViewModel>(){

    /**
     * Holds the weekday items; its data decides which days count as selected when confirming.
     */
    private val  adapter by lazy { DelayWeekItemAdapter() }

    override val viewModel: EmptyViewModel by viewModels()

    @JvmField
    var type = 1

    @JvmField
    var weeksData:String = ""

    @JvmField
    var startTime:String = ""

    @JvmField
    var endTime:String = ""

    /**
     * -1 means no existing entry, and it is sent as null in the event.
     */
    @JvmField
    var postion = -1

    override fun SceneActivityDelayTimeBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        binding.actionBar.setTitleContent(getString(R.string.scene_create_auto_title))
        binding.tv2.text = if (type == 2) "时间" else "时间范围"
        binding.actionBar.setRightContent(R.mipmap.icon_ok) {
            val weeks = getSelectWeeks()
            // Every type needs at least one weekday; type 2 also needs a time and type 3 needs
            // both ends of the range.
            if (weeks.isEmpty()){
                toast("请选择星期")
                return@setRightContent
            }
            if (type == 2){
                if (startTime.isEmpty()){
                    toast("请选择时间")
                    return@setRightContent
                }
            }
            if (type == 3){
                if (startTime.isEmpty()){
                    toast("请选择时间范围")
                    return@setRightContent
                }
                if (endTime.isEmpty()){
                    toast("请选择时间范围")
                    return@setRightContent
                }
            }
            // Builds two comma-separated strings in grid order, e.g. items A and B give
            // "A.week,B.week" and "A.weekValue,B.weekValue".
            var  week = ""
            var  weekValue = ""
            weeks.forEach {
                if (weeks.indexOf(it) == 0){
                    week = "${it.week}"
                    weekValue = "${it.weekValue}"
                }else {
                    week += ",${it.week}"
                    weekValue += ",${it.weekValue}"
                }
            }
            val configs = mutableListOf<SceneKV>()
            val values = mutableListOf<DeviceKV>()
            // The week entry is always sent; type 2 adds one time entry, type 3 adds begin and
            // end, and any other type sends only the week.
            values.add(DeviceKV("week", "星期", week, weekValue, "DELAY"))
            if (type == 2){
                values.add(DeviceKV("time", "时间", startTime, startTime, "DELAY"))
            }else if (type == 3){
                values.add(DeviceKV("begin", "开始时间", startTime, startTime, "DELAY"))
                values.add(DeviceKV("end", "结束时间", endTime, endTime, "DELAY"))
            }
            // A single SceneKV with blank identifiers wraps all the values.
            configs.add(SceneKV("", "", null, null, values))
            sendEvent(EventTaskDevice(type, configs, if (postion != -1) postion else null))
            ARouterUtil.navigation(this@DelayTimeActivity, "/scene/main/CreateSceneActivity")
        }
        //周几
        binding.delayWeekRv.layoutManager = GridLayoutManager(this@DelayTimeActivity,7,GridLayoutManager.VERTICAL,false)
        binding.delayWeekRv.adapter = adapter
        // Builds items 1 to 7; selection matches by substring, so weeksData "1,3" preselects days
        // 1 and 3.
        adapter.setNewInstance(getWeeks())

        //时间
        binding.delayTimeLay.setOnClickListener {
            // Always starts with the first pick, which is the single time or the range start.
            showTimeChoose(true)
        }
    }

    override fun initData() {
        if (startTime.isNotEmpty())
            // Shows either the single time or start~end, e.g. "08:00~18:30".
            binding.delayTime.text = "${if (type == 2) startTime else "${startTime}~${endTime}"}"
    }

    private fun showTimeChoose(first:Boolean){
        val timeHMPopview = TaskTimeHMPopView(this,type, first,object :TaskTimeHMCall{
            override fun onChoose(hour: String, minT: String) {
                var  min = minT
                // Pads minutes below 10, so minute "5" becomes "05".
                if (min.toInt() < 10){
                    min = "0$min"
                }
                // Type 2 finishes on the first pick; any other type opens a second popup for the
                // end time, so the label changes only after both picks.
                if (type == 2 && first){
                    startTime = "$hour:$min"
                    binding.delayTime.text = "$hour:$min"
                }else {
                    if (first){
                        startTime = "$hour:$min"
                        showTimeChoose(false)
                    }else {
                        endTime = "$hour:$min"
                        binding.delayTime.text = "$startTime~$endTime"
                    }
                }
            }
        })
        // The popup is destroyed on dismiss, so each pick builds a new one.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(timeHMPopview)
            .show()
    }

    override fun initObserve() {
    }

    private fun getWeeks():MutableList<DelayWeekItem>{
        val weeks = mutableListOf<DelayWeekItem>()
        for(index in 1..7){
            weeks.add(DelayWeekItem(index, isSelected = weeksData.contains("$index")))
        }
        return weeks
    }

    private fun getSelectWeeks():MutableList<DelayWeekItem>{
        return adapter.data.filter { it.isSelected }.toMutableList()
    }
}
