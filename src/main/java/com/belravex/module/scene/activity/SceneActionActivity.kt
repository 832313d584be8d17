/*
 * Entry menu for adding a scene action, shaped by the type from "key_object". Types 1 and 4 show
 * the device control, delay and run-scene rows; type 2 shows trigger time and device; type 3 shows
 * condition time and device; any other value shows none of them. The device and time rows forward
 * the same type to ControlDeviceActivity or DelayTimeActivity, and the scene row forwards it to
 * SceneChooseActivity. The delay row is handled here: it emits a DELAY item and closes.
 */
package com.belravex.module.scene.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.module.scene.databinding.SceneActivityActionBinding
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.view.TaskTimeCall
import com.belravex.module.scene.view.TaskTimePopView
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 添加条件或任务：1 手动场景任务、2 触发条件、3 执行条件、4 自动场景任务
 */
@AndroidEntryPoint
class SceneActionActivity : Hilt_SceneActionActivity<SceneActivityActionBinding, EmptyViewModel>() {

    @JvmField
    var type = 1

    override val viewModel: EmptyViewModel by viewModels()

    override fun SceneActivityActionBinding.initView() {
        type = intent.getIntExtra("key_object", type)
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(if (type == 2 || type == 3) "添加条件" else "添加任务")
        // Labels tv1 to tv7 are set the same way for every type; only visibility depends on type.
        val isTask = type == 1 || type == 4
        handActionDevice.setVisible(isTask)
        handActionTime.setVisible(isTask)
        taskScene.setVisible(isTask)
        autoTriggerTime.setVisible(type == 2)
        autoTriggerDevice.setVisible(type == 2)
        autoConditionTime.setVisible(type == 3)
        autoConditionDevice.setVisible(type == 3)
        tv1.text = "控制设备"
        tv2.text = "延时"
        tv3.text = "执行场景"
        tv4.text = "定时"
        tv5.text = "设备状态变化时"
        tv6.text = "时间段"
        tv7.text = "设备状态"

        handActionDevice.setOnClickListener { chooseDevice() }
        autoTriggerDevice.setOnClickListener { chooseDevice() }
        autoConditionDevice.setOnClickListener { chooseDevice() }
        autoTriggerTime.setOnClickListener { chooseTime() }
        autoConditionTime.setOnClickListener { chooseTime() }
        taskScene.setOnClickListener {
            ARouterUtil.navigation(this@SceneActionActivity, "/scene/main/SceneChooseActivity", "key_object", type)
        }
        handActionTime.setOnClickListener {
            XPopup.Builder(this@SceneActionActivity).isDestroyOnDismiss(true)
                .asCustom(TaskTimePopView(this@SceneActionActivity, object : TaskTimeCall {
                    override fun onChoose(min: String, second: String) {
                        // Minutes and seconds become total seconds: "2" and "30" give "150",
                        // labelled "2分30秒后". toInt throws if either string is not a plain integer.
                        val kv = DeviceKV(null, null, "${min.toInt() * 60 + second.toInt()}", "${min}分${second}秒后", "DELAY")
                        // The event carries the caller's type and one SceneKV whose only DeviceKV
                        // is the delay.
                        sendEvent(EventTaskDevice(type, mutableListOf(SceneKV("", "延时执行", deviceKVs = mutableListOf(kv)))))
                        finish()
                    }
                })).show()
        }
    }

    private fun chooseDevice() {
        ARouterUtil.navigation(this, "/scene/main/ControlDeviceActivity", "key_object", type)
    }

    private fun chooseTime() {
        ARouterUtil.navigation(this, "/scene/main/DelayTimeActivity", "key_object", type)
    }

    override fun initObserve() {}

    override fun initData() {}
}
