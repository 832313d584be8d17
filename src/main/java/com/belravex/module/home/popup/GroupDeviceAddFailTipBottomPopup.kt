/*
 * Shows a bottom popup with an optional title above a recycler view of DeviceSimpleRes items, plus
 * a cancel text that dismisses it. The title and list are kept in fields, and initView copies them
 * into the views. refreshData swaps the list later and returns the popup for chaining.
 */
package com.belravex.module.home.popup

import android.content.Context
import androidx.core.content.ContextCompat
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.adapter.HomeGroupAddFailRecyclerViewAdapter
import com.belravex.module.home.databinding.HomeXpopupBottomGroupDeviceFailBinding
import com.xuexiang.xui.utils.WidgetUtils

class GroupDeviceAddFailTipBottomPopup(context: Context,  private var title:CharSequence? =null,private var list: List<DeviceSimpleRes>?  = null) :
    BottomPopupKtxView<HomeXpopupBottomGroupDeviceFailBinding>(context) {
/**
 * Created along with the popup, so refreshData can feed it even before initView has attached it to
 * the recycler view.
 */
private val mAdapter=HomeGroupAddFailRecyclerViewAdapter()

    fun getTitle(): CharSequence? {
        return title
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
    }

    fun getList(): List<DeviceSimpleRes>? {
        return list
    }

    /**
     * Only stores the list. The adapter sees it when initView runs or through refreshData.
     */
    fun setList(list: List<DeviceSimpleRes>?) {
        this.list = list
    }

    override fun initView() {

        binding.tvCancel.setTextColor( ContextCompat.getColor(context,
            baseRes.textColorId
        ))
        // A null or zero-length title hides the header rather than showing an empty row.
        if(title!=null&&title?.length!! >0){
            binding.tvTitle.visible()
            binding.tvTitle.text=title
        }else{
            binding.tvTitle.gone()
        }


        binding.tvCancel.setOnClickListener { dismiss() }
        WidgetUtils.initRecyclerView(binding.recyclerView,2)
        binding.recyclerView.adapter=mAdapter
        // toMutableList hands the adapter a new list, separate from the caller's. A null list
        // passes null.
        mAdapter.setNewInstance(list?.toMutableList())
    }

    /**
     * 刷新数据
     */
    fun refreshData(data : List<DeviceSimpleRes>) : GroupDeviceAddFailTipBottomPopup{
        // Keeps the field in step with the adapter, so a later initView shows the same data.
        list=data
        mAdapter.setNewInstance(list?.toMutableList())
        return this
    }
}
