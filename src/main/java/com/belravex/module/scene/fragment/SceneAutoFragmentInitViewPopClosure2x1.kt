/*
 * Stores the chosen condition on the fragment and updates its status label.
 */
package com.belravex.module.scene.fragment

import com.belravex.module.scene.R
import com.belravex.module.scene.view.ChooseConditionCall

class SceneAutoFragmentInitViewPopClosure2x1(private val fragment: SceneAutoFragment):ChooseConditionCall {
    override fun onChoose(status: String) {
        fragment.conditionJudge = status
        // Any value other than "AND" shows the or text.
        fragment.binding.autoStatusJudge.text = fragment.getString(if (status == "AND") R.string.scene_auto_and else R.string.scene_auto_or)
    }
}
