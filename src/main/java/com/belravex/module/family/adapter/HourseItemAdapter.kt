/*
 * Shows room rows in two layouts, normal and edit, chosen by each item's type, and supports drag
 * reordering through DraggableModule. In normal rows a tap on the row calls the listener's
 * onClick; in edit rows the delete view calls onDelete. The listener is optional and is read when
 * the click happens, so it can be set before or after rows are bound. If it is never set, taps do
 * nothing.
 */
package com.belravex.module.family.adapter

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belravex.module.family.R
import com.belravex.module.family.adapter.bean.HourseItemBean
import com.belravex.module.family.adapter.bean.HouseType

class HourseItemAdapter : BaseMultiItemQuickAdapter<HourseItemBean, BaseViewHolder>(),
    DraggableModule {
    /**
     * Each type constant must be registered with a layout here, or rows of that type cannot be
     * inflated.
     */
    init {
        addItemType(HouseType.NORMAL, R.layout.family_item_hourse_normal)
        addItemType(HouseType.EDIT, R.layout.family_item_hourse_edit)
    }
    private var hourseOPInterface: HourseOPInterface? = null

    override fun convert(
        holder: BaseViewHolder,
        item: HourseItemBean
    ) {
        when (holder.itemViewType) {
            HouseType.NORMAL -> {
                holder.setText(R.id.hourse_normal_name, item.familyHouseRes.name)
                // The info line joins the device label and the count, for example the label
                // followed by "3" when deviceCount is 3.
                holder.setText(
                    R.id.hourse_normal_info,
                    context.getString(R.string.family_hourse_item_device) + item.familyHouseRes.deviceCount.toString()
                )
                holder.getView<View>(R.id.hourse_normal_lay).setOnClickListener {
                    hourseOPInterface?.onClick(item)
                }
            }

            HouseType.EDIT -> {
                holder.setText(R.id.hourse_edit_name, item.familyHouseRes.name)
                holder.setText(
                    R.id.hourse_edit_info,
                    context.getString(R.string.family_hourse_item_device) + item.familyHouseRes.deviceCount.toString()
                )
                holder.getView<View>(R.id.hourse_edit_delete).setOnClickListener {
                    hourseOPInterface?.onDelete(item)
                }
            }
        }
    }
    fun setHourseOPInterface(hourseOPInterface: HourseOPInterface) {
        this.hourseOPInterface = hourseOPInterface
    }
}
