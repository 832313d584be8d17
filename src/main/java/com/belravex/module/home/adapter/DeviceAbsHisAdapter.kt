/*
 * Binds one property history row: any value except "none" selects the indicator and picks the
 * first fixed title when cnValue is null, and the time shows as HH:mm:ss.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeActivityAxisItemBinding
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.util.longToDateCNStr

class DeviceAbsHisAdapter : BaseVBindingQuickAdapter<HomeActivityAxisItemBinding, PropertyRes>() {

  override fun convertPlus(binding: HomeActivityAxisItemBinding, item: PropertyRes) {
    binding.indicator.isSelected = item.value != "none"
    binding.tvMessageTitle.text = item.cnValue ?: (if (item.value != "none") "有人" else "无人")
    // A null or non-numeric time leaves the text null.
    binding.tvMessageTime.text = item.time?.toLongOrNull()?.longToDateCNStr("HH:mm:ss")
  }
}
