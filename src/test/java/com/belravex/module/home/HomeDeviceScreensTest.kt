/*
 * Drives the device-control view models against the test environment. Each test checks two things:
 * what reaches each device as commands, and what server data lands in the view models' LiveData.
 * setUp gives every test a fresh home activity and DeviceControlViewModel, and tearDown stops the
 * environment. Commands come back per device as maps of key to string, so numbers and booleans are
 * compared in their text form, for example 500 as "500" and 26f as "26.0". env.next runs an action
 * and returns the LiveData's next value, and env.await waits until its block yields a non-null or
 * true result.
 */
package com.belravex.module.home

import android.app.Activity
import com.belravex.app.AppEnv
import com.belravex.module.home.net.bean.DeviceViewRes.ValueParamInfo
import com.belravex.module.home.util.transBrightMaxMinRange
import com.belravex.module.home.view.activity.devices.bean.DefautColorChange
import com.belravex.module.home.view.activity.devices.bean.DoorLockAlarmMenu
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.DoorLockViewModel
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.stubs.server.HomeRoutes
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The device screens' jobs: each screen's commands over MQTT and the data it shows of the server. */
@RunWith(RobolectricTestRunner::class)
class HomeDeviceScreensTest {
    private val env = AppEnv()
    private lateinit var home: Activity
    private lateinit var vm: DeviceControlViewModel

    @Before
    fun setUp() {
        home = env.home()
        vm = env.vm(home)
    }

    @After
    fun tearDown() = env.stop()

    /** Waits until [dev] was sent [n] commands; they are returned. */
    private fun commands(dev: String, n: Int) = env.await("$n commands to $dev") { env.commands(dev).takeIf { it.size >= n } }

    @Test
    fun lightSwitchBrightnessSceneAndFavouriteColours() {
        // The three commands go to one device, so the asserted list also checks the order they
        // were sent: a boolean arrives as "true", 500 as "500", and a scene id as a key whose
        // value is "scene".
        vm.controlLightSw("l1", "switch_led", true)
        vm.controlLightKV("l1", "bright_value", 500)
        vm.sendSceneCtl("l1", "scene_2")
        assertEquals(listOf(mapOf("switch_led" to "true"), mapOf("bright_value" to "500"), mapOf("scene_2" to "scene")), commands("l1", 3))
        assertEquals(2, env.next(vm.liveLightSceneData) { vm.initLightSceneData("l1") }.size)
        // favourite colours: one added, then removed
        vm.updateDefaultLightData("l1", 0xFF0000, 3000, DefautColorChange.ADD)
        // Waits until the colour list is non-empty, then compares only the colour values, here
        // 0xFF0000 alone.
        assertEquals(listOf(0xFF0000), env.await { vm.liveLightColorData.value?.takeIf { it.isNotEmpty() } }.map { it.color })
        // The removal passes null in place of the second value. The test then waits for the list
        // to become empty.
        vm.updateDefaultLightData("l1", 0xFF0000, null, DefautColorChange.REMOVE)
        env.await { vm.liveLightColorData.value?.isEmpty() }
        // the brightness slider's low end in percent of the device's range, for a range under 100 and one of 255
        assertEquals(listOf(0, 10), listOf(ValueParamInfo(50, 0, 0, 1, "%"), ValueParamInfo(255, 25, 0, 1, "%")).map { it.transBrightMaxMinRange()[0] })
    }

    @Test
    fun theCurtainOpensStopsAndMovesToAPosition() {
        val curtain = env.addDevice("p-curtain")
        // The device comes up with control "stop" and position 0. The test watches its properties
        // map change as commands are applied, rather than reading the sent list.
        val device = env.device(curtain, mapOf("control" to "stop", "percent_control" to 0))
        vm.controlCurtainOpen(curtain, "control")
        env.await("open") { device.properties["control"] == "open" }
        vm.controlCurtainStop(curtain, "control")
        env.await("stop") { device.properties["control"] == "stop" }
        vm.controlCurtainPercent(curtain, "percent_control", 40)
        // The position may arrive as any Number type, so it is compared as an Int: 40 sent, 40
        // expected.
        env.await("position") { (device.properties["percent_control"] as? Number)?.toInt() == 40 }
        vm.controlCurtainBack(curtain, "control_back", true)
        // The fourth command to the curtain is the back toggle: true arrives as the value "back"
        // under control_back.
        assertEquals(mapOf("control_back" to "back"), commands(curtain, 4).last())
    }

