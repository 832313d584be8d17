package com.belravex.module.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.function.Template
import com.belravex.module.home.view.activity.devices.compswitch.DeviceComp8SwitchActivity
import com.belravex.module.home.view.activity.devices.compswitch.DeviceComp8SwitchActivity_GeneratedInjector
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCompSwitchActivity
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCompSwitchActivity_GeneratedInjector
import com.belravex.module.home.view.activity.devices.tcl.WkTriadActivity
import com.belravex.module.home.view.activity.devices.tcl.WkTriadActivity_GeneratedInjector
import com.belravex.module.home.view.fragment.TriadAirConditionFragment
import com.belravex.module.home.view.fragment.TriadAirConditionFragment_GeneratedInjector
import com.belravex.module.home.view.fragment.TriadFloorHeatingFragment
import com.belravex.module.home.view.fragment.TriadFloorHeatingFragment_GeneratedInjector
import com.belravex.module.home.view.fragment.TriadFreshAirFragment
import com.belravex.module.home.view.fragment.TriadFreshAirFragment_GeneratedInjector
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSWFragment
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSWFragment_GeneratedInjector
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSceneFragment
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSceneFragment_GeneratedInjector
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSWFragment
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSWFragment_GeneratedInjector
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSceneFragment
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSceneFragment_GeneratedInjector
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.stubs.server.HomeRoutes
import com.xuexiang.xui.widget.statelayout.MultipleStatusView
import dagger.hilt.android.ActivityRetainedLifecycle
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import javax.inject.Provider

