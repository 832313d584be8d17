/*
 * Holds a scene action's commands and conditions; judgePattern defaults to "AND".
 */
package com.belravex.module.scene.net.bean

data class SceneActionInfo(
    val cmdItems:List<ActionCmd>? = null,
    val conditions:List<SceneCondition>?= null,
    val judgePattern:String = "AND"
)
