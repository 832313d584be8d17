/*
 * Binds a list of MultiControlSwitchRes rows for a banner, each inflated from one fixed item
 * layout. Binding only wires a click handler on the row's container, and that handler forwards the
 * row position to an optional banner item click listener. Callers set the listener through a
 * chained setter, before or after binding.
 */
package com.belravex.module.home.adapter

import android.view.View
import com.belravex.module.home.R
import com.belravex.module.home.net.bean.MultiControlSwitchRes
import com.belravex.module.home.util.onClick
import com.belravex.module.home.widget.CustomBannerLayout
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

class RecyclerViewBannerMultiControlAdapter : BaseRecyclerAdapter<MultiControlSwitchRes> {

    /**
     * Read when a click happens, not when the row is bound, so a listener set after binding still
     * receives clicks on rows already shown.
     */
    private var mOnBannerItemClickListener: CustomBannerLayout.OnBannerItemClickListener? = null

    private var enableCache = true

    /**
     * 构造方法
     */
    constructor() : super()

    constructor(list: List<MultiControlSwitchRes>) : super(list)

    /**
     * The array is copied into a new mutable list, so later changes to the array do not reach the
     * adapter.
     */
    constructor(list: Array<MultiControlSwitchRes>) : super(list.toMutableList())

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.home_adapter_recycler_view_banner_mc_item
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: MultiControlSwitchRes) {
        val container = holder.findViewById<View>(R.id.container)

        // Nothing from item is drawn here; the row only becomes clickable.
        container.onClick {
            if (mOnBannerItemClickListener != null) {
                // Passes the position this row had when it was last bound.
                mOnBannerItemClickListener!!.onItemClick(position)
            }
        }
    }

    fun enableCache(enableCache: Boolean): RecyclerViewBannerMultiControlAdapter {
        this.enableCache = enableCache
        return this
    }

    /**
     * Returns this so it can be chained with other calls on the adapter; passing null stops click
     * forwarding.
     */
    fun setOnBannerItemClickListener(onBannerItemClickListener: CustomBannerLayout.OnBannerItemClickListener?): RecyclerViewBannerMultiControlAdapter {
        this.mOnBannerItemClickListener = onBannerItemClickListener
        return this
    }
}
