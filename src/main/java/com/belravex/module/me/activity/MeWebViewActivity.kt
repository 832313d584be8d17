/*
 * Shows a web page in a WebView, with the title taken from key_title and the address from key_url.
 * initView enables JavaScript, keeps link navigation inside the view with a plain WebViewClient,
 * and drives a progress bar from the chrome client. initData loads the address. Back steps through
 * page history before it closes the screen.
 */
package com.belravex.module.me.activity

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.module.me.databinding.MeWebviewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述：网页（用户协议、隐私政策），标题 key_title，地址 key_url
 */
@AndroidEntryPoint
class MeWebViewActivity : Hilt_MeWebViewActivity<MeWebviewBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()

    @SuppressLint("SetJavaScriptEnabled")
    override fun MeWebviewBinding.initView() {
        actionBar.setLeftContent { finish() }
        // A missing title becomes an empty string instead of null.
        actionBar.setTitleContent(intent.getStringExtra("key_title").orEmpty())
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar.progress = newProgress
                // The bar hides at 100 and shows again below that, so each new navigation brings
                // it back.
                progressBar.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }
        }
    }

    override fun initObserve() {}

    override fun initData() {
        // Without key_url nothing is loaded and the view stays blank.
        intent.getStringExtra("key_url")?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
