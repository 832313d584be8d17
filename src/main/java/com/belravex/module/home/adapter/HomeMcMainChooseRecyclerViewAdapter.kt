/*
 * Shows one section per house for multi-control choice, and each section holds a nested list of
 * switch functions. Nested adapters are kept per houseUuid in mAdapters, so a house that is bound
 * again reuses its adapter. Clicks inside a nested list reach this adapter's item-click listener
 * together with the nested adapter and its position.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeLayoutAdapterDoorLockAlarmBinding
import com.belravex.module.home.net.bean.MultiControlHouseFuncRes
import com.belravex.module.home.util.showContentWithJuge

class HomeMcMainChooseRecyclerViewAdapter:
    BaseVBindingQuickAdapter<HomeLayoutAdapterDoorLockAlarmBinding, MultiControlHouseFuncRes>(){

    /**
     * Keys may be null, so all houses without a uuid share a single nested adapter and its list.
     */
    private val mAdapters = hashMapOf<String?,HomeMcSwChooseRecyclerViewAdapter>()

    override fun convertPlus(
        binding: HomeLayoutAdapterDoorLockAlarmBinding,
        item: MultiControlHouseFuncRes
    ) {
        if(item.funcItems.isEmpty()){
            binding.homeMultiStatusView.showEmpty()
        }else{
            var adapter = mAdapters[item.houseUuid]
            if(adapter == null){
                adapter = HomeMcSwChooseRecyclerViewAdapter()
                mAdapters[item.houseUuid] = adapter
                binding.recyclerView.adapter = adapter
            }else{
                if(binding.recyclerView.adapter != adapter) binding.recyclerView.adapter = adapter
            }
            adapter.setList(item.funcItems)
            adapter.setOnItemClickListener { adapter, view, position ->
                getOnItemClickListener()?.onItemClick(adapter, view, position)
            }
            binding.homeMultiStatusView.showContentWithJuge()
        }
    }
}
