/*
 * Drives the app's device flows from the home page under Robolectric, against the stub server and
 * MQTT broker that AppEnv holds. Each test seeds rooms and devices through HomeRoutes or env, then
 * clicks cards by their visible text. It then checks which activity opened, what that screen
 * shows, and what commands reached the stub devices. The private helpers find a shown TextView by
 * exact text and scroll lists while it is missing. They then climb to the nearest clickable
 * ancestor and click it once the main looper has advanced. A fresh AppEnv serves each test and is
 * stopped after it.
 */
package com.belravex.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.belravex.module.home.R
import com.belravex.module.home.view.activity.DeviceSelectActivity
import com.belravex.module.home.view.activity.devices.setting.CurtainCBActivity
import com.belravex.module.home.view.activity.devices.setting.CurtainPcalActivity
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorActivity
import com.belravex.module.home.view.activity.devices.gw.GateWayActivity
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredTVActivity
import com.belravex.module.home.view.activity.devices.scenepanel.DeviceSceneAPActivity
import com.belravex.module.home.view.activity.devices.sensor.DoorActivity
import com.belravex.module.home.view.activity.devices.sensor.WaterActivity
import com.belravex.module.home.widget.HSeekBar
import com.belravex.module.mqtt.manager.IotManager
import com.belravex.stubs.device.StubDevice
import com.belravex.stubs.device.StubGateway
import com.belravex.stubs.server.HomeRoutes
import com.xuexiang.xui.widget.dialog.LoadingDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Devices from the home page: a card opens its kind's screen; a Zigbee device joins through its gateway. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own AppEnv with its own
     * server, broker and family.
     */
    private val env = AppEnv()

    /**
     * Runs after every test, whether it passed or failed, so no broker, server or activity
     * outlives its test.
     */
    @After
    fun tearDown() = env.stop()

    /**
     * Depth-first search, children in index order, so the first shown TextView whose whole text
     * equals [text] wins. Hidden views and partial matches never count, and it gives null when
     * nothing matches.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Clicks what shows [text] (the row or card holding it), once the clicks' throttle has passed. */
    private fun click(a: Activity, text: String) = click(env.await(text) { find(a.window.decorView, text) ?: null.also { scroll(a) } })

    /** Scrolls each list [a] shows on by half its height (back to its top at its end), as a user looks for a row or card. */
    private fun scroll(a: Activity) = env.views(a.window.decorView).filterIsInstance<RecyclerView>()
        .filter { it.isShown && it.layoutManager?.canScrollVertically() == true }
        .forEach { if (it.canScrollVertically(1)) it.scrollBy(0, it.height / 2) else it.scrollToPosition(0) }

    /**
     * Row and card labels are usually not clickable themselves. The loop walks up to the first
     * ancestor with a listener, so a click on a label reaches its row.
     */
    private fun click(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        // Advancing the paused main looper by one second runs pending main-thread work and lets
        // the click throttle's window pass before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    @Test
    fun aCardOpensTheScreenOfItsDevicesTemplateWhoseKeysReachTheDevice() {
        // Five devices of different products; only the scene panel, the water sensor and the IR
        // blaster are also put on the broker as live stub devices through env.device.
        HomeRoutes.addDevice(env.server, env.family, null, "p-curtain", "cm-1", "卧室窗帘", null)
        HomeRoutes.addDevice(env.server, env.family, null, "p-door", "ds-1", "前门门磁", null)
        val panel = HomeRoutes.addDevice(env.server, env.family, null, "p-sp", "sp-1", "玄关场景面板", null).get("deviceId").asString
        val ir = HomeRoutes.addDevice(env.server, env.family, null, "p-ir", "ir-1", "万能遥控", null).get("deviceId").asString
        HomeRoutes.addRemote(env.server, ir, "2", 3, "客厅电视", null, "IRTV0001")
        env.device(panel, mapOf())
        // The water sensor comes online reporting battery 90, which its page later shows as "90%".
        env.device(HomeRoutes.addDevice(env.server, env.family, null, "p-water", "wn-1", "厨房水浸", null).get("deviceId").asString, mapOf("battery_percentage" to 90))
        val blaster = env.device(ir, mapOf())
        val home = env.home()
        // The pairs are clicked in order, so pages keeps it: [1] door, [2] scene panel, [3] TV
        // remote, [4] water sensor.
        val pages = listOf("卧室窗帘" to CurtainMotorActivity::class.java, "前门门磁" to DoorActivity::class.java,
            "玄关场景面板" to DeviceSceneAPActivity::class.java, "客厅电视" to InfraredTVActivity::class.java, "厨房水浸" to WaterActivity::class.java).map { (name, screen) ->
            click(home, name)
            // Each screen is started from home, so home is passed to env.next every time; each
            // screen must be of its pair's class and show the device's name.
            env.next(home).also { assertEquals(screen, it.javaClass); env.awaitTexts(it, name) }
        }
        // The door sensor's screen offers its settings entry.
        env.awaitTexts(pages[1], "设备设置")
        env.awaitTexts(pages[4], "90%") // the water sensor's battery, as it reported it on coming online
        // the scene panel's key runs its scene; the learned remote's key goes out through its blaster, on its channel and code
        click(pages[2], "场景2")
        // The panel's second key sends scene_2 with the value "scene"; the check is on the
        // commands the server recorded for the panel.
        env.await("scene") { mapOf("scene_2" to "scene") in env.commands(panel) }
        // The cast reaches the screen's view binding for its OK key.
        env.click((pages[3] as InfraredTVActivity).binding.btnTvOk)
        // The key arrives as the blaster's properties: key ok with "0", on the remote's channel
        // "2" and code 3.
        env.await("key") { blaster.properties.let { it["ok"] == "0" && it["channel"] == "2" && it["kfid"] == 3L } }
    }

    /** The screen of the device [name] (of [pid], on the broker with [props]), opened from its card. */
    private fun card(pid: String, name: String, props: Map<String, Any>): Pair<Activity, StubDevice> {
        // Only a name is given, so the device lands where env.addDevice puts it by default.
        val dev = env.addDevice(pid, name)
        val device = env.device(dev, props)
        val home = env.home()
        click(home, name)
        return env.next(home) to device
    }

    @Test
    fun aTemperatureStepsFromTheDevicesOwnAndShowsWhatItReports() {
        // The air conditioner starts on, set to 24, in cold mode with low wind.
        val (page, ac) = card("p-ac", "客厅空调", mapOf("switch" to true, "temp_set" to 24, "mode" to "cold", "level" to "low"))
        // Each box must list exactly one text: 制冷 for the mode and 低 for the wind.
        env.await("制冷, 低 in their boxes") { listOf(R.id.lv_mode, R.id.lv_wind).map { env.texts(page.findViewById<View>(it)) } == listOf(listOf("制冷"), listOf("低")) }
        val shown = page.findViewById<TextView>(R.id.tv_temp_set)
        // The whole 24 the device reports is shown as "24.0".
        env.await("24") { shown.text == "24.0" }
        env.click(page.findViewById(R.id.iv_temp_add))
        // The plus step starts from the device's own 24, so the device receives 25.0.
        env.await("25 on the device") { ac.properties["temp_set"] == 25.0 }
        // The device then reports 30 by itself, and the page must follow it.
        ac.set(mapOf("temp_set" to 30))
        env.await("30") { shown.text == "30.0" }
        env.click(page.findViewById(R.id.iv_temp_reduce))
        // The minus step now starts from 30. The second recorded command (index 1, after the 25)
        // must be the string "29.0".
        assertEquals(mapOf("temp_set" to "29.0"), env.await("29") { env.commands(ac.deviceId).getOrNull(1) })
    }

    @Test
    fun theCwPanelsBrightnessStepsFromTheDevicesOwn() {
        // Brightness 500 is shown on the slider as 50, a tenth of the raw value.
        val (page, panel) = card("p-cw-panel", "书房面板", mapOf("switch_led_1" to true, "bright_value_1" to 500))
        env.await("50") { page.findViewById<HSeekBar>(R.id.xsb_bright_set).value == 50f }
        env.click(page.findViewById(R.id.iv_bright_add))
        // One plus step from the device's own 500 sends "510", one slider unit being ten raw
        // units.
        assertEquals(mapOf("bright_value_1" to "510"), env.await("510") { env.commands(panel.deviceId).firstOrNull() })
    }

    @Test
    fun aCurtainsSettingsOpenTheirFunctionsPages() {
        val cp = env.addDevice("p-cp", "窗帘面板")
        // Settings open straight by route with the id under key_device_id; no live device is
        // needed for the rows to show.
        val settings = env.open(env.home(), "/home/activity/devices/setting/DeviceSettingActivity", bundleOf("key_device_id" to cp))
        env.awaitTexts(settings, "图标", "删除设备")
        // On the curtain panel the 校准2 row opens the calibration page.
        click(settings, "校准2")
        env.awaitTexts(env.next(settings).also { assertEquals(CurtainPcalActivity::class.java, it.javaClass) }, "开始校准")
        val motor = env.addDevice("p-curtain")
        // A second settings screen opens on top of the first, this time for a curtain motor with
        // no name given.
        val motorSettings = env.open(settings, "/home/activity/devices/setting/DeviceSettingActivity", bundleOf("key_device_id" to motor))
        click(motorSettings, "电机方向")
        env.awaitTexts(env.next(motorSettings).also { assertEquals(CurtainCBActivity::class.java, it.javaClass) }, "反转")
    }

    @Test
    fun aCurtainPanelsSettingsShowEachValueOfOneReport() {
        val cp = env.addDevice("p-cp", "窗帘面板")
        // The panel goes on the broker with no properties, so its calibration rows start empty.
        val panel = env.device(cp, mapOf())
        val settings = env.open(env.home(), "/home/activity/devices/setting/DeviceSettingActivity", bundleOf("key_device_id" to cp))
        env.awaitTexts(settings, "校准1", "校准2")
        // Both values must show from this single report.
        panel.set(mapOf("cur_calibration" to "start", "cur_calibration_2" to "end")) // two functions of one settings group
        env.awaitTexts(settings, "start", "end")
    }

    @Test
    fun theDoorbellShowsWhenItLastRangAsADate() {
        val bell = env.addDevice("p-doorbell", "门铃")
        // The press is reported to the server before login, so it exists only in the stored
        // history.
        HomeRoutes.report(env.server, bell, mapOf("ButtonState" to "press"))
        // The time of the first history item, in epoch milliseconds, is the instant the page must
        // show.
        val rang = env.server.store.table("propHistory")[bell]!!["items"].asJsonArray[0].asJsonObject["time"].asLong
        val home = env.login()
        click(home, "门铃")
        // The expected text is 更新于 followed by that instant as M/dd HH:mm in the Chinese locale.
        env.awaitTexts(env.next(home), "更新于" + SimpleDateFormat("M/dd HH:mm", Locale.CHINESE).format(Date(rang)))
    }

    @Test
    fun aPirsAlarmHistoryListsWhatItReported() {
        val pir = env.addDevice("p-pir", "走廊人体")
        // Two history reports, pir then none, which the history list must show as 有人 and 无人.
        HomeRoutes.report(env.server, pir, mapOf("pir_state" to "pir"))
        HomeRoutes.report(env.server, pir, mapOf("pir_state" to "none"))
        // The live device reports pir, so the page shows its alarm label.
        env.device(pir, mapOf("pir_state" to "pir"))
        val home = env.login()
        click(home, "走廊人体")
        val page = env.next(home)
        env.awaitTexts(page, "走廊人体")
        // The label only counts once shown; a hidden label with the same text does not.
        env.await("发生报警") { page.findViewById<TextView>(R.id.tv_alarm).takeIf { it.isShown }?.text == "发生报警" }
        click(page.findViewById<View>(R.id.his_more))
        val list = env.find(env.next(page).window.decorView, RecyclerView::class.java)!!
        // Measuring and laying out the list at 1080 × 1920 px on each try makes the RecyclerView
        // bind its rows, so their texts can be read.
        env.await("the records") { list.measure(0, 0); list.layout(0, 0, 1080, 1920); env.texts(list).containsAll(listOf("有人", "无人")) }
    }

    @Test
    fun aZigbeeDeviceJoinsThroughTheGatewayIntoTheChosenRoomAndShowsOnTheHomePage() {
        val room = HomeRoutes.addRoom(env.server, env.family, "门厅").get("uuid").asString
        val gw = HomeRoutes.addDevice(env.server, env.family, null, "p-gw", "gw-1", "客厅网关", null).get("deviceId").asString
        // The stub gateway joins the broker and is given a p-sw2 device, n1, to pair.
        StubGateway(env.broker.uri, env.server, env.family, gw).apply { start(); pair("p-sw2", "n1") }
        val home = env.login()
        // The select screen is opened only after the app's MQTT link is up.
        env.await("mqtt") { IotManager.isMqttConnected }
        val select = env.open(home, "/home/activity/DeviceSelectActivity") as DeviceSelectActivity
        // Both lists must have loaded before anything is clicked, since the product and gateway
        // rows come from them.
        env.await("rooms and gateways") { select.viewModel.liveRoomList.value != null && select.viewModel.liveGateDeviceList.value != null }
        click(select, "二路开关")
        click(select, "客厅网关")
        val add = env.next(select)
        click(add, ">>")
        // The found switch is listed under 全屋 (the whole house) until it is given a room.
        click(add, "二路开关 - 全屋")
        env.name("门厅开关")
        // The add screen asks for a room by starting an activity for its result; the test starts
        // that intent itself.
        val ask = env.await("room choice") { shadowOf(add).nextStartedActivityForResult }
        val rooms = env.start(ask.intent)
        click(rooms, "门厅")
        // The choice counts once some sibling of the room's label is selected.
        env.await("room chosen") { (find(rooms.window.decorView, "门厅")!!.parent as ViewGroup).run { (0 until childCount).any { getChildAt(it).isSelected } } }
        click(rooms.findViewById<View>(com.belravex.module.home.R.id.btn_next))
        // The chooser's result intent is handed back to the add screen as RESULT_OK.
        shadowOf(add).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(rooms).resultIntent)
        env.awaitTexts(home, "门厅开关")
        // The server must store the new device under the chosen room's uuid.
        assertEquals(room, env.server.store.table("devices").values.single { it["deviceName"].asString == "门厅开关" }["houseUuid"].asString)
        // the add showed the product's picture while it waited; the gateway's screen lists the new device
        assertTrue(ShadowDialog.getShownDialogs().any { it is LoadingDialog })
        click(home, "客厅网关")
        // The gateway's screen lists its child as name, then room.
        env.awaitTexts(env.next(home) as GateWayActivity, "门厅开关 - 门厅")
    }
}
