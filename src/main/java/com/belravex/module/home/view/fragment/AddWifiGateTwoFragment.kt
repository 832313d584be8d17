/*
 * Second step of adding a Wi-Fi gateway: shows the guide for putting the gateway into pairing mode
 * and, once the checkbox is ticked, calls the host AddDevWifiActivity's onNextClick. The guide
 * comes from the network list in the arguments, with the item's title as the fallback heading.
 */
package com.belravex.module.home.view.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import coil.load
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.module.home.databinding.HomeFragmentAddGatetwoBinding
import com.belravex.module.home.net.bean.ProductNetworkListRes
import com.belravex.module.home.util.ElemeGroupedItem
import com.belravex.module.home.view.activity.AddDevWifiActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 添加 Wi-Fi 网关第二步：按指引让网关进入配网状态，勾选“已完成”后进入下一步
 */
@AndroidEntryPoint
class AddWifiGateTwoFragment : Hilt_AddWifiGateTwoFragment() {

    override val viewModel: EmptyViewModel by viewModels()

    override fun HomeFragmentAddGatetwoBinding.initView() {
        @Suppress("DEPRECATION")
        val itemInfo = arguments?.getSerializable("key_main_item") as ElemeGroupedItem.ItemInfo?
        @Suppress("DEPRECATION")
        val list = arguments?.getParcelableArrayList<ProductNetworkListRes>("key_network_list").orEmpty()
        // the middle of the three guides (Wi-Fi, device ready, hotspot), or the only one
        val guide = list.getOrNull(1) ?: list.firstOrNull()
        tvContent.text = guide?.networkName ?: itemInfo?.title
        tvContent2.text = guide?.networkDesc
        guide?.networkIcon?.let { textView5.load(it) }
        // The box is cleared before its listener is set, so a new view starts unticked without
        // moving on.
        stepCheckbox.isChecked = false
        // Only ticking moves on; unticking does nothing, and neither does ticking under any other
        // host activity.
        stepCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) (activity as? AddDevWifiActivity)?.onNextClick()
        }
    }

    override fun initObserve() {}

    override fun initData() {}

    companion object {
        fun newInstance(itemInfo: ElemeGroupedItem.ItemInfo, list: MutableList<ProductNetworkListRes?>): AddWifiGateTwoFragment {
            val args = Bundle()
            args.putSerializable("key_main_item", itemInfo)
            // Nulls are dropped first, so [Wi-Fi, null, hotspot] stores two guides and
            // getOrNull(1) then picks the hotspot one.
            args.putParcelableArrayList("key_network_list", ArrayList(list.filterNotNull()))
            return AddWifiGateTwoFragment().apply { arguments = args }
        }
    }
}
