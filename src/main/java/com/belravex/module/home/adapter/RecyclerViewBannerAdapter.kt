/*
 * Feeds CKTypeIcon items to a XUI banner, inflating one image layout per item and loading resId
 * with Coil over a placeholder from getBaseRes. A tap reports the bound position to a BannerLayout
 * listener. Both setters return the adapter so calls can be chained.
 */
package com.belravex.module.home.adapter

import android.widget.ImageView

import coil.load

import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.R
import com.belravex.module.home.util.CKTypeIcon
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import com.xuexiang.xui.widget.banner.recycler.BannerLayout

class RecyclerViewBannerAdapter : BaseRecyclerAdapter<CKTypeIcon> {
    private var enableCache = true
    private var mOnBannerItemClickListener: BannerLayout.OnBannerItemClickListener? = null

    constructor() : super()

    constructor(list: List<CKTypeIcon>) : super(list)

    /**
     * The array is copied into a new mutable list before it goes to the base adapter.
     */
    constructor(list: Array<CKTypeIcon>) : super(list.toMutableList())

    /**
     * Every view type uses the same layout, so viewType is ignored.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.home_adapter_recycler_view_banner_image_item
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: CKTypeIcon) {
        val imageView = holder.findViewById<ImageView>( R.id.iv_item)
        imageView.load(item.resId) {
            placeholder(getBaseRes().placeholderPicId)
        }
        imageView.setOnClickListener {
            // The listener is read at tap time and gets the position passed to bindData; a null
            // listener ignores the tap.
            if (mOnBannerItemClickListener != null) {
                mOnBannerItemClickListener!!.onItemClick(position)
            }
        }
    }

    /**
     * 是否启用缓存
     *
     * @param enableCache true表示启用
     */
    fun enableCache(enableCache: Boolean): RecyclerViewBannerAdapter {
        this.enableCache = enableCache
        return this
    }

    /**
     * Passing null clears the listener, after which taps do nothing.
     */
    fun setOnBannerItemClickListener(onBannerItemClickListener: BannerLayout.OnBannerItemClickListener?): RecyclerViewBannerAdapter {
        this.mOnBannerItemClickListener = onBannerItemClickListener
        return this
    }
}
