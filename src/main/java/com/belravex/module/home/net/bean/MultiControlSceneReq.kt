package com.belravex.module.home.net.bean

/** 新建多控组：名称与组内开关位 */
data class MultiControlSceneReq(
    var sceneName: String?,
    var switchList: List<MultiControlSwitchReq>,
)
