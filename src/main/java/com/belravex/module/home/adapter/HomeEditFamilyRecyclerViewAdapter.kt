/*
 * Shows each house of a family as a row whose inner two-column grid lists that house's devices in
 * edit mode, where devices can be dragged to reorder and toggled as checked. Each house's inner
 * HomeDeviceRecyclerViewAdapter is created on first bind and cached by uuid, so later binds reuse
 * it and only replace its device list. The drag listeners of all inner adapters write the same
 * start and end fields, and a drag that ends away from its start reports the house uuid and its
 * reordered list to the SortListener. Checked changes from any row go to one
 * OnCheckedChangedListener, and isFirst makes only the first bound row scroll to its chosen
 * device.
 */
package com.belravex.module.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.listener.OnItemDragListener
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyHouseListRes
import com.belravex.module.home.databinding.HomeLayoutDeviceEditItemBinding
import com.belravex.module.home.inter_face.OnCheckedChangedListener
import com.belravex.module.home.inter_face.SortListener
import com.stx.xhb.androidx.XBannerUtils

private const val LOG_TAG = "HomeLog"

class HomeEditFamilyRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeLayoutDeviceEditItemBinding, FamilyHouseListRes>(){
    /**
     * Inner adapters keyed by house uuid; a HashMap accepts a null uuid as one shared key.
     */
    private val mAdapters = HashMap<String?, HomeDeviceRecyclerViewAdapter>()
    private var isFirst = true
    /**
     * Shared by every row's drag listener and never cleared, so each holds the last value written
     * by any drag.
     */
    private var start: Int? = null
    private var end: Int? = null
    private var sortListener: SortListener? = null
    private var checkedChangedListener: OnCheckedChangedListener<DeviceSimpleRes>? = null


    override fun convertPlus(binding: HomeLayoutDeviceEditItemBinding, item: FamilyHouseListRes) {
        XLog.d(LOG_TAG, "${javaClass.simpleName} recyclerViewAdapter item:$item")
        // Recycled holders keep their decorations, so spacing is added only once per holder
        // instead of stacking on every rebind.
        if (binding.recyclerView.itemDecorationCount == 0) {
            val space = XBannerUtils.dp2px(context, 16f)
            binding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                    2,
                    space,
                    space
                )
            )
        }

        binding.recyclerView.isNestedScrollingEnabled = false


        var existingAdapter  = mAdapters[item.uuid]

        if(null == existingAdapter){
            // The device list goes in through the constructor, which is why this branch never
            // calls setList.
            existingAdapter = HomeDeviceRecyclerViewAdapter(item.deviceList)

            val adapter = existingAdapter

            adapter.draggableModule.isDragEnabled = true
            adapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    XLog.d(LOG_TAG, "${this@HomeEditFamilyRecyclerViewAdapter.javaClass.simpleName} onItemDragStart pos:$pos")
                    start = pos
                }
                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int,
                    target: RecyclerView.ViewHolder?,
                    to: Int
                ) {
                    XLog.d(LOG_TAG, "${this@HomeEditFamilyRecyclerViewAdapter.javaClass.simpleName} onItemDragMoving from:$from to:$to")

                }

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    end = pos
                    XLog.d(LOG_TAG, "${this@HomeEditFamilyRecyclerViewAdapter.javaClass.simpleName} onItemDragEnd pos:$pos")
                    // Local copies let the nullable vars be smart-cast for the checks below.
                    val startPos = start
                    val endPos = end
                    // 位置发生变化时才回调排序结果
                    if (startPos != null && endPos != null) {
                        if (startPos != endPos) {
                            // adapter.data is the inner list after the drag module moved the item,
                            // so the listener gets the new order.
                            sortListener?.onSort(item.uuid,adapter.data)
                        }
                    }
                }
            })

            adapter.setOnCheckedChangedListener {item,checked->
                checkedChangedListener?.onCheckedChanged(item, checked)
            }

            mAdapters[item.uuid] = adapter
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL,false)
            binding.recyclerView.isFocusable =false
            binding.recyclerView.adapter = adapter


            // 首次绑定时滚动到已选中的设备
            if(isFirst){
                isFirst = false
                var selectItem :DeviceSimpleRes?= null
                // Takes the first device with isChoose; when none is chosen, nothing scrolls.
                for(device in item.deviceList){
                    if(device.isChoose) {
                        selectItem = device
                        break
                    }
                }
                if(selectItem!=null){
                    adapter.updateDataAndScrollToTop(selectItem)

                }
            }
        }else{
            // A recycled holder may still show another house's adapter, so the adapter is swapped
            // and gets a new grid layout manager.
            if (binding.recyclerView.adapter != existingAdapter) {
                binding.recyclerView.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL,false)
                binding.recyclerView.isFocusable =false
                binding.recyclerView.adapter = existingAdapter
            }
            XLog.d(LOG_TAG,"${javaClass.simpleName} Adapter deviceList: ${item.deviceList}")
            // Refreshes the cached adapter with this bind's devices, since the cached one may hold
            // an older list.
            existingAdapter.setList(item.deviceList)
            if(isFirst){
                isFirst = false
                var selectItem :DeviceSimpleRes?= null
                for(device in item.deviceList){
                    if(device.isChoose) {
                        selectItem = device
                        break
                    }
                }
                if(selectItem!=null){
                    existingAdapter.updateDataAndScrollToTop(selectItem)
                }
            }
        }

    }



    fun refreshData(list: MutableList<FamilyHouseListRes>?) {
        // Null and empty input both give an empty list, and the copy keeps the adapter from
        // holding the caller's list; cached inner adapters stay in mAdapters, so a returning uuid
        // reuses its adapter.
        val newData = list?.takeIf { it.isNotEmpty() } ?: emptyList()
        super.setNewInstance(newData.toMutableList())
    }

    fun setSortListener( listener: SortListener){
        sortListener = listener
    }

    fun setOnCheckedChangedListener( onCheckedChangedListener: OnCheckedChangedListener<DeviceSimpleRes>?){
        checkedChangedListener = onCheckedChangedListener
    }

}
