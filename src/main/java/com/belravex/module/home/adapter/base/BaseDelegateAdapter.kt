/*
 * Base for vlayout delegate adapters over a list the adapter owns. Subclasses give a layout per
 * view type and bind one item; this class inflates the views into RecyclerViewHolder and answers
 * counts and lookups from the list.
 */
package com.belravex.module.home.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

/** A block of a virtual layout over a list: inflates getItemLayoutId() and binds each item with bindData(). */
abstract class BaseDelegateAdapter<T> : DelegateAdapter.Adapter<RecyclerViewHolder> {

    /**
     * Constructors and refresh copy items into this list, so later changes to the caller's
     * collection are not seen.
     */
    protected val mData = ArrayList<T>()

    constructor() : super()

    constructor(list: Collection<T>) : super() {
        mData.addAll(list)
    }

    constructor(data: Array<T>) : super() {
        mData.addAll(data)
    }

    protected abstract fun getItemLayoutId(viewType: Int): Int

    protected abstract fun bindData(holder: RecyclerViewHolder, position: Int, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder =
        RecyclerViewHolder(LayoutInflater.from(parent.context).inflate(getItemLayoutId(viewType), parent, false))

    /**
     * Indexes mData directly, so position must be below getItemCount().
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) = bindData(holder, position, mData[position])

    override fun getItemCount(): Int = mData.size

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): T? = mData.getOrNull(position)

    /** Replaces the items. */
    fun refresh(collection: Collection<T>) {
        mData.clear()
        mData.addAll(collection)
        // The whole block is redrawn after a replacement, with no per-item change animations.
        notifyDataSetChanged()
    }
}
