/*
 * Shows a screen with a back action and two choices; both open the same scene-creation route and
 * differ only in the integer passed under "key_object".
 */
package com.belravex.module.scene.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.module.scene.R
import com.belravex.module.scene.databinding.SceneActivityChooseBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseSceneActivity : Hilt_ChooseSceneActivity<SceneActivityChooseBinding, EmptyViewModel>() {
    /**
     * Supplied through the viewModels delegate; this screen keeps no state of its own.
     */
    override val viewModel: EmptyViewModel by viewModels()

    override fun SceneActivityChooseBinding.initView() {

        binding.actionBar.setLeftContent {
            finish()
        }
        binding.actionBar.setTitleContent(getString(R.string.scene_create))
        handLay.setOnClickListener {
            // Sends 1 here and 2 from autoLay, so the target screen can tell which choice was
            // tapped.
            ARouterUtil.navigation(this@ChooseSceneActivity, "/scene/main/CreateSceneActivity", "key_object", 1)
        }
        autoLay.setOnClickListener {
            ARouterUtil.navigation(this@ChooseSceneActivity, "/scene/main/CreateSceneActivity", "key_object", 2)
        }
    }

    /**
     * Nothing is loaded or observed here.
     */
    override fun initData() {

    }

    override fun initObserve() {

    }
}
