package com.belravex.module.home

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.module.home.adapter.infrared.InfraredBrandListRecyclerViewAdapter
import com.belravex.module.home.adapter.infrared.bean.HomeIRBrandSearchRecyclerViewAdapter
import com.belravex.module.home.popup.AsbSentiSetPopView
import com.belravex.module.home.popup.ColorChooseBottomPopup
import com.belravex.module.home.popup.ColorTempChooseBottomPopup
import com.belravex.module.home.util.transHsvStr
import com.belravex.module.home.view.activity.devices.infrared.*
import com.belravex.module.home.view.activity.devices.light.DeviceLightColorctivity
import com.belravex.module.home.view.activity.devices.light.DeviceLightColorctivity_GeneratedInjector
import com.belravex.module.home.view.activity.devices.sensor.AsbActivity
import com.belravex.module.home.view.activity.devices.sensor.AsbActivity_GeneratedInjector
import com.belravex.module.home.view.fragment.light.*
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.stubs.server.HomeRoutes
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
import javax.inject.Provider
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The light, presence-sensor and infrared screens (issue 13): what they send to the device and show of it and the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeLightInfraredTest.App::class)
class HomeLightInfraredTest {

    class App : BaseApplication(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Components(this)
    }

    /** Hosts the fragments as an @AndroidEntryPoint activity would. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        override fun generatedComponent(): Any = Components(application)
    }

    /** Stands in for the app's Hilt components (issue 14): these screens get their view models on the test's repository. */
    class Components(val app: Application) : GeneratedComponent, ActivityRetainedComponent, ActivityComponent,
        FragmentComponent, ViewModelComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        DeviceLightColorctivity_GeneratedInjector, AsbActivity_GeneratedInjector, InfraredTypeListActivity_GeneratedInjector,
        InfraredBrandChooseActivity_GeneratedInjector, DeviceLightModouleCWModeFragment_GeneratedInjector,
        DeviceLightPanelCWModeFragment_GeneratedInjector {
        private val vms: Map<String, Provider<ViewModel>> = mapOf(
            DeviceControlViewModel::class.java.name to Provider { DeviceControlViewModel(env.repo) },
            InfraredViewModel::class.java.name to Provider { InfraredViewModel(env.repo) },
        )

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
        override fun injectDeviceLightColorctivity(deviceLightColorctivity: DeviceLightColorctivity) {}
        override fun injectAsbActivity(asbActivity: AsbActivity) {}
        override fun injectInfraredTypeListActivity(infraredTypeListActivity: InfraredTypeListActivity) {}
        override fun injectInfraredBrandChooseActivity(infraredBrandChooseActivity: InfraredBrandChooseActivity) {}
        override fun injectDeviceLightModouleCWModeFragment(deviceLightModouleCWModeFragment: DeviceLightModouleCWModeFragment) {}
        override fun injectDeviceLightPanelCWModeFragment(deviceLightPanelCWModeFragment: DeviceLightPanelCWModeFragment) {}
    }

    companion object {
        lateinit var env: HomeEnv
    }

