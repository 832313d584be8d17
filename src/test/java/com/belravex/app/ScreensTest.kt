/*
 * Checks whole screens under Robolectric against AppEnv's stubs. These include the message bell
 * with its unread badge, a lock's screen with its key-linking and record list, the empty room's
 * add button and the create-scene icon. Each test logs in or opens a route, waits on env.await and
 * inspects the view tree. The views helper flattens that tree. A room 客厅 exists in every test's
 * family from construction.
 */
package com.belravex.app

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belravex.module.home.R
import com.belravex.module.home.view.activity.devices.lock.DoorLockUserListActivity
import com.belravex.stubs.server.HomeRoutes
import com.belravex.stubs.server.MessageRoutes
import com.google.gson.JsonObject
import com.xuexiang.xui.widget.textview.badge.BadgeView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens of the app as one whole: they open, list their rows and refresh from their layouts. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val env = AppEnv()
    /**
     * Made when the test instance is built, before any login. It gives the lock test a room for
     * its lock and the empty-room test a room with no devices.
     */
    private val room = HomeRoutes.addRoom(env.server, env.family, "客厅").get("uuid").asString

    @After
    fun tearDown() = env.stop()

    /**
     * Pre-order list of [v] and all its descendants, shown or not.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun theHomeBellCountsTheUnreadAndOpensTheMessageCentreWithItsRows() {
        // One message for the user's family, so the bell's badge must read "1".
        MessageRoutes.push(env.server, env.user, "1", JsonObject().apply { addProperty("title", "门磁告警"); addProperty("familyUuid", env.family) })
        val home = env.login()
        val badge = env.await("the badge") { views(home.window.decorView).filterIsInstance<BadgeView>().firstOrNull { it.isShown && it.text == "1" } }
        (badge.parent as ViewGroup).getChildAt(0).performClick()
        env.awaitTexts(env.next(home), "门磁告警")
    }

    @Test
    fun aLockCardOpensItsScreenAndItsRecordsRefreshIntoRows() {
        // A lock in the room, given fingerprint key 1 and one record made with that key.
        val lock = HomeRoutes.addDevice(env.server, env.family, room, "p-lock", "lock-1", "大门锁", null).get("deviceId").asString
        val key = HomeRoutes.addLockSign(env.server, lock, "finger", 1)
        HomeRoutes.addLockRecord(env.server, lock, key)
        val home = env.login()
        env.awaitTexts(home, "大门锁")
        var card: View = views(home.window.decorView).first { it is TextView && it.text == "大门锁" }
        // The climb stops at the RecyclerView's direct child, the card's item view, which carries
        // the click.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performClick()
        val lockPage = env.next(home)
        // the record's link button: the member chosen is given the record's key
        env.click(env.await("link") { lockPage.findViewById<View>(R.id.tv_relevancy)?.takeIf { it.isShown } })
        val users = env.next(lockPage)
        env.tap(users, env.phone)
        // Saving needs a member marked as chosen in the view model, so the test waits for that
        // first.
        env.await("chosen") { (users as DoorLockUserListActivity).viewModel.liveUserListData.value?.any { it.isChoose } }
        env.click(users.findViewById(R.id.btn_save))
        env.tap(users, users.getString(R.string.home_confirm))
        // The key object returned by addLockSign is read again, so the server's change to it shows
        // there.
        env.await("the key's user") { key["userUuid"]?.asString == env.user }
        lockPage.findViewById<View>(R.id.btn_more).performClick()
        val records = env.next(lockPage)
        env.await("record rows") { records.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        // No text on the records screen may carry the SmartRefreshLayout name.
        assertTrue(env.texts(records).none { "SmartRefreshLayout" in it })
    }

    @Test
    fun aRoomWithoutDevicesOffersItsAddButton() {
        val home = env.login()
        env.await("the add button") { home.findViewById<View>(R.id.empty_view_btn)?.isShown }
        // The empty view must show exactly these two texts, in this order.
        assertEquals(listOf("暂无设备", "添加设备"), env.texts(home.findViewById<View>(R.id.empty_view)))
    }

    @Test
    fun theCreateSceneScreenOpensWithItsIcon() {
        val create = env.open(env.login(), "/scene/main/CreateSceneActivity")
        // A positive intrinsic width means the icon's drawable really loaded.
        assertTrue(create.findViewById<ImageView>(com.belravex.module.scene.R.id.scene_icon).drawable.intrinsicWidth > 0)
    }
}
