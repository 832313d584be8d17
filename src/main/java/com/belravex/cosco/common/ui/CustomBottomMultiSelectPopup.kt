/*
 * Shows a bottom sheet that lists strings and lets the user check any number of them, with an
 * optional title, content line and confirm label. setStringData fills the fields that initView
 * reads, so it must be called before the popup is shown. mSelectItems is the single shared record
 * of the selection. Each tap toggles the tapped string in that set, redraws all rows and hands the
 * set to the listener. Membership is by string value, so equal strings in the list are checked and
 * unchecked together.
 */
package com.belravex.cosco.common.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.databinding.CommonXpopupAdapterChooseBottomItemBinding
import com.belravex.cosco.common.databinding.CommonXpopupBottomImplListCustomBinding
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.lxj.xpopup.core.BasePopupView

class CustomBottomMultiSelectPopup(context: Context) :
    BottomPopupKtxView<CommonXpopupBottomImplListCustomBinding>(context) {
     var title: CharSequence? = null
     var cancel: CharSequence? = null
     var content: CharSequence? = null
     var confirm: CharSequence? = null
     var data: Array<String>? = null
     /**
      * The listener receives this same set instance, so any later change made by either side is
      * seen by both.
      */
     var mSelectItems: HashSet<String> = HashSet<String>()

    private var selectListener: OnSelectListener? = null

    private var mAdapter: BaseVBindingQuickAdapter<CommonXpopupAdapterChooseBottomItemBinding, String>? = null

    override fun initView() {
        // A blank or null title, content or confirm text hides its view entirely.
        if (title.isNullOrBlank()) binding.tvTitle.gone() else {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        }
        if (content.isNullOrBlank())
            binding.tvContent.gone()
        else {
            binding.tvContent.visible()
            binding.tvContent.text = content
        }
        if (confirm.isNullOrBlank())
            binding.tvConfirm.gone()
        else {
            binding.tvConfirm.visible()
            binding.tvConfirm.text = confirm
        }
        // A null or blank cancel text keeps the label the layout already has.
        cancel?.run {
            if (!isBlank()) binding.tvCancel.text = cancel
        }

        // The cancel text colour comes from baseRes.textColorId.
        binding.tvCancel.setTextColor(ContextCompat.getColor(context, baseRes.textColorId))

        binding.tvCancel.setOnClickListener { view: View? ->
            dismiss()
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))

        mAdapter = object : BaseVBindingQuickAdapter<CommonXpopupAdapterChooseBottomItemBinding, String>() {
            override fun convertPlus(binding: CommonXpopupAdapterChooseBottomItemBinding, item: String) {
                binding.tvText.text = item

                if (mSelectItems.contains(item)) {
                    binding.checkView.isSelected = true
                } else {
                    binding.checkView.isSelected = false
                }

                // The check mark follows set membership; the baseRes.chooseSelector image draws
                // both the selected and unselected states.
                binding.checkView.isSelected = mSelectItems.contains(item)
                binding.checkView.setImageResource(baseRes.chooseSelector)
            }
        }
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val data = adapter.getItem(position) as String?
            if (data != null) {
                if (mSelectItems.contains(data)) {
                    mSelectItems.remove(data)
                } else {
                    mSelectItems.add(data)
                }
            }
            mAdapter?.notifyDataSetChanged()
            if (selectListener != null) {
                // The listener fires after every tap with the whole current selection, not just
                // the toggled item.
                selectListener!!.onSelect(position, mSelectItems, this@CustomBottomMultiSelectPopup)
            }
        }
        binding.recyclerView.setAdapter(mAdapter)

        mAdapter?.run {
            // The array is copied into a new mutable list for the adapter.
            setNewInstance(this@CustomBottomMultiSelectPopup.data?.toMutableList())
        }
    }

    fun setStringData(
        title: CharSequence?, content: CharSequence? = null, cancel: CharSequence? = null, confirm: CharSequence ?= null,
        data: Array<String>, selectItems: HashSet<String>?
    ): CustomBottomMultiSelectPopup {
        this.title = title
        this.confirm = confirm
        this.data = data
        this.content = content
        this.cancel = cancel
        // A null selectItems keeps the current selection; otherwise the selection is replaced by a
        // copy of its contents.
        if (selectItems != null) {
            mSelectItems.clear()
            mSelectItems.addAll(selectItems)
        }
        return this
    }

    /**
     * An empty list is passed to the adapter as null. Before initView, mAdapter is null, so this
     * call has no effect.
     */
    fun setNewInstance(items: List<String>) {
        if (items.isNotEmpty()) {
            mAdapter?.setNewInstance(items as MutableList<String>)
        } else {
            mAdapter?.setNewInstance(null)
        }
    }

    fun setOnSelectListener(selectListener: OnSelectListener?): CustomBottomMultiSelectPopup {
        this.selectListener = selectListener
        return this
    }

    /**
     * Replaces both the rows and the selection; before initView only the fields change, and
     * initView then binds them.
     */
    fun refreshData(data: Array<String>, selectItems: HashSet<String>): CustomBottomMultiSelectPopup {
        this.data = data
        mSelectItems.clear()
        mSelectItems.addAll(selectItems)
        mAdapter?.setList(this.data?.toMutableList())
        return this
    }

    interface OnSelectListener {
        fun onSelect(position: Int, selectItems: HashSet<String>, view: BasePopupView)
    }
}