    @Before
    fun setUp() {
        env = HomeEnv()
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$home`())
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
    }

    @After
    fun tearDown() {
        env.stop()
    }

    /** A device of [pid], in the home's device list and online. */
    private fun device(pid: String): String {
        val id = HomeRoutes.addDevice(env.server, env.family, null, pid, "$pid-1", pid, null).get("deviceId").asString
        NavHomeViewModel(env.repo).onRefreshHouseData(env.family) { }
        env.await("device list") { HomeApplication.roomDevList.firstOrNull()?.deviceList?.any { it.deviceId == id } }
        HomeApplication.onlineList.add(id)
        return id
    }

    private fun extras(dev: String, vararg codes: String) = bundleOf("key_device_id" to dev, "key_family_id" to env.family,
        "key_device_func_codes" to arrayListOf(*codes))

    private inline fun <reified A : Activity> start(extras: android.os.Bundle): A =
        Robolectric.buildActivity(A::class.java, Intent(RuntimeEnvironment.getApplication(), A::class.java).putExtras(extras)).setup().get()

    /** Once the screen asked the device for its state (getResponse), the device answers as module mqtt hands it on. */
    private fun report(dev: String, type: String, data: Map<String, Any>) {
        env.await("state asked") { HomeEnv.Mqtt.sent.any { it["type"].asString == "getResponse" && it["dId"].asString == dev } }
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().post(EventDpRespMsg(type, env.family).apply { deviceId = dev; this.data = data })
    }

    private fun sent(dev: String) = HomeEnv.Mqtt.sent.filter { it["type"].asString == "newdevReport" && it["dId"].asString == dev }
        .map { m -> m["data"].asJsonObject.entrySet().associate { it.key to it.value.asString } }

    private inline fun <reified T : View> find(root: View): T? = find(root, T::class.java)

    private fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays out a list shown in a pop-up and clicks its item [i]. */
    private fun clickItem(list: RecyclerView, i: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 800)
        click(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    @Test
    fun colourLightShowsReportedStateAndSendsBrightnessAndColour() {
        val dev = device("p-light-rgb")
        val activity = start<DeviceLightColorctivity>(extras(dev, "switch_led", "bright_value", "temp_value", "work_mode", "color"))
        report(dev, "getResponse", mapOf("switch_led" to true, "work_mode" to "white", "bright_value" to 500, "temp_value" to 30))
        env.await("switched on") { activity.binding.ivDeviceImg.isSelected }
        assertEquals("灯光色温", activity.binding.tvLightTitle.text.toString())
        assertTrue(activity.binding.lvLightColor.isEnabled)
        // white light: one step up on the pop-up's brightness (50 of 100) sends 510, in the device's tenths
        click(activity.binding.lvLightColor)
        val pop = find<ColorChooseBottomPopup>(activity.window.decorView)!!
        click(pop.binding.layoutBrightSet.ivBrightAdd)
        assertEquals(mapOf("bright_value" to "510"), sent(dev).last())
        // the device turns to colour: the pop-up shows the colours, a tap on blue sends its HSV
        EventBus.getDefault().post(EventDpRespMsg("report", env.family).apply { deviceId = dev; data = mapOf("work_mode" to "colour") })
        env.await("colour mode") { activity.binding.tvLightTitle.text == "灯光颜色" }
        clickItem(pop.binding.recyclerView, 0)
        assertEquals(mapOf("color" to floatArrayOf(240f, 1f, 1f).transHsvStr(100)), sent(dev).last())
    }

    private fun <F : Fragment> host(fragment: F, dev: String): F {
        fragment.arguments = extras(dev, "switch_led", "bright_value", "temp_value")
        Robolectric.buildActivity(Host::class.java).setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun cwFragmentsSendBrightnessAndColourTemperature() {
        val dev = device("p-light-cw")
        val module = host(DeviceLightModouleCWModeFragment(), dev)
        report(dev, "getResponse", mapOf("switch_led" to true, "bright_value" to 300, "temp_value" to 40))
        env.await("temperature shown") { module.binding.tvTempValue.text == "2852k" }
        // the module's slider: a drag ends at its value
        val bar = module.binding.layoutBrightSet.xsbBrightSet
        bar.layout(0, 0, 100, 20)
        bar.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 80f, 10f, 0))
        bar.onTouchEvent(android.view.MotionEvent.obtain(0, 5, android.view.MotionEvent.ACTION_UP, 80f, 10f, 0))
        assertEquals(mapOf("bright_value" to "800"), sent(dev).last())
        // the colour-temperature pop-up: the cold end (its max) is sent
        click(module.binding.lvLightTemp)
        val pop = find<ColorTempChooseBottomPopup>(module.requireActivity().window.decorView)!!
        clickItem(pop.binding.recyclerView, 0)
        assertEquals(mapOf("temp_value" to "100"), sent(dev).last())

        // the panel's add button steps the brightness it shows
        HomeEnv.Mqtt.sent.clear()
        val panel = host(DeviceLightPanelCWModeFragment(), dev)
        report(dev, "getResponse", mapOf("switch_led" to true, "bright_value" to 300))
        env.await("brightness shown") { panel.binding.layoutBrightSet.xsbBrightSet.value == 30f }
        click(panel.binding.layoutBrightSet.ivBrightAdd)
        assertEquals(mapOf("bright_value" to "310"), sent(dev).last())
    }

    @Test
    fun presenceSensorShowsAndSetsItsSensitivity() {
        val dev = device("p-asb")
        val activity = start<AsbActivity>(extras(dev, "presence_state", "sensitivity"))
        report(dev, "getResponse", mapOf("presence_state" to "presence", "sensitivity" to 5))
        env.await("sensitivity shown") { activity.binding.tvSensitivity.text == "5" }
        click(activity.binding.rlSensitivity)
        val pop = find<AsbSentiSetPopView>(activity.window.decorView)!!
        click(pop.binding.ivTempAdd)
        click(pop.binding.tvConfirm)
        assertEquals(mapOf("sensitivity" to "6"), sent(dev).last())
    }

    @Test
    fun infraredTypesLeadToTheirBrandsWhichFilter() {
        val ir = device("p-ir")
        val types = start<InfraredTypeListActivity>(bundleOf("key_product_id" to "p-ir", "key_device_id" to ir, "key_family_id" to env.family))
        val typeList = types.binding.recyclerView
        env.await("types") { typeList.adapter!!.itemCount == 2 }
        clickItem(typeList, 0)
        val next = shadowOf(types).nextStartedActivity
        assertEquals(InfraredBrandChooseActivity::class.java.name, next.component!!.className)
        assertEquals(listOf("ir-ac", "RAC001", ir), listOf("key_infrared_type_id", "key_infrared_sub_pid", "key_device_id").map { next.getStringExtra(it) })

        val brands = start<InfraredBrandChooseActivity>(next.extras!!)
        val list = env.await("brands") { brands.binding.fastScrollerRecycler.adapter as? InfraredBrandListRecyclerViewAdapter }
        assertEquals(listOf("格力", "美的"), list.data.map { it.brandName })
        assertEquals(listOf("G", "M"), list.sections.toList())
        assertEquals(1, list.getPositionForSection(1))
        // typing filters by name, pinyin or code; clearing it shows the whole list again
        brands.binding.homeSearchEdit.setText("meidi")
        val found = brands.binding.rvSearchResult.adapter as HomeIRBrandSearchRecyclerViewAdapter
        env.await("search") { found.data.map { it.brandName } == listOf("美的") }
        brands.binding.homeSearchEdit.setText("")
        env.await("cleared") { found.data.isEmpty() }
        assertEquals(View.VISIBLE, brands.binding.multipleStatusView.visibility)
    }

    @Test
    fun infraredScreensWithoutTheirDeviceOrWithNoTypesSaySo() {
        // a brand list opened without its sub product can't lead to a remote: the screen tells and closes
        val brands = start<InfraredBrandChooseActivity>(bundleOf("key_name" to "空调", "key_device_id" to "ir", "key_infrared_type_id" to "ir-ac"))
        assertEquals(brands.getString(R.string.home_device_error), ShadowToast.getTextOfLatestToast())
        assertTrue(brands.isFinishing)
        // a product without infrared types shows the empty view
        val types = start<InfraredTypeListActivity>(bundleOf("key_product_id" to "p-none", "key_device_id" to "ir", "key_family_id" to env.family))
        env.await("empty") { types.binding.multipleStatusView.viewStatus == MultipleStatusView.STATUS_EMPTY }
    }
}