/**
 * The multi-key switch's key pages and the triad's tabs (issue 13), as screens on the stand-in server, the devices'
 * answers handed on as module mqtt does (EventDpRespMsg), and commands through the app's MQTT provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SwitchTriadHiltTestApp::class)
class HomeSwitchTriadTest {
    private lateinit var env: HomeEnv

    @Before
    fun setUp() {
        env = HomeEnv()
        SwitchTriadHiltTestApp.repo = env.repo
        // as AppApplication does: ARouter's own group (the Autowired service) and home's
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$home`())
    }

    @After
    fun tearDown() {
        HomeApplication.clearCache()
        env.stop()
    }

    /** A device of the family, known to the home caches (rooms' devices, online list) as the home page leaves them. */
    private fun device(pid: String, props: Map<String, Any>): String {
        val id = HomeRoutes.addDevice(env.server, env.family, null, pid, pid + "-1", null, null).get("deviceId").asString
        HomeRoutes.report(env.server, id, props)
        NavHomeViewModel(env.repo).onRefreshHouseData(env.family) { }
        env.await("home caches") { HomeApplication.roomDevList.firstOrNull()?.deviceList?.any { it.deviceId == id } }
        HomeApplication.onlineList = mutableListOf(id)
        return id
    }

    private fun <A : Activity> open(cls: Class<A>, dev: String?, codes: Array<String>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        if (dev != null) intent.putExtra("key_device_id", dev).putExtra("key_family_id", env.family)
        intent.putExtra("key_device_func_codes", ArrayList(codes.toList()))
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The device answers the screen's state request (getResponse) with [state]. */
    private fun answer(vm: DeviceControlViewModel, dev: String, state: Map<String, Any>) {
        env.await("state request") { HomeEnv.Mqtt.sent.any { it["type"].asString == "getResponse" && it["dId"].asString == dev } }
        env.await("device view") { vm.liveDeviceData.value }
        EventBus.getDefault().post(EventDpRespMsg("getResponse", env.family).apply { deviceId = dev; data = state })
    }

    private fun commands(dev: String) = HomeEnv.Mqtt.sent.filter { it["type"].asString == "newdevReport" && it["dId"].asString == dev }
        .map { m -> m["data"].asJsonObject.entrySet().associate { it.key to it.value.asString } }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private inline fun <reified F : Fragment> FragmentActivity.page(): F =
        env.await("page") { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.isResumed } }

    /** The key [i]'s item on a key page, once the page shows [n] keys. */
    private fun key(list: androidx.recyclerview.widget.RecyclerView, n: Int, i: Int): View = env.await("$n keys") {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { list.adapter?.itemCount == n }
    }

    @Test
    fun keyPageShowsTheKeysAndAKeyTapSwitchesItOver() {
        val dev = device("p-csw", mapOf("switch_1" to false, "switch_2" to true))
        val act = open(DeviceCompSwitchActivity::class.java, dev, Template.LIGHT_COMP_SWITCH.funcCodes)
        answer(act.viewModel, dev, mapOf("switch_1" to false, "switch_2" to true, "switch_all" to false))
        val page = act.page<DeviceCompSwitchSWFragment>()
        // the keys (switch_all too has its tile), key 2 on
        assertTrue(key(page.binding.recyclerView, 3, 1).findViewById<View>(R.id.ll_sw).isSelected)
        click(key(page.binding.recyclerView, 3, 0).findViewById(R.id.ll_sw))
        assertEquals(listOf(mapOf("switch_1" to "true")), commands(dev))
        // all on / all off: the bar shows the device's switch_all (off), and its other tab turns all on
        val all = page.binding.layoutBottom.tabSwAll
        assertEquals(View.VISIBLE to 1, all.visibility to all.currentItem)
        click((all.getChildAt(0) as android.view.ViewGroup).getChildAt(0))
        assertEquals(0, all.currentItem)
        assertEquals(mapOf("switch_all" to "true"), commands(dev).last())
    }

    @Test
    fun eightKeyPageNumbersItsKeysAndSendsTheTappedOne() {
        val dev = device("p-sw2", mapOf("switch_1" to true, "switch_2" to false))
        val act = open(DeviceComp8SwitchActivity::class.java, dev, Template.LIGHT_COMP_SWITCH2.funcCodes)
        answer(act.viewModel, dev, mapOf("switch_1" to true, "switch_2" to false))
        val page = act.page<DeviceComp8SwitchSWFragment>()
        val second = key(page.binding.recyclerView, 2, 1)
        assertEquals("开关2", second.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        click(second.findViewById(R.id.ll_sw))
        assertEquals(listOf(mapOf("switch_2" to "true")), commands(dev))
        assertEquals(listOf("switch_1", "switch_2"), act.viewModel.live8Switch.value!!.map { it.first.funcCode })
        // a switch without switch_all has no all-on/all-off bar
        assertEquals(View.GONE, page.binding.layoutBottom.tabSwAll.visibility)
    }

    @Test
    fun triadShowsItsThreeTabsAndATabShowsItsDevicePage() {
        val dev = device("p-triad", mapOf("type" to "AL", "work_mode" to "AC", "switch_all" to true))
        val act = open(WkTriadActivity::class.java, dev, arrayOf())
        answer(act.viewModel, dev, mapOf("type" to "AL", "work_mode" to "AC", "switch_all" to true))
        val tabs = act.binding.tab
        env.await("tabs") { tabs.tabCount == 3 }
        assertEquals(listOf(TriadAirConditionFragment::class, TriadFreshAirFragment::class, TriadFloorHeatingFragment::class),
            (0 until 3).map { (act.binding.viewpager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(it)::class })
        click(((tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(1)))
        assertEquals(1, act.binding.viewpager.currentItem)
        assertEquals(1, tabs.currentItem)
        // the fresh-air page is shown, for this device
        assertEquals(true to dev, act.page<TriadFreshAirFragment>().let { it.isVisible to it.deviceId })
        assertEquals(mapOf("work_mode" to "NO2"), commands(dev).last())
        assertTrue(act.binding.swAll.isSelected)
    }

    @Test
    fun triadTypeDecidesItsTabsAndTheReportedModeItsPage() {
        val dev = device("p-triad", mapOf("type" to "AH", "work_mode" to "NO1"))
        val act = open(WkTriadActivity::class.java, dev, arrayOf())
        answer(act.viewModel, dev, mapOf("type" to "AH", "work_mode" to "NO1"))
        // AH: air conditioner and floor heating, no fresh air; the device works in floor heating (NO1)
        env.await("tabs") { act.binding.tab.tabCount == 2 }
        assertEquals(listOf("AC", "NO1"), act.imgS.map { it.mode })
        env.await("mode page") { act.binding.viewpager.currentItem == 1 }
        assertEquals(1, act.binding.tab.currentItem)
    }

    @Test
    fun triadWithoutItsDeviceClosesAndAnOfflineOneAsksNothing() {
        assertTrue(open(WkTriadActivity::class.java, null, arrayOf()).isFinishing)
        val dev = device("p-triad", mapOf("type" to "AL"))
        HomeApplication.onlineList = mutableListOf()
        val act = open(WkTriadActivity::class.java, dev, arrayOf())
        env.await("device view") { act.viewModel.liveDeviceData.value }
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, act.binding.multipleStatusView.viewStatus)
        assertFalse(HomeEnv.Mqtt.sent.any { it["type"].asString == "getResponse" })
    }
}

/** Application for these screens: stands in for the Hilt component (issue 14) with what they use, on [repo]. */
class SwitchTriadHiltTestApp : BaseApplication(), GeneratedComponentManager<Any> {
    companion object {
        lateinit var repo: com.belravex.module.home.repository.HomeBaseRepository
    }

    private val viewModels: Map<String, Provider<ViewModel>> =
        mapOf(DeviceControlViewModel::class.java.name to Provider { DeviceControlViewModel(repo) })

    private fun factories() =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this, viewModels.keys, ViewModelC())

    private inner class ViewModelC : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelComponentBuilder {
        override fun getHiltViewModelMap() = viewModels
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun build() = this
    }

    private inner class FragmentC : FragmentComponent, GeneratedComponent, FragmentComponentBuilder,
        DefaultViewModelFactories.FragmentEntryPoint, DeviceCompSwitchSWFragment_GeneratedInjector,
        DeviceCompSwitchSceneFragment_GeneratedInjector, DeviceComp8SwitchSWFragment_GeneratedInjector,
        DeviceComp8SwitchSceneFragment_GeneratedInjector, TriadAirConditionFragment_GeneratedInjector,
        TriadFreshAirFragment_GeneratedInjector, TriadFloorHeatingFragment_GeneratedInjector {
        override fun fragment(fragment: Fragment) = this
        override fun build() = this
        override fun getHiltInternalFactoryFactory() = factories()
        override fun injectDeviceCompSwitchSWFragment(f: DeviceCompSwitchSWFragment) {}
        override fun injectDeviceCompSwitchSceneFragment(f: DeviceCompSwitchSceneFragment) {}
        override fun injectDeviceComp8SwitchSWFragment(f: DeviceComp8SwitchSWFragment) {}
        override fun injectDeviceComp8SwitchSceneFragment(f: DeviceComp8SwitchSceneFragment) {}
        override fun injectTriadAirConditionFragment(f: TriadAirConditionFragment) {}
        override fun injectTriadFreshAirFragment(f: TriadFreshAirFragment) {}
        override fun injectTriadFloorHeatingFragment(f: TriadFloorHeatingFragment) {}
    }

    private inner class ActivityC : ActivityComponent, GeneratedComponent, ActivityComponentBuilder,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DeviceCompSwitchActivity_GeneratedInjector, DeviceComp8SwitchActivity_GeneratedInjector, WkTriadActivity_GeneratedInjector {
        override fun activity(activity: Activity) = this
        override fun build() = this
        override fun getHiltInternalFactoryFactory() = factories()
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = FragmentC()
        override fun injectDeviceCompSwitchActivity(a: DeviceCompSwitchActivity) {}
        override fun injectDeviceComp8SwitchActivity(a: DeviceComp8SwitchActivity) {}
        override fun injectWkTriadActivity(a: WkTriadActivity) {}
    }

    private inner class RetainedC : ActivityRetainedComponent, GeneratedComponent, ActivityRetainedComponentBuilder,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedLifecycle {
        override fun build() = this
        override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityC()
        override fun getActivityRetainedLifecycle() = this
        override fun addOnClearedListener(listener: ActivityRetainedLifecycle.OnClearedListener) {}
        override fun removeOnClearedListener(listener: ActivityRetainedLifecycle.OnClearedListener) {}
    }

    private val singleton = object : GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
        override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = RetainedC()
    }

    override fun generatedComponent(): Any = singleton
}
