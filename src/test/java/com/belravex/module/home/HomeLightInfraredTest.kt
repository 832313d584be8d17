/*
 * Checks the light, presence-sensor and infrared screens against AppEnv's stub server and stub
 * devices. Screens are opened by route from a lazily created home activity, with extras naming the
 * device, the family and the function codes the screen offers. The sends helper counts a device's
 * commands before an action and waits for a matching one after it, so earlier traffic never
 * satisfies a check. brands walks from a blaster's infrared type list to the brand screen of one
 * type, and tearDown stops each test's environment.
 */
package com.belravex.module.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.belravex.app.AppEnv
import com.belravex.module.home.adapter.infrared.InfraredBrandListRecyclerViewAdapter
import com.belravex.module.home.adapter.infrared.bean.HomeIRBrandSearchRecyclerViewAdapter
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.popup.AsbSentiSetPopView
import com.belravex.module.home.popup.ColorChooseBottomPopup
import com.belravex.module.home.popup.ColorTempChooseBottomPopup
import com.belravex.module.home.util.transHsvStr
import com.belravex.module.home.view.activity.devices.infrared.InfraredBrandChooseActivity
import com.belravex.module.home.view.activity.devices.infrared.InfraredTypeListActivity
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredAirConditionActivity
import com.belravex.module.home.view.activity.devices.infrared.device.InfraredTVActivity
import com.belravex.module.home.view.activity.devices.light.DeviceLightColorctivity
import com.belravex.module.home.view.activity.devices.sensor.AsbActivity
import com.belravex.module.home.view.fragment.light.DeviceLightModouleCWModeFragment
import com.belravex.stubs.server.HomeRoutes
import com.xuexiang.xui.widget.statelayout.MultipleStatusView
import java.time.Duration
import kotlin.math.roundToInt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The light, presence-sensor and infrared screens: what they send to the device and show of it and of the server. */
@RunWith(RobolectricTestRunner::class)
class HomeLightInfraredTest {
    private val env = AppEnv()
    /**
     * Lazy, so the home activity is created only when the first screen is opened from it, after a
     * test has added its devices.
     */
    private val home: Activity by lazy { env.home() }

    @After
    fun tearDown() = env.stop()

    /**
     * The function codes go in as an ArrayList, the list type a Bundle can carry as string extras.
     */
    private fun extras(dev: String, vararg codes: String) = bundleOf("key_device_id" to dev, "key_family_id" to env.family,
        "key_device_func_codes" to arrayListOf(*codes))

    private fun open(path: String, extras: Bundle) = env.open(home, path, extras)

    /** Runs [action] and waits until [dev] is sent [expected] after it. */
    private fun sends(dev: String, expected: Map<String, String?>, action: () -> Unit) {
        // Commands already recorded are skipped by drop(before). For example, with three sent
        // before the action, only the fourth onward are searched.
        val before = env.commands(dev).size
        action()
        // The wait ends when any command recorded after the action equals expected as a whole.
        env.await("$expected to $dev") { expected in env.commands(dev).drop(before) }
    }

    /** The blaster [ir]'s infrared types, and the brands of its type [i] (0 the AC, 1 the TV) that a tap opens. */
    private fun brands(ir: String, i: Int): InfraredBrandChooseActivity {
        val types = open("/home/activity/devices/infrared/InfraredTypeListActivity",
            bundleOf("key_product_id" to "p-ir", "key_device_id" to ir, "key_family_id" to env.family)) as InfraredTypeListActivity
        // The tap waits until both types are listed, since the list fills after the screen opens.
        env.await("types") { types.binding.recyclerView.adapter!!.itemCount == 2 }
        env.clickItem(types.binding.recyclerView, i)
        return env.next(types) as InfraredBrandChooseActivity
    }

