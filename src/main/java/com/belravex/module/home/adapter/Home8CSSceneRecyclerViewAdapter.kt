/*
 * Binds pairs of FuncViewRes as numbered key rows: each row shows the first element's funcName and
 * a title built from its 1-based position. Three optional listeners receive the tapped view, the
 * bind-time position and the whole pair: a click and a long press on llSw, and an edit tap on
 * ivEdit through onClickAdmin. Until a listener is set, its gesture is ignored.
 */
package com.belravex.module.home.adapter

import android.view.View
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterScene8switchSwItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.onClickAdmin

class Home8CSSceneRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterScene8switchSwItemBinding, Pair<FuncViewRes, FuncViewRes>>() {

    private var lightItemClickListener: SceneItemClickListener? = null
    private var itemEditClickListener: ItemEditClickListener? = null
    private var lightLongItemClickListener: SceneItemLongClickListener? = null

    override fun convertPlus(
        binding: HomeAdapterScene8switchSwItemBinding,
        item: Pair<FuncViewRes, FuncViewRes>,
    ) {
        binding.apply {
            llSw.setChangeAlphaWhenPress(true)
            tvName.text = item.first.funcName
            val position = getItemPosition(item)
            // The title number is position plus one, so the row at index 0 is labelled 1.
            tvTitle.text = "按键${position + 1}"
            llSw.onClick {
                lightItemClickListener?.onClick(it, position, item)
            }
            ivEdit.onClickAdmin {
                itemEditClickListener?.onEditClick(it, position, item)
            }
            // Returning false leaves the long press unconsumed, so Android can still fire the llSw
            // click handler when the finger lifts.
            llSw.setOnLongClickListener { v ->
                lightLongItemClickListener?.onLongClick(v, position, item)
                false
            }
        }

    }

    /**
     * Each setter replaces any previously set listener of that kind.
     */
    fun setSceneItemClick(itemClickListener: SceneItemClickListener) {
        this.lightItemClickListener = itemClickListener
    }

    fun setLightLongItemClick(listener: SceneItemLongClickListener) {
        this.lightLongItemClickListener = listener
    }

    fun setOnItemEditClick(listener: ItemEditClickListener) {
        this.itemEditClickListener = listener
    }

    /**
     * All three callback interfaces get the same arguments: the view that was pressed, the
     * position captured when the row was bound, and the pair shown in that row.
     */
    interface SceneItemLongClickListener {
        fun onLongClick(
            view: View,
            position: Int,
            item: Pair<FuncViewRes, FuncViewRes>,
        )
    }

    interface SceneItemClickListener {
        fun onClick(
            view: View,
            position: Int,
            item: Pair<FuncViewRes, FuncViewRes>,
        )
    }

    interface ItemEditClickListener {
        fun onEditClick(
            view: View,
            position: Int,
            item: Pair<FuncViewRes, FuncViewRes>,
        )
    }
}
