/*
 * Shows and edits the user's push notification settings: a master push switch, an optional
 * quiet-hours window with start and end times, and a per-family push switch list. `initData` loads
 * the saved settings and writes them into `isPush`, `startTime` and `endTime`. It then derives the
 * switch states and section visibility from those fields through `setViewVisibility`,
 * `setViewVisibilitySetTime` and `endTimeShow`. It also requests the family list, which reaches
 * the adapter through the observer in `initObserve`. Every user change updates the shared fields
 * first, then sends the whole triple (`isPush`, `startTime`, `endTime`) back through the view
 * model.
 */
package com.belravex.module.me.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelLazy
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.help.TimePicker
import com.belravex.cosco.common.help.TimeUtils
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.me.R
import com.belravex.module.me.adapter.FamilyItemSimpleAdapter
import com.belravex.module.me.databinding.MeMessageSettingBinding
import com.belravex.module.me.net.bean.FamilySimpleRes
import com.belravex.module.me.viewmodel.MeMessageSettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MessageSettingActivity : Hilt_MessageSettingActivity<MeMessageSettingBinding, MeMessageSettingViewModel>() {
    override val viewModel: MeMessageSettingViewModel by ViewModelLazy(
        MeMessageSettingViewModel::class,
        MessageSettingActivitySpecialInlinedViewModelsDefaultClosure2(this),
        MessageSettingActivitySpecialInlinedViewModelsDefaultClosure(this)
    )
    internal val familyAdapter by lazy { FamilyItemSimpleAdapter() }

    /**
     * Starts as true and stays true when the server returns no settings object.
     */
    var isPush: Boolean = true
    /**
     * Applied to both fields and labels whenever the quiet-hours switch is turned on.
     */
    var defaultStartTime = "08:00"
    var defaultEndTime = "22:00"
    /**
     * An empty string means no quiet-hours bound; an empty start and end together mean the window
     * is off.
     */
    var startTime = ""
    var endTime = ""

    /**
     * Runs before the settings request answers, so the time labels start from the initial empty
     * fields.
     */
    override fun MeMessageSettingBinding.initView() {
        tvStartTime.text = startTime
        tvEndTime.text = endTime
        actionBar.setLeftContent {
            finish()
        }
        actionBar.setTitleContent(getString(R.string.me_message_setting))

        familyList.adapter = familyAdapter
        ivMessageDoNotDisturb.setOnClickListener {
            // The switch's new selected state becomes `isPush`, and the current times are saved
            // along with it.
            ivMessageDoNotDisturb.isSelected = !ivMessageDoNotDisturb.isSelected
            isPush = ivMessageDoNotDisturb.isSelected
            messageSettingUpdate()
        }
        ivMessageDoNotDisturbSetTime.setOnClickListener {
            ivMessageDoNotDisturbSetTime.isSelected =
                !ivMessageDoNotDisturbSetTime.isSelected
            // Turning the window on saves 08:00–22:00. Turning it off saves two empty times, which
            // is how an absent window is stored.
            if (ivMessageDoNotDisturbSetTime.isSelected) {
                llStartEndTime.visibility = View.VISIBLE
                startTime = defaultStartTime
                endTime = defaultEndTime
                tvStartTime.text = defaultStartTime
                tvEndTime.text = defaultEndTime
                messageSettingUpdateTime()
            } else {
                startTime = ""
                endTime = ""
                llStartEndTime.visibility = View.GONE
                tvStartTime.text = ""
                tvEndTime.text = ""
                messageSettingUpdateTime()
            }
        }
        llChooseStartTime.setOnClickListener {
            TimePicker.showTimePeriodPicker(
                this@MessageSettingActivity,
                getString(R.string.me_choose_start_time)
            ) {
                // The picker returns the chosen time as text, and it is saved together with the
                // current `isPush` and end time.
                tvStartTime.text = it
                startTime = it
                messageSettingUpdate()
            }
        }
        llChooseEndTime.setOnClickListener {
            TimePicker.showTimePeriodPicker(
                this@MessageSettingActivity,
                getString(R.string.me_choose_end_time)
            ) {
                tvEndTime.text = it
                endTime = it
                messageSettingUpdate()
            }
        }

        familyAdapter.setOnFamilyClickListener(object : FamilyItemSimpleAdapter.OnFamilyClickListener{
            override fun onFamilyClick(item: FamilySimpleRes?, position: Int) {
                //需要设置family的开关
                if (item!!.isPush == 1) {
                    viewModel.familyPushOpen(item.familyUuid, MessageSettingActivityInitViewOnFamilyClickClosure6x1(this@MessageSettingActivity,position))
                } else {
                    viewModel.familyPushClose(item.familyUuid,MessageSettingActivityInitViewOnFamilyClickClosure6x2(this@MessageSettingActivity,position))
                }
            }
        })
    }

    /**
     * Sends the same triple as `messageSettingUpdate`; the two differ only in the block passed to
     * `launchMain` on completion.
     */
    private fun messageSettingUpdateTime() {
        viewModel.messageSettingUpdate(isPush, startTime, endTime) {
            viewModel.launchMain(block = MessageSettingActivityMessageSettingUpdateTimeClosure1x1())
        }
    }

    private fun messageSettingUpdate() {
        viewModel.messageSettingUpdate(isPush, startTime, endTime) {
            viewModel.launchMain(block = MessageSettingActivityMessageSettingUpdateClosure1x1(it,this@MessageSettingActivity))
        }
    }

    internal fun setViewVisibility() {
        // The master switch shows or hides the time row, the family switches and the quiet-hours
        // section together.
        if (isPush){
            binding.llStartEndTime.visibility = View.VISIBLE
            binding.llFamilySwitch.visibility = View.VISIBLE
            binding.llMessageNoTimeSet.visibility = View.VISIBLE
        }else{
            binding.llStartEndTime.visibility = View.GONE
            binding.llFamilySwitch.visibility = View.GONE
            binding.llMessageNoTimeSet.visibility = View.GONE
        }
    }

    internal fun setViewVisibilitySetTime() {
        // The switch counts as on if either time is non-empty, so a start of "23:00" with an empty
        // end still selects it. The time row shows only when both this switch and push are on.
        binding.ivMessageDoNotDisturbSetTime.isSelected = !(TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime))
        if (binding.ivMessageDoNotDisturbSetTime.isSelected && isPush){
            binding.llStartEndTime.visibility = View.VISIBLE
        }else{
            binding.llStartEndTime.visibility = View.GONE
        }
    }

    override fun initObserve() {
        viewModel.familyListData.observe(this) {
            // A null list is ignored; otherwise the adapter receives a mutable copy.
            it?.let { familyAdapter.setNewInstance(it.toMutableList()) }
        }
    }

    override fun initData() {
        binding.ivMessageDoNotDisturb.setImageResource(baseRes.swBgId)
        binding.ivMessageDoNotDisturbSetTime.setImageResource(baseRes.swBgId)
        // 获取设置
        viewModel.messageSettingGet {
            viewModel.launchMain {
                if (it.isSuccess()) {
                    // With no data the screen shows push as on with both sections visible, and the
                    // fields keep their defaults.
                    if (null == it.data) {
                        binding.ivMessageDoNotDisturb.isSelected = true
                        binding.llFamilySwitch.visibility = View.VISIBLE
                        binding.llMessageNoTimeSet.visibility = View.VISIBLE
                        return@launchMain
                    }
                    // A missing push flag in the returned data counts as off.
                    isPush = it.data?.isPush ?: false
                    binding.ivMessageDoNotDisturb.isSelected = isPush
                    // The label takes the server value unless it is null or the literal text
                    // "null"; otherwise it keeps the current field.
                    binding.tvStartTime.text = if (it.data?.noPushBegin != null && it.data?.noPushBegin != "null") {
                        it.data?.noPushBegin
                    } else {
                        startTime
                    }
                    binding.tvEndTime.text = if (it.data?.noPushEnd != null && it.data?.noPushEnd != "null") {
                        it.data?.noPushEnd
                    } else {
                        endTime
                    }
                    // The field is overwritten only by a non-empty value that is not "null", so an
                    // empty server value leaves the field unchanged.
                    if (it.data?.noPushBegin?.isEmpty() == false && it.data?.noPushBegin != null && it.data?.noPushBegin != "null") {
                        startTime = it.data?.noPushBegin.toString()
                    }
                    if (it.data?.noPushEnd?.isEmpty() == false && it.data?.noPushEnd != null && it.data?.noPushEnd != "null") {
                        endTime = it.data?.noPushEnd.toString()
                    }
                    setViewVisibility()
                    setViewVisibilitySetTime()
                    // Must follow the field updates above, because it rewrites the end label from
                    // `endTime`.
                    endTimeShow()
                }
            }
        }
        // Sent separately from the settings request; its result arrives through `familyListData`.
        viewModel.familySimple()
    }

    internal fun endTimeShow() {
        // When the helper's minute interval between end and start is zero or negative and an end
        // time exists, the end label gets the next-day prefix; equal times also qualify because
        // the test is <= 0.
        if (TimeUtils.getIntervalTimeNoAbs(endTime, startTime, TimeUtils.TimeUnit.MIN,TimeUtils.SDF_HH_mm) <= 0 && !TextUtils.isEmpty(endTime)) {
            binding.tvEndTime.text = getString(R.string.me_message_next_day) + " " + endTime
        } else {
            binding.tvEndTime.text = endTime
        }
    }
}
