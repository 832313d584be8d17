/*
 * A bottom sheet that lists Wi-Fi scan results by SSID and reports the tapped row. data starts
 * from the constructor's list, or from an empty list when that is null. initView builds the
 * adapter, fills it with a copy of data and wires the row click to selectListener. refreshData
 * replaces data and updates the rows only once the adapter exists.
 */
package com.belravex.module.home.popup

import android.content.Context
import android.net.wifi.ScanResult
import androidx.core.content.ContextCompat
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.home.databinding.HomeXpopupAdapterChooseWifiItemBinding
import com.belravex.module.home.databinding.HomeXpopupBottomListWifiBinding
import com.lxj.xpopup.core.BasePopupView
import com.xuexiang.xui.utils.WidgetUtils

class WifiBottomPopup(
    context: Context,
    var title: CharSequence? = null, // 抬头
    var list: List<ScanResult>? = null, // 初始化数据
) : BottomPopupKtxView<HomeXpopupBottomListWifiBinding>(context) {

    var data: List<ScanResult> = list ?: ArrayList()
        /**
         * Outside the module, data can change only through refreshData.
         */
        internal set

    private var mAdapter: BaseVBindingQuickAdapter<HomeXpopupAdapterChooseWifiItemBinding, ScanResult>? =
        null

    override fun initView() {
        // 取消按钮 文字颜色
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, baseRes.textColorId))
        // The title is shown only when it has at least one character, otherwise it is hidden.
        if (title != null && title?.isNotEmpty() == true) {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.gone()
        }

        binding.tvCancel.setOnClickListener { dismiss() }

        // 初始化RecyclerView
        WidgetUtils.initRecyclerView(binding.recyclerView, 2)

        mAdapter = object :
            BaseVBindingQuickAdapter<HomeXpopupAdapterChooseWifiItemBinding, ScanResult>() {
            override fun convertPlus(
                binding: HomeXpopupAdapterChooseWifiItemBinding,
                item: ScanResult,
            ) {
                binding.tvText.text = item.SSID
            }
        }.apply {
            // Every row is redrawn first, then the listener gets the position, the item and this
            // popup. The popup stays open unless the listener closes it through that view.
            this.setOnItemClickListener { _, _, position ->
                notifyDataSetChanged()
                if (null != selectListener) {
                    selectListener!!.onSelect(position, getItem(position), this@WifiBottomPopup)
                }
            }
        }

        binding.recyclerView.adapter = mAdapter

        // toMutableList gives the adapter its own list, separate from data.
        mAdapter?.setNewInstance(data.toMutableList())
    }

    private var selectListener: OnSelectListener? = null

    /**
     * 设置选择事件
     */
    fun setOnSelectListener(selectListener: OnSelectListener): WifiBottomPopup {
        this.selectListener = selectListener
        return this
    }

    /**
     * 对话框点击事件
     */
    interface OnSelectListener {
        fun onSelect(position: Int, item: ScanResult, view: BasePopupView)
    }

    /**
     * Before initView, mAdapter is null, so only data is stored and initView later loads it.
     */
    fun refreshData(data: List<ScanResult>): WifiBottomPopup {
        this.data = data
        mAdapter?.setList(this.data)
        return this
    }
}
