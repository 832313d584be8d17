/*
 * A bottom sheet that lists strings, marks one row as checked and has a cancel button. Callers set
 * title, data and checkedPosition, usually through setStringData, before the popup is created,
 * because initView reads them once to build the title, the vertical list and its adapter. Tapping
 * a row stores its position, redraws every row and passes position, text and the popup to the
 * listener. refreshData and setNewInstance replace the rows later, but they only reach the adapter
 * after initView has created it.
 */
package com.belravex.cosco.common.ui

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.databinding.CommonXpopupAdapterChooseBottomItemBinding
import com.belravex.cosco.common.databinding.CommonXpopupBottomImplListCustomBinding
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.lxj.xpopup.core.BasePopupView

class CustomBottomPopup(context: Context) : BottomPopupKtxView<CommonXpopupBottomImplListCustomBinding>(context) {

    private var mAdapter: BaseVBindingQuickAdapter<CommonXpopupAdapterChooseBottomItemBinding, String>? = null
    var title: CharSequence? = null
    var data: Array<String>? = null
    /**
     * A value of -1 means no row is marked; any other value is compared with each row's adapter
     * position.
     */
    var checkedPosition = -1
    private var selectListener: OnSelectListener? = null

    override fun initView() {
        // TextUtils.isEmpty already treats null and "" as empty, so the title is shown only when
        // it has at least one character.
        if (!TextUtils.isEmpty(title) && title!!.isNotEmpty()) {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.gone()
        }

        binding.tvCancel.setTextColor(ContextCompat.getColor(context, getBaseRes().textColorId))
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = object : BaseVBindingQuickAdapter<CommonXpopupAdapterChooseBottomItemBinding, String>() {
            override fun convertPlus(
                binding: CommonXpopupAdapterChooseBottomItemBinding,
                item: String,
            ) {
                binding.tvText.text = item
                // A row is checked only when its position matches checkedPosition, so the default
                // of -1 checks nothing.
                binding.checkView.isSelected = (checkedPosition != -1 && getItemPosition(item) == checkedPosition)
                binding.checkView.setImageResource(getBaseRes().chooseSelector)
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            checkedPosition = position
            // The whole list is redrawn so that the row checked before loses its mark, not only
            // the newly tapped row.
            mAdapter?.notifyDataSetChanged()
            if (selectListener != null) {
                // The popup is passed along so the listener can dismiss it, because a selection
                // does not close the popup on its own.
                selectListener?.onSelect(position, adapter.getItem(position) as String?, this@CustomBottomPopup)
            }
        }
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setNewInstance(data?.toMutableList())
    }

    /**
     * This must run before the popup is shown, since initView reads title, data and position only
     * once.
     */
    fun setStringData(title: CharSequence?, data: Array<String>, position: Int): CustomBottomPopup {
        this.title = title
        this.data = data
        checkedPosition = position
        return this
    }

    fun setNewInstance(items: List<String>) {
        if (items.isNotEmpty()) {
            // This replaces the adapter rows only; data and checkedPosition stay as they were, and
            // an empty list is sent as null.
            mAdapter?.setNewInstance(items as MutableList<String>)
        } else {
            mAdapter?.setNewInstance(null)
        }
    }

    fun setOnSelectListener(selectListener: OnSelectListener?): CustomBottomPopup {
        this.selectListener = selectListener
        return this
    }

    /**
     * If called before initView, the adapter is still null, so only data and position change, and
     * initView picks them up later.
     */
    fun refreshData(data: Array<String>, position: Int): CustomBottomPopup {
        this.data = data
        checkedPosition = position
        mAdapter?.setList(data.toMutableList())
        return this
    }

    fun interface OnSelectListener {
        fun onSelect(position: Int, text: String?, view: BasePopupView?)
    }
}
