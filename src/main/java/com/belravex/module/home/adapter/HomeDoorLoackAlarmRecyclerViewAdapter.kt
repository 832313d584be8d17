/*
 * Shows door-lock history grouped by menu. Each outer row either shows an empty state or a nested
 * list. Nested adapters are cached by menu name, so each menu keeps one adapter across rebinds and
 * view recycling.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeLayoutAdapterDoorLockAlarmBinding
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.view.activity.devices.bean.DoorLockPropHis

class HomeDoorLoackAlarmRecyclerViewAdapter : BaseVBindingQuickAdapter<HomeLayoutAdapterDoorLockAlarmBinding,DoorLockPropHis>(){

    /**
     * Maps menu.name to its child adapter, and two items with the same menu name share one
     * adapter.
     */
    private val mAdapters = HashMap<String, HomeLockPropHisItemRecyclerViewAdapter>()

    override fun convertPlus(
        binding: HomeLayoutAdapterDoorLockAlarmBinding,
        item: DoorLockPropHis
    ) {
        if (item.data.isEmpty()){
            // An empty data list shows the empty view and leaves the nested RecyclerView and its
            // adapter untouched.
            binding.homeMultiStatusView.showEmpty()
        } else {
            var mItemAdapter = mAdapters[item.menu.name]
            if (mItemAdapter == null){
                mItemAdapter = HomeLockPropHisItemRecyclerViewAdapter()
                mAdapters[item.menu.name] = mItemAdapter
                binding.recyclerView.adapter = mItemAdapter
            }else if (binding.recyclerView.adapter != mItemAdapter){
                binding.recyclerView.adapter = mItemAdapter
            }
            // setList replaces the child adapter's contents with this item's data, and then the
            // content view is shown.
            mItemAdapter.setList(item.data)
            binding.homeMultiStatusView.showContentWithJuge()
        }
    }
}
