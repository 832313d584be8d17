/*
 * Screen with a back action and two rows, each opening the same web view route with its own title
 * and URL. All behavior is wired in initView through the binding; with an EmptyViewModel,
 * initObserve and initData have nothing to do.
 */
package com.belravex.module.me.activity

import android.net.Uri
import androidx.activity.viewModels

import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.constant.CMData
import com.belravex.module.me.R
import com.belravex.module.me.databinding.MePrivacyBinding

import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述：隐私政策以及用户协议
 */
@AndroidEntryPoint
class PrivacyActivity : Hilt_PrivacyActivity<MePrivacyBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    override fun MePrivacyBinding.initView() = binding.run {
        // The left action-bar content finishes the activity and acts as the back button.
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.me_user_protocol_privacy))
        llUserPolicy.setOnClickListener {
            // Extras are passed as alternating key and value arguments: key_title carries the page
            // title and key_url carries the address from CMData.URL.
            ARouterUtil.navigation(
                this@PrivacyActivity, "/me/activity/MeWebViewActivity",
                "key_title", getString(R.string.me_user_agreement),
                "key_url", CMData.URL.useUrl
            )
        }
        llPrivacy.setOnClickListener {

            ARouterUtil.navigation(
                this@PrivacyActivity, "/me/activity/MeWebViewActivity",
                "key_title", getString(R.string.me_privacy_policy),
                "key_url", CMData.URL.lawUrl
            )
        }
    }

    @Suppress("unused")
    private fun systemApi(url: String) {

        val e = android.content.Intent(
            android.content.Intent.ACTION_VIEW,
            Uri.parse(url)
        )
        startActivity(e)
    }

    override fun initObserve() {}

    override fun initData() {}
}
