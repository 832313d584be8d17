/*
 * Picks a scene for a task action from two lists that SceneViewModel loads for the current family:
 * manual scenes in a two-column grid and automatic scenes in a single column. Tapping a manual
 * scene yields an EXECUTE action. Tapping an automatic scene first asks for 开启 or 关闭 and yields
 * OPEN or CLOSE. The choice is posted as EventTaskDevice with the type from "key_object", then
 * CreateSceneActivity opens without finishing this screen.
 */
package com.belravex.module.scene.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.module.scene.SceneApplication
import com.belravex.module.scene.adapter.ModeType
import com.belravex.module.scene.adapter.SceneHomeItemAdapter
import com.belravex.module.scene.adapter.SceneItemInterface
import com.belravex.module.scene.databinding.SceneActivityChooseSceneBinding
import com.belravex.module.scene.event.EventTaskDevice
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.net.bean.SceneListRes
import com.belravex.module.scene.viewmodel.SceneViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 任务“执行场景”：执行一个手动场景（EXECUTE），或开启/关闭一个自动场景（OPEN/CLOSE）
 */
@AndroidEntryPoint
class SceneChooseActivity : Hilt_SceneChooseActivity<SceneActivityChooseSceneBinding, SceneViewModel>() {

    @JvmField
    var type = 1

    override val viewModel: SceneViewModel by viewModels()
    private val handAdapter by lazy { SceneHomeItemAdapter(ModeType.SIMPLE) }
    private val autoAdapter by lazy { SceneHomeItemAdapter(ModeType.SIMPLE) }

    override fun SceneActivityChooseSceneBinding.initView() {
        type = intent.getIntExtra("key_object", type)
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent("选择场景")
        chooseTitle1.text = "手动场景"
        chooseTitle2.text = "自动场景"
        chooseHandRv.layoutManager = GridLayoutManager(this@SceneChooseActivity, 2)
        chooseHandRv.adapter = handAdapter
        chooseAutoRv.layoutManager = LinearLayoutManager(this@SceneChooseActivity)
        chooseAutoRv.adapter = autoAdapter
        handAdapter.setSceneItemInterface(object : SceneItemInterface {
            override fun onClick(item: SceneListRes) = choose(item, "EXECUTE", "执行")
        })
        autoAdapter.setSceneItemInterface(object : SceneItemInterface {
            override fun onClick(item: SceneListRes) {
                // Position 0 is 开启 and maps to OPEN; any other position maps to CLOSE. The tapped
                // text becomes the label prefix, and the empty int array gives the list no icons.
                XPopup.Builder(this@SceneChooseActivity).asAttachList(arrayOf("开启", "关闭"), intArrayOf()) { position, text ->
                    choose(item, if (position == 0) "OPEN" else "CLOSE", text)
                }.show()
            }
        })
        swipeRefreshLayout.setOnRefreshListener { initData() }
    }

    private fun choose(item: SceneListRes, opType: String, action: String) {
        val tip = if (opType == "EXECUTE") "手动场景" else "自动场景"
        // The scene ID is the value, and the label is the action followed by the name, so 开启 and a
        // scene named Home give "开启Home". The SceneKV title is 手动场景 only for EXECUTE.
        val kv = DeviceKV(null, null, item.sceneId, "$action${item.sceneName}", opType)
        sendEvent(EventTaskDevice(type, mutableListOf(SceneKV("", tip, item.sceneIcon, deviceKVs = mutableListOf(kv)))))
        ARouterUtil.navigation(this, "/scene/main/CreateSceneActivity")
    }

    override fun initObserve() {
        viewModel.simpleSceneListData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            // sceneType 1 goes to the manual list, and every other value goes to the automatic
            // list. Each emission also stops the pull-to-refresh spinner, whose listener reruns
            // initData.
            handAdapter.setNewInstance(it.filter { s -> s.sceneType == 1 }.toMutableList())
            autoAdapter.setNewInstance(it.filter { s -> s.sceneType != 1 }.toMutableList())
        }
    }

    override fun initData() {
        viewModel.getSimpleSceneList(SceneApplication.mSceneApplication.familyUUID)
    }
}
