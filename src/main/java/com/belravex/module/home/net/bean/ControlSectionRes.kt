/*
 * Holds one control section as mutable, all-nullable fields, with an optional list of its scenes
 * nested inside.
 */
package com.belravex.module.home.net.bean

import java.util.ArrayList

/**
 * 设备详情控制区数据
 */
data class ControlSectionRes(
    var deviceId: String?,
    var functionCode: String?,
    var houseName: String?,
    var houseUuid: String?,
    var sceneItems: ArrayList<SceneSimpleRes>?,
    var sectionImg: String?,
    var sectionName: String?,
    var sectionType: Int?,
    var sectionUuid: String?,
    var template: String?,
) {
    /**
     * Scene flags and type stay nullable Int rather than Boolean, so a missing value stays null.
     */
    data class SceneSimpleRes(
        var isCloud: Int?,
        var isDisabled: Int?,
        var sceneIcon: String?,
        var sceneId: String?,
        var sceneName: String?,
        var sceneType: Int?,
    )
}
