/*
 * Shows a family's scenes in a two-column draggable grid. It lets the user batch-delete the scenes
 * collected in the adapter's delete cache, and saves the current grid order when a matching sort
 * event arrives. Fragment arguments supply the scene list, a type and an admin flag. initView
 * builds the grid and wires the delete button, while initObserve reacts to the view model's delete
 * and sort results. Each success broadcasts EventAddSceneSuccess.
 */
package com.belravex.module.scene.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventAddSceneSuccess
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.module.scene.SceneApplication
import com.belravex.module.scene.adapter.SceneEditItemAdapter
import com.belravex.module.scene.adapter.bean.SceneEditItem
import com.belravex.module.scene.net.bean.SceneListRes
import com.belravex.module.scene.databinding.SceneFragmentControlDeviceBinding
import com.belravex.module.scene.event.EventSceneSort
import com.belravex.module.scene.viewmodel.SceneViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
@EventBusRegister
class SceneEditItemFragment :
    Hilt_SceneEditItemFragment<SceneFragmentControlDeviceBinding, SceneViewModel>() {

    /**
     * Set from "key_type"; handleEventSceneSort ignores sort events carrying any other type.
     */
    private var type = 0
    private var isAdmin = 0

    private val adapter: SceneEditItemAdapter by lazy { SceneEditItemAdapter() }
    override val viewModel: SceneViewModel by viewModels()

    override fun SceneFragmentControlDeviceBinding.initView() {
        val items = arguments?.getParcelableArrayList<SceneListRes>("key_object")
        // Both ints fall back to 0 when their key is absent, but the !! requires the arguments
        // bundle itself to be non-null.
        type = arguments?.getInt("key_type", 0)!!
        isAdmin = arguments?.getInt("key_is_admin", 0)!!
        binding.fgControlRv.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        // 启用托拽
        adapter.draggableModule.isDragEnabled = true
        binding.fgControlRv.adapter = adapter

        // The delete button is hidden when the passed list is null or empty.
        binding.sceneDelete.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Null items pass null to the adapter, leaving the grid empty; otherwise the view model
        // converts the raw list into SceneEditItem rows.
        adapter.setNewInstance(items?.let { viewModel.getSceneEditListData(it) })
        binding.sceneDelete.setOnClickListener {
            // deleteCache holds the scene ids picked in the adapter; when it is empty, no
            // confirmation dialog is shown.
            if (adapter.deleteCache.isEmpty()) {
                toast("没有要删除的场景")
                return@setOnClickListener
            }
            context?.let { it1 ->
                XPopHelper.createTipBottomPop(
                    it1,
                    title = "删除场景",
                    tipStr = "是否确定删除场景，删除后将不可恢复。",
                    cancelStr = "取消",
                    okStr = "删除"
                ) {
                    // Runs only when the user confirms with the delete button of the bottom pop.
                    val familyUUID = SceneApplication.mSceneApplication.familyUUID
                    viewModel.deleteSceneBatch(familyUUID, adapter.deleteCache.toTypedArray())
                }.show()
            }
        }
    }

    override fun initData() {

    }

    override fun initObserve() {
        viewModel.setSceneSortSuccess.observe(this) {
            // Null emissions are skipped, so only real results broadcast the event.
            it ?: return@observe
            sendEvent(EventAddSceneSuccess())
        }
        viewModel.deleteSceneBatchSuccess.observe(this) {
            it ?: return@observe
            sendEvent(EventAddSceneSuccess())
            // Keeps the rows whose sceneId is not in deleteCache: ids A, B, C with cache {B} leave
            // A and C. The cache is cleared only after this filter, because the filter reads it.
            val items = mutableListOf<SceneEditItem>()
            adapter.data.forEach { it2 ->
                if (!adapter.deleteCache.contains(it2.item.sceneId)){
                    items.add(it2)
                }
            }
            adapter.deleteCache.clear()
            adapter.setNewInstance(items)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEventSceneSort(p0: EventSceneSort) {
        // Only events for this fragment's type trigger a save.
        if (p0.type != type) {
            return
        }
        viewModel.setSceneSort(
            SceneApplication.mSceneApplication.familyUUID,
            getSortSceneIds()
        )
    }

    private fun getSortSceneIds(): Array<String> {
        val mList = mutableListOf<String>()
        // Order follows adapter.data, so dragged positions are kept; null or empty ids are
        // dropped, so ids A, "", C give [A, C].
        adapter.data.forEach { item -> item.item.sceneId?.let { if(it.isNotEmpty())mList.add(it) } }
        return mList.toTypedArray()
    }
}
