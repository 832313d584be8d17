package com.belravex.cosco.common.help

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 适配器通用的ViewHolder类
 */
class BaseVBindingHolder<VB : ViewBinding?>(view: View, val binding_2: VB?) :
    BaseViewHolder(view)
