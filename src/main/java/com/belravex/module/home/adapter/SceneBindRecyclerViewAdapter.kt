/*
 * Each outer item is a whole list of SceneGroupedItem, which is shown as its own grid inside a
 * nested RecyclerView. Headers span the full row and other items take one cell. A checked change
 * in any grid selects by uuid across every list in the adapter and redraws all of them. An empty
 * list shows the empty state instead of the grid.
 */
package com.belravex.module.home.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.adapter.linkage.SceneSecondaryAdapterConfig
import com.belravex.module.home.databinding.HomeLayoutSceneBindItemBinding
import com.belravex.module.home.util.SceneGroupedItem
import com.kunminx.linkage.adapter.LinkageSecondaryAdapter
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem

class SceneBindRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeLayoutSceneBindItemBinding, List<SceneGroupedItem>>(),
    SceneSecondaryAdapterConfig.OnSecondaryItemClickListener {

    /**
     * The item from the most recent checked change, possibly null.
     */
    var chooseItem: SceneGroupedItem? = null

    override fun convertPlus(
        binding: HomeLayoutSceneBindItemBinding,
        dataList: List<SceneGroupedItem>,
    ) {
        // A fresh config and adapter are built on every bind, so rebinding drops the nested state.
        val config = SceneSecondaryAdapterConfig(this)
        val adapter = LinkageSecondaryAdapter(dataList, config)
        config.setOnCheckedChangedListener(object : SceneSecondaryAdapterConfig.OnCheckedChangedListener {
            override fun onCheckedChanged(item: SceneGroupedItem?) {

                chooseItem = item

                data.forEach {
                    it.forEach {

                        if (!it.isHeader && it.info != null) {
                            // Single selection by uuid: checking the item with uuid "a" marks
                            // every "a" item in every list and clears the rest. A null item leaves
                            // only items whose uuid is null selected.
                            it.info.isSelected = it.info.uuid == item?.info?.uuid
                        }

                    }
                }

                // Rebinds every outer row, so each nested grid is rebuilt with the new flags.
                this@SceneBindRecyclerViewAdapter.notifyDataSetChanged()

            }
        })

        adapter.setGridMode(true)
        val gridLayoutManager =
            GridLayoutManager(context, config.spanCountOfGridMode)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item: Any = adapter.items[position]
                // With spanCountOfGridMode 4, a header fills all 4 columns and items fill the rows
                // beneath it four at a time.
                return if (!(item as BaseGroupedItem<*>).isHeader) 1 else config.spanCountOfGridMode
            }
        }

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter

        if (dataList.isEmpty()) {
            binding.homeMultiStatusView.showEmpty()
        } else {
            binding.homeMultiStatusView.showContent()
        }

    }

    override fun onSecondaryItemClick(
        holder: LinkageSecondaryViewHolder?,
        view: ViewGroup?,
        item: SceneGroupedItem?,
    ) {
    }
}
