/*
 * Runs whole screens of the home module under Robolectric against the environment's server and
 * broker. Tests drive them by tapping shown text, clicking view ids and following the activity
 * each one starts next. They then check the server's store tables, toasts or the texts shown.
 * Devices, rooms, keys and terminal codes are put straight into the server with HomeRoutes before
 * the screens open, so every test starts from known data. The local tap and click helpers idle the
 * looper after each action, so work the click posts has run before the next step, and tearDown
 * stops the environment after every test.
 */
package com.belravex.module.home

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.belravex.app.AppEnv
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.adapter.HomeDeviceRecyclerViewAdapter
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.view.activity.DeviceEditActivity
import com.belravex.module.home.view.activity.DeviceSelectActivity
import com.belravex.module.home.view.activity.devices.DeviceSlotChooseActivity
import com.belravex.module.home.view.activity.devices.lock.DoorLockUserListActivity
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingActivity
import com.belravex.module.home.view.activity.devices.tcl.AirConditionActivity
import com.belravex.stubs.device.StubGateway
import com.belravex.stubs.server.HomeRoutes
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Home's screens reached from the app's start: the add menu (a template's code), device edit, terminal authorisation, the lock, group
 *  and settings, a switch (its multi-control), a panel's slot, a gateway's restart. */
@RunWith(RobolectricTestRunner::class)
class HomeJoinsTest {
    private val env = AppEnv()
    /**
     * The server's device rows keyed by device id. Tests read it to see moves, deletions and sort
     * order land.
     */
    private val devices = env.server.store.table("devices")

    @After
    fun tearDown() = env.stop()

    /**
     * Adds a device to the family, passing the name for both name fields, and returns its id. room
     * and group may be null.
     */
    private fun add(pid: String, name: String, room: String? = null, group: String? = null) =
        HomeRoutes.addDevice(env.server, env.family, room, pid, name, name, group)["deviceId"].asString

    /** Taps the text [text] shown on [a] (the top-most one: pop-ups come last), or its row. */
    private fun tap(a: Activity, text: String, long: Boolean = false) {
        // Waits until the text is shown, and the failure message lists the activity's texts. From
        // each match it walks up the parents to the first view that has a click listener or sits
        // directly in a RecyclerView, so a text inside a row clicks the row.
        val target = env.await("'$text' on ${a.javaClass.simpleName}: ${env.texts(a)}") {
            env.views(a.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }
                .mapNotNull { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() || it.parent is RecyclerView } }.lastOrNull()
        }
        // A long press goes through performLongClick, which opens the edit screen in the
        // device-edit test.
        if (long) target.performLongClick() else target.performClick()
        env.idle()
    }

    /**
     * Clicks by view id and idles the looper. The id must exist on the activity's layout.
     */
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick().also { env.idle() }

    private fun device(id: String) = devices[id]

    /**
     * The room id of a device, or null if the device is gone or houseUuid is absent or JSON null.
     */
    private fun house(id: String) = device(id)?.get("houseUuid")?.takeIf { !it.isJsonNull }?.asString

    @Test
    fun manualAddOpensTheCatalogue() {
        val home = env.login() as AppCompatActivity
        env.addMenu(home)
        tap(home, home.getString(R.string.home_add_device_manual))
        val select = env.next(home)
        // Tapping the manual-add entry must open the catalogue, which lists at least the gateway
        // and the two-way switch.
        assertTrue(select is DeviceSelectActivity)
        env.awaitTexts(select, "智能网关", "二路开关")
    }

    @Test
    fun aTemplatesCodeScannedIsSyncedForTheFamilyAndAnUnknownOneRefused() {
        // The scan needs the camera permission, so it is granted to the app beforehand.
        shadowOf(env.app).grantPermissions(android.Manifest.permission.CAMERA)
        val home = env.login() as AppCompatActivity
        // Two rounds: a known template id gives the success toast, and an unknown one gives the
        // failure toast.
        for ((tmpl, word) in listOf("LCW0001" to "模板同步成功", "XX0001" to "模板同步失败")) {
            env.addMenu(home)
            tap(home, home.getString(R.string.home_device_scan))
            val scan = env.await("the scan") { shadowOf(home).nextStartedActivity }
            // The scan's result is fed back as an OK result carrying the code text under
            // result_data. env.toast returns the toast shown while that runs.
            assertEquals(word, env.toast { shadowOf(home).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("result_data", "homySmart--tmplSync?tmplId=$tmpl")) })
        }
        // Only the accepted template is stored under the family.
        assertEquals(setOf("LCW0001"), env.server.store.table("familyTmpls")[env.family]!!.keySet())
    }

    @Test
    fun deviceEditMovesDeletesAndSorts() {
        val room = HomeRoutes.addRoom(env.server, env.family, "卧室")["uuid"].asString
        // Three switches are added. Only the first and third ids are kept, because 灯B is checked
        // through the list alone.
        val (a, _, c) = listOf("灯A", "灯B", "灯C").map { add("p-sw2", it) }
        val home = env.login()
        env.awaitTexts(home, "灯A")
        tap(home, "灯A", long = true)
        val edit = env.next(home)
        env.awaitTexts(edit, "灯A", "灯B")
        click(edit, R.id.home_dev_move_room)
        tap(edit, "卧室")
        // Reads the edit screen's pages fresh on each call, because the adapter's data is replaced
        // as operations land.
        val pages = { (edit as DeviceEditActivity).mPageAdapter.data }
        // The move has landed once the bedroom's page lists 灯A.
        env.await("move") { pages().any { it.uuid == room && it.deviceList.any { d -> d.deviceId == a } } }
        click(edit, R.id.home_dev_del)
        // Deletion asks for confirmation. The device's row must then disappear from the server.
        tap(edit, "确定")
        env.await("delete") { device(a) == null }
        // 灯B dragged behind 灯C on 全屋's page, as the list's drag does
        val list = env.await("全屋's page") {
            // 全屋's page is found as the list whose adapter holds exactly two devices, 灯B and 灯C
            // after the delete.
            env.views(edit.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { (it.adapter as? HomeDeviceRecyclerViewAdapter)?.data?.size == 2 }
        }
        val (h0, h1) = (0..1).map { list.findViewHolderForAdapterPosition(it)!! }
        // Calls the draggable module's start, move and end in the order a drag of row 0 onto row 1
        // would.
        with((list.adapter as HomeDeviceRecyclerViewAdapter).draggableModule) { onItemDragStart(h0); onItemDragMoving(h0, h1); onItemDragEnd(h0) }
        // The page with a null uuid is 全屋. After the drag, 灯C must be its first device.
        env.await("drag") { pages().first { it.uuid == null }.deviceList.first().deviceId == c }
        click(edit, R.id.home_dev_edit_yes)
        // Saving writes the new order, giving 灯C sort 0.
        env.await("sort") { device(c)!!["deviceUserSort"].asInt == 0 }
    }

    @Test
    fun terminalAuthorisationTakesTheServersCodeAndRefusesAWrongOne() {
        // The server knows only code-1, so the screen opened with code-9 must be refused.
        HomeRoutes.addTerminalCode(env.server, "code-1")
        val home = env.login()
        val wrong = env.open(home, "/home/activity/ScanTerminalAuthActivity", bundleOf("key_family_id" to env.family, "key_terminal_token" to "code-9"))
        env.awaitTexts(wrong, "确定", "取消")
        click(wrong, R.id.btn_confirm)
        env.await("refusal") { ShadowToast.getTextOfLatestToast() == "授权码无效" }
        val auth = env.open(home, "/home/activity/ScanTerminalAuthActivity", bundleOf("key_family_id" to env.family, "key_terminal_token" to "code-1"))
        click(auth, R.id.btn_confirm)
        // Confirming code-1 moves the screen on. The server then binds the terminal to the family.
        env.next(auth)
        assertEquals(env.family, env.server.store.table("terminals")["code-1"]!!["familyId"].asString)
        // a Yuan terminal, allowed, syncs a while: the screen asks for its family until the server has it
        HomeRoutes.addTerminalCode(env.server, "Y1")
        val yuan = env.open(home, "/home/activity/ScanTerminalAuthActivity", bundleOf("key_family_id" to env.family, "key_terminal_token" to "Y1", "key_terminal_is_yuan" to true))
        click(yuan, R.id.btn_confirm)
        val terminal = env.server.store.table("terminals")["Y1"]!!
        // Removes familyId from the terminal as soon as it appears, and keeps it, so the screen's
        // next ask finds the terminal unbound.
        val family = env.await("allowed") { terminal.remove("familyId") } // the sync not done yet
        env.await("the first ask") { ShadowToast.getTextOfLatestToast() == "终端未授权" }
        // Putting the family back lets a later ask succeed and end the sync.
        terminal.add("familyId", family)
        env.await("synced") { ShadowToast.getTextOfLatestToast() == "数据同步完成" }
    }

    @Test
    fun lockKeyListRenameAndUserList() {
        val lock = add("p-lock", "大门锁")
        // Key type FINGER and number 1 make the row text "FINGER 1" tapped below.
        val sign = HomeRoutes.addLockSign(env.server, lock, "FINGER", 1)
        val home = env.login()
        val keys = env.open(home, "/home/activity/devices/lock/DoorLockKeyManageActivity", bundleOf("key_device_id" to lock, "key_family_id" to env.family))
        tap(keys, home.getString(R.string.home_finger_str))
        val list = env.next(keys)
        tap(list, "FINGER 1")
        val edit = env.next(list)
        edit.findViewById<EditText>(R.id.et_sign_name).setText("拇指")
        click(edit, R.id.btn_save)
        env.await("rename") { sign["signName"].asString == "拇指" }
        // A snapshot of the key's server record after the rename. It is used to show the empty
        // save changed nothing.
        val renamed = sign.toString()
        edit.findViewById<EditText>(R.id.et_sign_name).setText("")
        env.click(edit.findViewById(R.id.btn_save)) // past the first save's click throttle
        // An empty name is refused on the field itself with 请输入.
        assertEquals("请输入", edit.findViewById<EditText>(R.id.et_sign_name).error.toString())
        click(edit, R.id.ll_user)
        val users = env.next(edit) as DoorLockUserListActivity
        env.awaitTexts(users, env.phone)
        // The server record still matches the snapshot, so the refused save sent nothing.
        assertEquals(renamed, sign.toString())
        // the member chosen comes back as Android hands a result back (parcelled): the edit shows it, and its save gives it the key
        env.tap(users, env.phone)
        env.await("chosen") { users.viewModel.liveUserListData.value?.any { it.isChoose } }
        env.click(users.findViewById(R.id.btn_save))
        // The result intent is written to a Parcel, rewound with setDataPosition(0) and read back
        // as a new Intent, which is then delivered to the edit screen.
        val result = Parcel.obtain().run { shadowOf(users).resultIntent.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        shadowOf(edit).receiveResult(users.intent, Activity.RESULT_OK, result)
        // The edit screen shows the chosen member's name, 用户0001.
        env.awaitTexts(edit, "用户0001")
        env.click(edit.findViewById(R.id.btn_save))
        // Saving again binds the key to the chosen member.
        env.await("the key's user") { sign["userUuid"]?.asString == env.user }
    }

    @Test
    fun aSwitchsMultiControlTakesAChannelOfAnotherSwitch() {
        val room = HomeRoutes.addRoom(env.server, env.family, "书房")["uuid"].asString
        val a = add("p-csw", "灯A", room) // a multi-key switch, whose settings offer the multi-control
        add("p-sw2", "灯B", room)
        // Settings are opened for 灯A. Its multi-control list starts from there.
        val settings = env.open(env.home(), "/home/activity/devices/setting/DeviceSettingActivity", bundleOf("key_device_id" to a))
        env.tap(settings, "多控关联")
        val main = env.next(settings)
        // Waits until the add button is shown before clicking it.
        env.click(env.await("add") { main.findViewById<View>(R.id.btn_add).takeIf { it.isShown } })
        val choose = env.next(main)
        env.tap(choose, "灯B")
        val edit = env.next(choose)
        // Picks channel 2 of 灯B to join the group.
        env.tap(edit, "开关2")
        // env.name fills in 书房双控 as the group's name.
        env.name("书房双控")
        env.await("the group made") { edit.isFinishing } // the server holds it once the edit screen closes
        env.tap(settings, "多控关联")
        // Reopening the multi-control list shows the new group.
        env.awaitTexts(env.next(settings), "书房双控")
        // Exactly one group is stored, under the name given.
        assertEquals(listOf("书房双控"), env.server.store.table("multiControl").values.map { it["sceneName"].asString })
    }

    @Test
    fun aPanelsFirstSlotOpensFromItsCardsSettingsAndTakesTheChosenDevice() {
        val panel = add("p-cpd", "面板") // its slots 通道1..4 come with it
        val a = add("p-sw2", "灯A")
        // The panel's slot named 通道1. Its slotDeviceId is watched below.
        val slot = env.server.store.table("slots").values.single { it["deviceId"].asString == panel && it["slotName"].asString == "通道1" }
        // A gateway stub runs for the panel on the environment's broker before the home page
        // opens.
        StubGateway(env.broker.uri, env.server, env.family, panel).start()
        val home = env.home()
        env.tap(home, "面板")
        val page = env.next(home) as com.belravex.module.home.view.activity.devices.gw.GateWayTraidActivity
        // The page's right action opens the panel's settings.
        env.click(page.findViewById(com.belravex.cosco.common.R.id.action_right))
        val settings = env.next(page)
        // The unbound slot is shown with its name and 未绑定.
        env.tap(settings, "通道1（未绑定）")
        val choose = env.next(settings)
        env.tap(choose, "灯A")
        // Waits for 灯A to be marked chosen before confirming with the right action.
        env.await("chosen") { (choose as DeviceSlotChooseActivity).viewModel.liveSlotDeviceList.value?.any { it.isChoose } }
        env.click(choose.findViewById(com.belravex.cosco.common.R.id.action_right))
        // The slot's record now holds 灯A's id.
        env.await("bound") { slot["slotDeviceId"]?.asString == a }
        // the panel's page shows the device in its slot, which opens that device's screen
        env.tap(home, "面板")
        val again = env.next(home)
        env.tap(again, "灯A")
        // Tapping 灯A on the panel's page starts a screen that gets 灯A's id and the family id.
        assertEquals(a to env.family, env.next(again).intent.run { getStringExtra("key_device_id") to getStringExtra("key_family_id") })
    }

    @Test
    fun groupSettingsCountDownAndRoomChange() {
        val room = HomeRoutes.addRoom(env.server, env.family, "书房")["uuid"].asString
        val a = add("p-sw2", "灯A")
        // A second device is added with 灯A's id as its group.
        val group = add("p-sw2", "灯组", group = a)
        val home = env.home() // the room list is read for the family that the home page has chosen
        // The group settings get the device as a DeviceSimpleRes holding only its id.
        val groupSettings = env.open(home, "/home/activity/devices/setting/DeviceGroupSettingActivity", bundleOf("key_device_item" to DeviceSimpleRes(deviceId = group)))
        env.awaitTexts(groupSettings, "灯组", "群组详情", "群组设备", "删除群组")
        // renamed in its details, which show the new name, as its deletion asks
        env.tap(groupSettings, "群组详情")
        val detail = env.next(groupSettings)
        // Tapping the current name lets env.name rename the group.
        env.tap(detail, "灯组")
        env.name("卧室灯组")
        env.awaitTexts(detail, "卧室灯组")
        // The settings screen below shows the new name as well as the details screen.
        env.awaitTexts(groupSettings, "卧室灯组")
        env.tap(groupSettings, "删除群组")
        // The deletion prompt names the group by its new name.
        env.awaitTexts(groupSettings, "确定删除“卧室灯组”吗？")
        // One countdown function for 灯A, with most fields null and the last one 0. The countdown
        // screen lists it by its name.
        val funcs = arrayListOf(DeviceViewRes.FuncViewRes(a, "countdown_1", null, "倒计时1", null, null, null, null, null, null, null, null, null, 0))
        env.awaitTexts(env.open(home, "/home/activity/devices/setting/DeviceLightCountDownSettingActivity", bundleOf("key_device_id" to a, "key_device_func_view" to funcs)), "倒计时1")
        val settings = env.open(home, "/home/activity/devices/setting/DeviceSettingActivity", bundleOf("key_device_id" to a))
        env.awaitTexts(settings, "全屋", "模块版本") // a switch's settings: no gateway's address or restart
        // For a switch, the address and restart rows exist in the layout but are not shown.
        assertTrue(listOf(R.id.lv_device_ip, R.id.lv_device_restart).none { settings.findViewById<View>(it).isShown })
        // Waits for the room list to load before opening the room chooser.
        env.await("rooms") { (settings as DeviceSettingActivity).viewModel.roomList.value }
        click(settings, R.id.ll_room_choose)
        tap(settings, "书房")
        // The server moves 灯A to 书房.
        env.await("room") { house(a) == room }
        // Firmware 2.0.0 is published for the switch's product, so the update screen opened at
        // 1.0.0 shows 2.0.0.
        HomeRoutes.setFirmware(env.server, "p-sw2", "2.0.0", "开关固件")
        val ota = env.open(home, "/home/activity/devices/setting/DeviceOTActivity", bundleOf("key_device_id" to a, "key_device_ota_version" to "1.0.0"))
        env.awaitTexts(ota, "2.0.0")
    }

    @Test
    fun aGatewaysSettingsShowItsAddressAndRestartItNow() {
        val gw = add("p-gw", "网关")
        // The gateway stub connects and reports its properties, including its address and reboot.
        val gateway = StubGateway(env.broker.uri, env.server, env.family, gw).apply { start() }
        // The settings are opened only once the server holds the gateway's report.
        env.await("its report") { env.server.store.table("deviceProps")[gw]?.has("reboot") }
        val settings = env.open(env.home(), "/home/activity/devices/setting/DeviceSettingActivity", bundleOf("key_device_id" to gw))
        // The settings show the address the stub reported and offer the restart.
        env.awaitTexts(settings, gateway.properties["ip_addr"].toString(), "网关重启")
        env.tap(settings, "网关重启")
        val restart = env.next(settings)
        env.tap(restart, "立即重启")
        env.tap(restart, "确定")
        // The restart is seen among the environment's sent messages: a status/view message for
        // this gateway with status 0.
        env.await("restarted") { env.sent.any { it["topic"].asString.endsWith("/app/status/view") && it["deviceId"].asString == gw && it["data"].asJsonObject["status"].asInt == 0 } }
    }

    @Test
    fun airConditionerSwitchSendsOncePerTap() {
        val ac = add("p-ac", "空调")
        // The air conditioner's state starts as on.
        HomeRoutes.report(env.server, ac, mapOf("switch" to true))
        val sent = mutableListOf<String>()
        // A separate MQTT client subscribes to the family's property-set topic and records each
        // payload, so the commands the screen sends can be counted.
        val watch = MqttClient(env.broker.uri, "watch", MemoryPersistence()).apply { connect(); subscribe("belravex/${env.family}/app/property/set") { _, m -> sent += String(m.payload) } }
        try {
            val home = env.home()
            // The screen is opened only once the device is in the app's online list.
            env.await("空调 online") { ac in HomeApplication.onlineList }
            val page = env.open(home, "/home/activity/devices/tcl/AirConditionActivity", bundleOf("key_device_id" to ac, "key_family_id" to env.family, "key_device_func_codes" to arrayListOf("switch", "level", "mode", "temp_set", "temp_current")))
            // the device comes on the broker once the screen has its view data (an answer before it is dropped): the screen asks it again
            env.await("view data") { (page as AirConditionActivity).viewModel.liveDeviceData.value }
            // The device stub comes up only after the view data is in, with the switch on.
            val stub = env.device(ac, mapOf("switch" to true))
            env.awaitTexts(page, "当前温度")
            // Waits until the switch row shows on, then keeps the row for the taps.
            val sw = env.await("state") { page.findViewById<com.xuexiang.xui.widget.textview.supertextview.SuperTextView>(R.id.stv_sw).takeIf { it.switchIsChecked } }
            // Two taps, off then on. Each waits until the device and the switch row agree on the
            // new state.
            for (on in listOf(false, true)) {
                sw.getRightSwitch()!!.performClick()
                env.await("switch $on") { stub.properties["switch"] == on && sw.switchIsChecked == on }
            }
            // Exactly two messages were published, one for each tap.
            assertEquals(2, sent.size)
        } finally {
            // The watcher is disconnected even when an assertion fails.
            watch.disconnect()
        }
    }
}
