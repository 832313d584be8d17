package com.belravex.module.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$home`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.home.adapter.HomeGwAddItemRecyclerViewAdapter
import com.belravex.module.home.popup.OtaTipBottomPopup
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.util.ElemeGroupedItem
import com.belravex.module.home.view.activity.*
import com.belravex.module.home.view.activity.devices.group.GroupCreateActivity
import com.belravex.module.home.view.activity.devices.group.GroupCreateActivity_GeneratedInjector
import com.belravex.module.home.view.activity.devices.gw.GateWayActivity
import com.belravex.module.home.view.activity.devices.gw.GateWayActivity_GeneratedInjector
import com.belravex.module.home.view.activity.devices.setting.DeviceOTActivity
import com.belravex.module.home.view.activity.devices.setting.DeviceOTActivity_GeneratedInjector
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingActivity
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingActivity_GeneratedInjector
import com.belravex.module.home.viewmodel.*
import com.belravex.stubs.server.HomeRoutes
import com.kunminx.linkage.bean.BaseGroupedItem
import com.xuexiang.xutil.XUtil
import dagger.hilt.android.ActivityRetainedLifecycle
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
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import javax.inject.Provider

/** The device management screens (issue 12) on the stand-in server: add, room, search, settings, group, gateway, OTA. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeManageTestApp::class)
class HomeManageScreensTest {
    private lateinit var env: HomeEnv
    private lateinit var gw: String
    private lateinit var room: String

    @Before
    fun setUp() {
        env = HomeEnv()
        HomeManageTestApp.repo = env.repo
        XUtil.init(BaseApplication.context as android.app.Application)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$home`())
        // ARouter's own services (autowiring the screens' extras, interceptors): no route tables are scanned here
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        HomeApplication.clearCache()
        HomeApplication.isAdmin = true
        room = HomeRoutes.addRoom(env.server, env.family, "客厅").get("uuid").asString
        gw = HomeRoutes.addDevice(env.server, env.family, room, "p-gw", "gw-1", "网关", null).get("deviceId").asString
    }

    @After
    fun tearDown() = env.stop()

    /** The home page's refresh: rooms, devices and who is online, as the screens read them from HomeApplication. */
    private fun refreshHome(): List<FamilyHouseListRes> {
        var rooms: List<FamilyHouseListRes>? = null
        NavHomeViewModel(env.repo).onRefreshHouseData(env.family) { rooms = it }
        return env.await("rooms") { rooms }
    }

    private inline fun <reified T : Activity> launch(vararg extras: Pair<String, Any>): T {
        val intent = Intent(BaseApplication.context, T::class.java)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Clicks are throttled: let the clock pass the throttle first. */
    private fun click(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        val spec = { n: Int -> View.MeasureSpec.makeMeasureSpec(n, View.MeasureSpec.EXACTLY) }
        list.measure(spec(1000), spec(3000)); list.layout(0, 0, 1000, 3000)
        list.scrollToPosition(position)
        list.measure(spec(1000), spec(3000)); list.layout(0, 0, 1000, 3000)
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private inline fun <reified T : View> find(v: View): T? = find(v, T::class.java)

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    private fun devices() = env.server.store.table("devices")

    @Test
    fun withoutAnOnlineGatewayAZigbeeProductAsksForOneFirst() {
        HomeRoutes.setOnline(env.server, gw, false)
        refreshHome()
        val activity = launch<DeviceSelectActivity>()
        val items = env.await { activity.viewModel.liveData.value }.data!!
        env.await("gateways") { activity.viewModel.liveGateDeviceList.value }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        @Suppress("UNCHECKED_CAST")
        activity.onSecondaryItemClick(null, FrameLayout(activity), items.first { it.info?.uuid == "p-sw2" } as BaseGroupedItem<ElemeGroupedItem.ItemInfo>)
        shadowOf(Looper.getMainLooper()).idle()
        val tip = find<TipBottomPopup>(activity.window.decorView)!!
        assertEquals(activity.getString(R.string.home_gateway_outline), tip.binding.tvTitle.text.toString())
        assertNull(started(activity))
    }

    @Test
    fun roomChoiceListsTheFamilysRoomsAndHandsBackTheChosenOne() {
        HomeRoutes.addRoom(env.server, env.family, "书房")
        val activity = launch<ChooseDeviceRoomActivity>()
        val list = activity.binding.recyclerView
        // 全屋, the two rooms, and 新建 last
        env.await("rooms") { list.adapter!!.itemCount == 4 }
        clickItem(list, 2)
        env.await("chosen") { activity.viewModel.liveFamHouseList.value!![2].isChoose }
        click(activity.binding.btnNext)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val chosen = activity.viewModel.liveFamHouseList.value!![2]
        assertEquals("书房", chosen.name)
        assertEquals(chosen.uuid, shadowOf(activity).resultIntent.getStringExtra(ChooseDeviceRoomActivity.RESULT_HOME_ID))
    }

    @Test
    fun searchFiltersTheProductsByName() {
        val activity = launch<DeviceSearchActivity>()
        val list = activity.binding.recyclerView
        activity.binding.homeSearchEdit.setText("开关")
        env.await("found") { list.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.binding.homeIvClear.visibility)
        activity.binding.homeSearchEdit.setText("门")
        env.await("found") { activity.viewModel.liveSearchData.value?.data?.map { it!!.pid }?.toSet() == setOf("p-lock", "p-door") }
        click(activity.binding.homeIvClear)
        assertEquals("", activity.binding.homeSearchEdit.text.toString())
        assertEquals(View.GONE, activity.binding.homeIvClear.visibility)
    }

    @Test
    fun settingsRenameAndDeleteReachTheServer() {
        val sw = HomeRoutes.addDevice(env.server, env.family, room, "p-sw2", "sw-1", "开关", null).get("deviceId").asString
        val activity = launch<DeviceSettingActivity>("key_device_id" to sw)
        env.await("detail") { activity.binding.tvDeviceName.text.toString() == "开关" }
        assertEquals("客厅", activity.binding.tvRoomName.text.toString())
        click(activity.binding.llDeviceName)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.belravex.cosco.common.R.id.edt_txt).setText("床头灯")
        dialog.findViewById<View>(com.belravex.cosco.common.R.id.confirm).performClick()
        env.await("renamed") { devices()[sw]!!["deviceName"].asString == "床头灯" }
        env.await("reloaded") { activity.binding.tvDeviceName.text.toString() == "床头灯" }
        // delete: asked first, then unbound on the server and the screen closes
        click(activity.binding.llDevicesDel)
        val ask = find<TipBottomPopup>(activity.window.decorView)!!
        assertTrue(ask.binding.tvTip.text.toString().contains("床头灯"))
        click(ask.binding.tvOk)
        env.await("deleted") { sw !in devices() }
        env.await("closed") { activity.isFinishing }
    }

    @Test
    fun groupCreationStoresTheGroupWithItsMembers() {
        val a = HomeRoutes.addDevice(env.server, env.family, room, "p-sw2", "sw-a", "开关A", null).get("deviceId").asString
        val b = HomeRoutes.addDevice(env.server, env.family, room, "p-sw2", "sw-b", "开关B", null).get("deviceId").asString
        refreshHome()
        val activity = launch<GroupCreateActivity>("key_device_id" to a, "key_family_id" to env.family, "key_is_group_control" to false)
        val add = activity.binding.recyclerViewAdd
        // the device itself is in the group already; the other switch may be added
        env.await("addable") { add.adapter!!.itemCount == 1 }
        clickItem(add, 0)
        env.await("chosen") { activity.viewModel.liveGroupInDeviceData.value?.size == 2 }
        click(activity.binding.btnConfirm)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.belravex.cosco.common.R.id.edt_txt).setText("全部开关")
        dialog.findViewById<View>(com.belravex.cosco.common.R.id.confirm).performClick()
        val group = env.await("group") { devices().values.firstOrNull { it["isGroup"].asInt == 1 } }
        assertEquals("全部开关", group["deviceName"].asString)
        assertEquals(setOf(a, b), group["groupDeviceIds"].asString.split(",").toSet())
        env.await("created") { activity.groupId > 0 }
    }

    @Test
    fun gatewayShowsItsSubDevicesAndHowManyAreOnline() {
        val subs = listOf("门磁", "窗帘").mapIndexed { i, name ->
            HomeRoutes.addDevice(env.server, env.family, room, "p-door", "zb-$i", name, null).get("deviceId").asString
                .also { devices()[it]!!.addProperty("bindingGateway", gw) }
        }
        HomeRoutes.addDevice(env.server, env.family, room, "p-sw2", "sw-x", "别的开关", null)
        HomeRoutes.setOnline(env.server, subs[1], false)
        refreshHome()
        val activity = launch<GateWayActivity>("key_device_id" to gw, "key_family_id" to env.family)
        val adapter = activity.binding.recyclerView.adapter as HomeGwAddItemRecyclerViewAdapter
        env.await("subs") { adapter.data.size == 2 }
        assertEquals(subs.toSet(), adapter.data.map { it.deviceId }.toSet())
        assertEquals(String.format(activity.getString(R.string.home_online_child_devices), 1), activity.binding.tvGwDevNum.text.toString())
        assertEquals("网关", activity.binding.tvGwName.text.toString())
        assertTrue(activity.binding.btnAdd.isEnabled)
    }

    @Test
    fun otaShowsTheNewFirmwareAndStartsTheUpgrade() {
        HomeRoutes.setFirmware(env.server, "p-gw", "1.2.0", "网关固件")
        val activity = launch<DeviceOTActivity>("key_device_id" to gw, "key_device_ota_version" to "1.0.0")
        env.await("versions") { activity.binding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(String.format(activity.getString(R.string.home_ota_find), 1), activity.binding.tvCurVersion.text.toString())
        click(activity.binding.btnUpdate)
        val pop = find<OtaTipBottomPopup>(activity.window.decorView)!!
        click(pop.binding.btnUpdate)
        val ota = HomeEnv.Mqtt.sent.single { it["type"].asString == "otaSer" }
        assertEquals(listOf(gw, "task-$gw-1.2.0"), listOf(ota["dId"].asString, ota["data"].asString))
        assertFalse(activity.binding.btnUpdate.isEnabled)
    }

    @Test
    fun otaWithoutNewerFirmwareShowsNoUpgrade() {
        val activity = launch<DeviceOTActivity>("key_device_id" to gw)
        env.await("answer") { activity.viewModel.liveOtaData.value }
        assertEquals(0, activity.binding.recyclerView.adapter!!.itemCount)
        assertTrue(HomeEnv.Mqtt.sent.none { it["type"].asString == "otaSer" })
    }
}

