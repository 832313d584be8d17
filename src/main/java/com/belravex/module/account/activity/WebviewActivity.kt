/*
 * Screen that shows one web page in a WebView, with the page address and bar title taken from
 * intent extras, and a back action that closes it.
 */
package com.belravex.module.account.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.module.account.databinding.AccountActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 用户协议、隐私政策页：key_object 为地址，key_title 为标题
 */
@Route(path = "/account/main/WebviewActivity")
@AndroidEntryPoint
class WebviewActivity : Hilt_WebviewActivity() {

    override val viewModel: EmptyViewModel by viewModels()

    override fun AccountActivityWebBinding.initView() {
        actionBar.setLeftContent { finish() }
        // A missing title extra leaves the title blank rather than passing null.
        actionBar.setTitleContent(intent.getStringExtra("key_title") ?: "")
    }

    override fun initObserve() {
    }

    override fun initData() {
        // A missing address extra falls back to an empty string instead of null.
        binding.webview.loadUrl(intent.getStringExtra("key_object") ?: "")
    }
}
