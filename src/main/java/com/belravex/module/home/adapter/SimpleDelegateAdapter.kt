/*
 * Abstract base for delegate adapters that use one item layout and a LayoutHelper fixed at
 * construction. Subclasses supply only the binding logic.
 */
package com.belravex.module.home.adapter

import com.alibaba.android.vlayout.LayoutHelper
import com.belravex.module.home.adapter.base.BaseDelegateAdapter

/**
 * 简单的委托adapter
 */
abstract class SimpleDelegateAdapter<T> : BaseDelegateAdapter<T> {
    /**
     * Stays 0 under the constructor that takes only layoutHelper.
     */
    private var mLayoutId = 0
    private var mLayoutHelper: LayoutHelper

    constructor(layoutHelper: LayoutHelper) : super() {
        mLayoutHelper = layoutHelper
    }

    constructor(layoutId: Int, layoutHelper: LayoutHelper) : super() {
        mLayoutId = layoutId
        mLayoutHelper = layoutHelper
    }

    constructor(
        layoutId: Int,
        layoutHelper: LayoutHelper,
        list: Collection<T>,
    ) : super(list) {
        mLayoutId = layoutId
        mLayoutHelper = layoutHelper
    }

    constructor(layoutId: Int, layoutHelper: LayoutHelper, data: Array<T>) : super(data) {
        mLayoutId = layoutId
        mLayoutHelper = layoutHelper
    }

    /**
     * The same layout is used for every viewType.
     */
    protected override fun getItemLayoutId(viewType: Int): Int {
        return mLayoutId
    }
    /**
     * Returns the same helper instance on every call.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return mLayoutHelper
    }
}
