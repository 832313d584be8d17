/*
 * Lets the caller pick a scene and returns it as an activity result. initData requests
 * getTriggerSceneList for the current family, and the observer shows whatever simpleSceneListData
 * emits in a two-column grid. A tap sets RESULT_OK with "key_scene_id" and "key_scene_name", then
 * finishes. Leaving by the back button sets no result, so the caller receives RESULT_CANCELED.
 */
package com.belravex.module.scene.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.belravex.module.scene.SceneApplication
import com.belravex.module.scene.adapter.ModeType
import com.belravex.module.scene.adapter.SceneHomeItemAdapter
import com.belravex.module.scene.adapter.SceneItemInterface
import com.belravex.module.scene.databinding.SceneActivityListBinding
import com.belravex.module.scene.net.bean.SceneListRes
import com.belravex.module.scene.viewmodel.SceneViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择一个可触发的场景（如绑定到面板按键）：结果带回 key_scene_id、key_scene_name
 */
@AndroidEntryPoint
class SceneListActivity : Hilt_SceneListActivity<SceneActivityListBinding, SceneViewModel>() {

    override val viewModel: SceneViewModel by viewModels()
    private val adapter by lazy { SceneHomeItemAdapter(ModeType.SIMPLE) }

    override fun SceneActivityListBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent("选择场景")
        sceneRv.layoutManager = GridLayoutManager(this@SceneListActivity, 2)
        sceneRv.adapter = adapter
        adapter.setSceneItemInterface(object : SceneItemInterface {
            override fun onClick(item: SceneListRes) {
                setResult(Activity.RESULT_OK, Intent().putExtra("key_scene_id", item.sceneId).putExtra("key_scene_name", item.sceneName))
                finish()
            }
        })
        swipeRefreshLayout.setOnRefreshListener { initData() }
    }

    override fun initObserve() {
        viewModel.simpleSceneListData.observe(this) {
            // Each emission stops the spinner started by the refresh listener in initView and
            // replaces the whole list.
            binding.swipeRefreshLayout.isRefreshing = false
            adapter.setNewInstance(it.toMutableList())
        }
    }

    override fun initData() {
        // familyUUID is read at each call, so a refresh uses the current family.
        viewModel.getTriggerSceneList(SceneApplication.mSceneApplication.familyUUID)
    }
}
