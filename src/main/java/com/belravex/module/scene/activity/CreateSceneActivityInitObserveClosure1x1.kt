/*
 * Turns a saved scene request into rows for the scene editor. It first collects the ids of online
 * devices from the first house that the family provider returns, and only then reads the request,
 * so the CONTROL filter and the later condition and trigger handling can all use that list. Each
 * command of the first action becomes a SceneKV row, in command order. The rows are posted as an
 * EventTaskDevice, and the action's conditions and the request's triggers are then handed back to
 * the activity. The CoroutineScope argument is not used.
 */
package com.belravex.module.scene.activity

import com.google.gson.Gson
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.net.bean.ActionCmd
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.FamilySceneReq
import com.belravex.module.scene.net.bean.SceneActionInfo
import com.belravex.module.scene.net.bean.SceneKV
import kotlinx.coroutines.CoroutineScope

internal class CreateSceneActivityInitObserveClosure1x1(
    private val activity: CreateSceneActivity,
    private val sceneReq: FamilySceneReq?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Takes the first entry of the online room device list; a null provider or null list
        // leaves this null, which then gives an empty device list.
        val familyHouseRes: FamilyHouseListRes? = activity.viewModel.familyProvider?.getOnlineRoomDevList()?.get(0)
        val onlineDeviceAll: MutableList<String> = ArrayList<String>()
        (familyHouseRes?.deviceList ?: ArrayList()).forEach {
            // Ids are kept as strings so they can be matched against each command's deviceId in
            // the CONTROL branch and by the activity's condition and trigger handlers.
            onlineDeviceAll.add(it.deviceId.toString())
        }
        // Only the first action of the scene is shown
        val actions = sceneReq?.actions
        // Returning here posts no event and skips conditions and triggers, although the online-id
        // lookup has already run.
        if (sceneReq == null || actions.isNullOrEmpty()) return
        val infoItem: SceneActionInfo = actions[0]
        val cmdItems: List<ActionCmd>? = infoItem.cmdItems
        val deviceTasksList: MutableList<SceneKV> = ArrayList()
        if (!cmdItems.isNullOrEmpty()) {
            cmdItems.forEach {
                // Command types not listed below add no row.
                when (it.cmdType) {
                    "DELAY" -> {
                        val taskDevices: MutableList<DeviceKV> = ArrayList()
                        val cmdValue = it.cmdValue
                        // The command value is a number of seconds: 125 gives minute 2 and second
                        // 5, which are placed between fixed labels in valueName.
                        val minute = cmdValue!!.toInt() / 60
                        val second = cmdValue.toInt() % 60
                        taskDevices.add(
                            DeviceKV(
                                key = null,
                                keyName = null,
                                value = it.cmdValue,
                                valueName = "$minute\u5206$second\u79d2\u540e",
                                opType = it.cmdType
                            )
                        )
                        // Delay rows carry an empty deviceId and a fixed label as the device name.
                        deviceTasksList.add(
                            SceneKV(
                                deviceId = "",
                                deviceName = "\u5ef6\u65f6\u6267\u884c",
                                deviceKVs = taskDevices
                            )
                        )
                    }
                    "CONTROL" -> {
                        val cmdValJson = it.cmdValue.toString()
                        // The command value is a JSON object from property key to value; the
                        // helper class's type tells Gson to read it as a map.
                        val cmdValMap = Gson().fromJson<Map<String?, Any?>?>(
                            cmdValJson, CreateSceneActivityInitObserveInvokeSuspendInlinedGetGsonObjectClosure1x1x1().type
                        )
                        val descJson = it.cmdDesc.toString()
                        // The description is a second JSON object using the same keys, each mapped
                        // to a pipe-separated string.
                        val descMap = Gson().fromJson<Map<String?, String?>?>(
                            descJson, CreateSceneActivityInitObserveInvokeSuspendInlinedGetGsonObjectClosure1x1x2().type
                        )
                        val taskDevices: MutableList<DeviceKV> = ArrayList()
                        cmdValMap?.let { cmdMap ->
                            if (cmdMap.isNotEmpty())
                                cmdMap.keys.forEach { keyStr ->
                                    // Description entries hold "name|value type"
                                    val descSplit = descMap?.get(keyStr)?.split("|")
                                    // For a description of "Power|On", keyName becomes "Power" and
                                    // valueName becomes "On". A numeric value marks the row's
                                    // valueType as "Value".
                                    taskDevices.add(
                                        DeviceKV(
                                            key = keyStr,
                                            keyName = descSplit!![0],
                                            value = cmdMap[keyStr].toString(),
                                            valueName = descSplit[1],
                                            opType = it.cmdType,
                                            valueType = if (cmdMap[keyStr] is Int || (cmdMap[keyStr] is Double)) "Value" else ""
                                        )
                                    )
                                }
                        }
                        // Commands for devices missing from the online list are dropped, so their
                        // settings never reach the editor.
                        if (it.deviceId in onlineDeviceAll) {
                            deviceTasksList.add(
                                SceneKV(
                                    deviceId = it.deviceId,
                                    deviceName = "",
                                    deviceKVs = taskDevices
                                )
                            )
                        }
                    }
                    "EXECUTE", "OPEN", "CLOSE" -> {
                        val taskDevices: MutableList<DeviceKV> = ArrayList()
                        // Here cmdDesc holds an icon and a name: the part before "|" becomes
                        // iconImg and the part after becomes valueName.
                        val split = it.cmdDesc?.split("|")
                        taskDevices.add(
                            DeviceKV(
                                key = null,
                                keyName = null,
                                value = it.cmdValue,
                                valueName = split!![1],
                                opType = it.cmdType
                            )
                        )
                        // EXECUTE rows get one fixed label and OPEN or CLOSE rows get another.
                        val tip =
                            if (it.cmdType == "EXECUTE") "\u624b\u52a8\u573a\u666f" else "\u81ea\u52a8\u573a\u666f"
                        deviceTasksList.add(
                            SceneKV(
                                deviceId = "",
                                deviceName = tip,
                                iconImg = split[0],
                                deviceKVs = taskDevices
                            )
                        )
                    }
                }
            }
        }
        // The event is sent even when no rows were built. Its type is 1 when the activity's type
        // is 1, and 4 otherwise.
        sendEvent(
            EventTaskDevice(
                type = if (activity.type == 1) 1 else 4,
                sceneKVs = deviceTasksList
            )
        )
        // Conditions come from the same first action as the commands and are checked against the
        // same online ids.
        activity.handleCondition(3, infoItem.conditions, onlineDeviceAll, infoItem.judgePattern)
        if (!sceneReq.triggerItems.isNullOrEmpty())
            // The full device list is passed along with the ids and may be null when no house was
            // found.
            activity.handleTrigger(sceneReq.triggerItems, onlineDeviceAll, deviceList = familyHouseRes?.deviceList)
    }
}
