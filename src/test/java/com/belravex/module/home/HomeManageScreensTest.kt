/*
 * Exercises the device management screens against AppEnv's stub server, broker and devices. Each
 * test instance starts with one room and a gateway device in it, made by the property
 * initialisers, and opens screens by route from a fresh home activity. Tests that need the gateway
 * to answer over the broker start a StubGateway. Group set-up is awaited on the wall clock by
 * awaitSetUp, because env.await advances the app's clock. Server state is checked through the
 * devices table and the messages in env.sent.
 */
package com.belravex.module.home

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.belravex.app.AppEnv
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.ui.CustomBeanBottomPopup
import com.belravex.module.home.adapter.HomeGwAddItemRecyclerViewAdapter
import com.belravex.module.home.popup.OtaTipBottomPopup
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.util.ElemeGroupedItem
import com.belravex.module.home.view.activity.AddDevZgbActivity
import com.belravex.module.home.view.activity.ChooseDeviceRoomActivity
import com.belravex.module.home.view.activity.DeviceSearchActivity
import com.belravex.module.home.view.activity.DeviceSelectActivity
import com.belravex.module.home.view.activity.devices.curtain.CurtainMotorGroupActivity
import com.belravex.module.home.view.activity.devices.curtain.CurtainPanelGroupActivity
import com.belravex.module.home.view.activity.devices.group.GroupCreateActivity
import com.belravex.module.home.view.activity.devices.gw.GateWayActivity
import com.belravex.module.home.view.activity.devices.setting.DeviceOTActivity
import com.belravex.module.home.view.activity.devices.setting.DeviceSettingActivity
import com.belravex.module.home.view.fragment.NavHomeFragment
import com.belravex.stubs.device.StubGateway
import com.belravex.stubs.server.HomeRoutes
import com.kunminx.linkage.bean.BaseGroupedItem
import com.xuexiang.xui.widget.statelayout.MultipleStatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The device management screens, opened by their paths: add, room, search, settings, group, gateway, OTA. */
@RunWith(RobolectricTestRunner::class)
class HomeManageScreensTest {
    private val env = AppEnv()
    /**
     * JUnit builds a new instance for each test method, so these initialisers give every test one
     * room and one p-gw gateway named 网关.
     */
    private val room = env.addRoom("客厅")
    private val gw = env.addDevice("p-gw", "网关", room)
    /**
     * Lookups on this table during a test are expected to see what the app has written since, such
     * as renames and deletions.
     */
    private val devices = env.server.store.table("devices")

    @After
    fun tearDown() = env.stop()

    /**
     * Every screen opened through this helper starts from a newly created home activity.
     */
    private fun open(path: String, vararg extras: Pair<String, Any>) = env.open(env.home(), path, bundleOf(*extras))

    /** The catalogue's switch tapped on the add-device screen. */
    private fun tapTheSwitch(): DeviceSelectActivity {
        val activity = open("/home/activity/DeviceSelectActivity") as DeviceSelectActivity
        env.awaitTexts(activity, "搜索设备")
        // The grouped catalogue is awaited first. Its first two headers must be the gateway and
        // switch sections, in that order.
        val items = env.await { activity.viewModel.liveData.value }.data!!
        assertEquals(listOf("网关", "开关"), items.filter { it.isHeader }.take(2).map { it.header })
        // The gateway list must be loaded and the main looper idle before the tap, because the
        // tap's outcome differs by gateway state in the tests that use it.
        env.await("gateways") { activity.viewModel.liveGateDeviceList.value }
        env.idle()
        @Suppress("UNCHECKED_CAST")
        activity.onSecondaryItemClick(null, FrameLayout(activity), items.first { it.info?.uuid == "p-sw2" } as BaseGroupedItem<ElemeGroupedItem.ItemInfo>)
        env.idle()
        return activity
    }

