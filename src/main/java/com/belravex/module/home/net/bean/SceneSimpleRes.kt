/*
 * Carries a scene's summary fields; the flags and type are plain Ints defaulting to 0.
 */
package com.belravex.module.home.net.bean

data class SceneSimpleRes(
    var isCloud: Int = 0,
    var isDisabled: Int = 0,
    var sceneIcon: String? = null,
    var sceneId: String? = null,
    var sceneName: String? = null,
    var sceneType: Int = 0
)
