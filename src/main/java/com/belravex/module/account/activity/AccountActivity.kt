package com.belravex.module.account.activity

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.constant.ArouterUrl
import com.belravex.cosco.common.event.EventResetPassword
import com.belravex.module.account.R
import com.belravex.module.account.databinding.AccountActivityMainBinding
import com.belravex.module.account.fragment.ChangeNewPhoneFragment
import com.belravex.module.account.fragment.ChangeVerifyFragment
import com.belravex.module.account.fragment.LoginCodeFragment
import com.belravex.module.account.fragment.LoginForgetFragment
import com.belravex.module.account.fragment.LoginNewPasswordFragment
import com.belravex.module.account.fragment.LoginPasswordFragment
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 登录页：按 key_object 显示验证码登录、密码登录、忘记密码、设置新密码、修改绑定手机的页面，
 * 页面所需的参数（key_reset_sign、key_reset_account）作为 Fragment 的 arguments 传入
 */
@Route(path = "/account/main/AccountActivity")
@EventBusRegister
@AndroidEntryPoint
class AccountActivity : Hilt_AccountActivity() {

    override val viewModel: EmptyViewModel by viewModels()

    // 修改绑定手机时的原手机号
    val account: String get() = intent.getStringExtra("key_account") ?: ""

    override fun AccountActivityMainBinding.initView() {
    }

    override fun initObserve() {
    }

    override fun initData() {
        showPage(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showPage(intent)
    }

    private fun showPage(intent: Intent) {
        val page = intent.getIntExtra("key_object", ArouterUrl.CodeLogin)
        val fragment = when (page) {
            ArouterUrl.PasswordLogin -> LoginPasswordFragment()
            ArouterUrl.PasswordReset -> LoginForgetFragment()
            PAGE_NEW_PASSWORD -> LoginNewPasswordFragment()
            ArouterUrl.PhoneReset -> ChangeVerifyFragment()
            PAGE_NEW_PHONE -> ChangeNewPhoneFragment()
            else -> LoginCodeFragment()
        }
        fragment.arguments = intent.extras
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        fm.fragments.forEach {
            if (it.tag == "page$page") transaction.remove(it) else transaction.hide(it)
        }
        transaction.add(R.id.account_fragment, fragment, "page$page").commitAllowingStateLoss()
    }

    // 重置密码或换绑手机成功后重新用密码登录
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleResetPassword(event: EventResetPassword) {
        if (event.isReset) {
            supportFragmentManager.fragments.forEach {
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
            showPage(Intent().putExtra("key_object", ArouterUrl.PasswordLogin))
        }
    }

    companion object {
        const val PAGE_NEW_PASSWORD = 3
        const val PAGE_NEW_PHONE = 5
    }
}
