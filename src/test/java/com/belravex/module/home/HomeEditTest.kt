/*
 * Calls the home module's device-managing view models against AppEnv's stub server. It then reads
 * the store's devices table or the view models' LiveData to see the effect. The fields add a room
 * and two p-sw2 switches to the store before login, so the home refreshed in setUp already knows
 * them. Most calls answer through a callback, which the tests catch in a local variable and poll
 * with env.await. Errors come through liveCallData or similar LiveData, which a test resets to
 * null before waiting for the next one.
 */
package com.belravex.module.home

import android.app.Activity
import com.belravex.app.AppEnv
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.home.adapter.infrared.bean.AddDeviceRes
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.net.bean.AddWifiDeviceReq
import com.belravex.module.home.net.bean.HouseFuncRes
import com.belravex.module.home.net.bean.MultiControlSceneReq
import com.belravex.module.home.net.bean.MultiControlSwitchReq
import com.belravex.module.home.net.bean.TerminalAuthReq
import com.belravex.module.home.net.bean.TerminalAuthRes
import com.belravex.module.home.view.activity.devices.bean.RestartRegularBean
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.belravex.module.home.viewmodel.DeviceGwRestartModel
import com.belravex.module.home.viewmodel.DeviceSettingViewModel
import com.belravex.module.home.viewmodel.DeviceSlotViewModel
import com.belravex.module.home.viewmodel.GroupViewModel
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.viewmodel.TeminalScanViewModel
import com.belravex.module.home.viewmodel.WifiAddViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.mqtt.manager.IotManager
import com.belravex.stubs.server.HomeRoutes
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Managing the family's devices: rooms and order, multi-control, adding a Wi-Fi gateway or a learned remote, panel
 * slots, a function's name and scene key, a gateway's timed restart, terminal authorisation.
 */
@RunWith(RobolectricTestRunner::class)
class HomeEditTest {
    private val env = AppEnv()
    /**
     * Built before setUp logs in, so these rows exist when the home screen refreshes.
     */
    private val room = env.addRoom("卧室")
    private val sw1 = env.addDevice("p-sw2", "开关一")
    private val sw2 = env.addDevice("p-sw2", "开关二")
    /**
     * The stub's devices table, read to check rooms and names.
     */
    private val devices = env.server.store.table("devices")
    private lateinit var home: Activity

    @Before
    fun setUp() {
        home = env.login()
        // Refreshes home so the devices added by the fields are loaded.
        env.refresh(home)
    }

    @After
    fun tearDown() = env.stop()

