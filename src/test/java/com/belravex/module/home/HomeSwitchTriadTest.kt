/*
 * Opens device screens directly by route path with a bundle of device id, family id and function
 * codes, then drives them while simulated devices answer on the broker. open() seeds the device
 * first, either online with the given properties or offline when none are given, so each screen
 * loads against existing data. page() waits for a resumed fragment, and key() waits for a laid-out
 * list item, before a test touches either. Commands the app sends are read back in send order with
 * env.commands(dev) and compared as maps of strings.
 */
package com.belravex.module.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belravex.app.AppEnv
import com.belravex.cosco.common.function.Template
import com.belravex.module.home.view.activity.devices.compswitch.DeviceComp8SwitchActivity
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCSModeChangeActivity
import com.belravex.module.home.view.activity.devices.compswitch.DeviceCompSwitchActivity
import com.belravex.module.home.view.activity.devices.setting.DeviceChooseFuncSceneActivity
import com.belravex.module.home.view.activity.devices.tcl.WkTriadActivity
import com.belravex.module.home.view.fragment.TriadAirConditionFragment
import com.belravex.module.home.view.fragment.TriadFloorHeatingFragment
import com.belravex.module.home.view.fragment.TriadFreshAirFragment
import com.belravex.module.home.view.fragment.scene_sw.DeviceComp8SwitchSWFragment
import com.belravex.module.home.view.fragment.scene_sw.DeviceCompSwitchSWFragment
import com.belravex.stubs.server.HomeRoutes
import com.google.gson.JsonObject
import com.xuexiang.xui.widget.statelayout.MultipleStatusView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The multi-key switch's key pages and the triad's tabs, opened by their paths, the device answering on the broker. */
@RunWith(RobolectricTestRunner::class)
class HomeSwitchTriadTest {
    private val env = AppEnv()

    @After
    fun tearDown() = env.stop()

    /** The screen at [path] for a device of [pid] that has [props] on the broker. */
    private fun <A : Activity> open(path: String, pid: String, props: Map<String, Any>?, codes: Array<String>): Pair<A, String> {
        val dev = env.addDevice(pid)
        // Null props means no simulated device: the server marks the device offline instead.
        if (props != null) env.device(dev, props) else HomeRoutes.setOnline(env.server, dev, false)
        // The cast to A is unchecked; a wrong type argument fails only where the activity is used
        // as A.
        @Suppress("UNCHECKED_CAST")
        return env.open(env.home(), path, bundleOf("key_device_id" to dev, "key_family_id" to env.family,
            "key_device_func_codes" to arrayListOf(*codes))) as A to dev
    }

    /**
     * Fragments can be attached before they resume, so only a resumed one is returned.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): F =
        env.await("page") { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.takeIf { it.isResumed } }

    /** The key [i]'s item on a key page, once the page shows [n] keys. */
    private fun key(list: RecyclerView, n: Int, i: Int): View = env.await("$n keys") {
        // Measures with 0 specs, which is UNSPECIFIED, and lays out at 1080x1920 so the
        // RecyclerView binds its items under Robolectric before they are looked up.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // An item counts only once the adapter holds n items, so a list still showing older data
        // is not taken.
        list.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { list.adapter?.itemCount == n }
    }

    @Test
    fun keyPageShowsTheKeysAndAKeyTapSwitchesItOver() {
        // switch_1 off, switch_2 on, switch_all off give three tiles, index 1 being switch_2.
        val (act, dev) = open<DeviceCompSwitchActivity>("/home/activity/devices/scene_switch/DeviceCompSwitchActivity", "p-csw",
            mapOf("switch_1" to false, "switch_2" to true, "switch_all" to false), Template.LIGHT_COMP_SWITCH.funcCodes)
        val page = act.page<DeviceCompSwitchSWFragment>()
        // the keys (switch_all too has its tile), key 2 on
        env.await("key 2 on") { key(page.binding.recyclerView, 3, 1).findViewById<View>(R.id.ll_sw).isSelected }
        // Tapping the off key 0 sends switch_1 true as the first command.
        env.click(key(page.binding.recyclerView, 3, 0).findViewById(R.id.ll_sw))
        assertEquals(mapOf("switch_1" to "true"), env.await("command") { env.commands(dev).firstOrNull() })
        // all on / all off: the bar shows the device's switch_all (off), and its other tab turns all on
        val all = page.binding.layoutBottom.tabSwAll
        // With switch_all false the bar stands on its second tab, index 1.
        assertEquals(View.VISIBLE to 1, all.visibility to all.currentItem)
        // The tab strip's first child is tab 0, which turns all keys on.
        env.click((all.getChildAt(0) as ViewGroup).getChildAt(0))
        assertEquals(0, all.currentItem)
        // The all-on command is the second one sent, after the key tap.
        assertEquals(mapOf("switch_all" to "true"), env.await("all on") { env.commands(dev).getOrNull(1) })
    }

