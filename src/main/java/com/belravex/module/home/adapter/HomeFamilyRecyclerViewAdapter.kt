/*
 * Shows each house of a family as a row that is either an empty state with an add button or a
 * two-column device grid, for normal browsing rather than editing. As in the edit adapter, each
 * house's inner HomeDeviceRecyclerViewAdapter is cached by uuid and reused across binds, with only
 * its device list replaced. Device clicks, long clicks and switch changes from every inner adapter
 * go to one listener each, set through the setters at the end. refreshData drops cached adapters
 * whose uuid is no longer in the new list before handing the list to the base adapter.
 */
package com.belravex.module.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeLayoutDeviceBinding
import com.belravex.module.home.inter_face.OnCheckedChangedListener
import com.belravex.module.home.inter_face.OnPageItemLongClickListener
import com.belravex.module.home.util.showContentWithJuge
import com.stx.xhb.androidx.XBannerUtils
import com.xuexiang.xui.widget.button.roundbutton.RoundButton

private const val LOG_TAG = "HomeLog"

class HomeFamilyRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeLayoutDeviceBinding, FamilyHouseListRes>(){


    /**
     * Cache of inner adapters per house uuid, pruned in refreshData.
     */
    private val mAdapters = HashMap<String?, HomeDeviceRecyclerViewAdapter>()
    private var  itemLongClickListener: OnPageItemLongClickListener?= null

    private var  swChangedListener :OnCheckedChangedListener<DeviceSimpleRes>? = null

    private var onDeviceClickListener: OnDeviceClickListener? = null
    private var mItemEmptyAddListener: OnItemEmptyAddListener? = null //添加点击事件
    /**
     * Within this class onAdd always gets null for houseId.
     */
    interface OnItemEmptyAddListener {
        fun onAdd(familyUuid: String, houseId: String?)
    }
    interface OnDeviceClickListener {
        fun onDeviceClick(item: DeviceSimpleRes, position: Int)
    }

    override fun convertPlus(binding: HomeLayoutDeviceBinding, item: FamilyHouseListRes) {
        XLog.d(LOG_TAG, "${javaClass.simpleName} recyclerViewAdapter item:$item")
        //如果这个楼层没有设备
        if(item.deviceList.isEmpty()){
            with(binding) {
                homeMultiStatusView.showEmpty()
                homeMultiStatusView.setOnEmptyBtnClickListener {
                    // 添加点击事件
                    val familyUuid = SpHelper.getFamilyUUID()
                    if (familyUuid != null) {
                        mItemEmptyAddListener?.onAdd(familyUuid, null)
                    }

                }
                //让添加按钮可见
                val btn = homeMultiStatusView.emptyView.findViewById<RoundButton>(R.id.empty_view_btn)
                btn?.visible()
            }
        }else{
            with(binding) {
                // Spacing is added only once per holder, since recycled holders keep earlier
                // decorations.
                if (recyclerView.itemDecorationCount == 0) {
                    val space = XBannerUtils.dp2px(context, 12f)
                    recyclerView.addItemDecoration(
                        GridSpaceItemDecoration(
                            2,
                            space,
                            space
                        )
                    )
                }
            }
            //  点击事件
            var existingAdapter  = mAdapters[item.uuid]
            if(existingAdapter == null){
                // Created empty; its devices come from the setList call after the branches.
                existingAdapter = HomeDeviceRecyclerViewAdapter()
                existingAdapter.draggableModule.toggleViewId = R.id.container
                with(existingAdapter){

                    // The item is cast to DeviceSimpleRes and sent along with its position in the
                    // inner grid.
                    setOnItemClickListener{ adapter, _, position ->
                        onDeviceClickListener?.onDeviceClick(adapter.getItem(position) as DeviceSimpleRes, position)
                    }

                    // With no listener set, false is returned, so the long click is not consumed.
                    setOnItemLongClickListener { adapter, view, pos ->
                        itemLongClickListener?.onItemLongClick(adapter, view, pos) ?: false
                    }

                    setOnSwChangedListener { item,checked ->
                        swChangedListener?.onCheckedChanged(item, checked)
                    }

                }

                mAdapters[item.uuid] = existingAdapter


                with(binding){
                    recyclerView.layoutManager =  GridLayoutManager(context, 2, RecyclerView.VERTICAL,false)
                    recyclerView.isFocusable =false
                    recyclerView.adapter = existingAdapter
                }


            }else if(binding.recyclerView.adapter !== existingAdapter){
                // 如果不一致，更新recyclerView的adapter
                binding.recyclerView.layoutManager =  GridLayoutManager(context, 2, RecyclerView.VERTICAL,false)
                binding.recyclerView.isFocusable =false
                binding.recyclerView.adapter = existingAdapter
            }

            // Runs for both new and cached adapters, so the grid always shows this bind's devices.
            existingAdapter.setList(item.deviceList)
            with(binding){
                val view =  binding.homeMultiStatusView
                // Called because a holder recycled from an empty row may still show the empty
                // state set by the other branch.
                view.showContentWithJuge()
            }
        }

    }

    fun refreshData(list: MutableList<FamilyHouseListRes>) {
        if(list.isNotEmpty()){
            // Keeps only uuids present in the new list: with cached A, B, C and a list of B and D,
            // only B stays, and D gets an adapter when first bound.
            mAdapters.entries.retainAll { it.key in list.map { item -> item.uuid } }
        }else{
            mAdapters.clear()
        }

        // The caller's list is used as is, not copied.
        super.setNewInstance(list)
    }

    /**
     * Returns this so setup calls can be chained.
     */
    fun setOnDeviceClickListener(onItemClickListener: OnDeviceClickListener):HomeFamilyRecyclerViewAdapter{
        this.onDeviceClickListener = onItemClickListener
        return this
    }

    fun setOnItemEmptyAddListener(onItemEmptyAddListener: OnItemEmptyAddListener){
        this.mItemEmptyAddListener = onItemEmptyAddListener
    }

    fun setOnPageItemLongClickListener( listener: OnPageItemLongClickListener){
        itemLongClickListener = listener
    }

    fun setOnSwChangedListener( onCheckedChangedListener: OnCheckedChangedListener<DeviceSimpleRes>){
        swChangedListener = onCheckedChangedListener
    }
}
