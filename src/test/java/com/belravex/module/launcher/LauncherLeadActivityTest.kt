package com.belravex.module.launcher

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$launcher`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.help.SpHelper
import com.belravex.module.account.activity.AccountActivity
import com.belravex.module.launcher.activity.LauncherHomeActivity
import com.belravex.module.launcher.activity.LauncherLeadActivity
import com.belravex.module.launcher.activity.LauncherLeadActivity_GeneratedInjector
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherLeadActivityTest.App::class)
class LauncherLeadActivityTest {

    class App : BaseApplication(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Components(this)
    }

    /** Stands in for the app's Hilt components (issue 14): the welcome page gets its (empty) view model. */
    class Components(val app: Application) : GeneratedComponent, ActivityRetainedComponent, ActivityComponent, ViewModelComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, LauncherLeadActivity_GeneratedInjector {
        private val vms = mapOf<String, Provider<ViewModel>>(EmptyViewModel::class.java.name to Provider { EmptyViewModel() })
        override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { this }
        override fun activityComponentBuilder() = object : ActivityComponentBuilder {
            override fun activity(activity: Activity) = this
            override fun build() = this@Components
        }
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app, vms.keys, object : ViewModelComponentBuilder {
                override fun savedStateHandle(handle: SavedStateHandle) = this
                override fun build() = this@Components
            })
        override fun getHiltViewModelMap() = vms
        override fun injectLauncherLeadActivity(launcherLeadActivity: LauncherLeadActivity) {}
    }

    @Before
    fun setUp() {
        TestApp.start()
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$launcher`())
        // ARouter finds no route tables here (no dex to scan), so its own interceptor service is missing: add it.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        ARouter.getInstance().addRouteGroup {
            it["/account/main/AccountActivity"] = RouteMeta.build(RouteType.ACTIVITY, AccountActivity::class.java, "/account/main/AccountActivity", "account", -1, Int.MIN_VALUE)
        }
    }

    private fun nextScreen(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstStartAsksForTheAgreementThenGoesToLogin() {
        TestApp.token = ""
        val activity = Robolectric.buildActivity(LauncherLeadActivity::class.java).setup().get()
        assertEquals(null, nextScreen(activity))
        activity.window.decorView.findViewById<View>(R.id.law_agree).performClick()
        assertEquals(AccountActivity::class.java.name, nextScreen(activity))
        assertTrue(activity.isFinishing)
        assertTrue(SpHelper.isFirstAgree() == true)
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val activity = Robolectric.buildActivity(LauncherLeadActivity::class.java).setup().get()
        activity.window.decorView.findViewById<View>(R.id.law_no_agree).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(null, nextScreen(activity))
        assertFalse(SpHelper.isFirstAgree() == true)
    }

    @Test
    fun afterTheAgreementALoggedInUserGoesHome() {
        SpHelper.saveFirstAgree(true)
        TestApp.token = "t1"
        val activity = Robolectric.buildActivity(LauncherLeadActivity::class.java).setup().get()
        assertEquals(LauncherHomeActivity::class.java.name, nextScreen(activity))
        assertTrue(activity.isFinishing)
        assertFalse(activity.window.decorView.findViewById<View>(R.id.law_agree) != null)
    }
}
