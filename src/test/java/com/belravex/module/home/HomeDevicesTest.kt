package com.belravex.module.home

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.stubs.device.StubDevice
import com.belravex.stubs.server.HomeRoutes
import com.belravex.stubs.server.StubBroker
import com.google.gson.JsonParser
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

/** The home page's data: rooms and devices with online state and properties, and device control over MQTT. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeDevicesTest {
    private lateinit var env: HomeEnv
    private lateinit var room: String
    private lateinit var sw: String
    private lateinit var gw: String

    @Before
    fun setUp() {
        env = HomeEnv()
        room = HomeRoutes.addRoom(env.server, env.family, "客厅").get("uuid").asString
        gw = HomeRoutes.addDevice(env.server, env.family, null, "p-gw", "gw-1", "网关", null).get("deviceId").asString
        sw = HomeRoutes.addDevice(env.server, env.family, room, "p-sw2", "sw-1", "开关", null).get("deviceId").asString
        HomeRoutes.setOnline(env.server, sw, false)
        HomeApplication.clearCache()
    }

    @After
    fun tearDown() {
        HomeEnv.Mqtt.close()
        env.stop()
    }

    private fun refresh(vm: NavHomeViewModel): List<FamilyHouseListRes> {
        var rooms: List<FamilyHouseListRes>? = null
        vm.onRefreshHouseData(env.family) { rooms = it }
        return env.await("rooms") { rooms }
    }

    @Test
    fun roomsAndDevicesWithOnlineState() {
        val vm = NavHomeViewModel(env.repo)
        val rooms = refresh(vm)
        // 全屋 first (every device), then the family's rooms with their own devices
        assertEquals(listOf(null, room), rooms.map { it.uuid })
        assertEquals(listOf(gw, sw), rooms[0].deviceList.map { it.deviceId })
        assertEquals(listOf(sw), rooms[1].deviceList.map { it.deviceId })
        assertEquals(listOf("全屋", "客厅"), HomeApplication.roomList.map { it.name })
        assertEquals(mapOf(gw to true, sw to false), rooms[0].deviceList.associate { it.deviceId to it.isOnLine })
        assertEquals(listOf(gw), env.await { vm.liveGateDeviceList.value }.map { it.deviceId })
        // a device that comes online moves the list along
        val now = vm.refreshDeviceStatusAndSort(rooms, listOf(gw, sw))
        assertTrue(now[1].deviceList.single().isOnLine)
    }

    @Test
    fun deviceViewTakesPropertiesOrAsksTheDevice() {
        refresh(NavHomeViewModel(env.repo))
        HomeRoutes.report(env.server, sw, mapOf("switch_1" to true))
        val vm = DeviceControlViewModel(env.repo)
        vm.initDeviceViewDetail(env.family, sw, sendMqtt = false, patternCode = arrayOf("switch_1", "switch_2"))
        val view: DeviceViewRes = env.await { vm.liveDeviceData.value }
        assertEquals("客厅", view.houseName)
        val funcs = env.await { vm.liveDeviceFuncsData.value }
        // codes the device has reported take its values; the others wait for the device's answer
        assertEquals(mapOf("switch_1" to true, "switch_2" to null), funcs.associate { it.funcCode to it.value })
        // with sendMqtt the view asks the device for the shown codes instead
        vm.initDeviceViewDetail(env.family, sw, patternCode = arrayOf("switch_1", "switch_2"))
        val ask = env.await { HomeEnv.Mqtt.sent.firstOrNull { it["type"].asString == "getResponse" } }
        assertEquals(sw, ask["dId"].asString)
        assertEquals(listOf("switch_1", "switch_2"), ask["data"].asJsonArray.map { it.asString })
    }

    @Test
    fun unknownDeviceIsReportedAsDeleted() {
        refresh(NavHomeViewModel(env.repo))
        val vm = DeviceControlViewModel(env.repo)
        vm.initDeviceViewDetail(env.family, "nope")
        val err: CallData = env.await { vm.liveNetErrorRes.value }
        assertEquals(CallData.Status.ERROR, err.status)
        assertEquals(BaseApplication.context.getString(R.string.home_device_no_or_delete_tip), err.message)
    }

    @Test
    fun controlGoesToTheDeviceAndItsStateComesBack() {
        val port = ServerSocket(0).use { it.localPort }
        val broker = StubBroker(port).apply { start() }
        val uri = "tcp://127.0.0.1:$port"
        // the broker takes a moment before it accepts MQTT connections
        val device = env.await("broker") {
            runCatching { StubDevice(uri, env.family, sw, mapOf("switch_1" to false)).apply { start() } }.getOrNull()
        }
        try {
            HomeEnv.Mqtt.brokerUri = uri
            refresh(NavHomeViewModel(env.repo))
            val vm = DeviceControlViewModel(env.repo)
            vm.initDeviceViewDetail(env.family, sw, sendMqtt = false, patternCode = arrayOf("switch_1"))
            env.await { vm.liveDeviceFuncsData.value }
            // the device's report (app/property/view), as MqProcesser hands it on, updates the view model
            val back = mutableMapOf<String, Any?>()
            HomeEnv.Mqtt.client().subscribe("belravex/${env.family}/app/property/view", IMqttMessageListener { _, m ->
                val data = JsonParser.parseString(String(m.payload)).asJsonObject["data"].asJsonObject
                synchronized(back) { data.entrySet().forEach { back[it.key] = it.value.asJsonObject["value"].asBoolean } }
            })
            vm.controlLightSw(sw, "switch_1", true)
            env.await("device report") { synchronized(back) { back["switch_1"] } }
            assertEquals(true, device.properties["switch_1"])
            vm.updateFuncsData(back, false)
            env.await { vm.liveDeviceFuncsData.value?.first { it.funcCode == "switch_1" }?.value == true }
            assertFalse(HomeEnv.Mqtt.sent.isEmpty())
        } finally {
            device.stop()
            broker.stop()
        }
    }
}