    @Test
    fun aKeyTurnedSceneKeyIsBoundToAHandScene() {
        // One scene, 回家, in the test family, for the key to be bound to.
        env.server.store.table("scenes")["s1"] = JsonObject().apply {
            addProperty("sceneId", "s1"); addProperty("sceneName", "回家"); addProperty("sceneType", 1); addProperty("sort", 0)
            addProperty("familyUuid", env.family)
        }
        // mode_1 reports switch_1, so key 1 starts in switch mode.
        val (act, dev) = open<DeviceCompSwitchActivity>("/home/activity/devices/scene_switch/DeviceCompSwitchActivity", "p-csw",
            mapOf("switch_1" to false, "mode_1" to "switch_1"), Template.LIGHT_COMP_SWITCH.funcCodes)
        env.click(key(act.page<DeviceCompSwitchSWFragment>().binding.recyclerView, 3, 0).findViewById(R.id.iv_edit))
        val modes = env.next(act) as DeviceCSModeChangeActivity
        // the key's two uses, the switch chosen; choosing the scene sets the key's mode, which the device reports
        val list = modes.binding.recyclerView
        // Two choices, switch at 0 and scene at 1; waits until the switch choice is checked, then
        // returns the scene row.
        val scene = env.await("switch chosen") { key(list, 2, 1).takeIf { key(list, 2, 0).findViewById<RadioButton>(R.id.rb).isChecked } }
        env.click(scene.findViewById(R.id.container))
        assertEquals(mapOf("mode_1" to "scene_1"), env.await("mode") { env.commands(dev).lastOrNull() })
        // The scene row shows a 场景名称 field once it is checked.
        env.await("scene chosen") { key(list, 2, 1).findViewById<RadioButton>(R.id.rb).isChecked && "场景名称" in env.texts(key(list, 2, 1).findViewById<View>(R.id.ll_content_name)) }
        env.click(key(list, 2, 1).findViewById(R.id.ll_content_name))
        val choose = env.next(modes) as DeviceChooseFuncSceneActivity
        env.awaitTexts(choose, "确定", "创建场景")
        // The only listed scene is the one seeded above.
        env.click(key(choose.binding.recyclerView, 1, 0).findViewById(R.id.container))
        env.await("scene picked") { key(choose.binding.recyclerView, 1, 0).findViewById<RadioButton>(R.id.rb).isChecked }
        env.click(choose.binding.btnConfirm)
        // The binding is stored under "<device id>_scene_1" with the scene's name.
        env.await("bound") { env.server.store.table("deviceFuncs")["${dev}_scene_1"]?.get("sceneName")?.asString == "回家" }
    }

    @Test
    fun eightKeyPageNumbersItsKeysAndSendsTheTappedOne() {
        val (act, dev) = open<DeviceComp8SwitchActivity>("/home/activity/devices/scene_switch/DeviceComp8SwitchActivity", "p-sw2",
            mapOf("switch_1" to true, "switch_2" to false), Template.LIGHT_COMP_SWITCH2.funcCodes)
        val page = act.page<DeviceComp8SwitchSWFragment>()
        val second = key(page.binding.recyclerView, 2, 1)
        // Titles count from 1: adapter index 1 is 开关2.
        assertEquals("开关2", second.findViewById<TextView>(R.id.tv_title).text.toString())
        env.click(second.findViewById(R.id.ll_sw))
        assertEquals(mapOf("switch_2" to "true"), env.await("command") { env.commands(dev).firstOrNull() })
        assertEquals(listOf("switch_1", "switch_2"), act.viewModel.live8Switch.value!!.map { it.first.funcCode })
        // a switch without switch_all has no all-on/all-off bar
        assertEquals(View.GONE, page.binding.layoutBottom.tabSwAll.visibility)
        // once the device is deleted elsewhere and the family's devices are read again, its settings say it is gone
        env.server.store.table("devices").remove(dev)
        // Reloads the family's devices after the server row was removed.
        env.refresh(act)
        assertEquals(act.getString(R.string.home_device_no_or_delete_tip), env.toast { env.click(act.findViewById(com.belravex.cosco.common.R.id.action_right)) })
    }

