/*
 * Runs SceneViewModel against the logged-in family on AppEnv's stub server, reading LiveData
 * results through env.next and toasts through env.toast. hand builds a scene with one CONTROL
 * command on d1. auto builds one whose EXECUTE action runs s1 under a switch condition on d1. add
 * creates a scene and finds its new id by name in a fresh list. Each test assigns the lateinit vm
 * from a started screen before calling these helpers.
 */
package com.belravex.module.scene

import androidx.lifecycle.LiveData
import com.belravex.app.AppEnv
import com.belravex.module.scene.net.bean.ActionCmd
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.FamilySceneReq
import com.belravex.module.scene.net.bean.SceneActionInfo
import com.belravex.module.scene.net.bean.SceneCondition
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.viewmodel.SceneViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Scenes of the logged-in user's family: list, run (over MQTT), switch, sort, edit, delete, conditions and actions. */
@RunWith(RobolectricTestRunner::class)
class SceneTest {
    private val env = AppEnv()
    /**
     * Read when the class is built, so every request and list call targets the family AppEnv was
     * created with.
     */
    private val family = env.family
    private lateinit var vm: SceneViewModel

    @After
    fun tearDown() = env.stop()

    private fun <T> next(live: LiveData<T>, call: () -> Unit) = env.next(live, call)

    private fun toast(call: () -> Unit) = env.toast(call)

    private fun list() = next(vm.simpleSceneListData) { vm.getSimpleSceneList(family) }

    private fun hand(name: String) = FamilySceneReq(
        listOf(SceneActionInfo(listOf(ActionCmd("CONTROL", "{\"switch\":true}", "{\"switch\":\"开关|开|\"}", "d1")))), family, "1", name, 1
    )

    private fun auto(name: String) = FamilySceneReq(
        listOf(SceneActionInfo(listOf(ActionCmd("EXECUTE", "s1", "1|回家", "")))), family, "2", name, 2,
        listOf(SceneCondition("==", "DEVICE", "on", "开关|开|", "d1", "switch"))
    )

    private fun add(req: FamilySceneReq): String {
        assertEquals(true, next(vm.addSceneSuccess) { vm.addScene(req) })
        // addScene only reports success, so the id is found by matching the name; the last test
        // shows that duplicate names are refused.
        return list().first { it.sceneName == req.sceneName }.sceneId!!
    }

    @Test
    fun aFamilysScenePageListsRunsOverMqttSwitchesAndSorts() {
        vm = env.vm(env.home())
        val h1 = add(hand("回家"))
        val h2 = add(hand("离家"))
        val a1 = add(auto("夜灯"))
        val all = list()
        // Scenes are listed in the order they were added, with the hand scenes as type 1 and the
        // automatic one as type 2.
        assertEquals(listOf("回家", "离家", "夜灯") to listOf(1, 1, 2), all.map { it.sceneName } to all.map { it.sceneType })
        // The tabs are built from the list split by type, and the map's values are the two tab
        // titles.
        val tabs = next(vm.sceneAllFragmentsData) { vm.initSceneAllData(all.filter { it.sceneType == 1 }, all.filter { it.sceneType != 1 }) }!!
        assertEquals(listOf("手动场景", "自动场景"), tabs.values.toList())
        // run a hand scene: the gateway gets sceneSet with its id
        assertEquals("回家", next(vm.sceneActionSuccess) { vm.doSceneAction(all[0]) })
        // The sceneSet message carries the scene id in its data field, and singleOrNull also
        // checks that it was sent only once.
        assertEquals(h1, env.await("sceneSet") { env.sent("sceneSet").singleOrNull() }["data"].asString)
        // switch the automatic scene off; a hand scene can't be switched
        assertEquals("关闭情景成功", toast { vm.doSwitch(a1, false) })
        // The automatic scene was added last, so it is the last entry, now marked disabled (1).
        assertEquals(1, list().last().isDisabled)
        assertEquals("手动场景不能开启或关闭", toast { vm.doSwitch(h1, true) })
        // The ids given in this order become the list order: a1, h2, h1 reads 夜灯, 离家, 回家.
        assertEquals(true, next(vm.setSceneSortSuccess) { vm.setSceneSort(family, arrayOf(a1, h2, h1)) })
        assertEquals(listOf("夜灯", "离家", "回家"), list().map { it.sceneName })
    }