/** Stands in for the Hilt component (issue 14) for these screens: their view models on [repo], no injected fields. */
class HomeManageTestApp : BaseApplication(), GeneratedComponentManager<Any> {
    companion object {
        lateinit var repo: HomeBaseRepository
    }

    private val viewModels: Map<String, Provider<ViewModel>> = mapOf(
        EmptyViewModel::class.java.name to Provider { EmptyViewModel() },
        DeviceSelectViewModel::class.java.name to Provider { DeviceSelectViewModel(repo) },
        DeviceAddScanningViewModel::class.java.name to Provider { DeviceAddScanningViewModel(repo) },
        HomeRoomChooseViewModel::class.java.name to Provider { HomeRoomChooseViewModel(repo) },
        DeviceSettingViewModel::class.java.name to Provider { DeviceSettingViewModel(repo) },
        GroupViewModel::class.java.name to Provider { GroupViewModel(repo) },
        DeviceControlViewModel::class.java.name to Provider { DeviceControlViewModel(repo) },
    )

    private inner class ViewModelC : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ViewModelComponentBuilder {
        override fun getHiltViewModelMap() = viewModels
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun build() = this
    }

    private inner class ActivityC : ActivityComponent, GeneratedComponent, ActivityComponentBuilder,
        DefaultViewModelFactories.ActivityEntryPoint, DeviceSelectActivity_GeneratedInjector, AddDevZgbActivity_GeneratedInjector,
        ChooseDeviceRoomActivity_GeneratedInjector, DeviceSearchActivity_GeneratedInjector, DeviceSettingActivity_GeneratedInjector,
        GroupCreateActivity_GeneratedInjector, GateWayActivity_GeneratedInjector, DeviceOTActivity_GeneratedInjector {
        override fun activity(activity: Activity) = this
        override fun build() = this
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this@HomeManageTestApp, viewModels.keys, ViewModelC())
        override fun injectDeviceSelectActivity(deviceSelectActivity: DeviceSelectActivity) {}
        override fun injectAddDevZgbActivity(addDevZgbActivity: AddDevZgbActivity) {}
        override fun injectChooseDeviceRoomActivity(chooseDeviceRoomActivity: ChooseDeviceRoomActivity) {}
        override fun injectDeviceSearchActivity(deviceSearchActivity: DeviceSearchActivity) {}
        override fun injectDeviceSettingActivity(deviceSettingActivity: DeviceSettingActivity) {}
        override fun injectGroupCreateActivity(groupCreateActivity: GroupCreateActivity) {}
        override fun injectGateWayActivity(gateWayActivity: GateWayActivity) {}
        override fun injectDeviceOTActivity(deviceOTActivity: DeviceOTActivity) {}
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
