/*
 * Lets the user pick a device, grouped into titled tabs, for a scene task or condition. The scene
 * type comes from the "key_object" extra, and initData asks SceneViewModel for the fragments. Each
 * emitted map of fragment to title rebuilds the pager adapter and the tab titles. A checked device
 * arrives as EventControlDeviceCheck on the main thread and opens the matching editor, leaving
 * this screen on the back stack.
 */
package com.belravex.module.scene.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.function.Template.Companion.isAsb
import com.belravex.module.scene.SceneApplication
import com.belravex.module.scene.adapter.ControlDeviceFragmentAdapter
import com.belravex.module.scene.databinding.SceneActivityControlDeviceBinding
import com.belravex.module.scene.event.EventControlDeviceCheck
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择设备：按房间分页列出在线设备，选中后去设置设备的任务（type 1/4）或条件（type 2/3）
 */
@EventBusRegister
@AndroidEntryPoint
class ControlDeviceActivity : Hilt_ControlDeviceActivity<SceneActivityControlDeviceBinding, SceneViewModel>() {

    /**
     * 1：手动场景任务 2：触发条件 3：执行条件 4：自动场景任务
     */
    @JvmField
    var type = 1

    override val viewModel: SceneViewModel by viewModels()

    override fun SceneActivityControlDeviceBinding.initView() {
        type = intent.getIntExtra("key_object", type)
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(if (type == 2 || type == 3) "选择条件设备" else "选择执行设备")
    }

    override fun initObserve() {
        viewModel.controlDeviceFragmentsData.observe(this) {
            it ?: return@observe
            // Keys and values of the same map iterate in the same order, so titles[position]
            // labels the fragment shown at that page.
            val fragments: List<Fragment> = it.keys.toList()
            val titles = it.values.toList()
            binding.controlDeviceVp.adapter = ControlDeviceFragmentAdapter(this, fragments)
            TabLayoutMediator(binding.controlDeviceTab, binding.controlDeviceVp) { tab, position ->
                tab.text = titles[position]
            }.attach()
        }
    }

    override fun initData() {
        viewModel.initControlDevice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleControlDeviceCheck(event: EventControlDeviceCheck) {
        // Events for unchecking a device are ignored.
        if (!event.isCheck) return
        val device = event.devices
        val sceneKV = SceneKV(device.deviceId, device.deviceName, device.deviceImg, device.houseName)
        // The alternative editor is used only for condition types 2 and 3 whose template passes
        // isAsb. For example, type 3 with such a device goes to DeviceAsbTaskActivity, while type
        // 4 with the same device goes to DeviceTaskActivity.
        val asb = (type == 2 || type == 3) && device.template.isAsb()
        ARouterUtil.navigation(
            this,
            if (asb) "/scene/main/DeviceAsbTaskActivity" else "/scene/main/DeviceTaskActivity",
            "key_object", type,
            "key_familyuuid", SceneApplication.mSceneApplication.familyUUID,
            "key_position", -1,
            "key_scenekv", sceneKV
        )
    }
}
