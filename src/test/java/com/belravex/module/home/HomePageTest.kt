/*
 * Checks the home page under Robolectric against the stub server and simulated devices that AppEnv
 * sets up. Each test seeds rooms, devices or families on env.server first, then opens the page
 * through open(), so the data is there when the page first loads. The private helpers reach the
 * shown room page through the sticky pager's inner RecyclerView. The tests find cards, tabs and
 * the status view through that page. Asynchronous results such as commands, device state, views
 * and live data are read through env.await, and env.stop() runs after each test.
 */
package com.belravex.module.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belravex.app.AppEnv
import com.belravex.module.home.view.activity.AddDevZgbActivity
import com.belravex.module.home.view.fragment.NavHomeFragment
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.widget.CustomMSV
import com.belravex.stubs.server.FamilyRoutes
import com.belravex.stubs.server.HomeRoutes
import com.google.gson.JsonParser
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton
import com.xuexiang.xui.widget.statelayout.MultipleStatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page after login: the family, its rooms as tabs, the device cards and their quick switch; a device's view. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own environment and seeded
     * data does not carry over.
     */
    private val env = AppEnv()

    @After
    fun tearDown() = env.stop()

    /**
     * Returns the home fragment only once its current room page has a view holder, so the helpers
     * below can use page(home)!! without racing the first layout.
     */
    private fun open(): NavHomeFragment {
        val activity = env.home() as AppCompatActivity
        return env.await("home page") { activity.supportFragmentManager.fragments.filterIsInstance<NavHomeFragment>().firstOrNull()?.takeIf { page(it) != null } }
    }

    /** The shown room page (its status view and device grid). */
    private fun page(home: NavHomeFragment): View? = (home.binding.stickyContentView.getChildAt(0) as RecyclerView)
        .findViewHolderForAdapterPosition(home.binding.stickyContentView.currentItem)?.itemView

    /**
     * Lists the grid's attached child views, not its adapter items, which is why tests await the
     * expected count before reading cards.
     */
    private fun cards(home: NavHomeFragment): List<View> {
        val grid = page(home)!!.findViewById<RecyclerView>(R.id.recyclerView)
        return (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    /**
     * Reads each tab's label from its custom view; the tests expect 全屋 first, then the family's
     * rooms.
     */
    private fun tabs(home: NavHomeFragment) = (0 until home.binding.tabSegment.tabCount)
        .map { home.binding.tabSegment.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_tv).text.toString() }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The current room page's status view; tests compare its viewStatus with MultipleStatusView's
     * constants.
     */
    private fun status(home: NavHomeFragment) = page(home)!!.findViewById<CustomMSV>(R.id.home_multi_status_view)

    /**
     * Seeds a two-key switch in room 客厅 and a door sensor with no room that the server marks
     * offline; both show on the first tab.
     */
    @Test
    fun theFamilyItsRoomsAndTheDeviceCardsShowAndTheQuickSwitchTurnsADeviceOn() {
        val room = env.addRoom("客厅")
        val sw = env.addDevice("p-sw2", "开关", room)
        val door = env.addDevice("p-door", "门磁").also { HomeRoutes.setOnline(env.server, it, false) }
        // Both keys start off, so the quick switch's effect shows on the simulated device's
        // properties.
        val device = env.device(sw, mapOf("switch_1" to false, "switch_2" to false))
        val home = open()
        assertEquals("我的家", home.binding.homeTvFamily.text.toString())
        assertEquals(listOf("全屋", "客厅"), tabs(home))
        // Cards load after the page, so the test waits until both are laid out before reading
        // them.
        env.await("cards") { cards(home).size == 2 }
        assertEquals(mapOf("开关" to "在线", "门磁" to "离线"), cards(home).associate { it.text(R.id.tv_device_name) to it.text(R.id.tv_device_online) })
        // only an online card with power functions has the quick switch, which turns them all on
        assertEquals(mapOf("开关" to View.VISIBLE, "门磁" to View.GONE),
            cards(home).associate { it.text(R.id.tv_device_name) to it.findViewById<View>(R.id.iv_device_sw).visibility })
        cards(home).first { it.text(R.id.tv_device_name) == "开关" }.findViewById<SwitchButton>(R.id.iv_device_sw).performClick()
        // Command values are compared as strings: the map holds "true", while the device later
        // stores the boolean.
        assertEquals(mapOf("switch_1" to "true", "switch_2" to "true"), env.await("control") { env.commands(sw).lastOrNull() })
        env.await("device on") { device.properties["switch_1"] == true && device.properties["switch_2"] == true }
        // an offline device's page says so, and its 返回 closes it; once the server no longer has it, its page shows why
        env.click(cards(home).first { it.text(R.id.tv_device_name) == "门磁" })
        // env.next returns the screen the card started; the 设备已离线 text shows it knows the device
        // is offline.
        val page = env.next(home.requireActivity()).also { env.awaitTexts(it, "设备已离线") }
        env.tap(page, "返回")
        env.await("closed") { page.isFinishing }
        // Deleting the store row makes the next open find no device while its card is still on the
        // page.
        env.server.store.table("devices").remove(door)
        env.click(cards(home).first { it.text(R.id.tv_device_name) == "门磁" })
        env.awaitTexts(env.next(home.requireActivity()), "设备不存在或已删除")
    }

    @Test
    fun aFamilyWithoutDevicesShowsTheEmptyPage() {
        val home = open()
        val status = page(home)!!.findViewById<CustomMSV>(R.id.home_multi_status_view)
        // The empty status comes after loading, hence the wait; no devices were seeded.
        env.await("empty") { status.viewStatus == MultipleStatusView.STATUS_EMPTY }
        assertEquals(listOf("全屋"), tabs(home))
    }

    @Test
    fun aDevicesViewTakesItsReportedPropertiesAndAnUnknownDeviceIsReportedDeleted() {
        // A switch in room 客厅 whose switch_1 is reported on the server before any view asks for
        // it.
        val sw = env.addDevice("p-sw2", "开关", env.addRoom("客厅"))
        HomeRoutes.report(env.server, sw, mapOf("switch_1" to true))
        val home = env.home()
        val vm = env.vm<DeviceControlViewModel>(home)
        // patternCode names only switch_1 and switch_2, yet the expected functions also include
        // countdown_1 and countdown_2.
        vm.initDeviceViewDetail(env.family, sw, sendMqtt = false, patternCode = arrayOf("switch_1", "switch_2"))
        assertEquals("客厅", env.await { vm.liveDeviceData.value }.houseName)
        // codes the device has reported take its values; the others wait for the device's answer
        assertEquals(mapOf("switch_1" to true, "switch_2" to null, "countdown_1" to null, "countdown_2" to null), env.await { vm.liveDeviceFuncsData.value }.associate { it.funcCode to it.value })
        // a function renamed: that function of the view takes the name, the others keep theirs
        val names = vm.liveDeviceFuncsData.value!!.associate { it.funcCode to it.funcName }
        // The function key is the device id and function code joined by an underscore, e.g.
        // "<id>_switch_2".
        vm.updateFuncDetail("${sw}_switch_2", name = "床头灯")
        env.await("renamed") { vm.liveDeviceFuncsData.value?.any { it.funcName == "床头灯" } }
        // names + pair replaces only the switch_2 entry, so every other function name must be
        // unchanged.
        assertEquals(names + ("switch_2" to "床头灯"), vm.liveDeviceFuncsData.value!!.associate { it.funcCode to it.funcName })
        // An id the server does not know ends in liveNetErrorRes rather than a device view.
        vm.initDeviceViewDetail(env.family, "nope")
        assertEquals(home.getString(R.string.home_device_no_or_delete_tip), env.await { vm.liveNetErrorRes.value }.message)
    }

    @Test
    fun aSensorsAlarmPopsUpAndIsKeptAsAnAlarmMessage() {
        val smoke = env.device(env.addDevice("p-smoke", "厨房烟感"), mapOf("smoke_sensor_state" to "normal"))
        val home = open().requireActivity()
        // Waits for the subscription first; a state change sent before it would not reach the app.
        env.await("the app on the family's topics") { env.subscribed }
        smoke.set(mapOf("smoke_sensor_state" to "alarm"))
        env.tap(home, home.getString(R.string.home_know_text))
        env.await("closed") { env.shown(home, home.getString(R.string.home_know_text)).isEmpty() }
        // Only messages with msgType "1" count; the title is the device name followed by 报警, e.g.
        // 厨房烟感报警.
        assertEquals(listOf("厨房烟感报警"), env.server.store.table("messages").values.filter { it["msgType"].asString == "1" }.map { it["title"].asString })
    }

    @Test
    fun anSosButtonsAlarmPopsUpAndItsCancelClosesIt() {
        val (sos, other) = listOf("紧急按钮", "紧急按钮2").map { env.device(env.addDevice("p-sos", it), mapOf("sos_state" to false)) }
        val home = open()
        val dismiss = home.getString(R.string.home_alarm_dismiss)
        env.await("the app on the family's topics") { env.subscribed }
        sos.set(mapOf("sos_state" to true))
        env.tap(home.requireActivity(), dismiss)
        // Matched by topic suffix and deviceId, so a cancel for the other button would not count.
        env.await("the cloud's cancel") { env.sent.any { it["topic"].asString.endsWith("/app/sos/cancel") && it["deviceId"].asString == sos.deviceId } }
        // another member's 解除报警 closes it here too (another button: the app may take the first cancel after a new alarm)
        other.set(mapOf("sos_state" to true))
        // The dialog must be up again before the remote cancel, or the close check below would
        // pass without it.
        env.await("again") { env.shown(home.requireActivity(), dismiss).isNotEmpty() }
        // Calls the view model directly, as another member would, for the second button.
        home.viewModel.familyDeviceCancelSos(env.family, other.deviceId)
        env.await("closed") { env.shown(home.requireActivity(), dismiss).isEmpty() }
    }

    @Test
    fun anEmptyRoomsAddButtonOffersTheOnlineGatewayAndOpensTheZigbeeScreen() {
        // 卧室 gets no devices; the gateway sits in 客厅 and is what the add button offers.
        env.addRoom("卧室")
        env.addDevice("p-gw", "网关", env.addRoom("客厅"))
        val home = open()
        // Tabs and pager pages share indexes, so the tab's index selects the room's page.
        home.binding.stickyContentView.currentItem = tabs(home).indexOf("卧室")
        // page(home) may be null while the pager moves, hence the let.
        env.await("卧室 empty") { page(home)?.let { status(home).viewStatus == MultipleStatusView.STATUS_EMPTY } }
        env.click(status(home).emptyView.findViewById(R.id.empty_view_btn))
        env.tap(home.requireActivity(), "网关")
        assertEquals(AddDevZgbActivity::class.java, env.next(home.requireActivity()).javaClass)
    }

    @Test
    fun aFamilyWithoutDevicesShowsOnlyTheEmptyViewAndTheFirstFamilyItsCardsAgain() {
        // A second family, 公司, is written directly into the store, with no devices.
        env.server.store.families["fam2"] = JsonParser.parseString("""{"familyUuid":"fam2","familyName":"公司","clientId":"homyapp_fam2","createdAt":1}""").asJsonObject
        // Makes the test user a member of fam2 so the family picker can list it.
        FamilyRoutes.addMember(env.server, "fam2", env.user, 1, 1)
        env.addDevice("p-sw2", "开关")
        val home = open()
        env.await("cards") { cards(home).size == 1 }
        // Goes to 公司 (empty) and back to 我的家 (one card); each pass opens the picker and taps the
        // family name.
        for ((family, empty) in listOf("公司" to true, "我的家" to false)) {
            env.click(home.binding.homeTvFamily)
            env.tap(home.requireActivity(), family)
            // Waits for both the title and the status, since the name can change before the
            // devices load.
            env.await(family) { home.binding.homeTvFamily.text.toString() == family && page(home)?.let { status(home).viewStatus == MultipleStatusView.STATUS_EMPTY } == empty }
            val list = page(home)!!.findViewById<View>(R.id.recyclerView)
            // The empty view's button is shown exactly when the list is hidden, and the other way
            // round.
            assertEquals(listOf(empty, !empty), listOf(status(home).emptyView.findViewById<View>(R.id.empty_view_btn).isShown, list.isShown))
        }
        assertEquals(listOf("开关"), cards(home).map { it.text(R.id.tv_device_name) })
    }
}
