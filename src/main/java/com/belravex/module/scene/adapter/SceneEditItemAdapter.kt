/*
 * Binds scene edit rows with a name, an icon and a checkbox, and supports drag reordering. Checked
 * scene ids are recorded in deleteCache so that check state outlives view recycling.
 */
package com.belravex.module.scene.adapter

import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.scene.adapter.bean.SceneEditItem
import com.belravex.module.scene.databinding.SceneItemEditBinding

class SceneEditItemAdapter : BaseVBindingQuickAdapter<SceneItemEditBinding, SceneEditItem>(),
    DraggableModule {
    val deleteCache: MutableList<String> = mutableListOf()
    override fun convertPlus(binding: SceneItemEditBinding, item: SceneEditItem) {
        binding.itemName.text = item.item.sceneName
        binding.itemIcon.setImageResource(
            CMData.getSceneIconResId(item.item.sceneIcon.toString()))

        // Restores check state from deleteCache on every bind, since a recycled view would
        // otherwise keep a previous row's check.
        binding.itemCheck.isChecked = deleteCache.contains(item.item.sceneId)
        binding.itemCheck.setOnClickListener {
            if (binding.itemCheck.isChecked) {
                // The contains check keeps each id in the list at most once, so a single remove
                // clears it.
                if (!deleteCache.contains(item.item.sceneId)) {
                    deleteCache.add(item.item.sceneId.toString())
                }
            } else {
                deleteCache.remove(item.item.sceneId)
            }
        }
    }
}
