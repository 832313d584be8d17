/*
 * Drives the family module's view models and its create pop-up against the stub server held by
 * AppEnv. Each test then checks the value each LiveData posts, the toast shown or the stub's
 * store. Each test starts logged in as env.user, who owns env.family. u2 and u3 are extra
 * registered accounts, and loginAs swaps the saved token so the same view models then speak for
 * another user. Role, invite and room rules are checked by switching users between calls, so the
 * order of logins inside a test matters.
 */
package com.belravex.module.family

import android.app.Activity
import androidx.lifecycle.LiveData
import com.belravex.app.AppEnv
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.module.family.adapter.bean.HourseItemBean
import com.belravex.module.family.view.FamilyAddCall
import com.belravex.module.family.view.FamilyAddPopView
import com.belravex.module.family.viewmodel.AddressViewModel
import com.belravex.module.family.viewmodel.FamilyDetailViewModel
import com.belravex.module.family.viewmodel.FamilyInviteViewModel
import com.belravex.module.family.viewmodel.FamilyRoomAddViewModel
import com.belravex.module.family.viewmodel.FamilyRoomUpdateViewModel
import com.belravex.module.family.viewmodel.FamilyRoomViewModel
import com.belravex.module.family.viewmodel.FamilyViewModel
import com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel
import com.belravex.stubs.server.AccountRoutes
import com.belravex.stubs.server.FamilyRoutes
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Families of the logged-in user: create, name, address, delete or leave, invitations, members' roles, rooms. */
@RunWith(RobolectricTestRunner::class)
class FamilyTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own AppEnv, stub server and
     * store, which tearDown stops.
     */
    private val env = AppEnv()
    private val family = env.family
    /**
     * Registered in the stub store before any test runs; their phone numbers are the ones the
     * invitation test sends to.
     */
    private val u2 = AccountRoutes.addUser(env.server.store, "13800000002", "pw")
    private val u3 = AccountRoutes.addUser(env.server.store, "13800000003", "pw")
    private lateinit var home: Activity

    @Before
    fun setUp() {
        // Logs in as env.user and keeps the activity that the view models are bound to.
        home = env.login()
    }

    @After
    fun tearDown() = env.stop()

    /** Goes on as [user], with a token the server gave, saved as the account module saves a login. */
    private fun loginAs(user: String) =
        (ARouterUtil.getProvider("/account/provider/AccountProvider") as AccountProvider).saveLoginRes("10080", env.server.issueToken(user), "s")

    /**
     * Runs action and returns the value this LiveData then gets, through env.next, so each
     * assertion sees the answer to its own call.
     */
    private fun <T> LiveData<T>.next(action: () -> Unit): T = env.next(this, action)

    /**
     * Turns a callback call into a return value: the callback stores its BaseCall in an
     * AtomicReference, since it may come on another thread, and env.await polls until it is set.
     */
    private fun call(start: ((BaseCall<Any>) -> Unit) -> Unit): BaseCall<Any> {
        val got = AtomicReference<BaseCall<Any>>()
        start { got.set(it) }
        return env.await("answer") { got.get() }
    }

    @Test
    fun familiesAreCreatedAndListedForTheirOwnerOnlyAndAnEmptyNameIsRefused() {
        val vm = env.vm<FamilyViewModel>(home)
        assertTrue(vm.isAddFamilySuccess.next { vm.addFamily("公司") })
        // The family from login, 我的家, lists before the new one, so creation order is kept.
        val list = vm.familyListData.next { vm.getFamilyList() }
        assertEquals(listOf("我的家", "公司"), list.map { it.familyName })
        // env.user is owner and admin of both families.
        assertTrue(list.all { it.isOwner() == 1 && it.isAdmin() == 1 })
        // Both families came on page 1, so asking for page 2 yields an empty list.
        vm.page = 2
        assertEquals(0, vm.familyListData.next { vm.getFamilyList() }.size)
        // A name of a single space counts as empty and is refused with a toast.
        assertEquals("家庭名称不能为空", env.toast { vm.addFamily(" ") })
        // the create pop-up checks the name before it asks the server
        val added = mutableListOf<String>()
        val pop = FamilyAddPopView(home, object : FamilyAddCall {
            override fun onAdd(name: String) {
                added += name
            }
        })
        pop.show()
        // With no name typed, the pop-up only shows its tip and onAdd is not called, as the single
        // added name below shows.
        pop.binding.createBtn.performClick()
        assertEquals(home.getString(R.string.family_name_tip), pop.binding.editTip.text.toString())
        pop.binding.createNameEdit.setText("书房")
        pop.binding.createBtn.performClick()
        assertEquals(listOf("书房"), added)
        // u2 owns no family and belongs to none, so its page 1 is empty; page was left at 2 and is
        // reset to 1 first.
        loginAs(u2)
        vm.page = 1
        assertEquals(0, vm.familyListData.next { vm.getFamilyList() }.size)
    }

    @Test
    fun theOwnerNamesSetsTheAddressAndDeletesAFamilyAMemberOnlyLeavesIt() {
        val families = env.vm<FamilyViewModel>(home)
        families.isAddFamilySuccess.next { families.addFamily("公司") }
        // Reads the new family's uuid straight from the stub store by its name, since addFamily
        // only reports success.
        val office = env.server.store.families.values.first { it["familyName"].asString == "公司" }["familyUuid"].asString
        val vm = env.vm<FamilyDetailViewModel>(home)
        assertTrue(vm.updateNameSuccess.next { vm.updateName(office, "新家") })
        assertFalse(vm.updateNameSuccess.next { vm.updateName(office, "") })
        val address = env.vm<AddressViewModel>(home)
        assertTrue(address.updateAddressSuccess.next { address.updateAddress(office, "中山路1号", "330100", "3301", "30.27", "120.15") })
        val detail = vm.detailData.next { vm.getFamilyDetail(office) }
        assertEquals(Triple("新家", "中山路1号", "330100"), Triple(detail.familyName, detail.address, detail.areaCode))
        // u2 joins as a plain member directly in the store, with no invitation.
        FamilyRoutes.addMember(env.server, office, u2, 0, 0)
        loginAs(u2)
        // A plain member may not change the address.
        assertFalse(address.updateAddressSuccess.next { address.updateAddress(office, "x", "", "", "", "") })
        // A member's delete succeeds but only takes u2 out: the next detail lists the owner alone,
        // and the family stays.
        assertTrue(vm.deleteSuccess.next { vm.deleteFamily(office) })
        loginAs(env.user)
        assertEquals(listOf(env.user), vm.detailData.next { vm.getFamilyDetail(office) }.members.map { it.userUuid })
        // The owner's delete removes the family from the store.
        assertTrue(vm.deleteSuccess.next { vm.deleteFamily(office) })
        assertFalse(env.server.store.families.containsKey(office))
    }

    @Test
    fun registeredNonMembersAreInvitedAndAcceptOrRefuseOnce() {
        val vm = env.vm<FamilyInviteViewModel>(home)
        // An 11-digit number starting 13 passes; 12800000002 differs only in its second digit and
        // fails, and 1380000000 has 10 digits and fails.
        assertTrue(vm.isPhoneNum("13800000002"))
        assertFalse(vm.isPhoneNum("12800000002") || vm.isPhoneNum("1380000000"))
        assertEquals("邀请成功", env.toast { vm.sendInvite(family, "13800000002") })
        assertEquals("邀请成功", env.toast { vm.sendInvite(family, "13800000003") })
        assertEquals("该手机号未注册", env.toast { vm.sendInvite(family, "13900000000") })
        // Maps each invitee's user uuid to its invitation uuid, as the stub server stored them.
        val invites = env.server.store.table("familyInvites").values.associate { it["userUuid"].asString to it["uuid"].asString }
        // each invitee gets a family message that points to the invitation
        assertEquals(invites, env.server.store.table("messages").values.associate { it["userId"].asString to it["paramMap"].asJsonObject["inviteId"].asString })
        val answer = env.vm<MessageFamilyDetailViewModel>(home)
        loginAs(u2)
        // A fresh invitation reads status 0 before any answer.
        val invite = answer.familyInvite.next { answer.getFamilyInvite(invites[u2]!!) }
        assertEquals("我的家" to 0, invite.familyName to invite.inviteStatus)
        // u2 accepts by joining env.family.
        assertTrue(call { answer.familyMemberAdd(family, it) }.isSuccess())
        loginAs(u3)
        assertTrue(call { answer.familyInviteReject(invites[u3]!!, it) }.isSuccess())
        // A second refusal of the same invitation fails, so each invitation is answered once.
        assertFalse(call { answer.familyInviteReject(invites[u3]!!, it) }.isSuccess())
        loginAs(env.user)
        val detail = env.vm<FamilyDetailViewModel>(home)
        // u3 refused, so only the owner and u2 are members.
        assertEquals(setOf(env.user, u2), detail.detailData.next { detail.getFamilyDetail(family) }.members.map { it.userUuid }.toSet())
        assertEquals("该用户已是家庭成员", env.toast { vm.sendInvite(family, "13800000002") })
    }

    @Test
    fun onlyTheOwnerChangesRolesOrHandsOverAndAnAdminRemovesPlainMembers() {
        FamilyRoutes.addMember(env.server, family, u2, 0, 0)
        FamilyRoutes.addMember(env.server, family, u3, 0, 0)
        val vm = env.vm<FamilyDetailViewModel>(home)
        fun members() = vm.detailData.next { vm.getFamilyDetail(family) }.members
        // Member row uuids are not user uuids; updateMember, deleteMember and transferMemberUuid
        // take the row uuid.
        fun member(user: String) = members().first { it.userUuid == user }.uuid!!
        val m2 = member(u2)
        val m3 = member(u3)
        // Role 1 makes u2 an admin, as the sort below and u2's later removal of u3 show.
        assertEquals(1, vm.updateMemberSuccess.next { vm.updateMember(1, m2) })
        // the owner first, then admins
        assertEquals(listOf(env.user, u2, u3), vm.getSortMember(members().reversed().toMutableList())!!.map { it.userUuid })
        loginAs(u2)
        // An admin may not change roles: a toast comes instead of a post.
        assertEquals("无权限操作", env.toast { vm.updateMember(1, m3) })
        // An admin cannot remove the owner.
        assertFalse(vm.deleteMemberSuccess.next { vm.deleteMember(member(env.user)) })
        // An admin can remove a plain member.
        assertTrue(vm.deleteMemberSuccess.next { vm.deleteMember(m3) })
        loginAs(env.user)
        assertTrue(vm.transferMemberUuidSuccess.next { vm.transferMemberUuid(m2) })
        // After the transfer env.user is no longer owner and u2 is.
        assertEquals(mapOf(env.user to 0, u2 to 1), members().associate { it.userUuid to it.isOwner() })
        // env.user, no longer owner, cannot transfer again.
        assertFalse(vm.transferMemberUuidSuccess.next { vm.transferMemberUuid(m2) })
    }

    @Test
    fun roomsAreAddedRenamedSortedAndDeletedByAnAdminOnly() {
        val add = env.vm<FamilyRoomAddViewModel>(home)
        // geHouseDefault offers default room names, 客厅 among them.
        assertTrue("客厅" in add.defaultHouseData.next { add.geHouseDefault() })
        listOf("客厅", "主卧", "厨房").forEach { assertTrue(add.addFamilyHouseSuccess.next { add.addFamilyHouse(family, it) }) }
        assertEquals("房间名称不能为空", env.toast { add.addFamilyHouse(family, "") })
        // A name already used in the family is refused.
        assertEquals("房间名称已存在", env.toast { add.addFamilyHouse(family, "厨房") })
        val rooms = env.vm<FamilyRoomViewModel>(home)
        val list = rooms.houseListData.next { rooms.getHouseList(family) }
        assertEquals(listOf("客厅", "主卧", "厨房"), list.map { it.familyHouseRes.name })
        // The saved order becomes 厨房, 主卧, 客厅; an empty list is refused.
        assertTrue(rooms.updateHouseSortSuccess.next { rooms.updateFamilyHouseSort(family, list.reversed()) })
        assertFalse(rooms.updateHouseSortSuccess.next { rooms.updateFamilyHouseSort(family, emptyList<HourseItemBean>()) })
        val update = env.vm<FamilyRoomUpdateViewModel>(home)
        // list keeps the order read before sorting, so its last entry is 厨房.
        val kitchen = list.last().familyHouseRes.uuid
        assertTrue(update.updateFamilyHouseNameSuccess.next { update.updateFamilyHouseName("餐厨", kitchen) })
        // Renaming to a name another room holds is refused.
        assertFalse(update.updateFamilyHouseNameSuccess.next { update.updateFamilyHouseName("客厅", kitchen) })
        assertTrue(rooms.deleteFamilyHouseSuccess.next { rooms.deleteFamilyHouse(list.first().familyHouseRes.uuid) })
        // Taking 客厅 out of 厨房, 主卧, 客厅 and renaming 厨房 leaves 餐厨, 主卧, so the saved order holds.
        assertEquals(listOf("餐厨", "主卧"), rooms.houseListData.next { rooms.getHouseList(family) }.map { it.familyHouseRes.name })
        FamilyRoutes.addMember(env.server, family, u2, 0, 0)
        loginAs(u2)
        // A plain member may not add rooms.
        assertEquals("无权限操作", env.toast { add.addFamilyHouse(family, "书房") })
    }
}
