package com.belravex.module.home.net.bean

/**
 * 设备的一个开关位及其所在的多控组（sceneId 为空表示未加入多控组）
 */
data class MultiControlSwitchRes(
    var switchId: String? = null,
    var funcCode: String? = null,
    var funcName: String? = null,
    var sceneId: String? = null,
    var sceneName: String? = null,
    var isDisabled: Int? = null,
    var switchList: List<SceneSwitchRes>? = null,
)
