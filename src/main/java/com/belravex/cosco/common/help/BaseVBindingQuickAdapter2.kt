/*
 * Uses the same holder pattern as the reflective adapter, but here each subclass supplies
 * createViewBinding. onCreateDefViewHolder calls it with an inflater from the parent's context,
 * then wraps the binding's root and the binding in a holder. VB is non-null, so creation needs no
 * null check.
 */
package com.belravex.cosco.common.help

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseVBindingQuickAdapter2<VB : ViewBinding,T>: BaseQuickAdapter<T, BaseVBindingHolder<VB>> {


    constructor(data: MutableList<T>) : super(0, data) {

    }

    constructor() : this(mutableListOf())



    override fun convert(holder: BaseVBindingHolder<VB>, item: T) {
        holder.binding_2?.let {
            convertPlus(it, item)
        }

    }

    abstract fun convertPlus(binding: VB, item: T)

    abstract fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBindingHolder<VB> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: VB = createViewBinding(inflater, parent)
        val root = binding.root
        return BaseVBindingHolder(root, binding)
    }


}
