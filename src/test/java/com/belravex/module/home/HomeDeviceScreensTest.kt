package com.belravex.module.home

import com.belravex.cosco.base.BaseApplication
import com.belravex.module.home.view.activity.devices.bean.DefautColorChange
import com.belravex.module.home.view.activity.devices.bean.DoorLockAlarmMenu
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.belravex.module.home.viewmodel.DoorLockViewModel
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.stubs.device.StubDevice
import com.belravex.stubs.server.HomeRoutes
import com.belravex.stubs.server.StubBroker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

/** The device screens' jobs (issue 13): each screen's commands over MQTT and the data it shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeDeviceScreensTest {
    private lateinit var env: HomeEnv

    @Before
    fun setUp() {
        env = HomeEnv()
    }

    @After
    fun tearDown() {
        HomeEnv.Mqtt.close()
        env.stop()
    }

    private fun add(pid: String, id: String) =
        HomeRoutes.addDevice(env.server, env.family, null, pid, id, id, null).get("deviceId").asString

    /** The control messages (newdevReport) sent to [dev], as {code: value}. */
    private fun sent(dev: String) = HomeEnv.Mqtt.sent.filter { it["type"].asString == "newdevReport" && it["dId"].asString == dev }
        .map { m -> m["data"].asJsonObject.entrySet().associate { it.key to it.value.asString } }

    @Test
    fun lightSwitchBrightnessSceneAndFavouriteColours() {
        val vm = DeviceControlViewModel(env.repo)
        vm.controlLightSw("l1", "switch_led", true)
        vm.controlLightKV("l1", "bright_value", 500)
        vm.sendSceneCtl("l1", "scene_2")
        assertEquals(listOf(mapOf("switch_led" to "true"), mapOf("bright_value" to "500"), mapOf("scene_2" to "scene")), sent("l1"))
        vm.initLightSceneData("l1")
        assertEquals(2, env.await { vm.liveLightSceneData.value }.size)
        // favourite colours: one added, then removed
        vm.updateDefaultLightData("l1", 0xFF0000, 3000, DefautColorChange.ADD)
        assertEquals(listOf(0xFF0000), env.await { vm.liveLightColorData.value?.takeIf { it.isNotEmpty() } }.map { it.color })
        vm.updateDefaultLightData("l1", 0xFF0000, null, DefautColorChange.REMOVE)
        env.await { vm.liveLightColorData.value?.isEmpty() }
    }

    @Test
    fun curtainOpensStopsAndMovesToAPosition() {
        val curtain = add("p-curtain", "cur-1")
        val port = ServerSocket(0).use { it.localPort }
        val broker = StubBroker(port).apply { start() }
        env.await("broker") { runCatching { java.net.Socket("127.0.0.1", port).close() }.isSuccess }
        val device = StubDevice(broker.uri, env.family, curtain, mapOf("control" to "stop", "percent_control" to 0))
        env.await("device connected") { runCatching { device.start() }.isSuccess }
        try {
            HomeEnv.Mqtt.brokerUri = broker.uri
            val vm = DeviceControlViewModel(env.repo)
            vm.controlCurtainOpen(curtain, "control")
            env.await("open") { device.properties["control"] == "open" }
            vm.controlCurtainStop(curtain, "control")
            env.await("stop") { device.properties["control"] == "stop" }
            vm.controlCurtainPercent(curtain, "percent_control", 40)
            env.await("position") { (device.properties["percent_control"] as? Number)?.toInt() == 40 }
            vm.controlCurtainBack(curtain, "control_back", true)
            assertEquals(mapOf("control_back" to "back"), sent(curtain).last())
        } finally {
            device.stop()
            broker.stop()
        }
    }

    @Test
    fun switchKeyModeIsStoredAndWrongTargetsRefused() {
        val a = add("p-sw2", "sw-a")
        val b = add("p-sw2", "sw-b")
        val vm = DeviceFuncViewModel(env.repo)
        var done = false
        // key 1 of a drives key 2 of b (switchType 1), as DeviceCSModeChangeActivity sets it
        vm.updateSwitchFunc("${a}_switch_1", "${b}_switch_2", 1) { done = true }
        env.await("update") { done }
        vm.initDataFuncDetail("${a}_switch_1")
        val func = env.await { vm.liveFuncData.value }
        assertEquals(listOf("1", b, "switch_2"), listOf(func.switchType, func.refDeviceId, func.refFuncCode))
        vm.updateSwitchFunc("${a}_switch_1", "nope_switch_9", 1) { }
        assertEquals("功能不存在", env.await { vm.liveCallData.value }.message)
    }

    @Test
    fun sensorHistoryIsPagedNewestFirstWithItsWords() {
        val door = add("p-door", "door-1")
        HomeRoutes.report(env.server, door, mapOf("doorcontact_state" to true))
        HomeRoutes.report(env.server, door, mapOf("battery_percentage" to 80))
        Thread.sleep(5)
        HomeRoutes.report(env.server, door, mapOf("doorcontact_state" to false))
        val vm = DeviceControlViewModel(env.repo)
        vm.getPropertyHisList(door, "p-door", arrayOf("doorcontact_state"), 1, 1)
        assertEquals(listOf("关"), env.await { vm.livePropHisListData.value }.map { it.cnValue })
        vm.livePropHisListData.value = null
        vm.getPropertyHisList(door, "p-door", arrayOf("doorcontact_state"), 2, 1)
        assertEquals(listOf("开"), env.await { vm.livePropHisListData.value }.map { it.cnValue })
    }

    @Test
    fun doorLockKeyCountsAndAlarmsByKind() {
        val lock = add("p-lock", "lock-1")
        HomeRoutes.addLockSign(env.server, lock, "finger", 1)
        HomeRoutes.addLockSign(env.server, lock, "finger", 2)
        HomeRoutes.report(env.server, lock, mapOf("alarm_lock" to "wrong_finger"))
        val vm = DoorLockViewModel(env.repo)
        vm.initLockList(lock)
        val counts = env.await { vm.liveDLSData.value }.associate { it.type to it.num }
        assertEquals(2, counts[DoorLockSign.FINGER])
        vm.getDoorLockPropertyHisList(lock, "p-lock", arrayOf("alarm_lock", "kidnap_alarm"))
        val his = env.await { vm.liveDoorLockPropHisListData.value }.associate { it.menu to it.data.map { p -> p.cnValue } }
        assertEquals(mapOf(DoorLockAlarmMenu.ALARM to listOf("指纹错误"), DoorLockAlarmMenu.HIJACK to emptyList<String>()), his)
    }

    @Test
    fun climateCkAndInfraredCommands() {
        val vm = DeviceControlViewModel(env.repo)
        vm.controlAirConSw("ac", true)
        vm.controlAirConTempSet("ac", 26f)
        vm.controlAirConModeSet("ac", "cold")
        vm.controlRYFloorHeatingPower("fh", false)
        vm.controlFreshAirWindSet("fa", "high")
        vm.controlCKAirConSw("ck", false)
        vm.controlTriadWorkMode("tri", "air")
        assertEquals(listOf(mapOf("switch" to "true"), mapOf("temp_set" to "26.0"), mapOf("mode" to "cold")), sent("ac"))
        assertEquals(listOf(mapOf("air_switch" to "power_off")), sent("ck"))
        assertTrue(sent("fh").single().containsValue("false"))
        assertEquals(1, sent("fa").size)
        assertEquals(listOf(mapOf("work_mode" to "air")), sent("tri"))
        // an infrared remote's key goes to the remote with the code's id
        InfraredViewModel(env.repo).sendInfraredCode("ir-1", "tv", 12)
        assertEquals(listOf(mapOf("device_type" to "tv", "kfid" to "12")), sent("ir-1"))
    }
}
