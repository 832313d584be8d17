/*
 * Lets the user set values for one device's sensor functions, then hands them back to scene
 * creation. initData fills the view model's deviceTaskMap from the incoming SceneKV's existing
 * DeviceKVs and requests the device view. The observer uses that map to prefill each function's
 * selectedValue, then shows a fixed subset of functions. The confirm button runs handleChoose. It
 * parses each selectedValue into a DeviceKV, stores the list on sceneKv, posts an EventTaskDevice
 * and opens the create-scene screen.
 */
package com.belravex.module.scene.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.JugeType
import com.belravex.module.scene.R
import com.belravex.module.scene.adapter.DeviceAsbTaskItemAdapter
import com.belravex.module.scene.databinding.SceneActivityDeviceTaskAsbBinding
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.extractSeconds
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.viewmodel.SceneViewModel
import dagger.hilt.android.AndroidEntryPoint

//设备任务
@AndroidEntryPoint
class DeviceAsbTaskActivity :
    Hilt_DeviceAsbTaskActivity<SceneActivityDeviceTaskAsbBinding, SceneViewModel>() {
    /**
     * Supplies deviceId for the request and deviceName for the title. Its deviceKVs are replaced
     * on confirm, and handleChoose dereferences it with !!, so it must be set by then.
     */
    @JvmField
    var sceneKv: SceneKV? = null

    /**
     * A value of 2 or 3 requests the device's "condition" view; any other value requests "action".
     * It is also passed back unchanged in the event.
     */
    @JvmField
    var type: Int = 1

    /**
     * Not read here except to pass it back in EventTaskDevice.
     */
    @JvmField
    var postion: Int = -1


    @JvmField
    var familyUuid: String = ""

    private val adapter by lazy {
        DeviceAsbTaskItemAdapter()
    }
    override fun SceneActivityDeviceTaskAsbBinding.initView() {
        val viewBinding = this
        viewBinding.deviceTaskRv.adapter = adapter
        viewBinding.actionBar.setLeftContent { finish() }
        sceneKv?.let {
            viewBinding.actionBar.setTitleContent(title = it.deviceName.orEmpty())
        }
        viewBinding.actionBar.setRightContent(R.mipmap.icon_ok) {
            handleChoose()
        }
    }


    private val sceneViewModel by viewModels<SceneViewModel>()

    override val viewModel: SceneViewModel get() = sceneViewModel

    override fun initData() {
        XLog.d("xuh", "sceneKv = $sceneKv")

        // Keys are stringified DeviceKV keys, so the observer can look entries up by funcCode.
        // When keys repeat, the later entry wins.
        if (sceneKv?.deviceKVs?.isNotEmpty() == true) {
            var deviceKVs = sceneKv?.deviceKVs ?: ArrayList<DeviceKV>()
            deviceKVs.forEach {
                sceneViewModel.deviceTaskMap[it.key.toString()] = it
            }

        }
        // If sceneKv or its deviceId is null, the device id argument becomes the string "null".
        sceneViewModel.getDeviceView(
            familyUuid, sceneKv?.deviceId.toString(),
            if (type == 2 || type == 3) "condition" else "action"
        )
    }

    override fun initObserve() {
        sceneViewModel.deviceViewData.observe(this) {
            it?.let { its ->
                XLog.d("deviceViewData", "deviceViewData:${GsonUtils.toJson(its)}")

                val share = it.funcItems
                if (!share.isNullOrEmpty()) {
                    share.forEach {
                        val dkv = sceneViewModel.deviceTaskMap[it.funcCode]
                        dkv?.run {
                            // Rebuilds the prefix-plus-value text that handleChoose parses. For
                            // example, judgeName "X" and value "30" give "X30".
                            it.selectedValue = dkv.judgeName + dkv.value
                        }
                        XLog.d("deviceViewData", "dkv:${GsonUtils.toJson(dkv)}")
                        // only these sensor functions are offered as tasks
                        val arrayList = share.filter { s ->
                            s.run {
                                s.funcCode == "presence_state" ||
                                        s.funcCode == "human_motion_state" ||
                                        s.funcCode == "move_direction_lable" ||
                                        s.funcCode == "light_intensity" ||
                                        s.funcCode == "body_motion_value"
                            }
                        }
                        adapter.setNewInstance(arrayList.toMutableList())
                    }
                } else {
                    // An empty or null function list closes the screen after the toast.
                    toast("没有设备任务")
                    finish()
                }
            }
        }
    }

    private fun handleChoose() {
        val devicekvs: MutableList<DeviceKV> = ArrayList<DeviceKV>()
        adapter.data.forEach { res ->

            XLog.d("xuh", "item:${GsonUtils.toJson(res)}")
            // Items without valueInfo are word choices. The first subItem whose non-empty
            // wordsValue starts selectedValue is taken. If none matches, the item adds nothing.
            if (res.valueInfo == null) {
                var words = res.subItems.firstOrNull {
                    it.wordsValue.isNotEmpty() &&
                            res.selectedValue?.startsWith(it.wordsValue) == true
                }
                if (words != null) {
                    // If a seconds count is found, value is that count, valueName is wordsCn plus
                    // the seconds plus "秒", and judgeName is the word value. Otherwise value is
                    // the word value and judgeName is empty. judge is always KEEP's symbol.
                    var extractSeconds = res.selectedValue.extractSeconds()
                    devicekvs.add(
                        DeviceKV(
                            res.funcCode,
                            res.funcName,
                            value = if (extractSeconds == null) words.wordsValue else res.selectedValue.extractSeconds().toString(),
                            valueName = if (extractSeconds == null) words.wordsCn.ifEmpty { words.wordsValue } else words.wordsCn + extractSeconds + "秒",
                            opType = "CONTROL",
                            judge = JugeType.KEEP.symbol,
                            judgeName = if (extractSeconds == null) "" else words.wordsValue
                        )
                    )
                }
                return@forEach
            }
            val selectedValue = res.selectedValue
            // Numeric items with nothing selected add nothing.
            if (selectedValue.isNullOrEmpty()) {
                return@forEach
            }
            // Pairs each numeric JugeType's cName with its symbol. The first cName that starts
            // selectedValue wins, so values() order decides between overlapping prefixes. A
            // selection that matches no prefix is dropped.
            val format = JugeType.values().filter { it.isNum }.map { it.cName to it.symbol}
            val pair = format.firstOrNull { res.selectedValue?.startsWith(it.first) == true }
            if (pair != null) {
                var key = pair.first
                // The text after the prefix is parsed. For example, "25.7" becomes 25.7, which
                // toInt truncates to 25. valueName then becomes "25" plus the unit.
                val valueStr = res.selectedValue!!.substring(pair.first.length)
                val valueInt = valueStr.toFloatOrNull()?.toInt()

                if (valueInt != null) {
                    devicekvs.add(
                        DeviceKV(
                            res.funcCode,
                            res.funcName,
                            value = valueInt.toString(),
                            valueName = (valueInt.toString() + res.valueInfo.unit),
                            opType = "CONTROL",
                            judge = format.firstOrNull { it.first == key }?.second
                                ?: "==",
                            judgeName = key,
                            "Value"
                        )
                    )
                } else {
                    // A remainder that is not a number is kept as text. For example, "10,20" gives
                    // value "10,20" and valueName "10-20" plus the unit.
                    devicekvs.add(
                        DeviceKV(
                            res.funcCode,
                            res.funcName,
                            value = valueStr,
                            valueName = valueStr.replace(",", "-") + res.valueInfo.unit,
                            opType = "CONTROL",
                            judge = format.firstOrNull { it.first == key }?.second
                                ?: "==",
                            judgeName = key,
                            "Value"
                        )
                    )
                }
            }

        }
        // If nothing was chosen, the user stays on this screen and sceneKv is left unchanged.
        if (devicekvs.isEmpty()) {
            toast("选择设备任务")
            return
        }
        XLog.d("xuh", "devicekvs:$devicekvs")
        sceneKv?.deviceKVs = devicekvs
        // The event carries the original type and postion so the receiver can place the updated
        // sceneKv. It throws if sceneKv is null.
        sendEvent(
            EventTaskDevice(
                type, mutableListOf(sceneKv!!),
                postion
            )
        )
        ARouterUtil.navigation(this, "/scene/main/CreateSceneActivity")

    }


}
