/*
 * Shows the help and feedback screen. It sets a fixed service phone number, a back button and a
 * title. Taps on the feedback row open the upload feedback screen through ARouterUtil by route
 * path.
 */
package com.belravex.module.me.activity

import androidx.activity.viewModels

import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.module.me.R
import com.belravex.module.me.databinding.MeFeedbackBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * 帮助与反馈
 */
@AndroidEntryPoint
class FeedBackActivity : Hilt_FeedBackActivity<MeFeedbackBinding, EmptyViewModel>() {

    override fun MeFeedbackBinding.initView() {
        binding.tvServicePhone.text = "0000-00000000"
        binding.actionBar.setLeftContent(onClickListener = {
            finish()
        })
        binding.actionBar.setTitleContent(getString(R.string.me_help_feedback))
        binding.llFeedback.setOnClickListener {
            // The route is a plain string literal, so if that screen's registered path changes,
            // this literal must change with it.
            ARouterUtil.navigation(
                this@FeedBackActivity,
                "/me/activity/UploadFeedBackActivity"
            )
        }
    }

    override fun initObserve() {
    }

    override fun initData() {

    }

    override val viewModel: EmptyViewModel by viewModels()
}