    @Test
    fun aSceneIsEditedAndDeletedAloneOrWithOthersAndAPanelListsHandScenesOnly() {
        vm = env.vm(env.login())
        val id = add(auto("夜灯"))
        val detail = next(vm.sceneDetailData) { vm.getSceneDetail(id) }!!
        assertEquals("switch" to "EXECUTE", detail.triggerItems!![0].funcCode to detail.actions[0].cmdItems!![0].cmdType)
        assertEquals("场景更新成功", toast { vm.updateScene(id, detail.copy(sceneName = "晚安", sceneIcon = "5")) })
        val changed = next(vm.sceneDetailData) { vm.getSceneDetail(id) }!!
        assertEquals("晚安" to "5", changed.sceneName to changed.sceneIcon)
        val h1 = add(hand("回家"))
        add(hand("离家"))
        // getTriggerSceneList returns only hand scenes, so the automatic 晚安 is not among them.
        assertEquals(listOf("回家", "离家"), next(vm.simpleSceneListData) { vm.getTriggerSceneList(family) }.map { it.sceneName })
        // One call removes both a hand scene and an automatic scene, leaving only 离家.
        assertEquals(true, next(vm.deleteSceneBatchSuccess) { vm.deleteSceneBatch(family, arrayOf(h1, id)) })
        val left = list()
        assertEquals(listOf("离家"), left.map { it.sceneName })
        assertEquals(true, next(vm.deleteSceneSuccess) { vm.deleteScene(left.single().sceneId!!) })
        assertTrue(list().isEmpty())
    }

    @Test
    fun aSceneWithoutActionsOrNameOrWithItsTasksOutOfOrderGetsItsMessage() {
        vm = env.vm(env.login())
        assertEquals("执行任务不能为空", toast { assertFalse(vm.checkTask(emptyList())) })
        val delay = SceneKV("", "延时执行", deviceKVs = mutableListOf(DeviceKV(null, null, "60", "1分0秒后", "DELAY")))
        val control = SceneKV("d1", deviceKVs = mutableListOf(DeviceKV("switch", "开关", "on", "开", "CONTROL")))
        // Two delays in a row are refused even when control tasks surround them.
        assertEquals("执行任务不能存在连续的延时任务", toast { assertFalse(vm.checkTask(listOf(control, delay, delay, control))) })
        assertEquals("执行任务最后一个不能为延时任务", toast { assertFalse(vm.checkTask(listOf(control, delay))) })
        // A delay may come first, as long as a control task follows it.
        assertTrue(vm.checkTask(listOf(delay, control)))
        // A name made only of whitespace counts as empty.
        assertEquals("场景名称不能为空", toast { vm.addScene(hand(" ")) })
        assertEquals("执行任务不能为空", toast { vm.addScene(hand("回家").copy(actions = emptyList())) })
        add(hand("回家"))
        assertEquals("场景名称已存在", toast { vm.addScene(hand("回家")) })
    }

    @Test
    fun conditionsAndActionsOfTheFamilysDevicesAndTheWeather() {
        val room = env.addRoom("客厅")
        val ac = env.addDevice("p-ac", "空调", room)
        val asb = env.addDevice("p-asb", "人体", room)
        val home = env.login()
        // Refreshes the home screen after login, because the room and devices were added to the
        // server before it.
        env.refresh(home)
        vm = env.vm(home)
        val action = next(vm.deviceViewData) { vm.getDeviceView(family, ac, "action") }!!
        assertEquals(listOf("switch", "temp_set", "mode", "level"), action.funcItems.map { it.funcCode })
        assertEquals(300, action.funcItems[1].valueInfo.max)
        // a two-valued enum also offers "keeps being" each value
        val presence = next(vm.deviceViewData) { vm.getDeviceView(family, asb, "condition") }!!.funcItems[0]
        // For a two-valued enum the options are an empty entry, then each value, then each value
        // prefixed with KEEP.
        assertEquals(listOf("", "presence", "none", "KEEPpresence", "KEEPnone"), presence.subItems.map { it.wordsValue })
        assertEquals(setOf(ac, asb), next(vm.fgControlData) { vm.getDeviesData(room) }.map { it.devices.deviceId }.toSet())
        val weather = next(vm.weatherResData) { vm.getWeather("110100") }!!.now!!
        // The info text begins with the temperature and humidity from the weather's now data.
        assertTrue(vm.getInfo(weather.temp!!, weather.rh!!, weather.getAQIInfo()).startsWith("温度 ${weather.temp}℃ | 湿度 ${weather.rh}%"))
    }
}
