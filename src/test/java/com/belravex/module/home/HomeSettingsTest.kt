package com.belravex.module.home

import com.belravex.cosco.base.BaseApplication
import com.belravex.module.home.net.bean.FamilyDeviceInfoRes
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.net.bean.TerminalAuthReq
import com.belravex.module.home.net.bean.TerminalAuthRes
import com.belravex.module.home.view.activity.devices.bean.RestartRegularBean
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.belravex.module.home.viewmodel.DeviceGwRestartModel
import com.belravex.module.home.viewmodel.TeminalScanViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.stubs.server.HomeRoutes
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A device's settings: its functions' names and scene keys, gateway restart and firmware, terminal authorisation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeSettingsTest {
    private lateinit var env: HomeEnv
    private lateinit var sw1: String
    private lateinit var sw2: String

    @Before
    fun setUp() {
        env = HomeEnv()
        HomeApplication.clearCache()
        sw1 = HomeRoutes.addDevice(env.server, env.family, null, "p-sw2", "sw-1", "开关一", null).get("deviceId").asString
        sw2 = HomeRoutes.addDevice(env.server, env.family, null, "p-sw2", "sw-2", "开关二", null).get("deviceId").asString
    }

    @After
    fun tearDown() = env.stop()

    private fun detail(funcUuid: String): FamilyDeviceInfoRes.DeviceFuncInfoRes {
        val vm = DeviceFuncViewModel(env.repo)
        vm.initDataFuncDetail(funcUuid)
        return env.await { vm.liveFuncData.value }
    }

    @Test
    fun functionRenameDisableAndSceneKey() {
        // rename and disable a function: the next detail call returns what was stored
        val func = "${sw1}_switch_1"
        val vm = DeviceFuncViewModel(env.repo)
        vm.initDataFuncDetail(func)
        assertEquals("开关1", env.await { vm.liveFuncData.value }.functionUserName)
        vm.updateFuncDetail(func, name = "床头灯")
        env.await { vm.liveFuncData.value?.functionUserName == "床头灯" }
        vm.updateFuncDetail(func, isDisable = 1)
        env.await { vm.liveFuncData.value?.isDisabled == 1 }
        detail(func).let { assertEquals("床头灯", it.functionUserName); assertEquals(1, it.isDisabled) }

        // the scene key's choices: the family's switch functions room by room
        var houses: List<HouseFuncRes>? = null
        vm.getSwitchList(env.family) { houses = it }
        assertEquals(4, env.await { houses }.flatMap { it.funcItems }.size)

        // bind the key to another switch (type 1); binding it to itself or by an unknown type is refused
        var bound = false
        vm.updateSwitchFunc(func, "${sw2}_switch_2", 1) { bound = true }
        env.await { bound }
        detail(func).let { assertEquals("${sw2}_switch_2", it.refFuncUuid); assertNull(it.sceneUuid) }
        vm.updateSwitchFunc(func, func, 1) {}
        assertEquals("不能绑定自身", env.await { vm.liveCallData.value }.message)
        vm.liveCallData.value = null
        vm.updateSwitchFunc(func, "s1", 2) {}
        assertEquals("场景不存在", env.await { vm.liveCallData.value }.message)

        // a scene of the family (type 2) replaces the switch binding
        env.server.store.table("scenes")["s1"] = JsonObject().apply {
            addProperty("sceneId", "s1"); addProperty("sceneName", "回家"); addProperty("familyUuid", env.family)
        }
        bound = false
        vm.updateSwitchFunc(func, "s1", 2) { bound = true }
        env.await { bound }
        detail(func).let { assertEquals("s1", it.sceneUuid); assertEquals("回家", it.sceneName); assertNull(it.refFuncUuid) }
    }

    @Test
    fun gatewayRestartAndFirmware() {
        val gw = HomeRoutes.addDevice(env.server, env.family, null, "p-gw", "gw-1", "网关", null).get("deviceId").asString
        val model = DeviceGwRestartModel(env.repo)
        // no reboot report yet: no timed restart
        model.loadRegular(gw)
        assertEquals(RestartRegularBean(), env.await { model.regularLiveData.value })
        HomeRoutes.report(env.server, gw, mapOf<String, Any>("reboot" to """{"rt":1,"time":"03:30","week":"1,3"}"""))
        model.regularLiveData.value = null
        model.loadRegular(gw)
        assertEquals(RestartRegularBean(1, "1,3", "03:30"), env.await { model.regularLiveData.value })

        // switching the timed restart off keeps its time and days; restarting now is rt 2
        model.switchRegular(gw, false)
        model.restartNow(gw)
        val sent = HomeEnv.Mqtt.sent.map { it["data"].asJsonObject["reboot"].asString }
        assertEquals(listOf("""{"rt":0,"time":"03:30","week":"1,3"}""", """{"rt":2,"time":"","week":""}"""), sent)

        // gateways whose product has newer firmware
        assertTrue(runBlocking { env.repo.getUpdateInfoList(env.family).first() }.data.isEmpty())
        HomeRoutes.setFirmware(env.server, "p-gw", "1.2.0", "网关固件")
        HomeRoutes.setFirmware(env.server, "p-sw2", "9.0.0", "开关固件")
        val list = runBlocking { env.repo.getUpdateInfoList(env.family).first() }.data
        assertEquals(listOf(gw to "1.0.0"), list.map { it.deviceId to it.nowVersion })
    }

    @Test
    fun terminalAuthorisation() {
        HomeRoutes.addTerminalCode(env.server, "T1")
        val vm = TeminalScanViewModel(env.repo)
        var res: TerminalAuthRes? = null
        vm.authTerminal(TerminalAuthReq("T1", env.family)) { res = it }
        env.await { res }.let { assertEquals(env.family, it.familyId); assertTrue(it.token.isNotBlank()) }
        // a code is used once; an unknown one is refused
        vm.authTerminal(TerminalAuthReq("T1", env.family)) {}
        assertEquals(CallData(CallData.Status.ERROR, "授权码已使用"), env.await { vm.liveCallData.value })
        vm.liveCallData.value = null
        vm.authTerminal(TerminalAuthReq("nope", env.family)) {}
        assertEquals("授权码无效", env.await { vm.liveCallData.value }.message)

        // a Yuan terminal: the member allows its code, then the terminal reads its family
        env.server.store.table("familyMembers")["m1"] = JsonObject().apply {
            addProperty("familyUuid", env.family); addProperty("userUuid", "u1")
        }
        HomeRoutes.addTerminalCode(env.server, "Y1")
        var family: String? = null
        vm.liveCallData.value = null
        vm.getFamilyIdByAuthCode("Y1") { _, f -> family = f }
        assertEquals("终端未授权", env.await { vm.liveCallData.value?.message })
        var allowed = false
        vm.authYuanTerminl("Y1") { allowed = true }
        env.await { allowed }
        vm.getFamilyIdByAuthCode("Y1") { _, f -> family = f }
        assertEquals(env.family, env.await { family })
    }
}