    @Test
    fun colourLightShowsItsStateAndSendsBrightnessAndColour() {
        val dev = env.addDevice("p-light-rgb")
        // The stub starts on, in white, at brightness 500 and temperature 30. The returned handle
        // is used later to change the device's own state.
        val device = env.device(dev, mapOf("switch_led" to true, "work_mode" to "white", "bright_value" to 500, "temp_value" to 30))
        val activity = open("/home/activity/devices/DeviceLightColorctivity",
            extras(dev, "switch_led", "bright_value", "temp_value", "work_mode", "color")) as DeviceLightColorctivity
        // on, in white (the device's answer, which may come after the switch's state)
        env.await("switched on in white") { activity.binding.ivDeviceImg.isSelected && activity.binding.tvLightTitle.text == "灯光色温" }
        // white light: one step up on the pop-up's brightness (50 of 100) sends 510, in the device's tenths
        env.click(activity.binding.lvLightColor)
        // The pop-up is found in the window's view tree. This same instance is used again after
        // the device turns to colour below.
        val pop = env.find(activity.window.decorView, ColorChooseBottomPopup::class.java)!!
        sends(dev, mapOf("bright_value" to "510")) { env.click(pop.binding.layoutBrightSet.ivBrightAdd) }
        // the device turns to colour: the pop-up shows the colours, a tap on blue sends its HSV
        device.set(mapOf("work_mode" to "colour"))
        env.await("colour mode") { activity.binding.tvLightTitle.text == "灯光颜色" }
        // Item 0 is blue, HSV 240, 1, 1. transHsvStr with 100 gives the string the screen must
        // send for it.
        sends(dev, mapOf("color" to floatArrayOf(240f, 1f, 1f).transHsvStr(100))) { env.clickItem(pop.binding.recyclerView, 0) }
    }

