/*
 * Binds countdown function rows and pairs each row with an RvHolder kept in the root view's tag.
 * The holder is made in onCreateViewHolder with whatever action listener is set at that moment. It
 * receives each bound item in convertPlus and is told when its view attaches to or detaches from
 * the window. setOnActionListener must therefore run before the list creates its rows, because
 * rows made earlier keep the old listener.
 */
package com.belravex.module.home.adapter

import android.view.ViewGroup
import com.belravex.cosco.common.help.BaseVBindingHolder
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.databinding.HomeAdapterCountDownItemBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.manager.getRightSwitch
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.timercountdown.IActionListener
import com.belravex.module.home.timercountdown.RvHolder
import com.belravex.module.home.util.msecToTime

class HomeCountDownRecyclerViewAdapter :
    BaseVBindingQuickAdapter<HomeAdapterCountDownItemBinding, DeviceViewRes.FuncViewRes>() {

    // 倒计时item监听器
    private var mIActionListener: IActionListener? = null

    private var mISelectLisnter: ISelectLisnter<DeviceViewRes.FuncViewRes>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseVBindingHolder<HomeAdapterCountDownItemBinding> {
        return super.onCreateViewHolder(parent, viewType).apply {
            // The tag is the only link from a binding back to its RvHolder; the safe casts below
            // skip any row whose tag is not one.
            binding_2?.root?.tag = RvHolder(this, mIActionListener)
        }
    }

    override fun convertPlus(
        binding: HomeAdapterCountDownItemBinding,
        item: DeviceViewRes.FuncViewRes
    ) {
        XLog.d("dev", "${javaClass.simpleName} " + "HomeCountDownRecyclerViewAdapter convertPlus item:${item}")
        binding.stvTv.setLeftString(item.funcName)
        // The value goes through its string form to a float and is truncated to a long, so 90000.7
        // becomes 90000; a non-numeric value passes null to msecToTime.
        binding.stvTv.setRightString(
            ("${item.value}".toFloatOrNull()?.toLong()).msecToTime())
        binding.stvTv.getRightSwitch()?.let {
            it.setThumbResource(getResLoad().thumDrawableId)
        }
        binding.stvTv.getRightSwitch()?.let {
            it.setTrackResource(getResLoad().trackCheckedId)
        }
        binding.stvTv.setOnSuperTextViewClickListener {
            // Position is looked up when the row is tapped, not when it was bound, so it follows
            // later changes to the list.
            mISelectLisnter?.onSelect(getItemPosition(item), item)
        }
        (binding.root.tag as? RvHolder)?.onBindView(item)
    }

    fun setOnSelectListener(iSelectLisnter: ISelectLisnter<DeviceViewRes.FuncViewRes>){
        mISelectLisnter = iSelectLisnter
    }

    fun setOnActionListener(iActionListener: IActionListener) {
        mIActionListener = iActionListener
    }

    override fun onViewAttachedToWindow(holder: BaseVBindingHolder<HomeAdapterCountDownItemBinding>) {
        (holder.binding_2?.root?.tag as? RvHolder)?.onViewAttachedToWindow()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BaseVBindingHolder<HomeAdapterCountDownItemBinding>) {
        (holder.binding_2?.root?.tag as? RvHolder)?.onViewDetachedFromWindow()
        super.onViewDetachedFromWindow(holder)
    }
}