    @Test
    fun sensorHistoryIsPagedNewestFirstWithItsWords() {
        val door = env.addDevice("p-door")
        // Two door-state reports surround a battery report. The pause before the last one keeps
        // its time after the first, so newest-first order is well defined.
        HomeRoutes.report(env.server, door, mapOf("doorcontact_state" to true))
        HomeRoutes.report(env.server, door, mapOf("battery_percentage" to 80))
        Thread.sleep(5)
        HomeRoutes.report(env.server, door, mapOf("doorcontact_state" to false))
        // With page size 1 for doorcontact_state, page 1 holds the newest value, false, shown by
        // its word. Page 2 holds the older true. The battery report is left out because only
        // doorcontact_state is asked for.
        assertEquals(listOf("关"), env.next(vm.livePropHisListData) { vm.getPropertyHisList(door, "p-door", arrayOf("doorcontact_state"), 1, 1) }.map { it.cnValue })
        assertEquals(listOf("开"), env.next(vm.livePropHisListData) { vm.getPropertyHisList(door, "p-door", arrayOf("doorcontact_state"), 2, 1) }.map { it.cnValue })
        // the server's refusal reaches the screen
        assertEquals("设备不存在或已被删除", env.next(vm.liveNetErrorRes) { vm.getPropertyHisList("nope", "p-door", arrayOf("doorcontact_state")) }.message)
    }

    @Test
    fun aDoorLocksKeysAreCountedNamedForAMemberAndItsAlarmsAndRecordsShown() {
        val lock = env.addDevice("p-lock", "门锁")
        // Two fingerprint keys, numbered 1 and 2. The first one's record is kept so its uuid can
        // be used below.
        val key = HomeRoutes.addLockSign(env.server, lock, "finger", 1)
        HomeRoutes.addLockSign(env.server, lock, "finger", 2)
        HomeRoutes.report(env.server, lock, mapOf("alarm_lock" to "wrong_finger"))
        val locks = env.vm<DoorLockViewModel>(home)
        // Key counts are grouped by type, and the FINGER entry must be 2 for the two keys added.
        assertEquals(2, env.next(locks.liveDLSData) { locks.initLockList(lock) }.associate { it.type to it.num }[DoorLockSign.FINGER])
        // getDoorLockList is a suspend call, so it runs under runBlocking. Each name is built from
        // the key's type and number, as "finger 1".
        assertEquals(listOf("finger 1", "finger 2"), runBlocking { locks.getDoorLockList(lock, DoorLockSign.FINGER) }.map { it.signName })
        // Renames the first key to 妈妈 and binds it to the logged-in user. The call must report
        // SUCCESS.
        assertEquals(CallData.Status.SUCCESS, env.next(locks.liveCallData) { locks.updateDoorLockSign(key["uuid"].asString, signName = "妈妈", userUuid = env.user) }.status)
        val user = env.next(locks.liveUserListData) { locks.getDoorLockUserList(env.family, env.user) }.single()
        // The single member shows one fingerprint, the key just bound, and is marked as chosen.
        assertEquals(listOf(1, true), listOf(user.finger, user.isChoose))
        // Binding the key to a user the server does not know comes back as the server's message.
        assertEquals("用户不存在", env.next(locks.liveCallData) { locks.updateDoorLockSign(key["uuid"].asString, userUuid = "nobody") }.message)
        // Both alarm kinds are requested. The wrong_finger report shows under ALARM as its word,
        // while HIJACK is present but empty.
        val his = env.next(locks.liveDoorLockPropHisListData) { locks.getDoorLockPropertyHisList(lock, "p-lock", arrayOf("alarm_lock", "kidnap_alarm")) }
        assertEquals(mapOf(DoorLockAlarmMenu.ALARM to listOf("指纹错误"), DoorLockAlarmMenu.HIJACK to emptyList<String>()),
            his.associate { it.menu to it.data.map { p -> p.cnValue } })
        HomeRoutes.addLockRecord(env.server, lock, key)
        // A record made with the renamed key shows the key's new name.
        assertEquals(listOf("妈妈"), env.next(vm.liveDoorLockRecordsData) { vm.getDoorLockRecordList(lock) }.map { it.signName })
    }

    @Test
    fun climateCkAndInfraredCommands() {
        // Seven commands go to six devices, and each device's list is checked on its own, so only
        // the order within one device matters.
        vm.controlAirConSw("ac", true)
        vm.controlAirConTempSet("ac", 26f)
        vm.controlAirConModeSet("ac", "cold")
        vm.controlRYFloorHeatingPower("fh", false)
        vm.controlFreshAirWindSet("fa", "high")
        vm.controlCKAirConSw("ck", false)
        vm.controlTriadWorkMode("tri", "air")
        // an infrared remote's key goes to the remote with the code's id
        env.vm<InfraredViewModel>(home).sendInfraredCode("ir-1", "tv", 12)
        assertEquals(listOf(mapOf("switch" to "true"), mapOf("temp_set" to "26.0"), mapOf("mode" to "cold")), commands("ac", 3))
        // Switching this unit off arrives as power_off under air_switch, not as "false".
        assertEquals(listOf(mapOf("air_switch" to "power_off")), commands("ck", 1))
        // For the floor heating, only the value is checked, not its key.
        assertTrue(commands("fh", 1).single().containsValue("false"))
        assertEquals(1, commands("fa", 1).size)
        assertEquals(listOf(mapOf("work_mode" to "air")), commands("tri", 1))
        // The remote's type and the code id arrive as device_type and kfid, with 12 sent as "12".
        assertEquals(listOf(mapOf("device_type" to "tv", "kfid" to "12")), commands("ir-1", 1))
    }
}
