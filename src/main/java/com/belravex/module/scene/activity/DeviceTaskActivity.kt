/*
 * Lets the user choose settings for one device's functions and hands them back as a scene action
 * or condition. initData seeds the view model's deviceTaskMap from the incoming sceneKV and
 * requests the device view. initObserve then fills the list, labelling functions that already have
 * a setting. Tapping an item opens a choice popup or a value popup, and either one writes into
 * deviceTaskMap. handleChoose gathers the entries that match listed functions, stores them on
 * sceneKV, posts an EventTaskDevice and routes to the create-scene screen.
 */
package com.belravex.module.scene.activity

import androidx.activity.viewModels
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.XLog
import com.belravex.module.scene.R
import com.belravex.module.scene.adapter.DeviceTaskItemAdapter
import com.belravex.module.scene.databinding.SceneActivityDeviceTaskBinding
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.view.TaskChooseCall
import com.belravex.module.scene.view.TaskChoosePopView
import com.belravex.module.scene.view.TaskValueCall
import com.belravex.module.scene.view.TaskValuePopView
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/scene/main/DeviceTaskActivity")
class DeviceTaskActivity : Hilt_DeviceTaskActivity<SceneActivityDeviceTaskBinding, SceneViewModel>() {

    /**
     * handleChoose overwrites this object's deviceKVs and dereferences it with !!, so it must be
     * set before a submit.
     */
    @Autowired(name = "key_scenekv")
    @JvmField
    var sceneKV: SceneKV? = null

    private val adapter by lazy { DeviceTaskItemAdapter() }

    /**
     * Types 2 and 3 request "condition" data and keep one selection that submits as soon as it is
     * picked; any other value requests "action" data and submits from the action-bar icon.
     */
    @Autowired(name = "key_object")
    @JvmField
    var type = 1

    /**
     * Not used here except to pass it unchanged in the event; -1 when the route gives none.
     */
    @Autowired(name = "key_position")
    @JvmField
    var postion = -1

    @Autowired(name = "key_familyuuid")
    @JvmField
    var familyUuid = ""
    private val sceneViewModel: SceneViewModel by viewModels()
    override val viewModel: SceneViewModel
        get() = sceneViewModel

    override fun SceneActivityDeviceTaskBinding.initView() {
        binding.actionBar.apply {
            setLeftContent(onClickListener = {
                finish()
            })
            // Shows "全屋" when either sceneKV or its room is null.
            binding.deviceRoom.text = sceneKV?.room ?: "全屋"
            setTitleContent(getString(R.string.scene_task_title))
            // Types 2 and 3 pass 0 as the icon because their picks submit on their own.
            setRightContent(iconDrawableRes = if (type != 2 && type != 3) R.mipmap.icon_ok else 0, onClickListener = {
                handleChoose()
            })
        }
        binding.deviceTaskRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            try {
                // Only items with two or more sub-items get the choice popup; an item with exactly
                // one sub-item falls through to the valueInfo check.
                if (!item.subItems.isNullOrEmpty() && item.subItems?.size!! > 1) {
                    // The stored setting is passed in so the popup can start from the current
                    // value.
                    val setting = viewModel.deviceTaskMap[item.funcCode]
                    val popView = TaskChoosePopView(this@DeviceTaskActivity, item, setting?.value, object : TaskChooseCall {
                        override fun onChoose(key: String, keyName: String, value: String, valueName: String, valueType: String) {
                            if (type == 2 || type == 3) {
                                // Clearing first keeps at most one entry in condition mode, so
                                // picking B after A leaves only B.
                                viewModel.deviceTaskMap.clear()
                            }
                            // handleChoose looks entries up by funcCode, so this key must equal
                            // the item's funcCode for the choice to be submitted.
                            viewModel.deviceTaskMap[key] = DeviceKV(key, keyName, value, valueName, "CONTROL", valueType = valueType)
                            item.selectedValue = valueName
                            adapter.notifyItemChanged(position)
                            if (type == 2 || type == 3) {
                                handleChoose()
                            }
                        }

                        override fun onReset(key: String) {
                            if (type == 2 || type == 3) {
                                viewModel.deviceTaskMap.clear()
                            }
                            // In condition mode a reset empties the map, so the following
                            // handleChoose finds nothing, shows its toast and returns without
                            // navigating.
                            viewModel.deviceTaskMap.remove(key)
                            item.selectedValue = null
                            adapter.notifyItemChanged(position)
                            if (type == 2 || type == 3) {
                                handleChoose()
                            }
                        }
                    })
                    XPopup.Builder(this@DeviceTaskActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(popView)
                        .show()

                } else if (item.valueInfo != null) {
                    val invervalpop = TaskValuePopView(this@DeviceTaskActivity, item, type, object : TaskValueCall {
                        override fun onChoose(key: String, keyName: String, value: String, valueName: String, judge: String, judgeName: String) {
                            if (type == 2 || type == 3) {
                                viewModel.deviceTaskMap.clear()
                            }
                            // Stores the comparison as well, and the label joins the two names, so
                            // judgeName ">" with valueName "25" displays ">25".
                            viewModel.deviceTaskMap[key] = DeviceKV(key, keyName, value, valueName, "CONTROL", judge, judgeName, "Value")
                            item.selectedValue = judgeName + valueName
                            adapter.notifyItemChanged(position)
                            if (type == 2 || type == 3) {
                                handleChoose()
                            }
                        }
                    })
                    XPopup.Builder(this@DeviceTaskActivity)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(invervalpop)
                        .show()
                } else {
                    toast("后台参数配置错误")
                }
            } catch (e: Exception) {
                // Any exception while building a popup is logged and reported with the same
                // configuration-error toast as the fallback branch.
                XLog.e("DeviceTaskActivity", e.toString())
                toast("后台参数配置错误")
            }
        }
    }

