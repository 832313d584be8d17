/*
 * Binds a selectable list of scenes, each item a pair of the scene and whether it is checked. The
 * scene gives the name and icon and the boolean drives the radio button. Taps on the row and taps
 * on the radio button both go to the one scene click listener, with the row index and the pair.
 * The adapter never changes the boolean itself, so a new check state shows only once the caller
 * supplies updated pairs.
 */
package com.belravex.module.home.adapter

import android.view.View
import coil.load
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeRecyclerSceneChooseCcItemBinding
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.onClickAdmin

class HomeCSSceneChooseRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeRecyclerSceneChooseCcItemBinding, Pair<SceneSimpleRes, Boolean>>() {

    private var sceneItemClickListener: SceneItemClickListener? = null
    private var lightLongItemClickListener: SceneItemLongClickListener? = null
    private var itemEditClickListener: ItemEditClickListener? = null

    override fun convertPlus(
        binding: HomeRecyclerSceneChooseCcItemBinding,
        item: Pair<SceneSimpleRes, Boolean>
    ) {
        binding.container.setChangeAlphaWhenPress(true)
        binding.tvName.text = item.first.sceneName
        // Looked up once per bind and captured by both click lambdas, so listeners get the index
        // the item had when the row was last bound.
        val position = getItemPosition(item)
        // A web address is loaded remotely; any other value is treated as a key that CMData maps
        // to a bundled scene icon resource.
        if(item.first.sceneIcon.isHttpUrl()) {
            binding.ivIcon.load(item.first.sceneIcon)
        } else {
            binding.ivIcon.load(CMData.getSceneIconResId(item.first.sceneIcon))
        }
        binding.rb.isChecked = item.second
        binding.container.onClickAdmin {
            sceneItemClickListener?.onClick(it, position, item)
        }
        binding.rb.onClickAdmin {
            sceneItemClickListener?.onClick(it, position, item)
        }
    }

    interface ItemEditClickListener {
        fun onEditClick(view: View, position: Int, item: Pair<SceneSimpleRes, Boolean>)
    }

    interface SceneItemClickListener {
        fun onClick(view: View, position: Int, item: Pair<SceneSimpleRes, Boolean>)
    }

    interface SceneItemLongClickListener {
        fun onLongClick(view: View, position: Int, item: Pair<SceneSimpleRes, Boolean>)
    }

    fun setSceneItemClick(itemClickListener: SceneItemClickListener) {
        this.sceneItemClickListener = itemClickListener
    }

    fun setLightLongItemClick(listener: SceneItemLongClickListener) {
        this.lightLongItemClickListener = listener
    }

    fun setOnItemEditClick(listener: ItemEditClickListener) {
        this.itemEditClickListener = listener
    }
}
