/*
 * Drains the MqttMsg queue shared with MqttManager.sInstance, which is filled elsewhere. Each
 * message is routed by topic suffix, its JSON is parsed with Gson into a typed event, a type
 * string is set on it and it is posted through sendEvent. Device status and property reports first
 * pass a timestamp filter that drops any message older than the last one accepted for the same
 * key. msgTimeMap belongs to this instance, so the filter only remembers what earlier runs of the
 * same processor saw.
 */
package com.belravex.module.mqtt.service

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.JsonFormatUtil
import com.belravex.cosco.common.di.MqttDeviceOtaRes
import com.belravex.cosco.common.di.MqttStatusRes
import com.belravex.cosco.common.di.SerDevice
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventGroupRespMsg
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class MqProcesser : Runnable {
    private val TAG: String = "MqProcesser"
    /**
     * The queue reference is taken once at construction. Producers may keep adding while run()
     * iterates, because ConcurrentLinkedQueue's iterator is weakly consistent. Items added
     * mid-loop may or may not be reached in this pass.
     */
    var msgs: ConcurrentLinkedQueue<MqttMsg> = MqttManager.sInstance.getMqMsg()
    /**
     * Maps each filter key to the newest timestamp accepted for it.
     */
    private val msgTimeMap: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    override fun run() {
        val iterator = msgs.iterator()
        while (iterator.hasNext()) {
            try {
                val msg = iterator.next()
                if (msg.topic != null) {
                    XLog.d(
                        TAG, "-----getMsg topic:" + msg.topic + "-----message:\n"
                                + (JsonFormatUtil.formatDataFromJson(msg.message))
                    );
                    if (msg.topic.endsWith("app/status/view")) {//设备上下线状态
                        val msg = GsonUtils.fromJson<EventSerRespMsg<MqttStatusRes>>(
                            msg.message, object : TypeToken<EventSerRespMsg<MqttStatusRes>>() {}.type
                        )
                        if (msg != null) {
                            // The status key uses only the device id, with no code list, so one
                            // device shares one status timestamp.
                            if (isTimeAvailable(msg.deviceId, "statusChange", msg.time)) {
                                msg.type = "statusChange"
                                sendEvent(msg)
                            }
                        }
                    } else if (msg.topic.endsWith("app/network/open_response")) {//等待入网的子设备开始上报子设备列表
                        val msg = GsonUtils.fromJson<EventSerRespMsg<List<SerDevice>>>(
                            msg.message, object : TypeToken<EventSerRespMsg<List<SerDevice>>>() {}.type
                        )
                        if (msg != null) {
                            msg.type = "adddevs"
                            sendEvent(msg)
                        }
                    } else if (msg.topic.endsWith("app/sub/bind_response")) {//新设备上报
                        val msg = GsonUtils.fromJson<EventSerRespMsg<List<Map<String, String>>>>(
                            msg.message, object : TypeToken<EventSerRespMsg<List<Map<String, String>>>>() {}.type
                        )
                        if (msg != null) {
                            msg.type = "newdevReport"
                            sendEvent(msg)
                        }
                    } else if (msg.topic.endsWith("/app/topo/view")) {//设备移除
                        // The star projection leaves the payload untyped, so only the envelope
                        // fields are meaningful to receivers.
                        val msg = GsonUtils.fromJson<EventSerRespMsg<*>>(msg.message, object : TypeToken<EventSerRespMsg<*>>() {}.type)
                        if (msg != null) {
                            msg.type = "familyChange"
                            sendEvent(msg)
                        }
                    } else if (msg.topic.endsWith("app/property/get_response") || msg.topic.endsWith("app/property/view")) {//设备dp上报
                        val tempRespMsg = GsonUtils.fromJson<EventSerRespMsg<Map<String, Map<String, Any>>>>(
                            msg.message, object : TypeToken<EventSerRespMsg<Map<String, Map<String, Any>>>>() {}.type
                        )

                        if (tempRespMsg != null) {
                            // A get_response becomes "getResponse" and a property/view becomes
                            // "attrReport". Because the type is part of the filter key, the two
                            // streams are filtered independently.
                            val type = if (msg.topic.endsWith("app/property/get_response")) "getResponse" else "attrReport"
                            // The key also includes the reported dp codes. For example, an
                            // attrReport for device d1 with codes b and a gives the key
                            // "attrReport&d1$[a, b]", so reports covering different dp sets do not
                            // suppress each other.
                            if (isTimeAvailable(tempRespMsg.deviceId, type, tempRespMsg.time, tempRespMsg.data?.keys?.toMutableList())){
                                val dpReportMsg = EventDpRespMsg(type)
                                dpReportMsg.deviceId = tempRespMsg.deviceId
                                dpReportMsg.familyId = tempRespMsg.familyId
                                dpReportMsg.msgId = tempRespMsg.msgId
                                dpReportMsg.version = tempRespMsg.version
                                dpReportMsg.time = tempRespMsg.time
                                dpReportMsg.code = tempRespMsg.code

                                tempRespMsg.data?.let { data ->
                                    dpReportMsg.data = data.mapValues { it.value["value"] }.filterValues { it != null } as Map<String, Any>
                                }
                                sendEvent(dpReportMsg)
                            }

                        }
                    } else if (msg.topic.endsWith("app/push/view")) { //告警上报
                        val msg = GsonUtils.fromJson<EventSerRespMsg<List<String>>>(
                            msg.message, object : TypeToken<EventSerRespMsg<List<String>>>() {}.type
                        )
                        if (msg != null) {
                            msg.type = "alarmReport"
                            sendEvent(msg)
                        }
                    } else if (msg.topic.endsWith("app/sos/view")) {
                        val msg = GsonUtils.fromJson<EventSerRespMsg<List<String>>>(
                            msg.message, object : TypeToken<EventSerRespMsg<List<String>>>() {}.type
                        )
                        if (msg != null) {
                            msg.type = "sosReport"
                            sendEvent(msg)
                        }
                    } else if (msg.topic.endsWith("app/sos/cancel")) {
                        val msg = GsonUtils.fromJson<EventSerRespMsg<List<String>>>(
                            msg.message, object : TypeToken<EventSerRespMsg<List<String>>>() {}.type
                        )
                        if (msg != null) {
                            msg.type = "sosCancelReport"
                            sendEvent(msg)
                        }
                    } else if (msg.topic.endsWith("app/ota/view")) {
                        val msg = GsonUtils.fromJson<EventSerRespMsg<MqttDeviceOtaRes>>(
                            msg.message, object : TypeToken<EventSerRespMsg<MqttDeviceOtaRes>>() {}.type
                        )
                        if (msg != null) {
                            msg.type = "otaView"
                            sendEvent(msg)
                        }
                    } else if (msg.topic.endsWith("app/slot/bind_response")) {
                        val msg = GsonUtils.fromJson<EventSerRespMsg<Map<*, *>>>(
                            msg.message, object : TypeToken<EventSerRespMsg<Map<*, *>>>() {}.type
                        )
                        if (msg != null) {
                            msg.type = "slotBind"
                            sendEvent(msg)
                        }
                    } else if (msg.topic.endsWith("app/group/config_response")) {
                        val msg = GsonUtils.fromJson<EventGroupRespMsg<Map<*, *>>>(
                            msg.message, object : TypeToken<EventGroupRespMsg<Map<*, *>>>() {}.type
                        )
                        if (msg != null) {
                            msg.type = "app/group/config"
                            sendEvent(msg)
                        }
                    }
                }
                // The remove happens only after the message was handled without an exception. A
                // null topic or an unmatched suffix is also removed, unprocessed.
                iterator.remove()
            } catch (e: Exception) {
                // If parsing throws, remove() is skipped, so the message stays queued for a later
                // run. The loop then moves on to the next item.
                e.printStackTrace()
            }
        }
    }

    /**
     * A missing key reads as 0L, so the first message with a non-negative time always passes.
     * Equal times pass too. For example, with a stored 100, a time of 90 is rejected, while 100 is
     * accepted and the stored value stays 100.
     */
    private fun isTimeAvailable(devId: String?, type: String, time: Long, codeList: MutableList<String>? = null): Boolean {
        // A null devId is rendered as the text "null" by the string template, so all null-id
        // messages of one type share a key.
        val key = "$type&$devId${transCodeStr(codeList)}"
        val oldTime = msgTimeMap[key] ?: 0L
        Log.d(TAG, "isTimeAvailable devId:$devId type:$type key:$key time:$time oldTime:$oldTime")
        if (oldTime <= time) {
            msgTimeMap[key] = time
            return true
        }
        return false
    }

    /**
     * Builds the code suffix for the filter key: null or empty gives "", one code gives "$sw", and
     * several codes give "$" plus the sorted list, such as "$[a, b]". Sorting makes the key
     * independent of the order in which the codes arrive.
     */
    private fun transCodeStr(codeList: MutableList<String>?): String {
        return if (codeList.isNullOrEmpty()) {
            ""
        } else if (codeList.size == 1) {
            "$${codeList[0]}"
        } else {
            "$${codeList.sorted()}"
        }
    }
}
