/*
 * Holds a family scene request; triggerItems and isDisabled default to null, and triggerJudge
 * defaults to "OR".
 */
package com.belravex.module.scene.net.bean

data class FamilySceneReq constructor(
    val actions: List<SceneActionInfo>,
    val familyUuid: String,
    val sceneIcon: String,
    val sceneName: String,
    val sceneType: Int,
    val triggerItems: List<SceneCondition>? = null,
    val triggerJudge: String? = "OR",
    val isDisabled: Int? = null
)
