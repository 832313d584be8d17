/*
 * Binds switch rows from pairs, using only the first function value for display, and forwards
 * taps, long presses and edit-icon taps to listeners the host sets through the two setters. Until
 * a listener is set, that interaction does nothing.
 */
package com.belravex.module.home.adapter

import android.view.View
import com.chad.library.adapter.base.module.DraggableModule
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterScene8switchSwItemBinding
import com.belravex.module.home.net.bean.DeviceViewRes.FuncViewRes
import com.belravex.module.home.util.SwFuncIcon
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.onClickAdmin

class Home8CSSWRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterScene8switchSwItemBinding, Pair<FuncViewRes, FuncViewRes?>>(),
    DraggableModule {

    private var lightItemClickListener: LightItemClickListener? = null
    private var itemEditClickListener: ItemEditClickListener? = null

    override fun convertPlus(
        binding: HomeAdapterScene8switchSwItemBinding,
        item: Pair<FuncViewRes, FuncViewRes?>,
    ) {
        binding.apply {
            tvName.text = item.first.funcName
            // The position is looked up once per bind and captured by the lambdas below, so each
            // callback reports the index the item had when this row was bound.
            val position = getItemPosition(item)
            // The label is one-based, so the item at position 0 shows suffix 1.
            tvTitle.text = "开关${position + 1}"
            // Comparing with true makes a null value render as unselected.
            llSw.isSelected = item.first.value == true
            SwFuncIcon.getIconByType(item.first.funcImg)
            llSw.onClick {
                // Passes the row's current selected state, since this adapter never toggles it
                // itself.
                lightItemClickListener?.onClick(it, position, item, it.isSelected)
            }
            llSw.setOnLongClickListener { v ->
                itemEditClickListener?.onEditClick(v, position, item)
                // Returning true consumes the long press, so it does not also fire as a click.
                return@setOnLongClickListener true
            }
            ivEdit.onClickAdmin {
                itemEditClickListener?.onEditClick(it, position, item)
            }
        }

    }

    fun setLightItemClick(itemClickListener: LightItemClickListener) {
        this.lightItemClickListener = itemClickListener
    }


    fun setOnItemEditClick(listener: ItemEditClickListener) {
        this.itemEditClickListener = listener
    }

    interface LightItemClickListener {
        fun onClick(
            view: View,
            position: Int,
            item: Pair<FuncViewRes, FuncViewRes?>,
            sw: Boolean,
        )
    }

    interface ItemEditClickListener {
        fun onEditClick(
            view: View,
            position: Int,
            item: Pair<FuncViewRes, FuncViewRes?>,
        )
    }


}
