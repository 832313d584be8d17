package com.belravex.module.account

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.event.EventResetPassword
import com.belravex.module.account.activity.AccountActivity
import com.belravex.module.account.activity.AccountActivity_GeneratedInjector
import com.belravex.module.account.activity.WebviewActivity
import com.belravex.module.account.activity.WebviewActivity_GeneratedInjector
import com.belravex.module.account.fragment.*
import com.belravex.module.account.repository.AccountBaseRepository
import com.belravex.module.account.viewmodel.*
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = AccountScreensTest.App::class)
class AccountScreensTest {

    class App : BaseApplication(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Components(this)
    }

    /** Stands in for the app's Hilt components (issue 14) at every level: the account screens get only their view models. */
    class Components(val app: Application) : GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
        FragmentComponent, ViewModelComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, AccountActivity_GeneratedInjector, WebviewActivity_GeneratedInjector,
        LoginCodeFragment_GeneratedInjector, LoginPasswordFragment_GeneratedInjector, LoginForgetFragment_GeneratedInjector,
        LoginNewPasswordFragment_GeneratedInjector, ChangeVerifyFragment_GeneratedInjector, ChangeNewPhoneFragment_GeneratedInjector {
        private val repo = AccountBaseRepository()
        private val vms: Map<String, Provider<ViewModel>> = listOf<(AccountBaseRepository) -> ViewModel>(
            ::LoginCodeViewModel, ::LoginPasswordViewModel, ::LoginForgetViewModel, ::LoginNewPasswordViewModel,
            ::ChangeVerifyViewModel, ::ChangeNewPhoneViewModel
        ).associate { make -> make(repo).javaClass.name to Provider { make(repo) } }

        override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { this }
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build() = this@Components
        }
        override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
            override fun fragment(fragment: Fragment) = this
            override fun build() = this@Components
        }
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app, vms.keys, object : ViewModelComponentBuilder {
                override fun savedStateHandle(handle: SavedStateHandle) = this
                override fun build() = this@Components
            })
        override fun getHiltViewModelMap() = vms
        override fun injectAccountActivity(accountActivity: AccountActivity) {}
        override fun injectWebviewActivity(webviewActivity: WebviewActivity) {}
        override fun injectLoginCodeFragment(loginCodeFragment: LoginCodeFragment) {}
        override fun injectLoginPasswordFragment(loginPasswordFragment: LoginPasswordFragment) {}
        override fun injectLoginForgetFragment(loginForgetFragment: LoginForgetFragment) {}
        override fun injectLoginNewPasswordFragment(loginNewPasswordFragment: LoginNewPasswordFragment) {}
        override fun injectChangeVerifyFragment(changeVerifyFragment: ChangeVerifyFragment) {}
        override fun injectChangeNewPhoneFragment(changeNewPhoneFragment: ChangeNewPhoneFragment) {}
    }

    private lateinit var app: BaseApplication

    @Before
    fun setUp() {
        app = TestApp.start()
    }

    private fun visible(activity: AccountActivity) =
        activity.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass }

    @Test
    fun showsThePrivacyPageWithItsTitle() {
        val intent = Intent(app, WebviewActivity::class.java)
            .putExtra("key_object", CMData.URL.lawUrl).putExtra("key_title", "《隐私政策》")
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        assertEquals(CMData.URL.lawUrl, activity.binding.webview.url)
        val title = activity.binding.actionBar.findViewById<TextView>(com.belravex.cosco.common.R.id.action_title)
        assertEquals("《隐私政策》", title.text.toString())
    }

    @Test
    fun accountActivityShowsTheAskedPageWithItsArgumentsAndPasswordLoginAfterReset() {
        val controller = Robolectric.buildActivity(AccountActivity::class.java, Intent(app, AccountActivity::class.java)).setup()
        val activity = controller.get()
        assertEquals(listOf(LoginCodeFragment::class.java), visible(activity))
        controller.newIntent(Intent(app, AccountActivity::class.java).putExtra("key_object", 3)
            .putExtra("key_reset_sign", "s1").putExtra("key_reset_account", "13800000004"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LoginNewPasswordFragment::class.java), visible(activity))
        val page = activity.supportFragmentManager.fragments.first { !it.isHidden }
        assertEquals("s1", page.requireArguments().getString("key_reset_sign"))
        assertEquals(2, activity.supportFragmentManager.fragments.size)
        EventBus.getDefault().post(EventResetPassword(true))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LoginPasswordFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun passwordPageTellsAWrongPhoneAndWantsAPasswordAndTheAgreement() {
        val intent = Intent(app, AccountActivity::class.java).putExtra("key_object", 1)
        val activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()
        val page = activity.supportFragmentManager.fragments.single() as LoginPasswordFragment
        with(page.binding) {
            phoneEdit.setText("1380000")
            assertEquals(View.VISIBLE, phoneTip.visibility)
            assertEquals(app.getString(R.string.account_phone_tip), phoneTip.text.toString())
            phoneEdit.setText("13800000001")
            assertEquals(View.GONE, phoneTip.visibility)
            assertTrue(!codeSubmitBtn.isEnabled)
            passwordEdit.setText("abc12345")
            assertTrue(codeSubmitBtn.isEnabled)
            codeSubmitBtn.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(app.getString(R.string.account_allow_agreement), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        }
    }
}
