/*
 * A click listener that holds captured row state and hands every item click, together with that
 * state, to DeviceAsbTaskItemAdapter.handleItemClick.
 */
package com.belravex.module.scene.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.belravex.module.scene.net.bean.FuncViewRes
import java.util.concurrent.atomic.AtomicReference

class DeviceAsbTaskItemAdapterLambda4(
    private val changed: AtomicReference<Boolean?>,
    private val item: FuncViewRes,
    private val pairAdapter: DeviceAsbTaskItemAdapterConvertPlusClosure6,
    private val intRef1: AtomicReference<Int?>,
    private val intRef2: AtomicReference<Int?>,
    private val intRef3: AtomicReference<Int?>,
    private val owner: DeviceAsbTaskItemAdapter,
    private val funcPos: Int
) :
    OnItemClickListener {
    /**
     * All decision-making happens in handleItemClick. Captured state goes first and the click's
     * own adapter, view and position last, so the argument order must match that method's
     * signature.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        DeviceAsbTaskItemAdapter.handleItemClick(
            changed,
            item,
            pairAdapter,
            intRef1,
            intRef2,
            intRef3,
            owner,
            funcPos,
            adapter,
            view,
            position
        )
    }

}
