package com.belravex.module.family

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.module.family.adapter.bean.HourseItemBean
import com.belravex.module.family.net.FamilyApiService
import com.belravex.module.family.net.bean.FamilyMember
import com.belravex.module.family.repository.FamilyBaseRepository
import com.belravex.module.family.view.FamilyAddCall
import com.belravex.module.family.view.FamilyAddPopView
import com.belravex.module.family.viewmodel.AddressViewModel
import com.belravex.module.family.viewmodel.FamilyDetailViewModel
import com.belravex.module.family.viewmodel.FamilyInviteViewModel
import com.belravex.module.family.viewmodel.FamilyRoomAddViewModel
import com.belravex.module.family.viewmodel.FamilyRoomUpdateViewModel
import com.belravex.module.family.viewmodel.FamilyRoomViewModel
import com.belravex.module.family.viewmodel.FamilyViewModel
import com.belravex.stubs.server.FamilyRoutes
import com.belravex.stubs.server.MessageRoutes
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast
import retrofit2.http.POST
import retrofit2.http.Path

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class FamilyTest {

    /** The invitation answers, which the home and message modules send. */
    interface InviteAnswerApi {
        @POST("/app-api/family/member/add/{familyUuid}")
        suspend fun accept(@Path("familyUuid") familyUuid: String): BaseCall<Any?>

        @POST("/app-api/family/invite/reject/{inviteUuid}")
        suspend fun reject(@Path("inviteUuid") inviteUuid: String): BaseCall<Any?>
    }

    private lateinit var server: StubServer
    private lateinit var repo: FamilyBaseRepository
    private lateinit var answers: InviteAnswerApi
    private val tokens = mutableMapOf<String, String>()

    @Before
    fun setUp() {
        TestApp.start()
        server = StubServer(0).apply { MessageRoutes.register(this); FamilyRoutes.register(this); start() }
        System.setProperty("belravex.server", server.baseUrl)
        val module = DINetworkModule()
        val retrofit = module.provideMainRetrofit(module.provideOkHttpClient())
        repo = FamilyBaseRepository().apply { mApi = retrofit.create(FamilyApiService::class.java) }
        answers = retrofit.create(InviteAnswerApi::class.java)
        listOf("u1" to "13800000001", "u2" to "13800000002", "u3" to "13800000003").forEach { (id, phone) ->
            server.store.users[id] = JsonObject().apply {
                addProperty("uuid", id); addProperty("phone", phone); addProperty("nickname", "user $id")
            }
            tokens[id] = server.issueToken(id)
        }
        login("u1")
    }

    @After
    fun tearDown() = server.stop()

    private fun login(user: String) {
        TestApp.token = tokens[user]!!
    }

    /** Runs [action], then waits until the view model posts a new value. */
    private fun <T> MutableLiveData<T>.next(action: () -> Unit): T {
        value = null
        action()
        return idleUntil { value }
    }

    /** Runs [action], then waits for the toast it shows. */
    private fun toastOf(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        return idleUntil { ShadowToast.getTextOfLatestToast()?.toString() }
    }

    private fun <T> idleUntil(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing arrived in time")
    }

    private fun newFamily(name: String): String = runBlocking { repo.addFamily(name).first().data }

    private fun members(vm: FamilyDetailViewModel, family: String): List<FamilyMember> =
        vm.detailData.next { vm.getFamilyDetail(family) }.members

    private fun memberUuid(vm: FamilyDetailViewModel, family: String, user: String) =
        members(vm, family).first { it.userUuid == user }.uuid!!

    private fun join(family: String, user: String) {
        login(user)
        runBlocking { assertTrue(answers.accept(family).isSuccess()) }
        login("u1")
    }

    @Test
    fun listAndCreateFamilies() {
        val vm = FamilyViewModel(repo)
        assertTrue(vm.isAddFamilySuccess.next { vm.addFamily("我的家") })
        newFamily("公司")
        val list = vm.familyListData.next { vm.getFamilyList() }
        assertEquals(listOf("我的家", "公司"), list.map { it.familyName })
        assertTrue(list.all { it.isOwner() == 1 && it.isAdmin() == 1 })
        // the next page is empty, which ends loading more
        vm.page = 2
        assertEquals(0, vm.familyListData.next { vm.getFamilyList() }.size)
        // the other list of the account's families, searched by name
        val found = runBlocking { repo.getFamilyOwnerList(1, "公").first() }
        assertEquals(listOf("公司"), found.data.map { it.familyName })
        // another user sees none of them
        login("u2")
        vm.page = 1
        assertEquals(0, vm.familyListData.next { vm.getFamilyList() }.size)
    }

    @Test
    fun emptyFamilyNameGetsItsMessage() {
        val vm = FamilyViewModel(repo)
        assertEquals("家庭名称不能为空", toastOf { vm.addFamily(" ") })
        assertFalse(vm.isAddFamilySuccess.value!!)
        // the create pop-up checks the name before it asks the server
        val added = mutableListOf<String>()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pop = FamilyAddPopView(activity, object : FamilyAddCall {
            override fun onAdd(name: String) {
                added += name
            }
        })
        pop.show()
        pop.binding.createBtn.performClick()
        assertEquals(View.VISIBLE, pop.binding.editTip.visibility)
        assertEquals(activity.getString(R.string.family_name_tip), pop.binding.editTip.text.toString())
        pop.binding.createNameEdit.setText("我的家")
        pop.binding.createBtn.performClick()
        assertEquals(listOf("我的家"), added)
    }

    @Test
    fun renameAddressDeleteAndLeaveFamily() {
        val family = newFamily("我的家")
        val vm = FamilyDetailViewModel(repo)
        assertTrue(vm.updateNameSuccess.next { vm.updateName(family, "新家") })
        assertFalse(vm.updateNameSuccess.next { vm.updateName(family, "") })
        val address = AddressViewModel(repo)
        assertTrue(address.updateAddressSuccess.next {
            address.updateAddress(family, "中山路1号", "330100", "3301", "30.27", "120.15")
        })
        val detail = vm.detailData.next { vm.getFamilyDetail(family) }
        assertEquals("新家" to "中山路1号", detail.familyName to detail.address)
        assertEquals("330100", detail.areaCode)
        // a member who is not the owner leaves the family; the owner's delete removes it
        join(family, "u2")
        login("u2")
        assertFalse(address.updateAddressSuccess.next { address.updateAddress(family, "x", "", "", "", "") })
        assertTrue(vm.deleteSuccess.next { vm.deleteFamily(family) })
        login("u1")
        assertEquals(listOf("u1"), members(vm, family).map { it.userUuid })
        assertTrue(vm.deleteSuccess.next { vm.deleteFamily(family) })
        assertTrue(server.store.families.isEmpty())
    }

    @Test
    fun inviteThenAcceptOrRefuse() {
        val family = newFamily("我的家")
        val vm = FamilyInviteViewModel(repo)
        assertTrue(vm.isPhoneNum("13800000002"))
        assertFalse(vm.isPhoneNum("12800000002") || vm.isPhoneNum("1380000000"))
        assertEquals("邀请成功", toastOf { vm.sendInvite(family, "13800000002") })
        assertEquals("邀请成功", toastOf { vm.sendInvite(family, "13800000003") })
        assertEquals("该手机号未注册", toastOf { vm.sendInvite(family, "13900000000") })
        val invites = server.store.table("familyInvites").values.associate { it["userUuid"].asString to it["uuid"].asString }
        // each invitee gets a family message that points to the invitation
        assertEquals(invites, server.store.table("messages").values.associate { it["userId"].asString to it["paramMap"].asJsonObject["inviteId"].asString })
        // the invitee reads the invitation and accepts it; the other refuses
        login("u2")
        val invite = runBlocking { repo.mApi.getInvite(invites["u2"]!!) }.data
        assertEquals(Triple("我的家", "13800000001", 0), Triple(invite.familyName, invite.adminPhone, invite.inviteStatus))
        runBlocking { assertTrue(answers.accept(family).isSuccess()) }
        login("u3")
        runBlocking { assertTrue(answers.reject(invites["u3"]!!).isSuccess()) }
        assertFalse(runBlocking { answers.reject(invites["u3"]!!) }.isSuccess())
        login("u1")
        assertEquals(1, runBlocking { repo.mApi.getInvite(invites["u2"]!!) }.data.inviteStatus)
        assertEquals(2, runBlocking { repo.mApi.getInvite(invites["u3"]!!) }.data.inviteStatus)
        assertEquals(setOf("u1", "u2"), members(FamilyDetailViewModel(repo), family).map { it.userUuid }.toSet())
        assertEquals("该用户已是家庭成员", toastOf { vm.sendInvite(family, "13800000002") })
    }

    @Test
    fun memberRolesTransferAndRemoval() {
        val family = newFamily("我的家")
        join(family, "u2")
        join(family, "u3")
        val vm = FamilyDetailViewModel(repo)
        val m2 = memberUuid(vm, family, "u2")
        val m3 = memberUuid(vm, family, "u3")
        assertEquals(1, vm.updateMemberSuccess.next { vm.updateMember(1, m2) })
        // the owner first, then admins
        assertEquals(listOf("u1", "u2", "u3"), vm.getSortMember(members(vm, family).reversed().toMutableList())!!.map { it.userUuid })
        // only the owner changes roles; an admin may remove plain members only
        login("u2")
        assertEquals("无权限操作", toastOf { vm.updateMember(1, m3) })
        assertFalse(vm.deleteMemberSuccess.next { vm.deleteMember(memberUuid(vm, family, "u1")) })
        assertTrue(vm.deleteMemberSuccess.next { vm.deleteMember(m3) })
        login("u1")
        assertTrue(vm.transferMemberUuidSuccess.next { vm.transferMemberUuid(m2) })
        val after = members(vm, family).associate { it.userUuid to it.isOwner() }
        assertEquals(mapOf("u1" to 0, "u2" to 1), after)
        assertFalse(vm.transferMemberUuidSuccess.next { vm.transferMemberUuid(m2) })
    }

    @Test
    fun roomsAddRenameSortAndDelete() {
        val family = newFamily("我的家")
        val add = FamilyRoomAddViewModel(repo)
        assertTrue("客厅" in add.defaultHouseData.next { add.geHouseDefault() })
        listOf("客厅", "主卧", "厨房").forEach { assertTrue(add.addFamilyHouseSuccess.next { add.addFamilyHouse(family, it) }) }
        assertEquals("房间名称不能为空", toastOf { add.addFamilyHouse(family, "") })
        assertEquals("房间名称已存在", toastOf { add.addFamilyHouse(family, "厨房") })
        val rooms = FamilyRoomViewModel(repo)
        val list = rooms.houseListData.next { rooms.getHouseList(family) }
        assertEquals(listOf("客厅", "主卧", "厨房"), list.map { it.familyHouseRes.name })
        assertTrue(rooms.updateHouseSortSuccess.next { rooms.updateFamilyHouseSort(family, list.reversed()) })
        assertFalse(rooms.updateHouseSortSuccess.next { rooms.updateFamilyHouseSort(family, emptyList<HourseItemBean>()) })
        val update = FamilyRoomUpdateViewModel(repo)
        val kitchen = list.last().familyHouseRes.uuid
        assertTrue(update.updateFamilyHouseNameSuccess.next { update.updateFamilyHouseName("餐厨", kitchen) })
        assertFalse(update.updateFamilyHouseNameSuccess.next { update.updateFamilyHouseName("客厅", kitchen) })
        assertTrue(rooms.deleteFamilyHouseSuccess.next { rooms.deleteFamilyHouse(list.first().familyHouseRes.uuid) })
        val names = rooms.houseListData.next { rooms.getHouseList(family) }.map { it.familyHouseRes.name }
        assertEquals(listOf("餐厨", "主卧"), names)
        assertEquals(2, FamilyDetailViewModel(repo).let { it.detailData.next { it.getFamilyDetail(family) } }.houseCount)
        // a plain member may not change rooms
        join(family, "u2")
        login("u2")
        assertEquals("无权限操作", toastOf { add.addFamilyHouse(family, "书房") })
    }
}
