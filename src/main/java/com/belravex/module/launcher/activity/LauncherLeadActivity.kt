/*
 * Routes the app's first screen: initData either moves on at once or shows a LawPopView dialog. An
 * EventPermission posted on the main thread with isGrand set then moves on. goNext picks the home
 * screen or the account screen by login state and finishes this activity.
 */
package com.belravex.module.launcher.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.constant.ArouterUrl
import com.belravex.cosco.common.event.EventPermission
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.module.launcher.databinding.LauncherActivityLeadBinding
import com.belravex.module.launcher.view.LawPopView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 欢迎页：首次打开先同意隐私政策，然后已登录进首页，否则去登录
 */
@EventBusRegister
@AndroidEntryPoint
class LauncherLeadActivity : Hilt_LauncherLeadActivity() {

    override val viewModel: EmptyViewModel by viewModels()

    private val accountService: AccountProvider by lazy {
        // Looked up through ARouter the first time goNext needs it.
        ARouterUtil.getProvider(ArouterUrl.Provider.AccountProvider) as AccountProvider
    }

    override fun isSupportSwipeBack() = false

    override fun LauncherActivityLeadBinding.initView() {
    }

    override fun initObserve() {
    }

    override fun initData() {
        // A null flag counts as not agreed.
        if (SpHelper.isFirstAgree() == true) {
            goNext()
        } else {
            // Tapping outside the dialog does not dismiss it.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(LawPopView(this))
                .show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePermission(p: EventPermission) {
        // The finishing check keeps a later event from navigating a second time.
        if (p.isGrand && !isFinishing) {
            goNext()
        }
    }

    private fun goNext() {
        ARouterUtil.navigation(
            this,
            if (accountService.isLogin()) ArouterUrl.LauncherHomeActivity else ArouterUrl.AccountActivity
        )
        // Finishing removes this screen from the back stack.
        finish()
    }
}
