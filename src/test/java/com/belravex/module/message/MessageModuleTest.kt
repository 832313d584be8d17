package com.belravex.module.message

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$message`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.cosco.common.provider.MessageProvider
import com.belravex.module.message.databinding.MessageFragmentNoticeBinding
import com.belravex.module.message.net.MessageApiService
import com.belravex.module.message.repository.MessageBaseRepository
import com.belravex.module.message.viewmodel.FragmentAlarmViewModel
import com.belravex.module.message.viewmodel.FragmentFamilyViewModel
import com.belravex.module.message.viewmodel.FragmentNoticeViewModel
import com.belravex.module.message.viewmodel.MessageCenterViewModel
import com.belravex.module.message.viewmodel.MessageDeviceLogViewModel
import com.belravex.module.message.viewmodel.MessageEditViewModel
import com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel
import com.belravex.module.message.viewmodel.SecurityMessageViewModel
import com.belravex.module.message.viewmodel.SystemMessageViewModel
import com.belravex.module.message.widget.CustomRefreshHeader
import com.belravex.module.message.widget.MaterialFooter
import com.belravex.stubs.server.FamilyRoutes
import com.belravex.stubs.server.MessageRoutes
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MessageModuleTest {

    private lateinit var server: StubServer
    private lateinit var repo: MessageBaseRepository

    @Before
    fun setUp() {
        TestApp.start()
        server = StubServer(0).apply { start() }
        MessageRoutes.register(server)
        FamilyRoutes.register(server)
        System.setProperty("belravex.server", server.baseUrl)
        val module = DINetworkModule()
        repo = MessageBaseRepository()
        repo.mApi = module.provideMainRetrofit(module.provideOkHttpClient()).create(MessageApiService::class.java)
        TestApp.token = server.issueToken("u1")
        server.store.users["admin"] = JsonObject().apply { addProperty("nickname", "Ann"); addProperty("phone", "13800000000") }
        server.store.families["f1"] = JsonObject().apply {
            addProperty("familyUuid", "f1"); addProperty("familyName", "Home"); addProperty("createdAt", 0)
        }
        FamilyRoutes.addMember(server, "f1", "admin", 1, 1)
    }

    @After
    fun tearDown() = server.stop()

    private fun push(type: String, second: Int, deviceId: String = "", familyUuid: String = "f1") =
        MessageRoutes.push(server, "u1", type, JsonObject().apply {
            addProperty("title", "t$second"); addProperty("deviceId", deviceId); addProperty("familyUuid", familyUuid)
            addProperty("createdTime", "2024-01-01 10:00:%02d".format(second))
        })

    private fun <T> await(data: LiveData<T>, millis: Long = 5000, test: (T) -> Boolean = { true }): T {
        data.observeForever { }
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { if (test(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value that passes, last: ${data.value}")
    }

    private fun call(start: ((BaseCall<Any>) -> Unit) -> Unit): BaseCall<Any> {
        val got = AtomicReference<BaseCall<Any>>()
        start { got.set(it) }
        val end = System.currentTimeMillis() + 5000
        while (got.get() == null && System.currentTimeMillis() < end) Thread.sleep(20)
        return got.get() ?: throw AssertionError("no answer")
    }

    /** Asks again until the count is there: marking read runs in the background without telling when it's done. */
    private fun unread(center: MessageCenterViewModel, type: String, count: Int) {
        repeat(50) {
            center.getMessageUnreadCount()
            if (runCatching { await(center.unreadCountData, 100) { it[type] == count } }.isSuccess) return
        }
        await(center.unreadCountData) { it[type] == count }
    }

    @Test
    fun centreCountsUnreadPerKindAndReadingAKindClearsIt() {
        push("1", 1, "d1"); push("1", 2, "d2"); push("3", 3)
        val center = MessageCenterViewModel(repo)
        center.getMessageUnreadCount()
        assertEquals(mapOf("1" to 2, "2" to 0, "3" to 1), await(center.unreadCountData))
        assertEquals(3, center.totalUnreadCount())

        assertTrue(call { SystemMessageViewModel(repo).messageReadByMsgType("3", it) }.isSuccess())
        unread(center, "3", 0)
        assertEquals(2, center.unreadCountData.value!!["1"])
        assertEquals("unknown message type: 9", call { SecurityMessageViewModel(repo).messageReadByMsgType("9", it) }.msg)
    }

    @Test
    fun providerIsRoutedAndKeepsItsRegistrationId() {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$message`())
        val provider = ARouter.getInstance().build("/message/provider/MessageProvider").navigation() as MessageProvider
        val id = provider.getRegistrationID(TestApp.start())
        assertTrue(id.isNotEmpty())
        assertEquals(id, provider.getRegistrationID(TestApp.start()))
    }

    @Test
    fun noticesArePagedNewestFirstAndLoadMoreAppends() {
        (0 until 12).forEach { push("3", it) }
        val vm = FragmentNoticeViewModel(repo)
        vm.getMessageList("3", 1, 10, true)
        val first = await(vm.alarmMessageListData)
        assertEquals((11 downTo 2).map { "t$it" }, first.map { it.title })
        vm.getMessageList("3", 2, 10, false)
        assertEquals((11 downTo 0).map { "t$it" }, await(vm.alarmMessageListData) { it.size == 12 }.map { it.title })
        vm.getMessageList("3", 1, 10, true)
        await(vm.alarmMessageListData) { it.size == 10 }
    }

    @Test
    fun alarmsShowOneLinePerDeviceAndSecurityRecordsOfTheFamily() {
        push("1", 1, "d1"); push("1", 2, "d1"); push("1", 3, "d2"); push("1", 4, "d3", familyUuid = "f2")
        val alarms = FragmentAlarmViewModel(repo)
        alarms.getMessageList("1", 1, 10, true)
        val lines = await(alarms.alarmMessageListData)
        assertEquals(listOf("d3" to "t4", "d2" to "t3", "d1" to "t2"), lines.map { it.deviceId to it.title })
        assertTrue(lines.all { it.isRead == 0 })

        val security = SecurityMessageViewModel(repo)
        security.queryPushRecordList("f1", 1)
        assertEquals(listOf("t3", "t2", "t1"), await(security.securityMessageListData)!!.map { it!!.notificationTitle })
    }

    @Test
    fun invitationMessageOpensItsDetailAndAcceptingJoinsTheFamily() {
        val invite = MessageRoutes.invite(server, "f1", "admin", "u1")
        val family = FragmentFamilyViewModel(repo)
        family.getMessageList("2", 1, 10, true)
        val msg = await(family.alarmMessageListData).single()
        assertEquals("M2002", msg.templateId)
        assertEquals(invite["uuid"].asString, msg.paramMap.inviteId)

        val detail = MessageFamilyDetailViewModel(repo)
        detail.getFamilyInvite(msg.paramMap.inviteId)
        val res = await(detail.familyInvite)
        assertEquals(listOf("Ann", "Home", "f1"), listOf(res.adminName, res.familyName, res.familyUuid))
        assertEquals(0, res.inviteStatus)
        assertTrue(call { detail.familyMemberAdd("f1", it) }.isSuccess())
        detail.getFamilyInvite(msg.paramMap.inviteId)
        await(detail.familyInvite) { it.inviteStatus == 1 }
        assertTrue(server.store.table("familyMembers").values.any { it["familyUuid"].asString == "f1" && it["userUuid"].asString == "u1" })

        assertEquals("邀请已处理", call { detail.familyInviteReject(msg.paramMap.inviteId, it) }.msg)
        assertEquals("家庭不存在", call { detail.familyMemberAdd("f2", it) }.msg)
    }

    @Test
    fun deviceLogListsTheDevicesMessagesAndReadingThemLowersTheAlarmCount() {
        push("1", 1, "d1"); push("1", 2, "d1"); push("1", 3, "d2")
        val log = MessageDeviceLogViewModel(repo)
        log.getMessageAxisList("d1", 1, 10, true)
        val items = await(log.alarmMessageListData)
        assertEquals(listOf("t2", "t1"), items.map { it.title })

        log.messageReadByDeviceId("d1")
        unread(MessageCenterViewModel(repo), "1", 1)
        assertTrue(call { log.messageDeleteByMessageId(arrayOf(items[0].msgId), it) }.isSuccess())
        log.getMessageAxisList("d1", 1, 10, true)
        assertEquals(listOf("t1"), await(log.alarmMessageListData) { it.size == 1 }.map { it.title })
    }

    @Test
    fun editSelectsAllMarksReadAndDeletesByMessageOrDevice() {
        push("3", 1); push("3", 2); push("3", 3); push("1", 4, "d1"); push("1", 5, "d1")
        val edit = MessageEditViewModel(repo)
        edit.getMessageList("3", 1, 10, true, isAllSelected = true)
        val notices = await(edit.alarmMessageListData)
        assertTrue(notices.all { it.isSelected })

        assertTrue(call { edit.messageReadByMsgType("3", it) }.isSuccess())
        assertTrue(call { edit.messageDeleteByMessageId(notices.take(2).map { it.msgId }.toTypedArray(), it) }.isSuccess())
        edit.getMessageList("3", 1, 10, true)
        val left = await(edit.alarmMessageListData) { it.size == 1 }.single()
        assertEquals("t1" to 1, left.title to left.isRead)
        assertFalse(left.isSelected)

        assertTrue(call { edit.messageReadByDeviceId(arrayOf("d1"), it) }.isSuccess())
        unread(MessageCenterViewModel(repo), "1", 0)
        assertTrue(call { edit.messageDeleteByDeviceId(arrayOf("d1"), it) }.isSuccess())
        edit.getMessageList("1", 1, 10, true)
        await(edit.alarmMessageListData) { it.isEmpty() }
        assertEquals("no ids given", call { edit.messageDeleteByMessageId(arrayOf(), it) }.msg)
    }

    @Test
    fun refreshLayoutWithTheModulesHeaderAndFooterRefreshesAndEndsPaging() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = MessageFragmentNoticeBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        val footer = MaterialFooter(activity)
        var refreshed = 0
        binding.refreshLayout.setRefreshHeader(CustomRefreshHeader(activity))
        binding.refreshLayout.setRefreshFooter(footer)
        binding.refreshLayout.setOnRefreshListener { refreshed++; it.finishRefresh() }
        binding.refreshLayout.autoRefresh(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, refreshed)
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val tip = ((footer.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text
        assertEquals(activity.getString(R.string.message_no_more_data), tip.toString())
    }
}