    @Test
    fun theLightAndMultiKeySwitchesOpenTheCountDownFromTheirCardAndACountDownSetReachesTheDevice() {
        val pids = listOf("p-sw2", "p-csw", "p-csw8")
        // Each device is named "<pid>-开关" so its home card can be tapped by name; countdown_1
        // starts at 0.
        val stubs = pids.map { env.device(env.addDevice(it, "$it-开关"), mapOf("switch_1" to false, "countdown_1" to 0)) }
        val home = env.home()
        for ((pid, stub) in pids.zip(stubs)) {
            env.tap(home, "$pid-开关")
            val screen = env.next(home)
            env.awaitTexts(screen, "开关1") // the device's functions have come
            // Screens use either iv_count_down or lv_count_down; the first one shown with a click
            // listener is clicked.
            env.click(env.await("count-down button") { listOf(R.id.iv_count_down, R.id.lv_count_down).map { screen.findViewById<View>(it) }.firstOrNull { it?.isShown == true && it.hasOnClickListeners() } })
            val countDown = env.next(screen)
            env.awaitTexts(countDown, "倒计时1", "倒计时2")
            env.tap(countDown, "倒计时1")
            // Item 2 of the minutes wheel must reach the device as 120.
            countDown.findViewById<com.contrarywind.view.WheelView>(R.id.time_min).currentItem = 2
            env.click(countDown.findViewById(R.id.time_ensure))
            env.await("count-down on $pid") { stub.properties["countdown_1"]?.toString()?.toDouble() == 120.0 }
        }
    }

    @Test
    fun triadTypeDecidesItsTabsATabShowsItsPageAndTheReportedModeIsShown() {
        val (act, dev) = open<WkTriadActivity>("/home/activity/devices/tcl/WkTriadActivity", "p-triad",
            mapOf("type" to "AL", "work_mode" to "AC", "switch_all" to true), Template.TRIAD_A.funcCodes)
        val tabs = act.binding.tab
        // Type AL gives three tabs.
        env.await("tabs") { tabs.tabCount == 3 }
        // The adapter's pages in order: air conditioning, fresh air, floor heating.
        assertEquals(listOf(TriadAirConditionFragment::class, TriadFreshAirFragment::class, TriadFloorHeatingFragment::class),
            (0 until 3).map { (act.binding.viewpager.adapter as FragmentPagerAdapter).getItem(it)::class })
        // switch_all true shows as the selected all-switch.
        assertTrue(act.binding.swAll.isSelected)
        // The tab strip's second child, index 1, selects fresh air.
        env.click((tabs.getChildAt(0) as ViewGroup).getChildAt(1))
        assertEquals(1 to 1, act.binding.viewpager.currentItem to tabs.currentItem)
        // the fresh-air page is shown, for this device, which is told the mode
        assertEquals(true to dev, act.page<TriadFreshAirFragment>().let { it.isVisible to it.deviceId })
        // Showing the fresh-air page sends work_mode NO2 to the device.
        assertEquals(mapOf("work_mode" to "NO2"), env.await("mode") { env.commands(dev).lastOrNull() })
    }

    @Test
    fun triadOfTypeAhHasTwoTabsAndOpensOnTheReportedModesPage() {
        val (act, dev) = open<WkTriadActivity>("/home/activity/devices/tcl/WkTriadActivity", "p-triad",
            mapOf("type" to "AH", "work_mode" to "NO1", "heating_temp_set_c" to 25), Template.TRIAD_A.funcCodes)
        env.await("tabs") { act.binding.tab.tabCount == 2 }
        // imgS holds one mode per tab, AC then NO1.
        assertEquals(listOf("AC", "NO1"), act.imgS.map { it.mode })
        // The reported mode NO1 is imgS index 1, so the pager moves to page 1.
        env.await("mode page") { act.binding.viewpager.currentItem == 1 }
        assertEquals(1, act.binding.tab.currentItem)
        // the floor-heating page shows the device's temperature and steps one degree from it
        val set = act.page<TriadFloorHeatingFragment>().binding.layoutTempSet
        // The integer 25 is shown with one decimal, as 25.0.
        env.await("25") { set.tvTempSet.text == "25.0" }
        env.click(set.ivTempAdd)
        // One tap adds one degree: 25 goes out as "26.0".
        assertEquals("26.0", env.await("26") { env.commands(dev).lastOrNull()?.get("heating_temp_set_c") })
    }

    @Test
    fun anOfflineTriadAsksNothingAndOneWithoutItsDeviceCloses() {
        val (act, _) = open<WkTriadActivity>("/home/activity/devices/tcl/WkTriadActivity", "p-triad", null, Template.TRIAD_A.funcCodes)
        env.await("device view") { act.viewModel.liveDeviceData.value }
        // An offline device shows the no-network status.
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, act.binding.multipleStatusView.viewStatus)
        // No getResponse message goes out for an offline device.
        assertTrue(env.sent("getResponse").isEmpty())
        // Opened with no bundle, the screen is already finishing.
        assertTrue(env.open(act, "/home/activity/devices/tcl/WkTriadActivity").isFinishing)
    }
}
