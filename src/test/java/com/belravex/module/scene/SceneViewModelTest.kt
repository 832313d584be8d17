package com.belravex.module.scene

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.scene.net.SceneApiService
import com.belravex.module.scene.net.bean.ActionCmd
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.FamilySceneReq
import com.belravex.module.scene.net.bean.SceneActionInfo
import com.belravex.module.scene.net.bean.SceneCondition
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.repository.SceneBaseRepository
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.belravex.stubs.server.HomeRoutes
import com.belravex.stubs.server.SceneRoutes
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SceneViewModelTest {

    private lateinit var server: StubServer
    private lateinit var vm: SceneViewModel
    private val family = "f1"

    @Before
    fun setUp() {
        TestApp.start()
        server = StubServer(0).apply { SceneRoutes.register(this); HomeRoutes.register(this); start() }
        System.setProperty("belravex.server", server.baseUrl)
        TestApp.token = server.issueToken("u1")
        published.clear()
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/mqtt/provider/MqttProvider"] = RouteMeta.build(
                RouteType.PROVIDER, Mqtt::class.java, "/mqtt/provider/mqttprovider", "mqtt", -1, Int.MIN_VALUE
            )
        }
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/home/provider/FamilyProvider"] = RouteMeta.build(
                RouteType.PROVIDER, Family::class.java, "/home/provider/familyprovider", "home", -1, Int.MIN_VALUE
            )
        }
        val module = DINetworkModule()
        val repo = SceneBaseRepository()
        repo.mApi = module.provideMainRetrofit(module.provideOkHttpClient()).create(SceneApiService::class.java)
        vm = SceneViewModel(repo)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun scenePageListsRunsSwitchesAndSorts() {
        val h1 = add(hand("回家"))
        val h2 = add(hand("离家"))
        val a1 = add(auto("夜灯"))
        val list = next(vm.simpleSceneListData) { vm.getSimpleSceneList(family) }
        assertEquals(listOf("回家", "离家", "夜灯"), list.map { it.sceneName })
        assertEquals(listOf(1, 1, 2), list.map { it.sceneType })
        assertEquals(listOf("d1"), list[0].actionDeviceIds)

        // the page's two tabs: hand scenes, then automatic ones
        val tabs = next(vm.sceneAllFragmentsData) { vm.initSceneAllData(list.filter { it.sceneType == 1 }, list.filter { it.sceneType != 1 }) }!!
        assertEquals(listOf("手动场景", "自动场景"), tabs.values.toList())
        assertEquals(1, tabs.keys.last().requireArguments().getInt("key_type"))

        // run a hand scene: the gateway gets sceneSet with its id
        assertEquals("回家", next(vm.sceneActionSuccess) { vm.doSceneAction(list[0]) })
        assertEquals("sceneSet", published.single().type)
        assertEquals(h1, published.single().data)

        // switch the automatic scene off; a hand scene can't be switched
        assertEquals(true, next(vm.switchSuccess) { vm.doSwitch(a1, false) })
        assertEquals("关闭情景成功", lastToast())
        assertEquals(1, next(vm.simpleSceneListData) { vm.getSimpleSceneList(family) }.last().isDisabled)
        assertEquals(false, next(vm.switchSuccess) { vm.doSwitch(h1, true) })
        assertEquals("手动场景不能开启或关闭", lastToast())

        assertEquals(true, next(vm.setSceneSortSuccess) { vm.setSceneSort(family, arrayOf(a1, h2, h1)) })
        assertEquals(listOf("夜灯", "离家", "回家"), next(vm.simpleSceneListData) { vm.getSimpleSceneList(family) }.map { it.sceneName })
    }

    @Test
    fun createEditAndDeleteScene() {
        val id = add(auto("夜灯"))
        assertEquals("场景创建成功", lastToast())
        val detail = next(vm.sceneDetailData) { vm.getSceneDetail(id) }!!
        assertEquals("夜灯", detail.sceneName)
        assertEquals("switch", detail.triggerItems!![0].funcCode)
        assertEquals("EXECUTE", detail.actions[0].cmdItems!![0].cmdType)

        assertEquals(true, next(vm.addSceneSuccess) { vm.updateScene(id, detail.copy(sceneName = "晚安", sceneIcon = "5")) })
        assertEquals("场景更新成功", lastToast())
        val changed = next(vm.sceneDetailData) { vm.getSceneDetail(id) }!!
        assertEquals("晚安" to "5", changed.sceneName to changed.sceneIcon)

        assertEquals(true, next(vm.deleteSceneSuccess) { vm.deleteScene(id) })
        assertTrue(next(vm.simpleSceneListData) { vm.getSimpleSceneList(family) }.isEmpty())
    }

    @Test
    fun sceneWithoutActionOrNameGetsItsMessage() {
        assertFalse(vm.checkTask(emptyList()))
        assertEquals("执行任务不能为空", lastToast())
        val delay = SceneKV("", "延时执行", deviceKVs = mutableListOf(DeviceKV(null, null, "60", "1分0秒后", "DELAY")))
        val control = SceneKV("d1", deviceKVs = mutableListOf(DeviceKV("switch", "开关", "on", "开", "CONTROL")))
        assertFalse(vm.checkTask(listOf(control, delay, delay, control)))
        assertEquals("执行任务不能存在连续的延时任务", lastToast())
        assertFalse(vm.checkTask(listOf(control, delay)))
        assertEquals("执行任务最后一个不能为延时任务", lastToast())
        assertTrue(vm.checkTask(listOf(delay, control)))

        // the server holds the same rules
        assertEquals(false, next(vm.addSceneSuccess) { vm.addScene(hand(" ")) })
        assertEquals("场景名称不能为空", lastToast())
        assertEquals(false, next(vm.addSceneSuccess) { vm.addScene(hand("回家").copy(actions = emptyList())) })
        assertEquals("执行任务不能为空", lastToast())
        add(hand("回家"))
        assertEquals(false, next(vm.addSceneSuccess) { vm.addScene(hand("回家")) })
        assertEquals("场景名称已存在", lastToast())
    }

    @Test
    fun conditionsAndActionsOfDevicesAndWeather() {
        device("d1", "p-ac")
        device("d2", "p-asb")
        val action = next(vm.deviceViewData) { vm.getDeviceView(family, "d1", "action") }!!
        assertEquals(listOf("switch", "temp_set", "mode", "level"), action.funcItems.map { it.funcCode })
        assertEquals(300, action.funcItems[1].valueInfo.max)
        val condition = next(vm.deviceViewData) { vm.getDeviceView(family, "d1", "condition") }!!
        assertEquals(listOf("switch", "temp_set", "mode", "level", "temp_current"), condition.funcItems.map { it.funcCode })
        // a two-valued enum also offers "keeps being" each value
        val presence = next(vm.deviceViewData) { vm.getDeviceView(family, "d2", "condition") }!!.funcItems[0]
        assertEquals(listOf("", "presence", "none", "KEEPpresence", "KEEPnone"), presence.subItems.map { it.wordsValue })

        // devices of a room to choose from
        val devices = next(vm.fgControlData) { vm.getDeviesData("r1") }
        assertEquals(listOf("d1"), devices.map { it.devices.deviceId })

        val weather = next(vm.weatherResData) { vm.getWeather("110100") }!!.now!!
        assertEquals(weather, next(vm.weatherResData) { vm.getWeather("110100") }!!.now)
        assertTrue(vm.getInfo(weather.temp!!, weather.rh!!, weather.getAQIInfo()).startsWith("温度 ${weather.temp}℃ | 湿度 ${weather.rh}%"))
    }

    @Test
    fun chooseScenesForPanelOrListAndDeleteSeveral() {
        val h1 = add(hand("回家"))
        val a1 = add(auto("夜灯"))
        add(hand("离家"))
        // a panel can only trigger hand scenes
        assertEquals(listOf("回家", "离家"), next(vm.simpleSceneListData) { vm.getTriggerSceneList(family) }.map { it.sceneName })

        val all = next(vm.simpleSceneListData) { vm.getSimpleSceneList(family) }
        assertEquals(3, vm.getSceneEditListData(ArrayList(all)).count { !it.isSelected })
        assertEquals(true, next(vm.deleteSceneBatchSuccess) { vm.deleteSceneBatch(family, arrayOf(h1, a1)) })
        assertEquals(listOf("离家"), next(vm.simpleSceneListData) { vm.getSimpleSceneList(family) }.map { it.sceneName })
    }

    private fun hand(name: String) = FamilySceneReq(
        listOf(SceneActionInfo(listOf(ActionCmd("CONTROL", "{\"switch\":true}", "{\"switch\":\"开关|开|\"}", "d1")))),
        family, "1", name, 1
    )

    private fun auto(name: String) = FamilySceneReq(
        listOf(SceneActionInfo(listOf(ActionCmd("EXECUTE", "s1", "1|回家", "")))), family, "2", name, 2,
        listOf(SceneCondition("==", "DEVICE", "on", "开关|开|", "d1", "switch"))
    )

    private fun add(req: FamilySceneReq): String {
        assertEquals(true, next(vm.addSceneSuccess) { vm.addScene(req) })
        return next(vm.simpleSceneListData) { vm.getSimpleSceneList(family) }.first { it.sceneName == req.sceneName }.sceneId!!
    }

    private fun device(id: String, product: String) {
        server.store.table("devices")[id] = JsonObject().apply {
            addProperty("familyUuid", family); addProperty("deviceName", id); addProperty("deviceImg", "")
            addProperty("houseUuid", "r1"); addProperty("productUuid", product)
        }
    }

    /** The next value [ld] takes after [call]. */
    private fun <T> next(ld: LiveData<T>, call: () -> Unit): T {
        val got = mutableListOf<T>()
        val observer = Observer<T> { got += it }
        ld.observeForever(observer)
        val before = got.size
        call()
        val end = System.currentTimeMillis() + 10_000
        while (got.size == before && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        ld.removeObserver(observer)
        assertTrue("no value", got.size > before)
        return got.last()
    }

    private fun lastToast(): String? {
        repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return ShadowToast.getTextOfLatestToast()?.toString()
    }

    companion object {
        val published = mutableListOf<UiGateCtrlMsg<*>>()
    }

    /** The gateway's side of MQTT: records what the app publishes. */
    class Mqtt : MqttProvider {
        override fun init(context: Context?) {}
        override suspend fun initMqtt(familyUuid: String, clientId: String, userSecret: String) {}
        override fun disconnectMqtt() {}
        override fun <T> publishMsg(msg: UiGateCtrlMsg<T>) { published += msg }
        override fun isMqttConnected() = true
        override fun publish(topic: String, info: String) {}
    }

    /** One family with one room holding d1. */
    class Family : FamilyProvider {
        private val rooms = listOf(FamilyHouseListRes(familyUuid = "f1", name = "客厅", uuid = "r1",
            deviceList = mutableListOf(DeviceSimpleRes(deviceId = "d1", deviceName = "温控器"))))
        override fun init(context: Context?) {}
        override fun isAdmin() = true
        override fun getFamilyList() = listOf(FamilyInfoRes(familyUuid = "f1", isChoose = true))
        override fun getRoomDevList() = rooms
        override suspend fun getOnlineRoomDevList() = rooms
        override fun goDeviceActivity(context: Context, deviceSimpleRes: DeviceSimpleRes, familyUuid: String) {}
    }
}
