/*
 * Hosts the screen that creates or edits a scene. initData swaps in a hand or auto fragment by
 * type, draws the current icon and, when sceneId is set, asks SceneViewModel for the scene detail;
 * the detail observer then writes icon and name back into the views. The action bar's confirm
 * button validates icon and name and posts an EventCreateSceneSub. handleCondition and
 * handleTrigger turn SceneCondition lists into SceneKV rows and post them as an EventTaskDevice,
 * taking the labels for time keys from the lazily built time map.
 */
package com.belravex.module.scene.activity

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.function.Template.Companion.isAsb
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.module.scene.JugeType
import com.belravex.module.scene.R
import com.belravex.module.scene.databinding.SceneActivityCreateBinding
import com.belravex.module.scene.event.EventCreateSceneSub
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.SceneCondition
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.view.ChooseSceneIconPopView
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateSceneActivity : Hilt_CreateSceneActivity<SceneActivityCreateBinding, SceneViewModel>() {
    //触发/手动
    @JvmField
    var type = 1

    @JvmField
    var isOnlyResult = false

    /**
     * Empty means a new scene and non-empty means editing one. It picks the title string in
     * initView and, in initData, triggers the detail request.
     */
    @JvmField
    var sceneId = ""

    //场景icon
    internal var icon: String? = "2"
    /**
     * Only filled when the confirm button is pressed, from the current text of editName, so it
     * never tracks typing.
     */
    private var name: String? = null

    /**
     * The lazy delegate defers the getString calls until first access, when the activity's
     * resources are available. Keys absent from this map give a null label in the time rows built
     * below.
     */
    private val time by lazy {
        hashMapOf(
            "week" to getString(R.string.scene_week),
            "time" to getString(R.string.scene_time),
            "begin" to getString(R.string.scene_begin),
            "end" to getString(R.string.scene_end)
        )
    }

    /**
     * Resolved through the viewModels() delegate, so the instance is scoped to this activity and
     * shared by its observers and both condition handlers.
     */
    override val viewModel: SceneViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the icon popup or another screen, so the
        // name field never comes back focused with the keyboard open.
        binding.editName.clearFocus()
        TgSystemUtils.hideKeyboard(this, binding.editName)

    }

    override fun SceneActivityCreateBinding.initView() {
        // A tap on the empty background dismisses the keyboard.
        binding.root.setOnClickListener {
            TgSystemUtils.hideKeyboard(this@CreateSceneActivity)
        }
        binding.actionBar.apply {
            setLeftContent {
                finish()
            }
            setTitleContent(
                getString(
                    if (sceneId.isNotEmpty()) R.string.scene_change
                    else R.string.scene_create
                )
            )
            setRightContent(R.mipmap.icon_ok) {
                // The checks run in order, and only the first failure shows a toast. The icon is
                // checked before the name, then the name's length: "ab" passes, while "a" or an
                // 11-character name is rejected.
                name = binding.editName.text.toString()
                when {
                    icon.isNullOrEmpty() -> {
                        toast(getString(R.string.scene_tip1))
                    }
                    name.isNullOrEmpty() -> {
                        toast(getString(R.string.scene_tip2))
                    }
                    name!!.length !in 2..10 -> {
                        toast("场景名称长度2~10")
                    }
                    else -> {
                        // isDisabled comes from the loaded scene detail, so it is null for a new
                        // scene or before the detail has arrived.
                        sendEvent(
                            EventCreateSceneSub(
                                type, icon.toString(), name.toString(), sceneId, viewModel.sceneDetailData.value?.isDisabled
                            )
                        )
                    }
                }

            }
        }
        chooseIcon.setOnClickListener {
            // isDestroyOnDismiss(true) makes the popup build a fresh ChooseSceneIconPopView on
            // each tap instead of reusing a dismissed one.
            XPopup.Builder(this@CreateSceneActivity).isDestroyOnDismiss(true)
                .asCustom(
                    ChooseSceneIconPopView(
                        this@CreateSceneActivity,
                        CreateSceneActivityInitViewPopClosure4x1(this@CreateSceneActivity)
                    )
                )
                .show()
        }
    }


    override fun initObserve() {
        with(viewModel) {
            // Fires after getSceneDetail in initData fills sceneDetailData. A null value is
            // ignored. Otherwise the stored icon, the icon image and the name text are all
            // replaced before the extra block is launched on the main dispatcher.
            sceneDetailData.observe(this@CreateSceneActivity, Observer {
                it?.let { sceneDetail ->
                    icon = sceneDetail.sceneIcon
                    binding.sceneIcon.setImageResource(CMData.getSceneIconResId("${sceneDetail.sceneIcon}"))
                    binding.editName.setText(sceneDetail.sceneName)
                    viewModel.launchMain(
                        block = CreateSceneActivityInitObserveClosure1x1(this@CreateSceneActivity, sceneDetail)
                    )
                }
            })
        }
    }

    /**
     * 存储一系列设备（修改条件、修改状态）
     * @param type 1：触发条件 3:执行条件 4:执行任务
     */
    fun handleCondition(
        type: Int,
        conditions: List<SceneCondition>? = null,
        deviceIdList: List<String>?,
        judgePatten: String? = null,
    ) {
        // Each DEVICE condition becomes its own single-entry SceneKV. conditionDesc must hold at
        // least three "|"-separated parts (key name, value name, judge name), and deviceIdList
        // must be non-null, because both are dereferenced with !!. A DEVICE row is kept only when
        // its deviceId is in deviceIdList, and conditions of other types are dropped. A null or
        // empty conditions list still posts an event, with no rows.
        val sceneKVs: ArrayList<SceneKV> = arrayListOf()
        conditions?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    if (it.conditionType == "DEVICE") {
                        val deviceKVs: ArrayList<DeviceKV> = arrayListOf()
                        val one = it.conditionDesc?.split("|")
                        deviceKVs.add(
                            DeviceKV(
                                key = it.funcCode,
                                keyName = one!![0],
                                value = it.conditionValue,
                                valueName = one[1],
                                opType = "CONTROL",
                                judge = it.compareWith,
                                judgeName = one[2]
                            )
                        )
                        if (deviceIdList!!.contains(it.deviceId)) {
                            sceneKVs.add(
                                SceneKV(
                                    deviceName = "",
                                    deviceId = it.deviceId,
                                    deviceKVs = deviceKVs
                                )

                            )
                        }
                    } else if (it.conditionType == "TIME") {
                        // Each timeRange entry becomes one DeviceKV whose key is also used to look
                        // up its label in time, with the entry's value used for both value and
                        // valueName.
                        val deviceKVs: ArrayList<DeviceKV> = arrayListOf()
                        val timeRange = it.timeRange
                        if (timeRange?.isNotEmpty() == true) {
                            timeRange.forEach { k ->
                                deviceKVs.add(DeviceKV(k.key, time[k.key], k.value, k.value))
                            }
                        }
                        // The label depends only on the entry count. Three entries such as week,
                        // begin and end get the range label, while two such as week and time get
                        // the single-time label.
                        val name = if (deviceKVs.size > 2) "时间范围" else "时间"
                        sceneKVs.add(
                            SceneKV(
                                deviceName = name, deviceId = "", deviceKVs = deviceKVs
                            )
                        )
                    }
                }
            }
        }
        // The judge pattern is forwarded only for execution conditions (type 3). Every other type
        // sends null.
        val jugePatern = if (type == 3) judgePatten else null
        sendEvent(EventTaskDevice(type, sceneKVs, judgePatten = jugePatern))
    }


    internal fun handleTrigger(
        conditions: List<SceneCondition>,
        deviceIdList: List<String>?,
        judgePatten: String? = null,
        deviceList: List<DeviceSimpleRes>? = null
    ) {
        // Unlike handleCondition, this version reads the activity's type field, not a parameter,
        // to decide the event type and whether judgePatten is forwarded.
        val sceneKVs: ArrayList<SceneKV> = arrayListOf()
        conditions?.let {
            if (it.isNotEmpty()) {
                // The LinkedHashMap groups conditions by deviceId while keeping first-seen order.
                // For example, conditions A(dev1), B(dev2), C(dev1) give {dev1: [A, C], dev2:
                // [B]}, and dev1's rows come first.
                val deviceIdToConditionsMap = LinkedHashMap<String?, ArrayList<SceneCondition>>()
                it.forEach {
                    // 构建 deviceId 到 conditions 的映射表
                    val deviceId = it.deviceId
                    if (!deviceIdToConditionsMap.containsKey(deviceId)) {
                        deviceIdToConditionsMap[deviceId] = ArrayList<SceneCondition>()
                    }
                    deviceIdToConditionsMap[deviceId]?.add(it)
                }
                deviceIdToConditionsMap.forEach { entry ->
                    val dev = deviceList?.find { entry.key == it.deviceId }
                    // A group is skipped when its deviceId is non-empty but has no match in
                    // deviceList, which covers every device group when deviceList is null. Groups
                    // with a null or empty id, such as time conditions, always pass.
                    if (dev != null || entry.key.isNullOrEmpty()) {
                        // For a matched device whose template passes isAsb, all of its DEVICE
                        // conditions are merged into a single SceneKV with viewType 1, instead of
                        // one row per condition.
                        if (dev != null && dev.template.isAsb()) {
                            val deviceKVs: ArrayList<DeviceKV> = arrayListOf<DeviceKV>()
                            entry.value.forEach { one ->
                                XLog.d("jdoe", "condition = ${GsonUtils.toJson(one)}")
                                // With the KEEP comparison, the value sent is the duration in
                                // keepSeconds, defaulting to "0" when null, rather than
                                // conditionValue.
                                if (one.conditionType == "DEVICE") {
                                    val conditionDesc = one.conditionDesc?.split("|")
                                    //多个条件组成
                                    deviceKVs.add(
                                        DeviceKV(
                                            key = one.funcCode,
                                            keyName = conditionDesc!![0],
                                            value = if (one.compareWith == JugeType.KEEP.symbol)
                                                (one.keepSeconds ?: 0).toString() else  one.conditionValue,
                                            valueName = conditionDesc[1],
                                            opType = "CONTROL",
                                            judge = one.compareWith,
                                            judgeName = conditionDesc[2]
                                        )
                                    )
                                }
                            }
                            XLog.d("jdoe", "deviceKVs = ${deviceKVs}")
                            sceneKVs.add(
                                SceneKV(
                                    deviceName = "",
                                    deviceId = dev.deviceId,
                                    deviceKVs = deviceKVs,
                                    viewType = 1
                                )
                            )
                        } else {
                            // Other passing groups fall back to the per-condition rows of
                            // handleCondition, with the same deviceIdList filter and the same
                            // rules for time labels.
                            entry.value.forEach {
                                if (it.conditionType == "DEVICE") {
                                    val deviceKVs: ArrayList<DeviceKV> = arrayListOf()
                                    val one = it.conditionDesc?.split("|")
                                    deviceKVs.add(
                                        DeviceKV(
                                            key = it.funcCode,
                                            keyName = one!![0],
                                            value = it.conditionValue,
                                            valueName = one[1],
                                            opType = "CONTROL",
                                            judge = it.compareWith,
                                            judgeName = one[2]
                                        )
                                    )
                                    if (deviceIdList!!.contains(it.deviceId)) {
                                        sceneKVs.add(
                                            SceneKV(
                                                deviceName = "",
                                                deviceId = it.deviceId,
                                                deviceKVs = deviceKVs
                                            )

                                        )
                                    }
                                } else if (it.conditionType == "TIME") {
                                    val deviceKVs: ArrayList<DeviceKV> = arrayListOf()
                                    val timeRange = it.timeRange
                                    if (timeRange?.isNotEmpty() == true) {
                                        timeRange.forEach { k ->
                                            deviceKVs.add(
                                                DeviceKV(
                                                    k.key,
                                                    time[k.key],
                                                    k.value,
                                                    k.value
                                                )
                                            )
                                        }
                                    }
                                    val name = if (deviceKVs.size > 2) "时间范围" else "时间"
                                    sceneKVs.add(
                                        SceneKV(
                                            deviceName = name, deviceId = "", deviceKVs = deviceKVs
                                        )
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
        val jugePatern = if (type == 3) judgePatten else null
        sendEvent(EventTaskDevice(type, sceneKVs, judgePatten = jugePatern))
    }


    override fun initData() {
        // The fragment is installed before any scene detail is requested, so it exists before the
        // detail observer can fire.
        transactionFragment(type)
        // For a new scene this draws the default icon "2". The detail observer later replaces it
        // when editing.
        binding.sceneIcon.setImageResource(CMData.getSceneIconResId("$icon"))
        if (sceneId.isNotEmpty()) viewModel.getSceneDetail(sceneId)
    }

    /**
     * A type of 1 loads SceneHandFragment, and any other value loads SceneAutoFragment, into
     * R.id.scene_fra through ARouter. Because the transaction is added to the back stack, a back
     * press pops this replacement before the activity itself finishes.
     */
    private fun transactionFragment(type: Int) {
        //根据情景类型动态跳转不同的fragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.scene_fra, ARouterUtil.getFragment(
                    if (type == 1) "/scene/main/SceneHandFragment"
                    else "/scene/main/SceneAutoFragment"
                )
            )
            .addToBackStack(null)
            .commit()
    }

}
