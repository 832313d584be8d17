package com.belravex.module.message

import android.app.Activity
import com.belravex.app.AppEnv
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.message.viewmodel.FragmentAlarmViewModel
import com.belravex.module.message.viewmodel.FragmentFamilyViewModel
import com.belravex.module.message.viewmodel.FragmentNoticeViewModel
import com.belravex.module.message.viewmodel.MessageCenterViewModel
import com.belravex.module.message.viewmodel.MessageDeviceLogViewModel
import com.belravex.module.message.viewmodel.MessageEditViewModel
import com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel
import com.belravex.module.message.viewmodel.SecurityMessageViewModel
import com.belravex.module.message.viewmodel.SystemMessageViewModel
import com.belravex.stubs.server.FamilyRoutes
import com.belravex.stubs.server.MessageRoutes
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The logged-in user's messages: unread counts, pages per kind, alarms, security records, invitations, reading, deleting. */
@RunWith(RobolectricTestRunner::class)
class MessageModuleTest {
    /**
     * Each test gets a fresh environment, which tearDown stops.
     */
    private val env = AppEnv()
    /**
     * Logs in at first use, so each test's pushes reach the server before the app first loads
     * anything.
     */
    private val home: Activity by lazy { env.login() }

    @After
    fun tearDown() = env.stop()

    /**
     * The second sets both the title and the time, so a higher second means a newer message:
     * push("3", 5) gives title "t5" at 10:00:05. The deviceId is empty for kinds without a device,
     * and the family defaults to the user's.
     */
    private fun push(type: String, second: Int, deviceId: String = "", familyUuid: String = env.family) =
        MessageRoutes.push(env.server, env.user, type, JsonObject().apply {
            addProperty("title", "t$second"); addProperty("deviceId", deviceId); addProperty("familyUuid", familyUuid)
            // %02d pads to two digits, so 5 becomes "05"; the seconds must stay within 0..59 to
            // make a valid time.
            addProperty("createdTime", "2024-01-01 10:00:%02d".format(second))
        })

    /**
     * Turns a callback call into a return value by waiting until the callback has fired.
     */
    private fun call(start: ((BaseCall<Any>) -> Unit) -> Unit): BaseCall<Any> {
        // An AtomicReference, because the answer may be set on a thread other than the one polling
        // it.
        val got = AtomicReference<BaseCall<Any>>()
        start { got.set(it) }
        return env.await("answer") { got.get() }
    }

    /** Asks again until the count is there: marking read runs in the background without telling when it's done. */
    private fun unread(type: String, count: Int) {
        val center = env.vm<MessageCenterViewModel>(home)
        // Each poll asks the server again and reads the next value that unreadCountData gets.
        env.await("$type unread $count") { env.next(center.unreadCountData) { center.getMessageUnreadCount() }[type] == count }
    }

    @Test
    fun centreCountsUnreadPerKindAndReadingAKindClearsIt() {
        // Two alarms (kind 1) from different devices and one notice (kind 3).
        push("1", 1, "d1"); push("1", 2, "d2"); push("3", 3)
        val center = env.vm<MessageCenterViewModel>(home)
        // A kind with no messages is listed with 0, not left out.
        assertEquals(mapOf("1" to 2, "2" to 0, "3" to 1), env.next(center.unreadCountData) { center.getMessageUnreadCount() })
        // The total is 2 + 0 + 1.
        assertEquals(3, center.totalUnreadCount())
        assertTrue(call { env.vm<SystemMessageViewModel>(home).messageReadByMsgType("3", it) }.isSuccess())
        unread("3", 0)
        // Reading kind 3 leaves kind 1 untouched.
        unread("1", 2)
        // An unknown kind is answered with a message, not success.
        assertEquals("未知的消息类型：9", call { env.vm<SecurityMessageViewModel>(home).messageReadByMsgType("9", it) }.msg)
    }

    @Test
    fun noticesArePagedNewestFirstAndLoadMoreAppends() {
        (0 until 12).forEach { push("3", it) }
        val vm = env.vm<FragmentNoticeViewModel>(home)
        // Refreshing page 1 with 10 per page gives the newest ten, t11 down to t2.
        assertEquals((11 downTo 2).map { "t$it" }, env.next(vm.alarmMessageListData) { vm.getMessageList("3", 1, 10, true) }.map { it.title })
        // Loading page 2 with false appends t1 and t0 to page 1, giving all 12.
        assertEquals((11 downTo 0).map { "t$it" }, env.next(vm.alarmMessageListData) { vm.getMessageList("3", 2, 10, false) }.map { it.title })
        // Refreshing with true replaces the list, so it holds 10 items again, not 12 or 14.
        assertEquals(10, env.next(vm.alarmMessageListData) { vm.getMessageList("3", 1, 10, true) }.size)
    }