    @Test
    fun cwModuleSendsBrightnessAndColourTemperature() {
        val dev = env.addDevice("p-light-cw")
        // Brightness 300 shows as 30 on the slider, so a + sends 310.
        env.device(dev, mapOf("switch_led" to true, "bright_value" to 300, "temp_value" to 40))
        val activity = open("/home/activity/devices/DeviceLightCWModuleActivity", extras(dev, "switch_led", "bright_value", "temp_value"))
        // The controls live in a fragment that appears after the activity starts, so the test
        // waits for it.
        val module = env.await("page") {
            (activity as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<DeviceLightModouleCWModeFragment>().firstOrNull()
        }
        env.await("temperature shown") { module.binding.tvTempValue.text == "2852k" }
        env.awaitTexts(activity, "色温", "勿扰模式", "渐变时间")
        // + and − step it one up and one down from what it shows (before the drag, whose report would come in between);
        // the screen's second load of the device may set it back to 30 after the +, so − steps from what it shows at its tap
        val bar = module.binding.layoutBrightSet.xsbBrightSet
        sends(dev, mapOf("bright_value" to "310")) { env.click(module.binding.layoutBrightSet.ivBrightAdd) }
        // One second of main-looper time lets delayed work from the + run before the − is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The expected value is read from the slider before the tap, because mapOf is built before
        // sends runs the action. A slider at 31 expects 300; one set back to 30 expects 290.
        sends(dev, mapOf("bright_value" to "${bar.value.roundToInt() * 10 - 10}")) { module.binding.layoutBrightSet.ivBrightReduce.performClick() }
        // the slider: a drag ends at its value
        bar.layout(0, 0, 100, 20)
        sends(dev, mapOf("bright_value" to "800")) {
            // A down and an up at the same point make a drag with no moves in between, ending at
            // that value.
            bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 80f, 10f, 0))
            bar.onTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, 80f, 10f, 0))
        }
        // the colour-temperature pop-up: the cold end (its max) is sent
        env.click(module.binding.lvLightTemp)
        val pop = env.find(activity.window.decorView, ColorTempChooseBottomPopup::class.java)!!
        // Item 0 is that end, and 1000 is the value expected on the wire. The label must then read
        // 6500k.
        sends(dev, mapOf("temp_value" to "1000")) { env.clickItem(pop.binding.recyclerView, 0) }
        env.await("the coldest") { module.binding.tvTempValue.text == "6500k" }
    }

    @Test
    fun presenceSensorShowsAndSetsItsSensitivity() {
        val dev = env.addDevice("p-asb")
        env.device(dev, mapOf("presence_state" to "presence", "sensitivity" to 5))
        val activity = open("/home/activity/devices/sensor/AsbActivity", extras(dev, "presence_state", "sensitivity")) as AsbActivity
        // The stub's sensitivity 5 must be shown before the pop-up opens.
        env.await("sensitivity shown") { activity.binding.tvSensitivity.text == "5" }
        env.click(activity.binding.rlSensitivity)
        val pop = env.find(activity.window.decorView, AsbSentiSetPopView::class.java)!!
        // The + changes only the pop-up's value. Nothing is expected until confirm, which sends 6,
        // five plus one step.
        env.click(pop.binding.ivTempAdd)
        sends(dev, mapOf("sensitivity" to "6")) { env.click(pop.binding.tvConfirm) }
    }

    @Test
    fun infraredTypesLeadToTheirBrandsWhichFilterAndABrandsCodesArePairedOneByOne() {
        val ir = env.addDevice("p-ir")
        // Index 0 is the air conditioner. Its brand screen must get the type id, the sub product
        // RAC001 and the blaster id as extras.
        val brands = brands(ir, 0)
        assertEquals(listOf("ir-ac", "RAC001", ir), listOf("key_infrared_type_id", "key_infrared_sub_pid", "key_device_id").map { brands.intent.getStringExtra(it) })
        val list = env.await("brands") { brands.binding.fastScrollerRecycler.adapter as? InfraredBrandListRecyclerViewAdapter }
        assertEquals(listOf("格力", "美的"), list.data.map { it.brandName })
        // The sections are the first letters G and M. Section 1 starts at adapter position 1, the
        // second brand.
        assertEquals(listOf("G", "M") to 1, list.sections.toList() to list.getPositionForSection(1))
        // typing filters by name, pinyin or code; clearing it shows the whole list again
        assertEquals("搜索品牌", brands.binding.homeSearchEdit.hint.toString())
        // Typing the second brand's pinyin must leave it alone in the search results.
        brands.binding.homeSearchEdit.setText("meidi")
        val found = brands.binding.rvSearchResult.adapter as HomeIRBrandSearchRecyclerViewAdapter
        env.await("search") { found.data.map { it.brandName } == listOf("美的") }
        brands.binding.homeSearchEdit.setText("")
        env.await("cleared") { found.data.isEmpty() }
        // With the search cleared, the status view holding the full list is visible again.
        assertEquals(View.VISIBLE, brands.binding.multipleStatusView.visibility)
        // 美的's codes (7 to 12) go to the remote one by one
        val rv = brands.binding.fastScrollerRecycler.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        lateinit var ac: InfraredAirConditionActivity
        // Opening the brand at position 1 sends its first code, 7, as the AC screen starts
        // pairing. The activity is captured inside the action so the next step can use it.
        sends(ir, mapOf("device_type" to "ac", "kfid" to "7")) {
            env.click(rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.ll_brand))
            ac = env.next(brands) as InfraredAirConditionActivity
        }
        // Next on the pairing bar moves on to the following code, 8.
        sends(ir, mapOf("device_type" to "ac", "kfid" to "8")) { env.click(ac.binding.layoutBottomPairing.btnNext) }
    }

    @Test
    fun aRemotePairedWhileTheAppRunsOpensOnlineAndItsKeysReachTheBlaster() {
        val ir = env.addDevice("p-ir")
        // A stub with no properties, kept so the test can read the keys the blaster receives.
        val blaster = env.device(ir, mapOf())
        // Index 1 is the TV type. The wait for two brands ensures the row about to be tapped
        // exists.
        val brands = brands(ir, 1)
        val rv = env.await("brands") { brands.binding.fastScrollerRecycler.takeIf { it.adapter?.itemCount == 2 } }.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        // 格力's first code (1) works: named and put in a room, the remote is added and the home page opens its screen
        env.click(rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.ll_brand))
        val pairing = env.next(brands) as InfraredTVActivity
        // OK confirms that code 1 works; then a name is entered and the room screen comes next.
        env.click(pairing.binding.layoutBottomPairing.btnOk)
        env.name("客厅电视")
        // The room screen's result is delivered with an empty Intent. env.toast returns the toast
        // shown on the way.
        val added = env.toast { shadowOf(pairing).receiveResult(env.next(pairing).intent, Activity.RESULT_OK, Intent()) } // the room choice: the whole house
        assertEquals("操作成功", added)
        // After the add, a new TV screen starts, now as the remote itself rather than the pairing
        // screen.
        val remote = env.next(pairing) as InfraredTVActivity
        env.awaitTexts(remote, "客厅电视", "OK", "返回", "主页", "菜单", "上", "音量")
        // The content status is reached only once the remote reads as online.
        env.await("online") { remote.binding.multipleStatusView.viewStatus == MultipleStatusView.STATUS_CONTENT }
        env.click(remote.binding.btnTvOk)
        // The OK key must reach the stub as ok "0" and channel "2", with kfid 1 as a Long, the
        // code paired above.
        env.await("key") { blaster.properties.let { it["ok"] == "0" && it["channel"] == "2" && it["kfid"] == 1L } }
    }

    @Test
    fun anAcRemoteShowsTheModeAndWindChosenAndStillShowsThemReopened() {
        val ir = env.addDevice("p-ir")
        env.device(ir, mapOf())
        // A remote is added on the server under the blaster with "1" and code 7. These three also
        // form its props key, ir-1-7, checked below.
        HomeRoutes.addRemote(env.server, ir, "1", 7, "客厅空调", null, "RAC001")
        // Taps the remote's card on home and waits for the mode text, so both the first open and
        // the reopen start from a loaded screen.
        fun remote(): InfraredAirConditionActivity {
            env.tap(home, "客厅空调")
            val ac = env.next(home) as InfraredAirConditionActivity
            env.await("shown") { ac.binding.tvMode.text.isNotEmpty() }
            return ac
        }
        val ac = remote()
        // Switching on shows the start of the temperature range, 16.0, and the + then makes it 17.
        env.click(ac.binding.stvSw.getRightSwitch()!!)
        env.await("the range") { ac.binding.layoutTempSet.tvTempSet.text == "16.0" }
        env.click(ac.binding.layoutTempSet.ivTempAdd)
        env.click(ac.binding.lvMode)
        env.tap(ac, "制热")
        env.click(ac.binding.lvWind)
        env.tap(ac, "高")
        env.await("chosen") { ac.binding.tvMode.text == "制热" && ac.binding.tvWind.text == "高" }
        // The server must hold power 开 and tempup 17 under the key built from the blaster id, "1"
        // and 7.
        env.await("sent") { env.server.store.table("deviceProps")["$ir-1-7"]?.let { it["power"]?.asString == "开" && it["tempup"]?.asString == "17" } }
        // Finished and opened again from the card, the screen must read the same mode, wind,
        // switch and 17.0 back, not defaults.
        ac.finish()
        val again = remote()
        env.await("kept") { again.binding.tvMode.text == "制热" && again.binding.tvWind.text == "高" &&
            again.binding.stvSw.getSwitchIsChecked() && again.binding.layoutTempSet.tvTempSet.text == "17.0" }
    }

    @Test
    fun infraredScreensWithoutTheirSubProductOrWithNoTypesSaySo() {
        // No key_infrared_sub_pid is passed, so the brand screen shows the error toast and
        // finishes at once.
        val brands = open("/home/activity/devices/infrared/InfraredBrandChooseActivity",
            bundleOf("key_name" to "空调", "key_device_id" to "ir", "key_infrared_type_id" to "ir-ac"))
        assertEquals(brands.getString(R.string.home_device_error), ShadowToast.getTextOfLatestToast())
        assertTrue(brands.isFinishing)
        // p-none has no infrared types, so the list shows the empty status and nothing is started.
        val types = open("/home/activity/devices/infrared/InfraredTypeListActivity",
            bundleOf("key_product_id" to "p-none", "key_device_id" to "ir", "key_family_id" to env.family)) as InfraredTypeListActivity
        env.await("empty") { types.binding.multipleStatusView.viewStatus == MultipleStatusView.STATUS_EMPTY }
        assertTrue(shadowOf(types).nextStartedActivity == null)
    }
}
