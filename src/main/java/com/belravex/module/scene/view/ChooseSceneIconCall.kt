/*
 * Receives the chosen scene icon name, "1" to "12", from ChooseSceneIconPopView.
 */
package com.belravex.module.scene.view

interface ChooseSceneIconCall {
    fun onChoose(type: String)
}
