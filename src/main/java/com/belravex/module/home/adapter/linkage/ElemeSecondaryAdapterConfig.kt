/*
 * Supplies the product pane of a linked two-list view (per the class comment, the add-device
 * page): the linkage library passes in a context, asks it for layout IDs and the grid span, then
 * calls it to bind each group header and each product row. Header rows get the item's header text.
 * Product rows get title, content and an image loaded by Coil, and taps on the row container go to
 * the listener given at construction.
 */
package com.belravex.module.home.adapter.linkage

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.R
import com.belravex.module.home.util.ElemeGroupedItem
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig

/**
 * 添加设备页右侧的产品列表：系列为组头，产品显示图片、名称和型号，点击交给业务层
 */
class ElemeSecondaryAdapterConfig(
    private val mItemClickListener: OnSecondaryItemClickListener?,
) : ILinkageSecondaryAdapterConfig<ElemeGroupedItem.ItemInfo> {

    /**
     * Called with the row's holder, the tapped container and the whole grouped item, so the
     * receiver can read both the product info and its group.
     */
    interface OnSecondaryItemClickListener {
        fun onSecondaryItemClick(
            holder: LinkageSecondaryViewHolder?,
            view: ViewGroup?,
            itemInfo: BaseGroupedItem<ElemeGroupedItem.ItemInfo>
        )
    }

    private var mContext: Context? = null

    override fun setContext(context: Context) {
        this.mContext = context
    }

    /**
     * The grid and linear layouts are bound by the same onBindViewHolder, which looks up the same
     * four IDs whichever one is in use.
     */
    override fun getGridLayoutId(): Int = R.layout.home_adapter_eleme_secondary_grid

    override fun getLinearLayoutId(): Int = R.layout.home_adapter_eleme_secondary_linear

    override fun getHeaderLayoutId(): Int = R.layout.home_adapter_linkage_secondary_header

    override fun getFooterLayoutId(): Int = R.layout.home_adapter_linkage_empty_footer

    override fun getHeaderTextViewId(): Int = R.id.secondary_header

    override fun getSpanCountOfGridMode(): Int = SPAN_COUNT

    override fun onBindHeaderViewHolder(
        holder: LinkageSecondaryHeaderViewHolder,
        item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>
    ) {
        // A null header leaves the TextView empty.
        holder.getView<TextView>(R.id.secondary_header).text = item.header
    }

    override fun onBindViewHolder(
        holder: LinkageSecondaryViewHolder,
        item: BaseGroupedItem<ElemeGroupedItem.ItemInfo>
    ) {
        // An item with null info returns before any view is touched, so a recycled row keeps the
        // text, image and click handler it last had.
        val info = item.info ?: return
        holder.getView<TextView>(R.id.tv_device_name).text = info.title
        holder.getView<TextView>(R.id.tv_device_content).text = info.content
        // The placeholder shows while the image request is in flight.
        holder.getView<ImageView>(R.id.iv_device_img).load(info.imgUrl) {
            placeholder(baseRes.placeholderPicId)
        }
        val container = holder.getView<ViewGroup>(R.id.iv_device_item)
        // The listener is set again on every bind, so a recycled holder reports the item it now
        // shows. With a null listener, taps do nothing.
        container.setOnClickListener {
            mItemClickListener?.onSecondaryItemClick(holder, container, item)
        }
    }

    companion object {
        /**
         * Returned by getSpanCountOfGridMode. For example, seven products in grid mode fill rows
         * of 3, 3 and 1.
         */
        const val SPAN_COUNT = 3 //网格一行显示三列
    }
}
