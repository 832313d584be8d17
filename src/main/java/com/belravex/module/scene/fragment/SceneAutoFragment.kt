/*
 * Builds an automatic scene from three lists: triggers, status conditions joined by an AND/OR
 * choice, and tasks. Each list's add button and item click open another screen, passing the number
 * 2, 3 or 4 under "key_object". Results come back as EventTaskDevice, and handleTaskDevice uses
 * the same number to choose which adapter to append to or update. When an EventCreateSceneSub of
 * type 2 arrives, handleCreateSceneSub turns all three adapters' data into request objects and
 * calls the view model to add or update the scene. initObserve then reacts to the view model's
 * success flag by closing the screen or going home.
 */
package com.belravex.module.scene.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventAddSceneSuccess
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.scene.R
import com.belravex.module.scene.SceneApplication
import com.belravex.module.scene.activity.CreateSceneActivity
import com.belravex.module.scene.adapter.SceneKVItemAdapter
import com.belravex.module.scene.adapter.SceneKVItemCallback
import com.belravex.module.scene.databinding.SceneFragmentAutoBinding
import com.belravex.module.scene.event.EventCreateSceneSub
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.manager.resLoad
import com.belravex.module.scene.net.bean.ActionCmd
import com.belravex.module.scene.net.bean.FamilySceneReq
import com.belravex.module.scene.net.bean.SceneActionInfo
import com.belravex.module.scene.net.bean.SceneCondition
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.view.ChooseConditionPopView
import com.belravex.module.scene.view.TaskTimePopView
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@AndroidEntryPoint
@EventBusRegister
class SceneAutoFragment  : Hilt_SceneAutoFragment<SceneFragmentAutoBinding, SceneViewModel>(){

    /**
     * Logic that joins the status conditions, sent as the third argument of SceneActionInfo. It
     * starts as "AND" and is replaced by a non-empty judgePatten from a type-3 EventTaskDevice.
     */
    internal var conditionJudge = "AND"

    override val viewModel: SceneViewModel by viewModels()
    /**
     * Holds trigger items, the group numbered 2 in navigation extras and in EventTaskDevice.type.
     */
    private val conditionAdapter: SceneKVItemAdapter by lazy(SceneAutoFragmentConditionAdapterClosure2)
    /**
     * Holds status-condition items, the group numbered 3.
     */
    private val statusAdapter: SceneKVItemAdapter by lazy(SceneAutoFragmentStatusAdapterClosure2)
    /**
     * Holds task items, the group numbered 4; it is internal, unlike the other two adapters.
     */
    internal val taskAdapter: SceneKVItemAdapter by lazy(SceneAutoFragmentTaskAdapterClosure2)

