/*
 * Keeps an editable list of scene tasks for a manual scene and sends the finished list to the view
 * model as a create or update request. Tasks arrive through EventTaskDevice events, which either
 * append to the adapter or replace one row. Tapping a row opens a device task screen for CONTROL
 * tasks or a minute/second picker for DELAY tasks. When an EventCreateSceneSub of type 1 arrives,
 * each task is turned into an ActionCmd and sent through addScene or updateScene. The
 * addSceneSuccess observer then posts EventAddSceneSuccess and either finishes the host activity
 * or opens the launcher home.
 */
package com.belravex.module.scene.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventAddSceneSuccess
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.scene.SceneApplication
import com.belravex.module.scene.activity.CreateSceneActivity
import com.belravex.module.scene.adapter.SceneKVItemAdapter
import com.belravex.module.scene.adapter.SceneKVItemCallback
import com.belravex.module.scene.databinding.SceneFragmentHandBinding
import com.belravex.module.scene.event.EventCreateSceneSub
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.manager.resLoad
import com.belravex.module.scene.net.bean.ActionCmd
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.FamilySceneReq
import com.belravex.module.scene.net.bean.SceneActionInfo
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.view.TaskTimeCall
import com.belravex.module.scene.view.TaskTimePopView
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@EventBusRegister
@AndroidEntryPoint
class SceneHandFragment : Hilt_SceneHandFragment<SceneFragmentHandBinding, SceneViewModel>() {
    /**
     * The adapter's data list is the only store of the tasks; every handler below reads or changes
     * it directly.
     */
    private val adapter: SceneKVItemAdapter by lazy { SceneKVItemAdapter(true) }
    override val viewModel: SceneViewModel by viewModels()


    override fun SceneFragmentHandBinding.initView() {
        binding.taskRv.adapter = adapter
        adapter.setSceneKVItemCallback(object : SceneKVItemCallback {
            override fun onMore(view: View, item: SceneKV) {
                // The attached popup offers a single delete entry; choosing it removes this item
                // from the adapter.
                XPopup.Builder(context).hasShadowBg(false).atView(view)
                    .asAttachList(
                        arrayOf("删除"), intArrayOf()
                    ) { _, _ ->
                        adapter.remove(item)
                    }
                    .show()
            }

            override fun onClick(item: SceneKV) {
                // Only the first DeviceKV's opType decides the task kind, so an item with an empty
                // deviceKVs list throws here.
                val taskOpType = item.deviceKVs[0].opType
                if (taskOpType == "CONTROL") {
                    // The index sent here matches the index handleTaskDevice uses to replace a row
                    // in place.
                    ARouterUtil.navigation(
                        requireContext(),
                        "/scene/main/DeviceTaskActivity",
                        "key_object",
                        1,
                        "key_familyuuid",
                        SceneApplication.mSceneApplication.familyUUID,
                        "key_position",
                        adapter.data.indexOf(item),
                        "key_scenekv",
                        item,
                    )
                } else if (taskOpType == "DELAY") {
                    // The index is taken before the picker opens so the callback can refresh the
                    // same row later.
                    val position = adapter.data.indexOf(item)
                    val taskTimeCall: TaskTimeCall = object : TaskTimeCall {
                        override fun onChoose(min: String, second: String) {
                            // The task is rebuilt as one DELAY entry whose value is the total in
                            // seconds; for example, min "2" and second "30" give "150" and the
                            // label "2分30秒后". Input that is not numeric makes toInt throw.
                            val deviceKV = ArrayList<DeviceKV>()
                            deviceKV.add(
                                DeviceKV(
                                    null,
                                    null,
                                    (min.toInt() * 60 + second.toInt()).toString(),
                                    "$min" + "分" + "$second" + "秒后",
                                    "DELAY"
                                )
                            )
                            // The item is changed in place, so adapter.data already holds the new
                            // value and the notify call only redraws the row.
                            item.deviceKVs = deviceKV
                            adapter.notifyItemChanged(position)
                        }
                    }
                    XPopup.Builder(context).isDestroyOnDismiss(true)
                        .asCustom(TaskTimePopView(context!!, taskTimeCall))
                        .show()
                }
            }
        })

        binding.handAction.setOnClickListener {
            ARouterUtil.navigation(
                requireContext(),
                "/scene/main/SceneActionActivity",
                "key_object",
                1
            )
        }
    }

    override fun initObserve() {
        // Only a true value acts; null and false are ignored.
        viewModel.addSceneSuccess.observe(this) {
            if (it != null && it == true) {
                sendEvent(EventAddSceneSuccess())
                // The cast assumes the host is CreateSceneActivity and throws ClassCastException
                // under any other activity.
                if ((activity as CreateSceneActivity).isOnlyResult) {
                    activity?.finish()
                } else {
                    ARouterUtil.navigation(requireActivity(), "/launcher/main/LauncherHomeActivity")
                }
            }
        }
    }