    /**
     * A missing key and a JSON null both read as null.
     */
    private fun JsonObject.s(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString

    @Test
    fun devicesMoveToARoomAndKeepTheirOrderThereAndANameOver20IsRefused() {
        val vm = env.vm<DeviceSettingViewModel>(home)
        // 21 characters, one past the range the error's text names.
        vm.updateDevice(sw1, name = "x".repeat(21))
        assertTrue(env.await { vm.liveErrorData.value }.message.contains("1到20"))
        val nav = env.vm<NavHomeViewModel>(home)
        var moved = false
        // Moves both switches; the callback sets moved once done.
        nav.changeHouse(env.family, listOf(sw1, sw2), room) { moved = true }
        env.await { moved }
        assertEquals(listOf(room, room), listOf(sw1, sw2).map { devices[it]!!.s("houseUuid") })
        // sortDevices suspends; the order sw2, sw1 is the reverse of creation.
        runBlocking { nav.sortDevices(env.family, room, listOf(sw2, sw1)) }
        var rooms: List<FamilyHouseListRes>? = null
        nav.onRefreshHouseData(env.family) { rooms = it }
        // Entry 1 of the refreshed list holds the room's devices in the saved order.
        assertEquals(listOf(sw2, sw1), env.await { rooms }[1].deviceList.map { it.deviceId })
    }

    @Test
    fun aMultiControlJoinsTwoSwitchesOrMore() {
        val group = env.vm<GroupViewModel>(home)
        var made: Boolean? = null
        group.createNewMultiControl(env.family, MultiControlSceneReq("双控", listOf(
            MultiControlSwitchReq(sw1, "switch_1"), MultiControlSwitchReq(sw2, "switch_2")))) { made = it }
        assertEquals(true, env.await { made })
        // Loads sw1's switch functions with the multi-control each belongs to.
        group.initMCData(sw1)
        val sw = env.await { group.liveMultiControlSwData.value }
        assertEquals("双控", sw.first { it.funcCode == "switch_1" }.sceneName)
        // sw1's switch_2 is in no group.
        assertNull(sw.first { it.funcCode == "switch_2" }.sceneId)
        // Reset so the wait below sees the second answer.
        made = null
        // A single switch is refused.
        group.createNewMultiControl(env.family, MultiControlSceneReq("单个", listOf(MultiControlSwitchReq(sw1, "switch_2")))) { made = it }
        env.await { made == false }
        assertEquals("多控组至少需要两个开关", env.await { group.liveCallData.value?.takeIf { it.status == CallData.Status.ERROR } }.message)
    }

    @Test
    fun aWifiGatewayAndALearnedRemoteAreAddedToARoomOnce() {
        val vm = env.vm<WifiAddViewModel>(home)
        val req = AddWifiDeviceReq("gw-9", "gw-9", "书房网关", env.family, room, "p-gw")
        var ok: Boolean? = null
        vm.addWifiDevice(req) { ok = it }
        assertEquals(true, env.await { ok })
        assertTrue(devices.values.any { it.s("deviceName") == "书房网关" && it.s("houseUuid") == room })
        ok = null
        // The same gateway again is refused as already bound.
        vm.addWifiDevice(req) { ok = it }
        env.await { ok == false }
        assertEquals("设备已被绑定", env.await { vm.liveCallData.value }.message)

        val ir = env.addDevice("p-ir", "遥控")
        val infrared = env.vm<InfraredViewModel>(home)
        var added: AddDeviceRes? = null
        infrared.addInfraredSubDevice(ir, AddInfraredSubReq("1", 5, "客厅空调", room, "p-ir")) { added = it }
        // The sub-device's clientId is the remote's clientId with the request's two codes: "1" and
        // 5 give clientId#1#5.
        assertEquals(devices[ir]!!.s("clientId") + "#1#5", env.await { added }.clientId)
        assertTrue(devices.values.any { it.s("deviceName") == "客厅空调" && it.s("houseUuid") == room })
        // The same codes again are refused as taken.
        infrared.addInfraredSubDevice(ir, AddInfraredSubReq("1", 5, "重复", room, "p-ir")) { }
        assertEquals("配对码已被占用", env.await { infrared.liveNetErrorRes.value?.takeIf { it.status == CallData.Status.ERROR } }.message)
    }

    @Test
    fun aPanelSlotBindsAnotherDeviceAndUnbinds() {
        // Slot 通道1 of sw1, bound to nothing yet.
        val slot = HomeRoutes.addSlot(env.server, sw1, "通道1", "child", "p-sw2")["slotId"].asString
        val vm = env.vm<DeviceSlotViewModel>(home)
        vm.initDeviceViewDetail(env.family, sw1)
        assertEquals(listOf("通道1" to null), env.await { vm.liveSlotDeviceList.value }.map { it.slotName to it.slotDeviceId })
        vm.getDeviceSlotDevices(slot)
        // Waits for the candidate list with a choice marked, and takes sw2's entry.
        val choice = env.await { vm.liveSlotDeviceList.value?.takeIf { l -> l.any { it.isChoose } } }.first { it.slotDeviceId == sw2 }
        var bound = false
        // Binding takes the candidate's slotId.
        vm.bindDeviceSlot(choice.slotId!!) { bound = true }
        env.await { bound }
        vm.unbindDeviceSlot(slot) { bound = false }
        env.await { !bound }
        assertEquals(home.getString(R.string.home_device_unbind_success), vm.liveCallData.value!!.message)
    }

    @Test
    fun aFunctionIsRenamedDisabledAndItsKeyBoundToAnotherSwitchOrAScene() {
        // Function ids are the device id, an underscore and the function code.
        val func = "${sw1}_switch_1"
        val vm = env.vm<DeviceFuncViewModel>(home)
        fun detail() = env.next(vm.liveFuncData) { vm.initDataFuncDetail(func) }
        // An unnamed switch_1 shows as 开关1.
        assertEquals("开关1", detail().functionUserName)
        vm.updateFuncDetail(func, name = "床头灯")
        env.await { vm.liveFuncData.value?.functionUserName == "床头灯" }
        vm.updateFuncDetail(func, isDisable = 1)
        env.await { vm.liveFuncData.value?.isDisabled == 1 }
        // Both changes are kept on the server, as a fresh read shows.
        detail().let { assertEquals("床头灯" to 1, it.functionUserName to it.isDisabled) }
        // the scene key's choices: the family's switch functions room by room
        var houses: List<HouseFuncRes>? = null
        vm.getSwitchList(env.family) { houses = it }
        // Two p-sw2 switches, each with switch_1 and switch_2, give 4.
        assertEquals(4, env.await { houses }.flatMap { it.funcItems }.size)
        // key 1 of sw1 drives key 2 of sw2 (type 1); itself, an unknown function or scene is refused
        var bound = false
        vm.updateSwitchFunc(func, "${sw2}_switch_2", 1) { bound = true }
        env.await { bound }
        // switchType comes back as text; a switch binding carries no scene.
        detail().let { assertEquals(listOf("1", sw2, "switch_2", null), listOf(it.switchType, it.refDeviceId, it.refFuncCode, it.sceneUuid)) }
        for ((target, type, error) in listOf(Triple(func, 1, "不能绑定自身"), Triple("nope_switch_9", 1, "功能不存在"), Triple("s1", 2, "场景不存在"))) {
            // Cleared so each wait sees this round's error, not the last one.
            vm.liveCallData.value = null
            vm.updateSwitchFunc(func, target, type) {}
            assertEquals(error, env.await { vm.liveCallData.value }.message)
        }
        // a scene of the family (type 2) replaces the switch binding
        env.server.store.table("scenes")["s1"] = JsonObject().apply {
            addProperty("sceneId", "s1"); addProperty("sceneName", "回家"); addProperty("familyUuid", env.family)
        }
        bound = false
        vm.updateSwitchFunc(func, "s1", 2) { bound = true }
        env.await { bound }
        // The scene binding leaves no referenced function.
        detail().let { assertEquals(listOf("s1", "回家", null), listOf(it.sceneUuid, it.sceneName, it.refFuncUuid)) }
    }

    @Test
    fun aDailyRestartOfAGatewayIsReadAndSwitchedOffOrRunNowOverMqtt() {
        val gw = env.addDevice("p-gw", "网关")
        // The restart settings travel over MQTT, so the test waits for the connection first.
        env.await("mqtt", 45) { IotManager.isMqttConnected }
        val model = env.vm<DeviceGwRestartModel>(home)
        // With no reboot report yet, the bean has its defaults.
        assertEquals(RestartRegularBean(), env.next(model.regularLiveData) { model.loadRegular(gw) })
        HomeRoutes.report(env.server, gw, mapOf<String, Any>("reboot" to """{"rt":1,"time":"03:30","week":"1,3"}"""))
        // The report's rt, week and time fill the bean.
        assertEquals(RestartRegularBean(1, "1,3", "03:30"), env.next(model.regularLiveData) { model.loadRegular(gw) })
        // switching the timed restart off keeps its time and days; restarting now is rt 2
        model.switchRegular(gw, false)
        model.restartNow(gw)
        // Waits for both messages sent to gw, matched by dId.
        val sent = env.await("reboots") { env.sent.filter { it["dId"]?.asString == gw }.takeIf { it.size == 2 } }
        assertEquals(listOf("""{"rt":0,"time":"03:30","week":"1,3"}""", """{"rt":2,"time":"","week":""}"""),
            sent.map { it["data"].asJsonObject["reboot"].asString })
    }

    @Test
    fun aTerminalIsAuthorisedByAOneTimeCode() {
        // A code the server issued.
        HomeRoutes.addTerminalCode(env.server, "T1")
        val vm = env.vm<TeminalScanViewModel>(home)
        var res: TerminalAuthRes? = null
        vm.authTerminal(TerminalAuthReq("T1", env.family)) { res = it }
        // Authorisation returns env.family and a token.
        env.await { res }.let { assertEquals(env.family, it.familyId); assertTrue(it.token.isNotBlank()) }
        vm.authTerminal(TerminalAuthReq("T1", env.family)) {}
        // A code works once.
        assertEquals(CallData(CallData.Status.ERROR, "授权码已使用"), env.await { vm.liveCallData.value })
        vm.liveCallData.value = null
        vm.authTerminal(TerminalAuthReq("nope", env.family)) {}
        assertEquals("授权码无效", env.await { vm.liveCallData.value }.message)
        // a Yuan terminal: the member allows its code, then the terminal reads its family
        HomeRoutes.addTerminalCode(env.server, "Y1")
        var family: String? = null
        vm.liveCallData.value = null
        vm.getFamilyIdByAuthCode("Y1") { _, f -> family = f }
        // Before the member allows it, the code gives this error, not a family.
        assertEquals("终端未授权", env.await { vm.liveCallData.value?.message })
        var allowed = false
        vm.authYuanTerminl("Y1") { allowed = true }
        env.await { allowed }
        vm.getFamilyIdByAuthCode("Y1") { _, f -> family = f }
        assertEquals(env.family, env.await { family })
    }
}