    override fun initObserve() {
        viewModel.deviceViewData.observe(this) {
            if (it != null) {
                XLog.d("deviceViewData", it.toString())
                if (!it.funcItems.isNullOrEmpty()) {
                    it.funcItems?.forEach { res ->
                        val setting = viewModel.deviceTaskMap[res.funcCode]
                        if (setting != null) {
                            res.selectedValue = setting.judgeName + setting.valueName
                        }
                    }
                    adapter.setNewInstance(it.funcItems.toMutableList())
                    // The tag keeps the raw image value.
                    binding.deviceIcon.tag = it.deviceImg
                    // Remote images load directly; otherwise the value names a built-in device icon
                    binding.deviceIcon.load(
                        if (it.deviceImg?.contains("http") == true) it.deviceImg
                        else it.deviceImg?.let { img -> CMData.getDeviceIconData(img) }
                    )
                    binding.deviceName.text = it.deviceName

                } else {
                    // With no functions to choose from, the screen shows a toast and closes.
                    toast("没有设备任务")
                    finish()
                }
            }
        }
    }

    override fun initData() {
        sceneKV?.deviceKVs?.forEach {
            // Keys are stringified so they match the funcCode lookups used everywhere else.
            viewModel.deviceTaskMap[it.key.toString()] = it
        }
        // The third argument selects condition or action data from the same type split used for
        // the popups.
        viewModel.getDeviceView(familyUuid, sceneKV?.deviceId.toString(), if (type == 2 || type == 3) "condition" else "action")
    }

    private fun handleChoose() {
        val currentData = mutableListOf<DeviceKV>()
        // Walking the adapter's data keeps the list order and drops map entries for functions that
        // are not listed.
        adapter.data.forEach {
            if (viewModel.deviceTaskMap.containsKey(it.funcCode)) {
                viewModel.deviceTaskMap[it.funcCode]?.let { it1 -> currentData.add(it1) }
            }
        }
        // At least one setting is required, otherwise the toast asks the user to choose a task.
        if (currentData.isEmpty()) {
            toast("选择设备任务")
            return
        }
        sceneKV?.deviceKVs = currentData
        // The event carries the updated sceneKV as a single-element list.
        sendEvent(EventTaskDevice(type, mutableListOf(sceneKV!!), postion))
        ARouterUtil.navigation(this, "/scene/main/CreateSceneActivity")
    }
}
