package com.belravex.module.home

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.belravex.cosco.base.BaseApplication
import com.belravex.module.home.inter_face.MyDialogInterface
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.view.fragment.AddWifiGateThreeFragment
import com.belravex.module.home.view.fragment.AddWifiGateThreeFragment_GeneratedInjector
import com.belravex.module.home.view.fragment.NavHomeFragment
import com.belravex.module.home.view.fragment.NavHomeFragment_GeneratedInjector
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.widget.CustomMSV
import com.belravex.stubs.server.HomeRoutes
import com.belravex.stubs.server.MeRoutes
import com.belravex.stubs.server.MessageRoutes
import com.belravex.stubs.server.NavHomeRoutes
import com.belravex.stubs.server.SceneRoutes
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener
import com.xuexiang.xui.widget.statelayout.MultipleStatusView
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
import java.time.Duration
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/** The home page (NavHomeFragment, reached by its route) against the stand-in server, and the gateway's hotspot step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomePageTest.App::class)
class HomePageTest {

    class App : BaseApplication(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Components(this)
    }

    /** Stands in for the app's Hilt components (issue 14): the screens get their view model on the test's repository. */
    class Components(val app: Application) : GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
        FragmentComponent, ViewModelComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        NavHomeFragment_GeneratedInjector, AddWifiGateThreeFragment_GeneratedInjector {
        private val vms: Map<String, Provider<ViewModel>> = mapOf(NavHomeViewModel::class.java.name to Provider { NavHomeViewModel(repo) })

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
        override fun injectNavHomeFragment(navHomeFragment: NavHomeFragment) {}
        override fun injectAddWifiGateThreeFragment(addWifiGateThreeFragment: AddWifiGateThreeFragment) {}
    }

    /** A plain host for the fragments, with the loading dialog of the add-device screens. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any>, MyDialogInterface {
        var dismissed = 0
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
        override fun generatedComponent(): Any = (application as App).generatedComponent()
        override fun showLoading() {}
        override fun disMiss() { dismissed++ }
        override fun updateMessage(msg: String) {}
        override fun setCancelable(flag: Boolean) {}
        override fun isLoading() = false
        override fun setOnCancelListner(cancelListener: LoadingCancelListener) {}
    }

    companion object {
        lateinit var repo: HomeBaseRepository
    }

    private lateinit var env: HomeEnv
    private lateinit var host: Host

    @Before
    fun setUp() {
        env = HomeEnv()
        repo = env.repo
        listOf(MeRoutes::register, SceneRoutes::register, MessageRoutes::register, NavHomeRoutes::register).forEach { it(env.server) }
        env.server.store.families[env.family]!!.addProperty("familyName", "我的家")
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$home`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        HomeApplication.clearCache()
        host = Robolectric.buildActivity(Host::class.java).setup().get()
    }

    @After
    fun tearDown() = env.stop()

    /** Runs the main looper, its clock moving on, until [get] holds. */
    private fun <T> await(what: String, get: () -> T?): T {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { if (it !is Boolean || it) return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun show(fragment: Fragment) =
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

    /** The home page as the launcher loads it: through its route, then refreshed until the family shows. */
    private fun openHome(): NavHomeFragment {
        val home = ARouter.getInstance().build("/home/fragment/NavHomeFragment").navigation() as NavHomeFragment
        show(home)
        await("family") { home.binding.homeTvFamily.text.isNotEmpty() && page(home) != null }
        return home
    }

    /** The shown room page (its status view and device grid). */
    private fun page(home: NavHomeFragment): View? =
        (home.binding.stickyContentView.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(home.binding.stickyContentView.currentItem)?.itemView

    private fun cards(home: NavHomeFragment): List<View> {
        val grid = page(home)!!.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun addDevices(): Pair<String, String> {
        val room = HomeRoutes.addRoom(env.server, env.family, "客厅").get("uuid").asString
        val sw = HomeRoutes.addDevice(env.server, env.family, room, "p-sw2", "sw-1", "开关", null)
        val door = HomeRoutes.addDevice(env.server, env.family, null, "p-door", "door-1", "门磁", null).get("deviceId").asString
        HomeRoutes.setOnline(env.server, door, false)
        return sw.get("deviceId").asString to door
    }

    @Test
    fun showsTheFamilyItsRoomsAsTabsAndTheDeviceCardsWithOnlineState() {
        addDevices()
        val home = openHome()
        assertEquals("我的家", home.binding.homeTvFamily.text.toString())
        val tabs = home.binding.tabSegment
        assertEquals(listOf("全屋", "客厅"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_tv).text.toString() })
        await("cards") { cards(home).size == 2 }
        assertEquals(mapOf("开关" to "在线", "门磁" to "离线"), cards(home).associate { it.text(R.id.tv_device_name) to it.text(R.id.tv_device_online) })
        // only an online card with power functions has the quick switch
        assertEquals(mapOf("开关" to View.VISIBLE, "门磁" to View.GONE),
            cards(home).associate { it.text(R.id.tv_device_name) to it.findViewById<View>(R.id.iv_device_sw).visibility })
    }

    @Test
    fun quickSwitchOnACardTurnsAllItsPowerFunctionsOnOverMqtt() {
        val (sw, _) = addDevices()
        val home = openHome()
        await("cards") { cards(home).size == 2 }
        HomeEnv.Mqtt.sent.clear()
        cards(home).first { it.text(R.id.tv_device_name) == "开关" }.findViewById<SwitchButton>(R.id.iv_device_sw).performClick()
        val msg = await("control") { HomeEnv.Mqtt.sent.lastOrNull { it["type"].asString == "newdevReport" } }
        assertEquals(sw, msg["dId"].asString)
        assertEquals(mapOf("switch_1" to "true", "switch_2" to "true"), msg["data"].asJsonObject.entrySet().associate { it.key to it.value.asString })
    }

    @Test
    fun aFamilyWithoutDevicesShowsTheEmptyPage() {
        val home = openHome()
        val status = page(home)!!.findViewById<CustomMSV>(R.id.home_multi_status_view)
        await("empty") { status.viewStatus == MultipleStatusView.STATUS_EMPTY }
        assertEquals(View.VISIBLE, status.emptyView.visibility)
        assertEquals(listOf("全屋"), (0 until home.binding.tabSegment.tabCount).map { home.binding.tabSegment.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_tv).text.toString() })
    }

    private fun connectWifi(ssid: String) {
        val wifi = host.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
    }

    @Test
    fun gatewayStepGoesOnOnlyOnTheHotspotTheGuideNames() {
        // the product's guide names the hotspot's prefix in quotes
        val guide = ProductNetworkListRes(networkDesc = "请连接名为\"HM-\"开头的设备热点")
        val step = AddWifiGateThreeFragment.newInstance(2, null, "MyWifi", "pw", guide)
        show(step)
        assertEquals(guide.networkDesc, step.binding.tvConnectWifiTip.text.toString())
        connectWifi("Office")
        step.sendTopic()
        assertEquals(1, host.dismissed)
        assertEquals(BaseApplication.context.getString(R.string.home_click_to_homy_wifi_try_again), ShadowToast.getTextOfLatestToast())
        // the guide's hotspot, or a homy- one, lets the hand-over start: the loading stays
        for (ssid in listOf("HM-00AB", "homy-1234")) {
            connectWifi(ssid)
            step.sendTopic()
        }
        assertEquals(1, host.dismissed)
        host.supportFragmentManager.beginTransaction().remove(step).commitNow()
    }
}
