/*
 * Binds infrared brands to rows, showing the initial as a heading on the first row of each run of
 * equal initials, and serves those initials as SectionIndexer sections so a fast-scroll index can
 * jump between them. Clicks on a brand go to a single listener that can be replaced.
 */
package com.belravex.module.home.adapter.infrared

import android.widget.SectionIndexer
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.adapter.infrared.bean.InfraredCodeRes
import com.belravex.module.home.databinding.HomeAdapterInfraredBrandItemBinding
import com.belravex.module.home.util.onClick

/**
 * The brands of an infrared type, grouped by initial (shown above the first brand of each); the initials are the
 * sections of IndexFastScrollRecyclerView's index bar.
 */
class InfraredBrandListRecyclerViewAdapter(list: List<InfraredCodeRes>) :
    BaseVBindingQuickAdapter<HomeAdapterInfraredBrandItemBinding, InfraredCodeRes>(list.toMutableList()), SectionIndexer {

    private var mOnClickListener: ((InfraredCodeRes) -> Unit)? = null

    /**
     * Rebuilt from data on every access in order of first appearance, so it stays in step with
     * data but each call scans the whole list.
     */
    private val initials: Array<String> get() = data.map { it.initial }.distinct().toTypedArray()

    override fun convertPlus(binding: HomeAdapterInfraredBrandItemBinding, item: InfraredCodeRes) {
        val position = data.indexOf(item)
        // The heading shows on row 0 and wherever the initial differs from the previous row's;
        // with initials A, A, B, rows 0 and 2 get headings.
        binding.tvInital.setVisible(position == 0 || data[position - 1].initial != item.initial)
        binding.tvInital.text = item.initial
        binding.tvAlphabet.text = item.brandName
        binding.tvContent.text = item.brandPinyin
        binding.llBrand.onClick { mOnClickListener?.invoke(item) }
    }

    fun setOnClickListener(listener: (InfraredCodeRes) -> Unit) {
        mOnClickListener = listener
    }

    /**
     * The sections are exactly the distinct initials, so section index i maps to initials[i]
     * below.
     */
    override fun getSections(): Array<Any> = arrayOf(*initials)

    override fun getPositionForSection(sectionIndex: Int): Int {
        // An unknown section index falls back to row 0.
        val initial = initials.getOrNull(sectionIndex) ?: return 0
        return data.indexOfFirst { it.initial == initial }
    }

    /**
     * An out-of-range position gives no initial and so returns -1.
     */
    override fun getSectionForPosition(position: Int): Int = initials.indexOf(data.getOrNull(position)?.initial)
}
