/*
 * Shows the legal terms page in a centered popup with a web view and agree/decline buttons.
 * Agreeing saves the first-agree flag, sends EventPermission(true) and dismisses the popup.
 * Declining finishes the host Activity instead, so the user cannot go on without agreeing.
 */
package com.belravex.module.launcher.view

import android.app.Activity
import android.content.Context
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.event.EventPermission
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.cosco.common.ui.view.CenterPopupKtxView
import com.belravex.module.launcher.databinding.LauncherPopLawBinding

class LawPopView(context: Context) :
    CenterPopupKtxView<LauncherPopLawBinding>(context) {

    private val accountService: AccountProvider by lazy {
        ARouterUtil.getProvider("/account/provider/AccountProvider") as AccountProvider
    }

    override fun initView() {
        binding.lawAgree.setOnClickListener {
            SpHelper.saveFirstAgree(true)
            sendEvent(EventPermission(true))
            dismiss()
        }
        binding.lawAgree.setBackgroundResource(getBaseRes().lawBtnId)
        // The context is cast to Activity, so this popup must be built with an Activity context or
        // tapping decline throws ClassCastException.
        binding.lawNoAgree.setOnClickListener {
            (context as Activity).finish()
        }

        binding.lawWeb.loadUrl(CMData.URL.lawUrl)
    }
}
