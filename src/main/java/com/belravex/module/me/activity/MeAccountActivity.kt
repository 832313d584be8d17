/*
 * Shows the account and security screen: the masked phone number, rows for changing the phone or
 * the password, and account deregistration. The phone and password rows both open the same account
 * screen and are told apart by the key_object extra. Deregistration asks for confirmation in a
 * bottom popup and calls the view model. When unRegisterValue turns true, the screen shows a toast
 * and posts EventRelogin.
 */
package com.belravex.module.me.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.ArouterUrl
import com.belravex.cosco.common.event.EventRelogin
import com.belravex.cosco.common.help.CommonUtils
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.module.me.R
import com.belravex.module.me.databinding.MeAccountBinding
import com.belravex.module.me.viewmodel.MeAccountViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述：账号与安全：手机号（更换）、登录密码、注销账号
 */
@AndroidEntryPoint
class MeAccountActivity : Hilt_MeAccountActivity<MeAccountBinding, MeAccountViewModel>() {

    override val viewModel: MeAccountViewModel by viewModels()

    override fun MeAccountBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.me_account))
        // A phone text passed in key_object is shown as is. Only when that extra is missing is the
        // stored user's phone shortened by setBriefPhone.
        tvPersonalPhone.text = intent.getStringExtra("key_object")
            ?: CommonUtils.setBriefPhone(SpHelper.getUserInfo()?.phone)
        llPersonalPhone.setOnClickListener {
            // Sends the full stored phone as key_account, not the shortened text shown on screen.
            ARouterUtil.navigation(this@MeAccountActivity, ArouterUrl.AccountActivity, "key_object", ArouterUrl.PhoneReset,
                "key_account", SpHelper.getUserInfo()?.phone)
        }
        llSetLoginPassword.setOnClickListener {
            ARouterUtil.navigation(this@MeAccountActivity, ArouterUrl.AccountActivity, "key_object", ArouterUrl.PasswordReset)
        }
        llUnregistered.setOnClickListener {
            XPopHelper.createTipBottomPop(
                this@MeAccountActivity, true,
                getString(R.string.me_unregister),
                getString(R.string.me_unregister_hints),
                getString(R.string.me_cancel),
                getString(R.string.me_confirm)
            ) {
                viewModel.unRegister()
            }.show()
        }
    }

    override fun initObserve() {
        viewModel.unRegisterValue.observe(this) {
            // Compares with true so that both null and false leave the screen unchanged.
            if (it == true) {
                // The toast and the relogin event are issued inside the view model's launchMain.
                viewModel.launchMain {
                    toast(getString(R.string.me_unregister_success))
                    sendEvent(EventRelogin())
                }
            }
        }
    }

    override fun initData() {
        viewModel.initData()
    }
}
