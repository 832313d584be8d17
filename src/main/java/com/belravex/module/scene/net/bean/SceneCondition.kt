package com.belravex.module.scene.net.bean

/**
 * SceneCondition
 *     设备条件判断：deviceId + compareWith + conditionValue + funcCode
 *     时间条件判断：conditionValue + timeRange
 *     天气 ：      conditionValue | conditionDesc
 */
data class SceneCondition(
    val compareWith:String? = "==",
    val conditionType:String? = null,
    val conditionValue:String? = null,//设备条件判断与时间条件判断适用；天气为名称或者id
    val conditionDesc:String? = null,//天气的描述
    val deviceId:String? = null,
    val funcCode:String? = null,
    val keepSeconds:Int? = null,
    val timeRange: Map<String, String>? = null
)
