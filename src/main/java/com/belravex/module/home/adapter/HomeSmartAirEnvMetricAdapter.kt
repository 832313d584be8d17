/*
 * Binds one environment metric into a row: its value, unit and label, plus an optional icon.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterSmartAirEnvMetricItemBinding
import com.belravex.module.home.net.bean.SmartAirEnvMetric

class HomeSmartAirEnvMetricAdapter :
    BaseVBindingQuickAdapter<HomeAdapterSmartAirEnvMetricItemBinding, SmartAirEnvMetric>() {

    override fun convertPlus(
        binding: HomeAdapterSmartAirEnvMetricItemBinding,
        item: SmartAirEnvMetric
    ) {
        // A null or blank value shows "-". A value of "0" is kept as it is.
        binding.tvValue.text = item.value.takeIf { value -> !value.isNullOrBlank() } ?: "-"
        binding.tvUnit.text = item.unit
        binding.tvLabel.text = item.label
        // An iconRes of 0 means no icon. The view is hidden explicitly in that case, so a recycled
        // row does not keep the previous metric's icon.
        if (item.iconRes != 0) {
            binding.ivIcon.setImageResource(item.iconRes)
            binding.ivIcon.setVisible(true)
        } else {
            binding.ivIcon.setVisible(false)
        }

    }
}
