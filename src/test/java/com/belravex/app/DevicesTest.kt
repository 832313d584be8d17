package com.belravex.app

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belravex.module.home.view.activity.DeviceSelectActivity
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorActivity
import com.belravex.module.home.view.activity.devices.gw.GateWayActivity
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredTVActivity
import com.belravex.module.home.view.activity.devices.scenepanel.DeviceSceneAPActivity
import com.belravex.module.home.view.activity.devices.sensor.DoorActivity
import com.belravex.module.mqtt.manager.IotManager
import com.belravex.stubs.device.StubGateway
import com.belravex.stubs.server.HomeRoutes
import com.xuexiang.xui.widget.dialog.LoadingDialog
import java.time.Duration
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
    private val env = AppEnv()

    @After
    fun tearDown() = env.stop()

    private fun find(v: View, text: String): View? = if (v is TextView && v.isShown && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** Clicks what shows [text] (the row or card holding it), once the clicks' throttle has passed. */
    private fun click(a: Activity, text: String) = click(env.await(text) { find(a.window.decorView, text) })

    private fun click(view: View) {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as View
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    @Test
    fun aCardOpensTheScreenOfItsDevicesTemplateWhoseKeysReachTheDevice() {
        HomeRoutes.addDevice(env.server, env.family, null, "p-curtain", "cm-1", "卧室窗帘", null)
        HomeRoutes.addDevice(env.server, env.family, null, "p-door", "ds-1", "前门门磁", null)
        val panel = HomeRoutes.addDevice(env.server, env.family, null, "p-sp", "sp-1", "玄关场景面板", null).get("deviceId").asString
        val ir = HomeRoutes.addDevice(env.server, env.family, null, "p-ir", "ir-1", "万能遥控", null).get("deviceId").asString
        HomeRoutes.addRemote(env.server, ir, "2", 3, "客厅电视", null, "IRTV0001")
        env.device(panel, mapOf())
        val blaster = env.device(ir, mapOf())
        val home = env.home()
        val pages = listOf("卧室窗帘" to CurtainMotorActivity::class.java, "前门门磁" to DoorActivity::class.java,
            "玄关场景面板" to DeviceSceneAPActivity::class.java, "客厅电视" to InfraredTVActivity::class.java).map { (name, screen) ->
            click(home, name)
            env.next(home).also { assertEquals(screen, it.javaClass); env.awaitTexts(it, name) }
        }
        // the scene panel's key runs its scene; the learned remote's key goes out through its blaster, on its channel and code
        click(pages[2], "场景2")
        env.await("scene") { mapOf("scene_2" to "scene") in env.commands(panel) }
        env.click((pages[3] as InfraredTVActivity).binding.btnTvOk)
        env.await("key") { blaster.properties.let { it["ok"] == "0" && it["channel"] == "2" && it["kfid"] == 3L } }
    }

    @Test
    fun aZigbeeDeviceJoinsThroughTheGatewayIntoTheChosenRoomAndShowsOnTheHomePage() {
        val room = HomeRoutes.addRoom(env.server, env.family, "门厅").get("uuid").asString
        val gw = HomeRoutes.addDevice(env.server, env.family, null, "p-gw", "gw-1", "客厅网关", null).get("deviceId").asString
        StubGateway(env.broker.uri, env.server, env.family, gw).apply { start(); pair("p-sw2", "n1") }
        val home = env.login()
        env.await("mqtt") { IotManager.isMqttConnected }
        val select = env.open(home, "/home/activity/DeviceSelectActivity") as DeviceSelectActivity
        env.await("rooms and gateways") { select.viewModel.liveRoomList.value != null && select.viewModel.liveGateDeviceList.value != null }
        click(select, "二路开关")
        click(select, "客厅网关")
        val add = env.next(select)
        click(add, ">>")
        click(add, "二路开关 - 全屋")
        with(ShadowDialog.getLatestDialog()) {
            findViewById<EditText>(com.belravex.cosco.common.R.id.edt_txt).setText("门厅开关")
            findViewById<View>(com.belravex.cosco.common.R.id.confirm).performClick()
        }
        val ask = env.await("room choice") { shadowOf(add).nextStartedActivityForResult }
        val rooms = env.start(ask.intent)
        click(rooms, "门厅")
        env.await("room chosen") { (find(rooms.window.decorView, "门厅")!!.parent as ViewGroup).run { (0 until childCount).any { getChildAt(it).isSelected } } }
        click(rooms.findViewById<View>(com.belravex.module.home.R.id.btn_next))
        shadowOf(add).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(rooms).resultIntent)
        env.awaitTexts(home, "门厅开关")
        assertEquals(room, env.server.store.table("devices").values.single { it["deviceName"].asString == "门厅开关" }["houseUuid"].asString)
        // the add showed the product's picture while it waited; the gateway's screen lists the new device
        assertTrue(ShadowDialog.getShownDialogs().any { it is LoadingDialog })
        click(home, "客厅网关")
        env.awaitTexts(env.next(home) as GateWayActivity, "门厅开关 - 门厅")
    }
}
