/*
 * Binds each InfraredCodeRes to an item view, putting brandName in tvAlphabet and brandPinyin in
 * tvContent, and passes taps on the brand row to one optional callback.
 */
package com.belravex.module.home.adapter.infrared.bean

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeAdapterInfraredBrandItemBinding
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toJsonStr

class HomeIRBrandSearchRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterInfraredBrandItemBinding, InfraredCodeRes>() {

    private var mOnClickListener: ((InfraredCodeRes) -> Unit)? = null

    override fun convertPlus(binding: HomeAdapterInfraredBrandItemBinding, item: InfraredCodeRes) {
        XLog.d("devlog", "${javaClass.simpleName} ${"convertPlus item:${item.toJsonStr()}"}")
        binding.apply {
            tvAlphabet.text = item.brandName
            tvContent.text = item.brandPinyin
            // The lambda reads mOnClickListener when the tap happens, so a listener set after
            // binding still applies, and a tap does nothing while none is set.
            llBrand.onClick { mOnClickListener?.invoke(item) }
        }
    }

    fun setOnClickListener(listener: (InfraredCodeRes) -> Unit) {
        mOnClickListener = listener
    }

}
