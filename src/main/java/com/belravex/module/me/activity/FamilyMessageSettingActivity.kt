/*
 * Shows the family message settings screen with a back button, a fixed title and a system-message
 * switch; initData and initObserve do nothing.
 */
package com.belravex.module.me.activity

import androidx.activity.viewModels

import com.belravex.module.me.databinding.MeFamilyMessageSettingBinding
import com.belravex.module.me.viewmodel.MeFamilyMessageSettingViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FamilyMessageSettingActivity :
    Hilt_FamilyMessageSettingActivity<MeFamilyMessageSettingBinding, MeFamilyMessageSettingViewModel>() {
    override fun initData() {
    }

    override fun initObserve() {
    }

    override fun MeFamilyMessageSettingBinding.initView() {
        binding.actionBar.setLeftContent(onClickListener = {
            finish()
        })
        binding.actionBar.setTitleContent("家庭消息设置")

        // Each tap only flips the view's selected state; the state is not saved here or passed to
        // the view model.
        binding.ivSystemMessageSw.setOnClickListener {
            binding.ivSystemMessageSw.isSelected =  !binding.ivSystemMessageSw.isSelected
        }

    }

    override val viewModel: MeFamilyMessageSettingViewModel by viewModels()
}
