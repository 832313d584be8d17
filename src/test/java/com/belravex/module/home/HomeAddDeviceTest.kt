package com.belravex.module.home

import com.belravex.cosco.base.BaseApplication
import com.belravex.module.home.net.bean.AddWifiDeviceReq
import com.belravex.module.home.viewmodel.DeviceAddScanningViewModel
import com.belravex.module.home.viewmodel.DeviceSelectViewModel
import com.belravex.module.home.viewmodel.WifiAddViewModel
import com.belravex.stubs.server.HomeRoutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding a device: the product list, its network set-up, binding a Wi-Fi gateway to a room, Zigbee through a gateway. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeAddDeviceTest {
    private lateinit var env: HomeEnv

    @Before
    fun setUp() {
        env = HomeEnv()
    }

    @After
    fun tearDown() = env.stop()

    @Test
    fun productsAndTheirNetworkSetUp() {
        val vm = DeviceSelectViewModel(env.repo)
        vm.initProductData()
        val items = env.await { vm.liveData.value }.data!!
        // each series is a header followed by its products
        assertEquals("网关", items[0].header)
        assertEquals("智能网关" to "p-gw", items[1].info.title to items[1].info.uuid)
        vm.searchData("开关")
        assertEquals(listOf("p-sw2"), env.await { vm.liveSearchData.value }.data!!.map { it!!.pid })
        vm.productNetworkList("p-gw")
        assertTrue(env.await { vm.liveProductNetworkList.value }!!.single()!!.networkDesc!!.contains("homy-"))
    }

    @Test
    fun wifiGatewayBindsToARoomOnce() {
        val room = HomeRoutes.addRoom(env.server, env.family, "书房").get("uuid").asString
        val vm = WifiAddViewModel(env.repo)
        val req = AddWifiDeviceReq("gw-9", "gw-9", "书房网关", env.family, room, "p-gw")
        var ok: Boolean? = null
        vm.addWifiDevice(req) { ok = it }
        assertEquals(true, env.await { ok })
        val dev = runBlocking { env.repo.getFamilyDevList(env.family).first() }.single()
        assertEquals(listOf("书房网关", room, "书房"), listOf(dev.deviceName, dev.houseUuid, dev.houseName))
        assertTrue(dev.isGwType())
        // the same device again is refused
        ok = null
        vm.addWifiDevice(req) { ok = it }
        env.await { ok == false }
        assertEquals("设备已被绑定", env.await { vm.liveCallData.value }.message)
    }

    @Test
    fun zigbeeSubDevicesJoinThroughTheGateway() {
        val vm = DeviceAddScanningViewModel(env.repo)
        vm.sendMqttScan("gw-1", true)
        vm.sendMqttScan("gw-1", false)
        assertEquals(listOf("open", "close"), HomeEnv.Mqtt.sent.map { it["type"].asString })
        assertEquals("gw-1", HomeEnv.Mqtt.sent[0]["dId"].asString)
    }
}
