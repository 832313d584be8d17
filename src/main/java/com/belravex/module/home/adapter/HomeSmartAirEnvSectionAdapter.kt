/*
 * Binds each air environment section as a title over a nested grid of metrics. A metrics adapter
 * is kept per section position and fed that section's list. The grid's span count follows the
 * number of metrics, capped at three. A divider decoration is added to each inner RecyclerView at
 * most once, however often it is bound.
 */
package com.belravex.module.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.HomeAdapterSmartAirEnvSectionItemBinding
import com.belravex.module.home.net.bean.SmartAirEnvSection
import com.belravex.module.home.widget.SmartAirMetricsDividerDecoration

import java.util.HashMap

class HomeSmartAirEnvSectionAdapter :
    BaseVBindingQuickAdapter<HomeAdapterSmartAirEnvSectionItemBinding, SmartAirEnvSection>() {

    /**
     * Keyed by the position from getItemPosition, so binding the same position again reuses its
     * adapter instead of creating a new one.
     */
    private val metricAdapters = HashMap<Int, HomeSmartAirEnvMetricAdapter>()

    override fun convertPlus(
        binding: HomeAdapterSmartAirEnvSectionItemBinding,
        item: SmartAirEnvSection
    ) {
        binding.tvSectionTitle.text = item.title
        val metrics = item.metrics
        // With no metrics, only the title is bound and no adapter or layout is touched.
        if (metrics.isEmpty()) {
            return
        }
        val position = getItemPosition(item)
        val metricsAdapter = metricAdapters.getOrPut(position) {
            HomeSmartAirEnvMetricAdapter()
        }
        metricsAdapter.setList(metrics)

        // Columns equal the metric count, limited to three. For example, two metrics give two
        // columns and five metrics give three, wrapping onto two rows.
        val spanCount = metrics.size.coerceIn(1, 3)
        with(binding.recyclerViewMetrics) {
            // An existing GridLayoutManager is kept and only its span count is updated; a new one
            // is created only when none is attached.
            val layoutManager = layoutManager as? GridLayoutManager
            if (layoutManager == null) {
                this.layoutManager = GridLayoutManager(context, spanCount)
            } else {
                layoutManager.spanCount = spanCount
            }
            adapter = metricsAdapter
            // Turning off nested scrolling lets the outer list handle scrolling instead of the
            // inner grid.
            isNestedScrollingEnabled = false
            setupMetricsDivider(this)
        }
    }

    private fun setupMetricsDivider(recyclerView: RecyclerView) {
        // Decorations are checked by type, because convertPlus runs on every bind and would
        // otherwise stack dividers on the same RecyclerView.
        val hasDivider = (0 until recyclerView.itemDecorationCount).any { index ->
            recyclerView.getItemDecorationAt(index) is SmartAirMetricsDividerDecoration
        }
        if (!hasDivider) {
            recyclerView.addItemDecoration(
                SmartAirMetricsDividerDecoration(recyclerView.context)
            )
        }
    }
}