    override fun SceneFragmentAutoBinding.initView() {
        // The number after "key_object" tells the opened screen which group it fills. The same
        // number must come back as EventTaskDevice.type so the result lands in the right adapter.
        binding.autoCondition.setOnClickListener {
            ARouterUtil.navigation(requireContext(),"/scene/main/SceneActionActivity","key_object",2)
        }

        binding.autoStatusJudge.setOnClickListener {
            // Opens a popup for choosing how status conditions are combined, passing it a closure
            // that holds this fragment.
            XPopup.Builder(activity!!).isDestroyOnDismiss(true).asCustom(ChooseConditionPopView(activity!!, SceneAutoFragmentInitViewPopClosure2x1(this@SceneAutoFragment))).show()
        }
        binding.autoStatus.setOnClickListener {
            ARouterUtil.navigation(requireContext(),"/scene/main/SceneActionActivity","key_object",3)
        }
        binding.autoTask.setOnClickListener {
            ARouterUtil.navigation(requireContext(),"/scene/main/SceneActionActivity","key_object",4)
        }

        binding.conditionRv.adapter = conditionAdapter
        conditionAdapter.setSceneKVItemCallback(object : SceneKVItemCallback {
            override fun onClick(item: SceneKV) {
                // Only device items open an editor on click. Items with a null or empty deviceId
                // are time items and are edited through onTimeClick instead.
                if(item.deviceId != null && item.deviceId!!.isNotEmpty()){
                    XLog.d("xuh","conditionAdapter item = $item")
                    // A viewType of 1 marks an item that carries several key/values, and it opens
                    // a different editor. handleCreateSceneSub also turns each key/value of such
                    // an item into its own trigger.
                    val router = if(item.viewType == 1) {
                        "/scene/main/DeviceAsbTaskActivity"
                    }else{
                        "/scene/main/DeviceTaskActivity"
                    }
                    // "key_position" is the item's index, so the editor can send back a
                    // replacement for that slot. indexOf returns the first equal item, or -1 if
                    // none, and handleTaskDevice treats -1 as an append.
                    ARouterUtil.navigation(requireContext(),router,"key_object",2,"key_familyuuid",
                        SceneApplication.mSceneApplication.familyUUID,"key_position",conditionAdapter.data.indexOf(item),
                        "key_scenekv",item)
                }

            }

            // Opens the time editor with the week and time strings and the row position, tagged as
            // group 2.
            override fun onTimeClick(weeks: String, startTime: String, endTime: String, position: Int) {
                ARouterUtil.navigation(
                    requireActivity(),
                    "/scene/main/DelayTimeActivity",
                    "key_object",
                    2,
                    "key_weeks",
                    weeks,
                    "key_start_time",
                    startTime,
                    "key_end_time",
                    endTime,
                    "key_position",
                    position
                )
            }

            override fun onMore(view: View, item: SceneKV) {
                // A one-entry attach menu whose only action removes this item from the trigger
                // list.
                XPopup.Builder(context).atView(view).asAttachList(arrayOf("删除"), intArrayOf()) { _, _ ->
                    conditionAdapter.remove(item)
                }.show()
            }
        })

        binding.autoStatusRv.adapter = statusAdapter
        statusAdapter.setSceneKVItemCallback(object : SceneKVItemCallback {
            override fun onClick(item: SceneKV) {
                // Same rule as the trigger list: items without a device id ignore plain clicks.
                if(item.deviceId != null && item.deviceId!!.isNotEmpty()) {
                    val router = if(item.viewType == 1) "/scene/main/DeviceAsbTaskActivity" else "/scene/main/DeviceTaskActivity"
                    // Same device editor routing as the trigger list, but tagged as group 3, so
                    // the result updates the status list.
                    ARouterUtil.navigation(requireContext(),router,"key_object", 3, "key_familyuuid",
                        SceneApplication.mSceneApplication.familyUUID,"key_position",statusAdapter.data.indexOf(item),
                        "key_scenekv",item)
                }
            }

            // Time editor for status conditions, tagged as group 3.
            override fun onTimeClick(weeks: String, startTime: String, endTime: String, position: Int) {
                ARouterUtil.navigation(
                    requireActivity(),
                    "/scene/main/DelayTimeActivity",
                    "key_object",
                    3,
                    "key_weeks",
                    weeks,
                    "key_start_time",
                    startTime,
                    "key_end_time",
                    endTime,
                    "key_position",
                    position
                )
            }

            // Removes the status item through the same one-entry menu.
            override fun onMore(view: View, item: SceneKV) {
                XPopup.Builder(context).atView(view).asAttachList(arrayOf("删除"), intArrayOf()) { _, _ ->
                    statusAdapter.remove(item)
                }.show()
            }

        })

        binding.taskRv.adapter = taskAdapter
        taskAdapter.setSceneKVItemCallback(object : SceneKVItemCallback {
            override fun onClick(item: SceneKV) {
                // The first key/value's opType decides the editor, so every task item needs at
                // least one key/value. Types other than CONTROL and DELAY do nothing on click.
                val type = item.deviceKVs[0].opType
                if(type == "CONTROL"){
                    ARouterUtil.navigation(requireContext(),"/scene/main/DeviceTaskActivity","key_object",4,"key_familyuuid",
                        SceneApplication.mSceneApplication.familyUUID,"key_position",taskAdapter.data.indexOf(item),
                        "key_scenekv",item)
                }else if(type == "DELAY"){
                    val position = taskAdapter.data.indexOf(item)
                    // DELAY tasks are edited in place through a popup that receives the item, this
                    // fragment and its index.
                    XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(TaskTimePopView(context!!, SceneAutoFragmentInitViewOnClickPopClosure7x1(item, this@SceneAutoFragment, position))).show()
                }

            }

            override fun onMore(view: View, item: SceneKV) {
                // Removes the task item through the same one-entry menu.
                XPopup.Builder(context).atView(view).asAttachList(arrayOf("删除"), intArrayOf()) { _, _ ->
                    taskAdapter.remove(item)
                }.show()
            }

        })
    }

