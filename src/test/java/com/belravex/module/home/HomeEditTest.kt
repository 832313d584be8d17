package com.belravex.module.home

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.home.adapter.infrared.bean.AddDeviceRes
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.net.bean.DeviceOtaGetRes
import com.belravex.module.home.net.bean.MultiControlSceneReq
import com.belravex.module.home.net.bean.MultiControlSwitchReq
import com.belravex.module.home.timercountdown.CheapRvCountDownTimer
import com.belravex.module.home.timercountdown.ICountDownListener
import com.belravex.module.home.viewmodel.DeviceControlViewModel
import com.belravex.module.home.viewmodel.DeviceGwRestartModel
import com.belravex.module.home.viewmodel.DeviceSettingViewModel
import com.belravex.module.home.viewmodel.DeviceSlotViewModel
import com.belravex.module.home.viewmodel.DoorLockViewModel
import com.belravex.module.home.viewmodel.GroupViewModel
import com.belravex.module.home.viewmodel.InfraredViewModel
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign
import com.belravex.stubs.server.HomeRoutes
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import java.time.Duration

/** Editing devices: rename, move, sort, delete; groups and multi-control; OTA; history; door locks; infrared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HomeEditTest {
    private lateinit var env: HomeEnv
    private lateinit var room: String
    private lateinit var sw1: String
    private lateinit var sw2: String

    @Before
    fun setUp() {
        env = HomeEnv()
        HomeApplication.clearCache()
        room = HomeRoutes.addRoom(env.server, env.family, "卧室").get("uuid").asString
        sw1 = HomeRoutes.addDevice(env.server, env.family, null, "p-sw2", "sw-1", "开关一", null).get("deviceId").asString
        sw2 = HomeRoutes.addDevice(env.server, env.family, null, "p-sw2", "sw-2", "开关二", null).get("deviceId").asString
    }

    @After
    fun tearDown() = env.stop()

    private fun devices(): List<DeviceSimpleRes> = runBlocking { env.repo.getFamilyDevList(env.family).first() }

    @Test
    fun renameMoveSortAndDelete() {
        val vm = DeviceSettingViewModel(env.repo)
        vm.updateDevice(sw1, name = "台灯")
        env.await { devices().first { it.deviceId == sw1 }.deviceName == "台灯" }
        vm.updateDevice(sw1, name = "x".repeat(21))
        assertEquals(CallData.Status.ERROR, env.await { vm.liveErrorData.value }.status)
        assertTrue(vm.liveErrorData.value!!.message.contains("1到20"))

        val home = NavHomeViewModel(env.repo)
        var moved = false
        home.changeHouse(env.family, listOf(sw1, sw2), room) { moved = true }
        env.await { moved }
        assertEquals(listOf(room, room), devices().map { it.houseUuid })
        runBlocking { home.sortDevices(env.family, room, listOf(sw2, sw1)) }
        var rooms: List<com.belravex.cosco.common.provider.bean.FamilyHouseListRes>? = null
        home.onRefreshHouseData(env.family) { rooms = it }
        assertEquals(listOf(sw2, sw1), env.await { rooms }[1].deviceList.map { it.deviceId })

        var deleted = false
        vm.unBindDevice(listOf(sw2 to false)) { deleted = it.isSuccess() }
        env.await { deleted }
        assertEquals(listOf(sw1), devices().map { it.deviceId })
    }

    @Test
    fun groupsAndMultiControl() {
        val group = GroupViewModel(env.repo)
        group.liveGroupInDeviceData.value = devices().toMutableList()
        var groupId = -1
        group.createGroup(sw1, env.family, "全部开关", isControl = false) { groupId = it }
        env.await { groupId > 0 }
        val g = devices().single { it.isGroup == 1 }
        assertEquals("$sw1,$sw2", g.groupDeviceIds)

        var made: Boolean? = null
        group.createNewMultiControl(env.family, MultiControlSceneReq("双控", listOf(
            MultiControlSwitchReq(sw1, "switch_1"), MultiControlSwitchReq(sw2, "switch_2")))) { made = it }
        assertEquals(true, env.await { made })
        NavHomeViewModel(env.repo).onRefreshHouseData(env.family) { }
        env.await { HomeApplication.roomDevList.firstOrNull()?.deviceList?.isNotEmpty() }
        group.initMCData(sw1)
        val sw = env.await { group.liveMultiControlSwData.value }
        assertEquals("双控", sw.first { it.funcCode == "switch_1" }.sceneName)
        assertNull(sw.first { it.funcCode == "switch_2" }.sceneId)
        // one switch is no multi-control
        made = null
        group.createNewMultiControl(env.family, MultiControlSceneReq("单个", listOf(MultiControlSwitchReq(sw1, "switch_2")))) { made = it }
        env.await { made == false }
        assertEquals("多控组至少需要两个开关", env.await { group.liveCallData.value?.takeIf { it.status == CallData.Status.ERROR } }.message)
    }

    @Test
    fun otaVersionUpgradeAndPropertyHistory() {
        HomeRoutes.setFirmware(env.server, "p-sw2", "1.1.0", "开关固件")
        val vm = DeviceSettingViewModel(env.repo)
        var ota: List<DeviceOtaGetRes>? = null
        vm.deviceOtaGet(sw1) { ota = it }
        val fw = env.await { ota }.single()
        assertEquals("1.0.0" to "1.1.0", fw.nowVersion to fw.versionCode)
        vm.deviceOtaSet(sw1, fw.taskUuid!!)
        val sent = HomeEnv.Mqtt.sent.single { it["type"].asString == "otaSer" }
        assertEquals(sw1 to fw.taskUuid, sent["dId"].asString to sent["data"].asString)

        HomeRoutes.report(env.server, sw1, mapOf("switch_1" to true))
        HomeRoutes.report(env.server, sw1, mapOf("switch_1" to false, "switch_2" to true))
        val control = DeviceControlViewModel(env.repo)
        control.getPropertyHisList(sw1, "p-sw2", arrayOf("switch_1"))
        val his = env.await { control.livePropHisListData.value }
        assertEquals(listOf("false", "true"), his.map { it.value!! }.sorted())
        assertEquals(setOf("开", "关"), his.map { it.cnValue }.toSet())
    }

    @Test
    fun doorLockKeysUsersAndRecords() {
        val lock = HomeRoutes.addDevice(env.server, env.family, null, "p-lock", "lock-1", "门锁", null).get("deviceId").asString
        val key = HomeRoutes.addLockSign(env.server, lock, "finger", 1)
        val vm = DoorLockViewModel(env.repo)
        val keys = runBlocking { vm.getDoorLockList(lock, DoorLockSign.FINGER) }
        assertEquals(listOf("finger 1"), keys.map { it.signName })
        vm.updateDoorLockSign(key["uuid"].asString, signName = "妈妈", userUuid = "u1")
        assertEquals(CallData.Status.SUCCESS, env.await { vm.liveCallData.value }.status)
        vm.getDoorLockUserList(env.family, "u1")
        val user = env.await { vm.liveUserListData.value }.single()
        assertEquals(listOf("Ann", 1, true), listOf(user.memberName, user.finger, user.isChoose))
        // a wrong user is refused
        vm.liveCallData.value = null
        vm.updateDoorLockSign(key["uuid"].asString, userUuid = "nobody")
        assertEquals("用户不存在", env.await { vm.liveCallData.value }.message)

        HomeRoutes.addLockRecord(env.server, lock, key)
        val control = DeviceControlViewModel(env.repo)
        control.getDoorLockRecordList(lock)
        assertEquals(listOf("妈妈"), env.await { control.liveDoorLockRecordsData.value }.map { it.signName })
    }

    @Test
    fun infraredTypesBrandsAndLearnedDevices() {
        val ir = HomeRoutes.addDevice(env.server, env.family, null, "p-ir", "ir-1", "遥控", null).get("deviceId").asString
        val vm = InfraredViewModel(env.repo)
        vm.getTypeList("p-ir")
        assertEquals(listOf("空调", "电视"), env.await { vm.liveTypeListData.value }.map { it.typeName })
        vm.getBrandList("ir-ac")
        assertEquals(listOf("格力", "美的"), env.await { vm.liveBrandListData.value }.map { it.brandName })
        vm.searchData("mei")
        assertEquals(listOf("美的"), env.await { vm.liveSearchData.value }.map { it.brandName })

        var added: AddDeviceRes? = null
        vm.addInfraredSubDevice(ir, AddInfraredSubReq("1", 5, "客厅空调", room, "p-ir")) { added = it }
        assertEquals("ir-1#1#5", env.await { added }.clientId)
        assertTrue(devices().any { it.deviceName == "客厅空调" && it.houseUuid == room })
        vm.addInfraredSubDevice(ir, AddInfraredSubReq("1", 5, "重复", room, "p-ir")) { }
        assertEquals("配对码已被占用", env.await { vm.liveNetErrorRes.value?.takeIf { it.status == CallData.Status.ERROR } }.message)
    }

    @Test
    fun gatewayRestartTimesAndCountdowns() {
        // the restart rule goes to the gateway's reboot point, weekdays as 1-based positions of the model's list
        val model = DeviceGwRestartModel(env.repo)
        val week = listOf("星期一", "星期三").map { model.list.indexOf(it) + 1 }.joinToString(",")
        model.mBaseRepository.sendSubDevMqttMessage("gw-1", "reboot", """{"rt":1,"time":"03:00","week":"$week"}""")
        val data = HomeEnv.Mqtt.sent.single()["data"].asJsonObject
        assertEquals("""{"rt":1,"time":"03:00","week":"1,3"}""", data["reboot"].asString)

        val ticks = mutableListOf<List<Long>>()
        var finished = false
        val listener = object : ICountDownListener {
            override fun getMillisInFuture() = 2500L
            override fun onCountDownTick(day: Long, hour: Long, minute: Long, second: Long) { ticks += listOf(day, hour, minute, second) }
            override fun onCountDownFinish() { finished = true }
        }
        val timer = CheapRvCountDownTimer()
        timer.showCountDownTimer(90_061_000L, listener)
        assertEquals(listOf(1L, 1L, 1L, 1L), ticks.removeAt(0))
        timer.register(listener)
        timer.startCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(finished)
        assertEquals(listOf(0L, 0L, 0L, 1L), ticks.first())
        timer.cancelCountDownAndRemoveListener()
    }

    @Test
    fun panelSlotsBindAndUnbind() {
        val slot = HomeRoutes.addSlot(env.server, sw1, "通道1", "child", "p-sw2")["slotId"].asString
        val vm = DeviceSlotViewModel(env.repo)
        vm.initDeviceViewDetail(env.family, sw1)
        assertEquals(listOf("通道1" to null), env.await { vm.liveSlotDeviceList.value }.map { it.slotName to it.slotDeviceId })
        vm.getDeviceSlotDevices(slot)
        val choice = env.await { vm.liveSlotDeviceList.value?.takeIf { l -> l.any { it.isChoose } } }.first { it.slotDeviceId == sw2 }
        var bound = false
        vm.bindDeviceSlot(choice.slotId!!) { bound = true }
        env.await { bound }
        vm.unbindDeviceSlot(slot) { bound = false }
        env.await { !bound }
        assertEquals(BaseApplication.context.getString(R.string.home_device_unbind_success), vm.liveCallData.value!!.message)
    }
}
