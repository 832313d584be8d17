/*
 * Handles a scene-icon choice by storing the chosen key on the activity and showing the matching
 * icon resource from CMData.
 */
package com.belravex.module.scene.activity

import com.belravex.cosco.common.constant.CMData
import com.belravex.module.scene.view.ChooseSceneIconCall

class CreateSceneActivityInitViewPopClosure4x1 internal constructor(private val activity: CreateSceneActivity) :
    ChooseSceneIconCall {
    override fun onChoose(type: String) {
        // The key must be stored first, because the resource lookup on the next line reads it back
        // from activity.icon.
        activity.icon = type
        activity.binding.sceneIcon.setImageResource(CMData.getSceneIconResId(activity.icon.toString()))
    }
}