    override fun initObserve() {
        // Observes with the fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        viewModel.addSceneSuccess.observe(this, object : Observer<Any?> {
            override fun onChanged(addSuccess: Any?) {
                // Both null and false are ignored; only true sends the success event and leaves
                // the screen.
                if(addSuccess!= null){
                    if(addSuccess as Boolean){
                        sendEvent(EventAddSceneSuccess())
                        // Requires the host activity to be a CreateSceneActivity. Its isOnlyResult
                        // flag chooses between finishing and opening the launcher home screen.
                        if((activity as CreateSceneActivity).isOnlyResult){
                            activity?.finish()
                        }else {
                            ARouterUtil.navigation(requireActivity(),"/launcher/main/LauncherHomeActivity")
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        val drawable = ContextCompat.getDrawable(context!!,resLoad.sceneAddBtnId)
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first. If getDrawable returns null, the text views get no icon.
        drawable?.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)

        // The same drawable instance is shared by all three labels.
        binding.autoConditionTv.setCompoundDrawables(drawable,null,null,null)
        binding.autoConditionTv.setTextColor(ContextCompat.getColor(context!!,baseRes.textColorId))
        binding.autoStatusTv.setCompoundDrawables(drawable,null,null,null)
        binding.autoStatusTv.setTextColor(ContextCompat.getColor(context!!,baseRes.textColorId))
        binding.autoTaskTv.setCompoundDrawables(drawable,null,null,null)
        binding.autoTaskTv.setTextColor(ContextCompat.getColor(context!!,baseRes.textColorId))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCreateSceneSub(p: EventCreateSceneSub) {
        // Only type 2 builds an automatic scene; other types are ignored here. viewModel.checkTask
        // can stop the save before anything is built.
        if (p.type == 2) {
            val actions = arrayListOf<SceneActionInfo>()
            val task = arrayListOf<ActionCmd>()
            val condition = arrayListOf<SceneCondition>()
            val trigger = arrayListOf<SceneCondition>()

            //check task
            if(!viewModel.checkTask(taskAdapter.data)) return

            // Each task item becomes one ActionCmd, whose type is the first key/value's opType.
            taskAdapter.data.forEach {
                val cmd = it.deviceKVs[0].opType
                val jsonObject = JSONObject()
                val labelObject = JSONObject()
                if(cmd == "CONTROL"){
                    it.deviceKVs.forEach{ deviceKV ->
                        val value = deviceKV.value
                        // Converts string values by valueType. "Value" becomes a Double ("25"
                        // gives 25.0). "Bool" is true only for "on" or "true". Any other type
                        // turns "true"/"false" into a Boolean and keeps other text as is.
                        val controlValue = when(deviceKV.valueType){
                            "Value"-> value?.toDouble()
                            "Bool"-> value == "on"||value == "true"
                            else->if(value=="true"||value=="false"){
                                value?.toBoolean()
                            }else{
                                value
                            }
                        }
                        // For CONTROL items, keys accumulate into one JSON object, e.g. power "on"
                        // of type Bool gives {"power":true}. A repeated key keeps its last value.
                        jsonObject.put(deviceKV.key,controlValue)
                        // A display label per key in the form keyName|valueName|judgeName.
                        labelObject.put(deviceKV.key,"${deviceKV.keyName}|${deviceKV.valueName}|${deviceKV.judgeName}")
                    }
                }
                // Non-CONTROL tasks pass the first key/value's raw value as the parameter.
                // EXECUTE, OPEN and CLOSE get the label "icon|valueName"; DELAY and any other type
                // get an empty label.
                task.add(ActionCmd(
                    cmd,if(cmd == "CONTROL") jsonObject.toString() else it.deviceKVs[0].value,when(cmd){
                        "CONTROL"-> labelObject.toString()
                        "EXECUTE","OPEN","CLOSE"-> "${it.iconImg}|${it.deviceKVs[0].valueName}"
                        else-> ""
                    }
                    ,it.deviceId))
            }

            statusAdapter.data.forEach {
                // Status items become conditions, not triggers. An item with a device id is a
                // DEVICE condition built from its first key/value; otherwise it is a TIME
                // condition.
                val type = if (it.deviceId.isNullOrEmpty()) "TIME" else "DEVICE"
                val conditionInfo = if (!it.deviceId.isNullOrEmpty()) {
                    SceneCondition(it.deviceKVs[0].judge,
                        type,it.deviceKVs[0].value,
                        "${it.deviceKVs[0].keyName}|${it.deviceKVs[0].valueName}|${it.deviceKVs[0].judgeName}",
                        it.deviceId,
                        it.deviceKVs[0].key
                    )
                }else {
                    val map = hashMapOf<String, String>()
                    it.deviceKVs.forEach {
                        // All of a TIME item's key/values go into the timeRange map as strings; a
                        // null key or value becomes the text "null".
                        map[it.key.toString()] = it.value.toString()
                    }
                    SceneCondition(null, type,null,null,null,null,timeRange = map)
                }
                condition.add(conditionInfo)
            }
            conditionAdapter.data.forEach {
                val type = if (it.deviceId.isNullOrEmpty()) "TIME" else "DEVICE"
                // A viewType 1 trigger expands into one SceneCondition per key/value. Each also
                // passes the value parsed as an Int, or null when the value is not a whole number
                // ("30" gives 30, "on" gives null).
                if(it.viewType == 1){
                    it.deviceKVs.forEach { kv ->
                        trigger.add(SceneCondition(kv.judge,
                            type,kv.value,"${kv.keyName}|${kv.valueName}|${kv.judgeName}",it.deviceId,
                            kv.key,kv.value?.toIntOrNull()))
                    }
                }else{
                    // Other triggers follow the same DEVICE/TIME rule as the status conditions.
                    val conditionInfo = if (!it.deviceId.isNullOrEmpty()) {
                        SceneCondition(it.deviceKVs[0].judge,
                            type,it.deviceKVs[0].value,
                            "${it.deviceKVs[0].keyName}|${it.deviceKVs[0].valueName}|${it.deviceKVs[0].judgeName}",
                            it.deviceId,
                            it.deviceKVs[0].key
                        )
                    }else {
                        val map = hashMapOf<String, String>()
                        it.deviceKVs.forEach {
                            map[it.key.toString()] = it.value.toString()
                        }
                        SceneCondition(null, type,null,null,null,null,timeRange = map)
                    }
                    trigger.add(conditionInfo)
                }
            }
            // Saving needs at least one trigger; an empty list shows a toast and stops before any
            // request is sent.
            if(trigger.isEmpty()){
                toast("触发条件不能为空")
                return
            }
            // All tasks, status conditions and the AND/OR choice go into a single SceneActionInfo.
            actions.add(SceneActionInfo(task,condition,conditionJudge))

            // A null or empty sceneId means a new scene. Otherwise the scene is updated, and only
            // the update request carries isDisabled.
            if (p.sceneId.isNullOrEmpty()) {
                viewModel.addScene(
                    FamilySceneReq(
                        actions = actions,
                        familyUuid = SceneApplication.mSceneApplication.familyUUID,
                        sceneIcon = p.icon,
                        sceneName = p.name,
                        sceneType = 2,
                        triggerItems = trigger
                    )
                )
            } else {
                viewModel.updateScene(
                    p.sceneId,
                    FamilySceneReq(
                        actions = actions,
                        familyUuid = SceneApplication.mSceneApplication.familyUUID,
                        sceneIcon = p.icon,
                        sceneName = p.name,
                        sceneType = 2,
                        triggerItems = trigger,
                        isDisabled = p.isDisabled
                    )
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleTaskDevice(p: EventTaskDevice) {
        // Logs the whole event as JSON for debugging.
        XLog.d("xuh","handleTaskDevice: ${GsonUtils.toJson(p)}")
        if(p.type == 2){
            // A position of null or -1 means the items are new and are appended. Any other
            // position replaces that row with the first item in p.sceneKVs.
            if(p.position == null || p.position == -1){
                val list = ArrayList<SceneKV>()
                list.addAll(conditionAdapter.data)
                list.addAll(p.sceneKVs)
                // Triggers are appended by copying old and new items into a fresh list and handing
                // it to the adapter, instead of calling addData as the other groups do.
                conditionAdapter.setNewInstance(list)
            }else{
                // The position must be a valid index into the trigger list, and sceneKVs must not
                // be empty.
                conditionAdapter.data[p.position!!] = p.sceneKVs[0]
                conditionAdapter.notifyItemChanged(p.position!!)
            }

        }else if(p.type == 3){
            if(p.position == null || p.position == -1){
                // New status items are appended in the order received.
                statusAdapter.addData(p.sceneKVs)
            }else{
                statusAdapter.data[p.position!!] = p.sceneKVs[0]
                statusAdapter.notifyItemChanged(p.position!!)
            }
            //judge
            if(!p.judgePatten.isNullOrEmpty()){
                // Only a non-empty pattern changes the combining logic.
                conditionJudge = p.judgePatten!!
                // The button reads the AND string only when the pattern is exactly "AND"; any
                // other value shows the OR string.
                binding.autoStatusJudge.text =  getString(if(conditionJudge == "AND"){
                    R.string.scene_auto_and
                }else{
                    R.string.scene_auto_or
                })
            }
        }else if(p.type == 4){
            if(p.position == null || p.position == -1){
                // New tasks are appended, while an edit with a position replaces one task in
                // place.
                taskAdapter.addData(p.sceneKVs)
            }else{
                taskAdapter.data[p.position!!] = p.sceneKVs[0]
                taskAdapter.notifyItemChanged(p.position!!)
            }
        }
    }
}
