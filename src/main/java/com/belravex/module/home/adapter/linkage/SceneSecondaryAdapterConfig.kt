/*
 * Configures how the secondary list of a linkage layout is built: it supplies the layout and view
 * ids, binds header text, and binds each scene item's title, icon and radio button. Each item's
 * icon comes from imgUrl, which is either loaded as a web URL or used as a key for a local
 * drawable resource. Tapping the radio button or the row container sets the item's isSelected and
 * calls the checked-changed listener. A container tap also calls the item click listener
 * afterwards. Both listeners are optional, are replaced through setters, and are read only when a
 * click happens.
 */
package com.belravex.module.home.adapter.linkage

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import coil.load
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.home.R
import com.belravex.module.home.util.isHttpUrl
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.SceneGroupedItem
import com.belravex.module.home.util.SceneGroupedItem.ItemInfo
import com.belravex.module.home.util.SwFuncIcon
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder
import com.kunminx.linkage.bean.BaseGroupedItem
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig

/**
 * 整合
 * 2、监听选中项变化回调
 * 3、供业务层设置item的点击事件，比如在item的点击事件中弹出一个窗口
 */
class SceneSecondaryAdapterConfig(
    private var mItemClickListener: OnSecondaryItemClickListener?
    , ) : ILinkageSecondaryAdapterConfig<ItemInfo> {

    /**
     * Called only from a container tap, after isSelected is set and the checked listener has run;
     * view is the row's container.
     */
    interface OnSecondaryItemClickListener {
        fun onSecondaryItemClick(
            holder: LinkageSecondaryViewHolder?,
            view: ViewGroup?,
            item: SceneGroupedItem?
        )
    }

    fun interface OnCheckedChangedListener {
        fun onCheckedChanged(item: SceneGroupedItem?)
    }

    /**
     * Stays null until setOnCheckedChangedListener is called; clicks before that only update
     * isSelected.
     */
    private var checkedChangedListener: OnCheckedChangedListener? = null

    fun setOnItemClickListener(itemClickListener: OnSecondaryItemClickListener?): SceneSecondaryAdapterConfig {
        this.mItemClickListener = itemClickListener
        return this
    }

    private var mContext: Context? = null

    override fun setContext(context: Context) {
        this.mContext = context
    }

    override fun getLinearLayoutId(): Int {
        return R.layout.home_adapter_eleme_secondary_linear
    }

    override fun getGridLayoutId(): Int {
        return R.layout.home_recycler_scene_bind_item
    }

    override fun getHeaderLayoutId(): Int {
        return R.layout.home_adapter_sp_item_header
    }

    override fun getHeaderTextViewId(): Int {
        return R.id.secondary_header
    }

    override fun getFooterLayoutId(): Int {
        return R.layout.home_adapter_linkage_empty_footer
    }

    override fun onBindHeaderViewHolder(
        holder: LinkageSecondaryHeaderViewHolder,
        item: BaseGroupedItem<ItemInfo>
    ) {
        holder.getView<TextView>(R.id.secondary_header).text = item.header
    }

    override fun onBindViewHolder(
        holder: LinkageSecondaryViewHolder,
        item: BaseGroupedItem<ItemInfo>
    ) {
        // Rows with null info get no text, icon or click handlers.
        if (item.info != null) {
            val tvName = holder.getView<TextView>(R.id.tv_name)
            tvName.text = item.info?.title.toString()
            val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
            // An http URL is loaded as it is; any other imgUrl is a key turned into a drawable id,
            // by CMData for scenes and by SwFuncIcon's openResId otherwise, with the same
            // placeholder in each case.
            if (item.info!!.imgUrl.isHttpUrl()) {
                ivIcon.load(item.info?.imgUrl) {
                    placeholder(baseRes.placeholderPicId)
                }
            } else {
                if(item.info!!.isScene) {
                    ivIcon.load(CMData.getSceneIconResId(item.info!!.imgUrl)){
                        placeholder(baseRes.placeholderPicId)
                    }
                }else{
                    ivIcon.load(SwFuncIcon.getIconByType(item.info!!.imgUrl).openResId){
                        placeholder(baseRes.placeholderPicId)
                    }
                }

            }

            val rb = holder.getView<RadioButton>(R.id.rb)
            // Set on every bind, so a reused view shows this item's stored state rather than the
            // last one's.
            rb.isChecked = item.info!!.isSelected


            // Only this item is set to true here; no other item's isSelected is cleared in this
            // method.
            rb.onClick {
                item.info!!.isSelected = true
                // The cast requires the bound item to be a SceneGroupedItem, otherwise it throws
                // ClassCastException.
                checkedChangedListener?.onCheckedChanged(item as SceneGroupedItem)
            }
            val container = holder.getView<ViewGroup>(R.id.container)
            // Selection and the checked callback run before the item click listener, so that
            // listener sees the item already selected.
            container.onClick {
                item.info!!.isSelected = true
                checkedChangedListener?.onCheckedChanged(item as SceneGroupedItem)
                // 交给业务层实现具体操作
                mItemClickListener?.onSecondaryItemClick(holder, container, item as SceneGroupedItem)
            }
        }
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnCheckedChangedListener(onCheckedChangedListener: OnCheckedChangedListener) {
        this.checkedChangedListener = onCheckedChangedListener
    }

    override fun getSpanCountOfGridMode(): Int {
        return SPAN_COUNT
    }

    companion object {
        /**
         * Grid mode shows two items per row.
         */
        const val SPAN_COUNT = 2 //网格一行显示两列
    }
}