    @Test
    fun withoutAnOnlineGatewayAZigbeeProductAsksForOneFirst() {
        // With the only gateway offline, the tap must end in a tip and start no screen.
        HomeRoutes.setOnline(env.server, gw, false)
        val activity = tapTheSwitch()
        val tip = env.find(activity.window.decorView, TipBottomPopup::class.java)!!
        assertEquals(activity.getString(R.string.home_gateway_outline), tip.binding.tvTitle.text.toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun roomChoiceListsTheFamilysRoomsAndHandsBackTheChosenOne() {
        env.addRoom("书房")
        val activity = open("/home/activity/ChooseDeviceRoomActivity") as ChooseDeviceRoomActivity
        // 全屋, the two rooms, and 新建 last
        env.await("rooms") { activity.binding.recyclerView.adapter!!.itemCount == 4 }
        // Index 2 is the second room, 书房, because 全屋 comes first.
        env.clickItem(activity.binding.recyclerView, 2)
        env.await("chosen") { activity.viewModel.liveFamHouseList.value!![2].isChoose }
        env.click(activity.binding.btnNext)
        val chosen = activity.viewModel.liveFamHouseList.value!![2]
        // The result carries RESULT_OK, and the chosen room's uuid under RESULT_HOME_ID.
        assertEquals(Activity.RESULT_OK to "书房", shadowOf(activity).resultCode to chosen.name)
        assertEquals(chosen.uuid, shadowOf(activity).resultIntent.getStringExtra(ChooseDeviceRoomActivity.RESULT_HOME_ID))
    }

    @Test
    fun searchFiltersTheProductsByName() {
        val activity = open("/home/activity/DeviceSearchActivity") as DeviceSearchActivity
        assertEquals("搜索设备", activity.binding.homeSearchEdit.hint.toString())
        // Each setText filters at once. The clear icon shows once the field has text.
        activity.binding.homeSearchEdit.setText("开关")
        env.await("found") { activity.binding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, activity.binding.homeIvClear.visibility)
        activity.binding.homeSearchEdit.setText("门")
        // A search for 门 must find exactly the lock and door-sensor products, compared as a set so
        // their order does not matter.
        env.await("found") { activity.viewModel.liveSearchData.value?.data?.map { it!!.pid }?.toSet() == setOf("p-lock", "p-door") }
        env.click(activity.binding.homeIvClear)
        // Clearing empties the field and hides the icon again.
        assertEquals("" to View.GONE, activity.binding.homeSearchEdit.text.toString() to activity.binding.homeIvClear.visibility)
        activity.binding.homeSearchEdit.setText("无此设备")
        env.awaitTexts(activity, "暂无数据")
        // a Zigbee product found goes on through the family's online gateway
        activity.binding.homeSearchEdit.setText("开关")
        // The single result and the gateway list must both be in before the tap, since the tap
        // goes on to offer the family's gateways.
        env.await("found and gateways") { activity.binding.recyclerView.adapter!!.itemCount == 1 && activity.viewModel.liveGateDeviceList.value != null }
        env.clickItem(activity.binding.recyclerView, 0)
        // The pop-up is taken only once its 取消 entry is there, so its list has been filled.
        val pop = env.await("gateway pop-up") { env.find(activity.window.decorView, CustomBeanBottomPopup::class.java)?.takeIf { "取消" in env.texts(it) } }
        env.clickItem(pop.binding.recyclerView, 0)
        assertEquals(AddDevZgbActivity::class.java, env.next(activity).also { env.awaitTexts(it, "手动添加", "取消") }.javaClass)
    }

    @Test
    fun settingsRenameAndDeleteReachTheServer() {
        val sw = env.addDevice("p-sw2", "开关", room)
        val activity = open("/home/activity/devices/setting/DeviceSettingActivity", "key_device_id" to sw) as DeviceSettingActivity
        env.await("detail") { activity.binding.tvDeviceName.text.toString() == "开关" }
        assertEquals("客厅", activity.binding.tvRoomName.text.toString())
        env.click(activity.binding.llDeviceName)
        env.name("床头灯")
        // The rename is checked on the server first; then the detail screen must reload it.
        env.await("renamed") { devices[sw]!!["deviceName"].asString == "床头灯" }
        env.await("reloaded") { activity.binding.tvDeviceName.text.toString() == "床头灯" }
        // delete: asked first, then unbound on the server and the screen closes
        env.click(activity.binding.llDevicesDel)
        val ask = env.find(activity.window.decorView, TipBottomPopup::class.java)!!
        // The confirmation names the device by its new name.
        assertTrue(ask.binding.tvTip.text.toString().contains("床头灯"))
        env.click(ask.binding.tvOk)
        env.await("deleted") { sw !in devices }
        env.await("closed") { activity.isFinishing }
    }

    /** Waits, with the app's clock held, until the gateway has set a group of [ids] up: the app times the set-up out by its clock,
     *  which env.await runs fast, while the gateway takes its own (real) time. */
    private fun awaitSetUp(ids: Set<String>) {
        // Fifteen seconds of real time. Each pass sleeps 10 ms, so the loop polls about 1500 times
        // before failing.
        val end = System.currentTimeMillis() + 15000
        // Matches a config_response message whose deviceIds, taken as a set, equal ids exactly, so
        // a response for another membership does not end the wait.
        while (env.sent.none { it["topic"].asString.endsWith("/app/group/config_response") && it["data"].asJsonObject["deviceIds"].asJsonArray.map { d -> d.asString }.toSet() == ids }) {
            assertTrue("the gateway's set-up of $ids", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    @Test
    fun aLightsSettingsCreateAGroupThatItsGatewaySetsUpAndWhoseCardSwitchesBothLights() {
        val (a, b) = listOf("灯A", "灯B").map { env.addDevice("p-light-cw", it, room) }
        // The stub gateway joins the broker for the family and answers for gw. It runs before the
        // group is confirmed.
        StubGateway(env.broker.uri, env.server, env.family, gw).start()
        val home = env.home()
        val page = (home as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<NavHomeFragment>().first()
        // the home page's own load is done (a reload swaps the device list that the settings and the group screen read)
        env.await("the home page's own load") { page.viewModel.liveFamilyHouseList.value?.firstOrNull()?.deviceList?.size == 3 }
        val settings = env.open(home, "/home/activity/devices/setting/DeviceSettingActivity", bundleOf("key_device_id" to a))
        env.tap(settings, "创建群组")
        val activity = env.next(settings) as GroupCreateActivity
        env.awaitTexts(activity, "确定", "选择房间")
        val add = activity.binding.recyclerViewAdd
        // the light itself is in the group already; the other light may be added
        env.await("addable") { add.adapter!!.itemCount == 1 }
        env.clickItem(add, 0)
        // With the light already in, adding the other one makes two members.
        env.await("chosen") { activity.viewModel.liveGroupInDeviceData.value?.size == 2 }
        env.click(activity.binding.btnConfirm)
        env.name("全部灯")
        awaitSetUp(setOf(a, b))
        // The group record is found only after set-up, as the one whose deviceType is 4. It must
        // carry the typed name and the comma-separated ids of both lights.
        val group = env.await("group") { devices.values.firstOrNull { it["deviceType"].asInt == 4 } }
        assertEquals("全部灯", group["deviceName"].asString)
        assertEquals(setOf(a, b), group["groupDeviceIds"].asString.split(",").toSet())
        // the gateway sets the group up with both and reports it online: its card's quick switch turns both lights on
        env.await("set up") { ShadowToast.getTextOfLatestToast() == "创建成功" }
        // the lights come on the broker now: a light's answer while a screen posts its sections would clear them
        val lights = listOf(a, b).map { env.device(it, mapOf("switch_led" to false)) }
        // The switch is looked up in the parent of each shown 全部灯 label and taken once it is
        // visible. The wait is named for the group coming online.
        val sw = env.await("the group online") { env.shown(home, "全部灯").map { (it.parent as View).findViewById<View>(R.id.iv_device_sw) }.firstOrNull { it.isShown } }
        env.click(sw)
        env.await("both lights on") { lights.all { it.properties["switch_led"] == true } }
        // and the group's card keeps its own state: on
        env.await("the group's switch on") { page.viewModel.liveFamilyHouseList.value!!.flatMap { it.deviceList }.any { it.deviceId == group["deviceId"].asString && it.sw == 1 } }
        // and its own screen reads on
        env.tap(home, "全部灯")
        env.awaitTexts(env.next(home), home.getString(R.string.home_sw_text_on))
        // its devices edited: 灯B taken out, the group keeps 灯A alone, its gateway sets it up so, and the home page still has one such card
        val settingsOfGroup = env.open(home, "/home/activity/devices/setting/DeviceGroupSettingActivity", bundleOf("key_device_item" to DeviceSimpleRes(deviceId = group["deviceId"].asString)))
        env.tap(settingsOfGroup, "群组设备")
        val edit = env.next(settingsOfGroup) as GroupCreateActivity
        env.await("in the group") { edit.binding.recyclerViewDel.adapter!!.itemCount == 2 }
        // Tapping 灯B in the member list takes it out, leaving 灯A alone.
        env.tap(edit, "灯B")
        env.await("taken out") { edit.viewModel.liveGroupInDeviceData.value?.size == 1 }
        // Clears the toast from the first set-up, so the next wait needs a fresh 创建成功.
        ShadowToast.reset()
        env.click(edit.binding.btnConfirm)
        awaitSetUp(setOf(a))
        env.await("set up anew") { ShadowToast.getTextOfLatestToast() == "创建成功" }
        // group is the record read earlier. The assertion expects the edit to show in that same
        // object, with its member ids now just a.
        assertEquals(a, group["groupDeviceIds"].asString)
        // The home page must hold a single 全部灯 card, whose only member is a.
        env.await("one card") { page.viewModel.liveFamilyHouseList.value!!.first().deviceList.filter { it.deviceName == "全部灯" }.map { it.groupDeviceIds } == listOf(a) }
    }

    @Test
    fun anEmptyGroupsCardOffersToDissolveIt() {
        // An empty member string makes a group with no devices.
        val group = HomeRoutes.addDevice(env.server, env.family, room, "p-light-cw", "grp-e", "空群组", "")["deviceId"].asString
        val home = env.home()
        env.tap(home, "空群组")
        // Tapping the card offers 解散群组, and 确定 confirms it.
        env.tap(home, "解散群组")
        env.tap(home, "确定")
        env.await("dissolved") { devices[group] == null }
        env.await("its card gone") { env.shown(home, "空群组").isEmpty() }
    }

    @Test
    fun aCurtainGroupsScreenOpensAndClosesBothCurtainsOnceItsGatewayHasSetItUp() {
        // Each curtain is a stub that starts at stop. The list holds the stubs, whose deviceIds
        // form the group's members.
        val curtains = listOf("窗帘A", "窗帘B").map { env.addDevice("p-curtain", it, room) }.map { env.device(it, mapOf("control" to "stop")) }
        val group = HomeRoutes.addDevice(env.server, env.family, room, "p-curtain", "grp-c", "全部窗帘", curtains.joinToString(",") { it.deviceId })
        HomeRoutes.setOnline(env.server, group["deviceId"].asString, false) // until its gateway has set it up
        val home = env.home()
        StubGateway(env.broker.uri, env.server, env.family, gw).start() // it sets the group up while the app is on the broker
        env.tap(home, "全部窗帘")
        val screen = env.next(home) as CurtainMotorGroupActivity
        // The content status stands for the group having come online.
        env.await("online") { screen.binding.multipleStatusView.viewStatus == MultipleStatusView.STATUS_CONTENT }
        env.awaitTexts(screen, "打开", "关闭", "暂停")
        assertFalse(screen.binding.stvBattery.isShown) // a curtain has no battery
        env.click(screen.binding.layoutItem.ivCurtainOpen)
        // A single tap on the group screen drives both members.
        env.await("both open") { curtains.all { it.properties["control"] == "open" } }
        env.click(screen.binding.layoutItem.ivCurtainClose)
        env.await("both closed") { curtains.all { it.properties["control"] == "close" } }
    }

    @Test
    fun aCurtainPanelGroupsRowDrivesItsOwnCurtain() {
        // Each panel has two curtains, control and control_2, both closed at the start.
        val panels = listOf("面板A", "面板B").map { env.addDevice("p-cp", it, room) }.map { env.device(it, mapOf("control" to "close", "control_2" to "close")) }
        val group = HomeRoutes.addDevice(env.server, env.family, room, "p-cp", "grp-p", "全部面板", panels.joinToString(",") { it.deviceId })
        HomeRoutes.setOnline(env.server, group["deviceId"].asString, false) // until its gateway has set it up and passes its commands on
        val home = env.home()
        StubGateway(env.broker.uri, env.server, env.family, gw).start()
        // The card's parent must show the online text before the card is tapped.
        env.await("the group online") { env.shown(home, "全部面板").any { home.getString(R.string.home_online_text) in env.texts(it.parent as View) } }
        env.tap(home, "全部面板")
        val screen = env.next(home) as CurtainPanelGroupActivity
        // The row holding 窗帘2 is looked up afresh before each click.
        fun row() = env.await("窗帘2's row") { env.shown(screen, "窗帘2").firstOrNull()?.parent as? View }
        env.click(row().findViewById(R.id.iv_curtain_open))
        env.await("both second curtains open") { panels.all { it.properties["control_2"] == "open" } }
        env.click(row().findViewById(R.id.iv_curtain_stop))
        env.await("both second curtains stopped") { panels.all { it.properties["control_2"] == "stop" } }
        // Only the second curtain moved; the first stays closed on both panels.
        assertTrue(panels.all { it.properties["control"] == "close" })
    }

    @Test
    fun aGatewayShowsItsSubDevicesAndHowManyAreOnline() {
        // the family's Zigbee devices are under its gateway, a Wi-Fi one is not
        val subs = listOf("门磁", "窗帘").map { name -> env.addDevice("p-door", name, room) }
        // The p-ir device is in the same room but must not appear among the gateway's subs.
        env.addDevice("p-ir", "遥控", room)
        // With the second sub offline, one stays online, the count the header must show.
        HomeRoutes.setOnline(env.server, subs[1], false)
        val activity = open("/home/activity/devices/GateWayActivity", "key_device_id" to gw, "key_family_id" to env.family) as GateWayActivity
        val adapter = activity.binding.recyclerView.adapter as HomeGwAddItemRecyclerViewAdapter
        env.await("subs") { adapter.data.size == 2 }
        assertEquals(subs.toSet(), adapter.data.map { it.deviceId }.toSet())
        // home_online_child_devices formatted with 1.
        assertEquals(String.format(activity.getString(R.string.home_online_child_devices), 1), activity.binding.tvGwDevNum.text.toString())
        assertEquals("网关", activity.binding.tvGwName.text.toString())
        env.awaitTexts(activity, "添加设备")
        // 添加设备 → 去添加 scans on this gateway: a device it finds is bound in the room chosen
        StubGateway(env.broker.uri, env.server, env.family, gw).apply { start(); pair("p-door", "n1") }
        env.tap(activity, "添加设备")
        // 添加设备 opens a choice whose home_go_to_add_device entry starts the Zigbee add screen.
        env.tap(activity, activity.getString(R.string.home_go_to_add_device))
        val add = env.next(activity) as AddDevZgbActivity
        env.await("found") { add.binding.recyclerView.adapter!!.itemCount == 1 }
        env.clickItem(add.binding.recyclerView, 0)
        env.name("玄关门磁")
        env.chooseRoom(add, "客厅")
        // The bound device must carry the new name and the room's uuid.
        env.await("bound") { devices.values.any { it["deviceName"].asString == "玄关门磁" && it["houseUuid"]?.asString == room } }
    }

    @Test
    fun otaShowsNewerFirmwareAndStartsTheUpgradeOverMqtt() {
        // Firmware 1.2.0 for p-gw, against the 1.0.0 the screen is given, makes exactly one newer
        // version.
        HomeRoutes.setFirmware(env.server, "p-gw", "1.2.0", "网关固件")
        val activity = open("/home/activity/devices/setting/DeviceOTActivity", "key_device_id" to gw, "key_device_ota_version" to "1.0.0") as DeviceOTActivity
        env.await("versions") { activity.binding.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(String.format(activity.getString(R.string.home_ota_find), 1), activity.binding.tvCurVersion.text.toString())
        env.click(activity.binding.btnUpdate)
        // The screen's update button opens a tip, and the tip's own update button starts the
        // upgrade.
        env.click(env.find(activity.window.decorView, OtaTipBottomPopup::class.java)!!.binding.btnUpdate)
        val ota = env.await("otaSer") { env.sent("otaSer").singleOrNull() }
        // The otaSer message names the gateway in dId. Its data is a task id built from the
        // gateway, 1 and the version, e.g. task-<gw>-1-1.2.0.
        assertEquals(listOf(gw, "task-$gw-1-1.2.0"), listOf(ota["dId"].asString, ota["data"].asString))
        // The update button is disabled once the upgrade has been sent.
        assertFalse(activity.binding.btnUpdate.isEnabled)
    }

    @Test
    fun anOtaItemsUpgradeOpensTheTipWhoseUpgradeIsSentOverMqttAndRunsToItsEnd() {
        HomeRoutes.setFirmware(env.server, "p-gw", "1.2.0", "网关固件")
        // A stub for the gateway on the broker, so the upgrade gets answers.
        env.device(gw, mapOf())
        val activity = open("/home/activity/devices/setting/DeviceOTActivity", "key_device_id" to gw, "key_device_ota_version" to "1.0.0")
        env.tap(activity, "升级")
        env.awaitTexts(activity, "立即升级", "取消")
        env.tap(activity, "立即升级")
        // Exactly one otaSer goes to this gateway, on the family's ota/set topic.
        assertEquals("belravex/${env.family}/app/ota/set", env.await("otaSer") { env.sent("otaSer", gw).singleOrNull() }["topic"].asString)
        // the gateway reports its stages: the item follows them to 升级成功, and the server holds the new version
        env.awaitTexts(activity, "升级成功")
        // The server's packageVersion moves to 1.2.0 once the stages end.
        env.await("new version") { devices[gw]!!["packageVersion"].asString == "1.2.0" }
    }

    @Test
    fun otaWithoutNewerFirmwareOffersNoUpgrade() {
        // No firmware is set on the server and no version is passed in.
        val activity = open("/home/activity/devices/setting/DeviceOTActivity", "key_device_id" to gw) as DeviceOTActivity
        env.await("answer") { activity.viewModel.liveOtaData.value }
        // An answer with no newer firmware leaves the list empty.
        assertEquals(0, activity.binding.recyclerView.adapter!!.itemCount)
        env.awaitTexts(activity, "智能网关固件:1.0.0") // the firmware it runs
    }
}
