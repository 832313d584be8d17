/*
 * Shared string constants for MQTT messaging: short action names in the first group, then topic
 * paths. Most actions have a topic of matching name, for example GATE_OPEN and GATE_OPEN_TOPIC.
 * Because these are compile-time constants, changing a value changes every place that sends or
 * matches it.
 */
package com.belravex.cosco.common.di

object UIACTION {
    const val PROJECT_ID = "belravex"


    /**
     * The names from here to OTA_SET are short action words, not slash-separated paths.
     */
    const val GATE_OPEN = "open"//网关开启允许子设备入网
    const val GATE_CLOSE = "close"//子设备关闭入网
    const val DIS_CONN = "disconn"
    const val CONN = "conn"
    const val SUBDEV_RPT = "newdevReport"//上报新设备
    const val ADD_DEVS = "adddevs"//添加子设备  主设备通知到推送到手机
    const val ALARM_RPT = "alarmReport"
    const val SOS_RPT = "sosReport"
    const val SOS_CANCEL = "sosCancelReport"
    const val SEND_MSG = "send"

    const val SCENE_SET = "sceneSet"//同步面板场景到手机
    const val ATTR_REPORT = "attrReport"
    const val FAMILY_CHANGE = "familyChange"
    /**
     * Unlike the other action names, this value is a topic path, and GROUP_CONFIG_TOPIC differs
     * from it only by the _response suffix.
     */
    const val GROUP_CONFIG = "app/group/config"//同步面板分组
    const val STATUS_CHANGE = "statusChange"
    const val SLOT_BIND = "slotBind"


    const val SCENE_RES = "sceneRes"
    const val STA_QUERY = "attrQuery"
    const val GET_RESPONSE = "getResponse"
    const val OTA_VIEW = "otaView"  //OTA(云端)进度上报给手机
    const val OTA_SET = "otaSer"  //OTA(手机)升级请求


    /**
     * Topic paths start here and mostly have no leading slash.
     */
    const val GATE_OPEN_TOPIC = "app/network/open"
    const val GATE_CLOSE_TOPIC = "app/network/close"
    const val ADD_DEVS_TOPIC = "app/sub/bind"
    const val GROUP_CONFIG_TOPIC = "app/group/config_response"
    const val SCENE_SET_TOPIC = "app/scene/set"
    const val ATTR_REPORT_RES_TOPIC = "app/property/view"
    const val SLOT_BIND_TOPIC = "app/slot/bind"
    const val SLOT_BIND_RES_TOPIC = "app/slot/bind_response" //探测器配置
    /**
     * This is the only topic here with a leading slash. In MQTT that makes it a different topic
     * from app/topo/view, so it must match the peer exactly.
     */
    const val FAMILY_CHANGE_RES_TOPIC = "/app/topo/view"
    const val STATUS_CHANGE_RES_TOPIC = "app/status/view"
    const val SOS_RPT_RES_TOPIC = "app/sos/view"
    const val SOS_CANCEL_RES_TOPIC = "app/sos/cancel"
    const val ALARM_RPT_RES_TOPIC = "app/push/view"//警示消息
    const val SUBDEV_RPT_TOPIC = "app/property/set" //上报新的子设备
    const val SUBDEV_RPT_RES_TOPIC = "app/sub/bind_response"
    const val ADD_DEVS_RE_TOPIC = "app/network/open_response"//家庭网关的Id
    const val GET_RESPONSE_TOPIC = "app/property/get"//手机获取面板细节
    const val GET_RESPONSE_RES_TOPIC = "app/property/get_response"
    const val OTA_VIEW_RES_TOPIC = "app/ota/view"//上传升级进度
    const val OTA_SET_TOPIC = "app/ota/set"//请求升级

}