    override fun initData() {
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        val drawable = ContextCompat.getDrawable(context!!, resLoad.sceneAddBtnId)?.apply {
            setBounds(0, 0, this.minimumWidth, this.minimumHeight)
        }
        binding.handActionTv.setCompoundDrawables(drawable, null, null, null)
        binding.handActionTv.setTextColor(
            ContextCompat.getColor(
                context!!,
                baseRes.textColorId
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCreateSceneSub(event: EventCreateSceneSub) {
        // Events of any other type are ignored.
        if (event.type == 1) {
            val actions = ArrayList<SceneActionInfo>()
            val cmds = ArrayList<ActionCmd>()
            // If checkTask rejects the list, nothing is sent and the user gets no feedback from
            // this method.
            if (!viewModel.checkTask(adapter.data)) {
                return
            }
            // Each task becomes exactly one ActionCmd, in adapter order.
            adapter.data.forEach { task ->
                val taskOpType = task.deviceKVs[0].opType
                val jsonObject2 = JSONObject()
                val jsonObject3 = JSONObject()
                if (taskOpType == "CONTROL") {
                    task.deviceKVs.forEach {
                        // "Value" is parsed as a Double; it becomes null when value is null and
                        // throws when value is not numeric. "Bool" is true only for "on" or
                        // "true". Any other type turns the strings "true" and "false" into
                        // Booleans and keeps every other value as it is.
                        val value = when (it.valueType) {
                            "Value" -> {
                                (it.value)?.toDouble()
                            }
                            "Bool" -> {
                                (it.value == "on" || it.value == "true")
                            }
                            else -> {
                                if (it.value == "true" || it.value == "false") {
                                    (it.value).toBoolean()
                                } else it.value
                            }
                        }
                        // jsonObject2 maps each key to its typed value for the command, and
                        // jsonObject3 maps the same key to "keyName|valueName|judgeName" display
                        // text.
                        jsonObject2.put(it.key, value)
                        jsonObject3.put(it.key, "${it.keyName}|${it.valueName}|${it.judgeName}")
                    }
                }
                // The payload is the CONTROL JSON, or otherwise the first DeviceKV's raw value,
                // such as the delay seconds. The display text is "iconImg|valueName" for EXECUTE,
                // OPEN and CLOSE, the jsonObject3 text for CONTROL, and empty for DELAY and any
                // other type.
                cmds.add(
                    ActionCmd(
                        taskOpType, if (taskOpType == "CONTROL") {
                            jsonObject2.toString()
                        } else {
                            task.deviceKVs[0].value
                        }, when (taskOpType) {
                            "EXECUTE" -> {
                                task.iconImg + "|${task.deviceKVs[0].valueName}"

                            }
                            "OPEN" -> {
                                task.iconImg + "|${task.deviceKVs[0].valueName}"

                            }
                            "CLOSE" -> {
                                task.iconImg + "|${task.deviceKVs[0].valueName}"
                            }
                            "CONTROL" -> {
                                "${jsonObject3.toString()}"
                            }
                            else -> {
                                ""
                            }
                        },task.deviceId
                    )
                )
            }
            // All commands go into one SceneActionInfo, so the request always carries a single
            // action group.
            actions.add(SceneActionInfo(cmds))
            // A null or empty sceneId means a new scene; otherwise the existing scene is updated
            // and its isDisabled flag is carried over.
            if (event.sceneId.isNullOrEmpty()) {
                viewModel.addScene(
                    FamilySceneReq(
                        actions,
                        SceneApplication.mSceneApplication.familyUUID,
                        event.icon,
                        event.name,
                        1
                    )
                )
            } else {
                viewModel.updateScene(
                    event.sceneId,
                    FamilySceneReq(
                        actions,
                        SceneApplication.mSceneApplication.familyUUID,
                        event.icon,
                        event.name,
                        1,
                        null,
                        null,
                        event.isDisabled
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTaskDevice(event: EventTaskDevice) {
        if (event.type == 1) {
            // A missing position or -1 means new tasks, and all of them are appended.
            if (event.position == null || event.position == -1) {
                adapter.data.addAll(event.sceneKVs)
                // A full refresh is used because any number of rows may have been added.
                adapter.notifyDataSetChanged()
            } else {
                // In replace mode only the first SceneKV in the event is used, and any others are
                // dropped.
                adapter.data[event.position!!] = (event.sceneKVs[0])
                adapter.notifyItemChanged(event.position!!)
            }
        }
    }
}