    @Test
    fun alarmsShowOneLinePerDeviceAndSecurityRecordsOfTheFamily() {
        // d1 sends twice (t1, t2), d2 once (t3), and d3 once (t4) in another family, f2.
        push("1", 1, "d1"); push("1", 2, "d1"); push("1", 3, "d2"); push("1", 4, "d3", familyUuid = "f2")
        val alarms = env.vm<FragmentAlarmViewModel>(home)
        val lines = env.next(alarms.alarmMessageListData) { alarms.getMessageList("1", 1, 10, true) }
        // There is one line per device, carrying its newest title, newest device first. d3 of
        // family f2 shows up too.
        assertEquals(listOf("d3" to "t4", "d2" to "t3", "d1" to "t2"), lines.map { it.deviceId to it.title })
        assertTrue(lines.all { it.isRead == 0 })
        val security = env.vm<SecurityMessageViewModel>(home)
        val records = env.next(security.securityMessageListData) { security.queryPushRecordList(env.family, 1) }!!
        // Security records keep each message (both t1 and t2) but only those of the user's family,
        // so t4 is missing.
        assertEquals(listOf("t3", "t2", "t1"), records.map { it!!.notificationTitle })
    }

    @Test
    fun anInvitationMessageOpensItsDetailAndAcceptingJoinsTheFamilyOnce() {
        // The inviting admin and the family are written straight into the server's store.
        env.server.store.users["admin"] = JsonObject().apply { addProperty("nickname", "Ann"); addProperty("phone", "13800000000") }
        env.server.store.families["f1"] = JsonObject().apply {
            addProperty("familyUuid", "f1"); addProperty("familyName", "Home"); addProperty("createdAt", 0)
        }
        FamilyRoutes.addMember(env.server, "f1", "admin", 1, 1)
        val invite = MessageRoutes.invite(env.server, "f1", "admin", env.user)
        val family = env.vm<FragmentFamilyViewModel>(home)
        // The invitation arrives as the one message of kind 2.
        val msg = env.next(family.alarmMessageListData) { family.getMessageList("2", 1, 10, true) }.single()
        // Template M2002 carries the invitation's uuid as its inviteId.
        assertEquals("M2002" to invite["uuid"].asString, msg.templateId to msg.paramMap.inviteId)
        val detail = env.vm<MessageFamilyDetailViewModel>(home)
        val res = env.next(detail.familyInvite) { detail.getFamilyInvite(msg.paramMap.inviteId) }
        // inviteStatus is 0 while the invitation is open and 1 once it is accepted.
        assertEquals(listOf("Ann", "Home", "f1", 0), listOf(res.adminName, res.familyName, res.familyUuid, res.inviteStatus))
        assertTrue(call { detail.familyMemberAdd("f1", it) }.isSuccess())
        assertEquals(1, env.next(detail.familyInvite) { detail.getFamilyInvite(msg.paramMap.inviteId) }.inviteStatus)
        assertTrue(env.server.store.table("familyMembers").values.any { it["familyUuid"].asString == "f1" && it["userUuid"].asString == env.user })
        // An invitation that has already been accepted can no longer be rejected.
        assertEquals("邀请已处理", call { detail.familyInviteReject(msg.paramMap.inviteId, it) }.msg)
        // Joining a family that doesn't exist is refused with its message.
        assertEquals("家庭不存在", call { detail.familyMemberAdd("f9", it) }.msg)
    }

    @Test
    fun messagesAreMarkedReadAndDeletedByMessageKindOrDevice() {
        // Three notices (t1 to t3), two alarms from d1 (t4, t5) and one from d2 (t6).
        push("3", 1); push("3", 2); push("3", 3); push("1", 4, "d1"); push("1", 5, "d1"); push("1", 6, "d2")
        val log = env.vm<MessageDeviceLogViewModel>(home)
        // The device log holds only d1's messages, newest first.
        assertEquals(listOf("t5", "t4"), env.next(log.alarmMessageListData) { log.getMessageAxisList("d1", 1, 10, true) }.map { it.title })
        // This call takes no callback, so the check below polls until d2's read state shows.
        log.messageReadByDeviceId("d2")
        // Only d2's t6 is read, so d1's two alarms stay unread.
        unread("1", 2)
        val edit = env.vm<MessageEditViewModel>(home)
        // isAllSelected marks every loaded item as selected.
        val notices = env.next(edit.alarmMessageListData) { edit.getMessageList("3", 1, 10, true, isAllSelected = true) }
        assertTrue(notices.all { it.isSelected })
        assertTrue(call { edit.messageReadByMsgType("3", it) }.isSuccess())
        // The first two of the newest-first list are t3 and t2, so t1 is left.
        assertTrue(call { edit.messageDeleteByMessageId(notices.take(2).map { it.msgId }.toTypedArray(), it) }.isSuccess())
        val left = env.next(edit.alarmMessageListData) { edit.getMessageList("3", 1, 10, true) }.single()
        // t1 was read by the call above, and it is unselected because this reload passes no
        // isAllSelected.
        assertEquals(Triple("t1", 1, false), Triple(left.title, left.isRead, left.isSelected))
        assertTrue(call { edit.messageReadByDeviceId(arrayOf("d1"), it) }.isSuccess())
        unread("1", 0)
        assertTrue(call { edit.messageDeleteByDeviceId(arrayOf("d1", "d2"), it) }.isSuccess())
        assertTrue(env.next(edit.alarmMessageListData) { edit.getMessageList("1", 1, 10, true) }.isEmpty())
        // An empty selection is refused with its message, not treated as success.
        assertEquals("未选择消息", call { edit.messageDeleteByMessageId(arrayOf(), it) }.msg)
    }
}
