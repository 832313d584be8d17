/*
 * Configures the left-hand group list of a linkage pair of lists. It tells the library which
 * layout and view ids to inflate and look up, colours each title by its selected state, and
 * forwards clicks to an optional listener.
 */
package com.belravex.module.home.adapter.linkage

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.R
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig

/**
 * 添加设备页左侧的系列列表：选中项白底主题色字，点击交给业务层
 */
class CustomLinkagePrimaryAdapterConfig(
    private val mClickListener: OnPrimaryItemClickListener?,
) : ILinkagePrimaryAdapterConfig {

    interface OnPrimaryItemClickListener {
        fun onPrimaryItemClick(holder: LinkagePrimaryViewHolder?, view: View?, title: String?)
    }

    /**
     * Supplied by the library through setContext; onBindViewHolder falls back to the item view's
     * context while it is still null.
     */
    private var mContext: Context? = null

    override fun setContext(context: Context) {
        this.mContext = context
    }

    override fun getLayoutId(): Int = R.layout.home_adapter_linkage_primary

    override fun getGroupTitleViewId(): Int = R.id.tv_group

    override fun getRootViewId(): Int = R.id.layout_group

    override fun onBindViewHolder(holder: LinkagePrimaryViewHolder, selected: Boolean, title: String) {
        val context = mContext ?: holder.itemView.context
        val tvTitle = holder.mGroupTitle as TextView
        tvTitle.text = title
        // Both colours are set on every bind, for selected and unselected rows alike, because
        // recycled views would otherwise keep another row's colours.
        tvTitle.setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.colorWhite else R.color.home_device_sel_normal))
        tvTitle.setTextColor(ContextCompat.getColor(context, if (selected) baseRes.textColorId else R.color.common_black))
    }

    override fun onItemClick(holder: LinkagePrimaryViewHolder, view: View, title: String) {
        // With a null listener a click does nothing; the group title is passed along so the
        // receiver can tell which group was tapped.
        mClickListener?.onPrimaryItemClick(holder, view, title)
    }
}
