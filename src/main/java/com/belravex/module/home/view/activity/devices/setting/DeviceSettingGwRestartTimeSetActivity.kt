/*
 * Lets the user edit a gateway's scheduled restart: an on/off switch, a time and the weekdays it
 * repeats on. The RestartRegularBean taken from the intent is posted to regularLiveData in
 * initData, and the observer draws it into three rows. Weekdays are stored as a comma-separated
 * string of 1-based numbers and shown as names from viewModel.list. The time and weekday rows are
 * edited through popups. The right action-bar button reads the shown rows back, turns the names
 * into numbers, sends them as a "reboot" MQTT message and closes the screen.
 */
package com.belravex.module.home.view.activity.devices.setting

import android.app.Activity
import androidx.activity.viewModels
import com.google.common.collect.ImmutableMap
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.createBottomMultiSelectPop
import com.belravex.cosco.common.ui.CustomBottomMultiSelectPopup
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityGwRestartTimeSetBinding
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.popup.TaskTimeHMCall
import com.belravex.module.home.popup.TaskTimeHMPopView
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.toJsonStr
import com.belravex.module.home.util.toast
import com.belravex.module.home.util.transInt
import com.belravex.module.home.view.activity.devices.bean.RestartRegularBean
import com.belravex.module.home.viewmodel.DeviceGwRestartModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceSettingGwRestartTimeSetActivity : Hilt_DeviceSettingGwRestartTimeSetActivity() {
    private val TAG = this::class.java.simpleName

    @JvmField
    var deviceId: String? = null

    @JvmField
    var regularBean: RestartRegularBean? = null
    /**
     * The injector class fills both fields from the intent, and this method relies on them being
     * set. Without either one there is nothing to edit, so it shows an error and closes. Otherwise
     * the observer fills the screen from the bean.
     */
    override fun initData() {
        XLog.d("xuh", "${this::class.java.simpleName} ${TAG + " devId:" + deviceId}")
        if (deviceId != null && regularBean != null) {
            viewModel.regularLiveData.postValue(regularBean)
        } else {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
        }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) {
            if (it != null) {
                it.toast()
            }
        }

        // This observer is the only place the rows get their first values. The time falls back to
        // "00:00" when it is blank.
        viewModel.regularLiveData.observe(this) {
            if (it != null) {
                XLog.d("xuh", "${this::class.java.simpleName} ${"initObserve liveFuncItems: " + it}")
                binding.stvSw.setSwitchIsChecked(it.rt == 1, false)
                binding.stvRestartTime.setRightString(it.time.ifBlank { "00:00" })
                // stored weekdays are 1-based, the list is 0-based
                val weekInts = it.week.split(",").map {
                    it.transInt() - 1
                }
                // A single index below zero means there are no real weekdays, so the once text is
                // shown. For example, week "1,3" gives indices [0,2] and shows list[0],list[2].
                var text = if (weekInts.size <= 1 && weekInts.all {
                        it < 0
                    }) getString(R.string.home_perform_once) else weekInts.joinToString(",") {
                    viewModel.list[it]
                }
                binding.stvRestartWeek.setRightString(text)
            }
        }
    }

    override fun HomeActivityGwRestartTimeSetBinding.initView() {
        actionBar.apply {
            setTitleContent(getString(R.string.home_create_regular))
            setLeftContent {
                setResult(Activity.RESULT_OK)
                finish()
            }
            // This saves the schedule. Both the back and confirm buttons set RESULT_OK, but only
            // this one sends anything.
            setRightContent(getResLoad().homeChooseYesId) {
                setResult(Activity.RESULT_OK)
                val weekStr = stvRestartWeek.rightString
                // map the shown day names back to 1-based indices, dropping unknown ones
                var weeks = weekStr.split(",").map {
                    viewModel.list.indexOf(it) + 1
                }.filter {
                    it > 0
                }.joinToString(",")
                // The two branches build the same payload and differ only in rt: 0 when the switch
                // is off and 1 when it is on. The time and week are sent either way.
                if (!stvSw.switchIsChecked) {
                    val map = ImmutableMap.of(
                        "rt",
                        0,
                        "time",
                        stvRestartTime.rightString,
                        "week",
                        weeks
                    )
                    viewModel.mBaseRepository.sendSubDevMqttMessage(
                        deviceId!!,
                        "reboot",
                        map.toJsonStr()
                    )
                } else {
                    val map = ImmutableMap.of(
                        "rt",
                        1,
                        "time",
                        stvRestartTime.rightString,
                        "week",
                        weeks
                    )
                    viewModel.mBaseRepository.sendSubDevMqttMessage(
                        deviceId!!,
                        "reboot",
                        map.toJsonStr()
                    )
                }
                finish()
            }
        }
        // The time and weekday rows are only visible while the restart switch is on.
        stvSw.setSwitchCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                llTimeSet.visible()
            } else {
                llTimeSet.gone()
            }
        }
        stvRestartTime.setOnSuperTextViewClickListener {
            showTimeChoose()
        }
        stvRestartWeek.setOnSuperTextViewClickListener {
            // The current weekday text becomes the popup's preselection. The perform-once label
            // means no days are selected, so it becomes an empty set.
            val oldSelectArray = stvRestartWeek.rightString.let {
                if (it == this@DeviceSettingGwRestartTimeSetActivity.getString(R.string.home_perform_once)) {
                    hashSetOf()
                } else {
                    it.split(",").toHashSet()
                }
            }
            createBottomMultiSelectPop(
                this@DeviceSettingGwRestartTimeSetActivity,
                this@DeviceSettingGwRestartTimeSetActivity.getString(R.string.home_repeat),
                this@DeviceSettingGwRestartTimeSetActivity.getString(R.string.home_once_no_select),
                this@DeviceSettingGwRestartTimeSetActivity.getString(R.string.home_confirm),
                null,
                viewModel.list.toTypedArray(),
                true,
                oldSelectArray,
                object : CustomBottomMultiSelectPopup.OnSelectListener {
                    override fun onSelect(
                        position: Int,
                        selectItems: HashSet<String>,
                        view: BasePopupView
                    ) {
                        XLog.d(
                            "xuh",
                            "${this::class.java.simpleName} ${"onSelect: $selectItems"}"
                        )
                        // Choosing no days means the restart runs once, so the label switches back
                        // to the perform-once text.
                        if (selectItems.isNotEmpty()) {
                            // keep the days in the order of the view model's list
                            var texts = selectItems.sortedWith(Comparator { o1, o2 ->
                                viewModel.list.indexOf(o1!!) compareTo viewModel.list.indexOf(
                                o2!!
                                )
                            }).joinToString(",")
                            stvRestartWeek.setRightString(texts)
                        } else {
                            stvRestartWeek.setRightString(this@DeviceSettingGwRestartTimeSetActivity.getString(R.string.home_perform_once))
                        }

                    }
                }
            ).show()
        }
    }

    /**
     * The picker is preset from the bean's original time, not from the time currently shown in the
     * row. The preset is used only when the time splits into exactly two parts at ":". The chosen
     * values are formatted to two digits, so hour 7 and minute 5 show as "07:05".
     */
    private fun showTimeChoose() {
        val tips = regularBean?.time?.let {
            val parts = it.split(":")
            if (parts.size == 2) Pair(parts[0], parts[1]) else null
        }
        val view = TaskTimeHMPopView(this, 1, true,
            pairTime = tips, callBack = object : TaskTimeHMCall {
                override fun onChoose(hour: String, min: String) {
                    val showTimeStr =
                        String.format("%02d:%02d", hour.transInt(), min.transInt())
                    binding.stvRestartTime.setRightString(showTimeStr)
                }
            })
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(view)
            .show()
    }


    /**
     * The Hilt view model holds the weekday names, the repository used for MQTT, and the LiveData
     * watched in initObserve.
     */
    override val viewModel: DeviceGwRestartModel by viewModels()

}
