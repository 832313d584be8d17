/*
 * Callback that carries a SceneListRes item back when an action is taken on it.
 */
package com.belravex.module.scene.view

import com.belravex.module.scene.net.bean.SceneListRes

interface NoNetCall {

    fun onAction(item: SceneListRes)
}
