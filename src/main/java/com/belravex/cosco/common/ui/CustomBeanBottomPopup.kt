/*
 * Shows a bottom sheet that lists items of any type and lets the user check one of them. The row
 * label and an optional icon are read by reflection from the field names given to setNameFile and
 * setImgFile, so those must be set before initView binds the rows. checkedPosition is shared by
 * the builder setters, the row binder and the click handler. Tapping a row that is not already
 * checked updates it, redraws every row and passes the position, item and popup to the listener.
 * refreshData swaps in a new list after the popup is shown.
 */
package com.belravex.cosco.common.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.databinding.CommonXpopupAdapterChooseBottomItemBinding
import com.belravex.cosco.common.databinding.CommonXpopupBottomImplListCustomBinding
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.lxj.xpopup.core.BasePopupView

class CustomBeanBottomPopup<ITEM> : BottomPopupKtxView<CommonXpopupBottomImplListCustomBinding> {
     /**
      * Name of a field declared on the item's class whose value becomes the row text; when null or
      * blank, the item's toString is shown instead.
      */
     var opfileName: String? = null
     /**
      * Name of the field whose value picks the icon: a value starting with "http" is loaded as is,
      * and any other value goes through CMData.getDeviceIconData.
      */
     var imgfileName: String? = null
     var title: CharSequence? = null
     var list: MutableList<ITEM>? = null
     /**
      * -1 means no row is checked; any other value is compared against adapter positions while
      * binding.
      */
     var checkedPosition = -1//选中的位置

     /**
      * The constructor keeps the list it is given as this same reference, with no copy, and
      * initView hands it to the adapter.
      */
     var data: MutableList<ITEM> = ArrayList()
    internal set

    private var selectListener: OnSelectListener<ITEM>? = null
     private var mAdapter: BaseVBindingQuickAdapter<CommonXpopupAdapterChooseBottomItemBinding, ITEM>? = null

    constructor(context: Context, title: CharSequence? = null, list: MutableList<ITEM>? = null) : super(context) {
        this.title = title
        this.list = list
        if (list != null) {
            data = list
        }
    }

    override fun initView() {
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.visible()
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.gone()
        }

        binding.tvCancel.setOnClickListener { view: View? ->
            dismiss()
        }

        binding.recyclerView.setLayoutManager(LinearLayoutManager(context, RecyclerView.VERTICAL, false))

        mAdapter = object :
            BaseVBindingQuickAdapter<CommonXpopupAdapterChooseBottomItemBinding, ITEM>() {
            override fun convertPlus(binding: CommonXpopupAdapterChooseBottomItemBinding, item: ITEM) {
                // Null items skip all binding.
                if(item==null) return
                //设置名称
                var nameshow = item.javaClass
                if(!opfileName.isNullOrBlank()){
                    // getDeclaredField searches only fields declared directly on the item's
                    // runtime class and throws NoSuchFieldException when none matches;
                    // isAccessible allows private fields to be read.
                    var  nameField = nameshow.getDeclaredField(opfileName)
                    nameField.isAccessible = true
                     // A null field value falls back to the item's toString.
                     binding.tvText.text = nameField.get(item)?.toString()?:item!!.toString()
                }
                else {
                    binding.tvText.text = item!!.toString()
                }

                // When no image field is set, the icon view keeps whatever visibility the layout
                // gives it.
                if(!imgfileName.isNullOrBlank()) {
                    val camera_id: String? = nameshow.getDeclaredField(imgfileName)
                        ?.let {
                            it.isAccessible = true
                            it.get(item)?.toString()
                        }

                    if (camera_id != null) {
                        binding.ivImg.visible()
                        val iconUri = if (camera_id.startsWith("http")) camera_id else CMData.getDeviceIconData(
                            camera_id
                        )
                        binding.ivImg.load(iconUri)
                    } else {
                        binding.ivImg.gone()
                    }
                }
                // 设置选中
                binding.checkView .setSelected(checkedPosition != -1 && getItemPosition(item) == checkedPosition)

            }
        }
        mAdapter!!.setOnItemClickListener { _, _, position: Int ->

            if (checkedPosition != position) {
                checkedPosition = position
                // Every row is redrawn so the previously checked row clears its mark.
                mAdapter?.notifyDataSetChanged()

                if (selectListener != null) {
                    selectListener!!.onSelect(position, mAdapter!!.getItem(position), this)
                }
            }
        }
        binding.recyclerView.setAdapter(mAdapter)

        mAdapter?.setNewInstance(data)
    }

    /**
     * Setting this before the popup is shown sets the initial check. Once shown, it only appears
     * on the next redraw, because no refresh is triggered here.
     */
    fun setPos(checkPos: Int): CustomBeanBottomPopup<ITEM> {
         this.checkedPosition = checkPos
        return this
    }
    fun setNameFile(opfileName: String): CustomBeanBottomPopup<ITEM> {
         this.opfileName = opfileName
        return this
    }

    fun setImgFile(fileName: String): CustomBeanBottomPopup<ITEM> {
        this.imgfileName = fileName
        return this
    }

    fun setOnSelectListener(selectListener: OnSelectListener<ITEM>?): CustomBeanBottomPopup<ITEM> {
        this.selectListener = selectListener
        return this
    }

    /**
     * Before initView, mAdapter is null, so only the fields change and initView later binds the
     * new list.
     */
    fun refreshData(data: MutableList<ITEM>, position: Int): CustomBeanBottomPopup<ITEM> {
        this.data = data
        checkedPosition = position
        mAdapter?.setList(data)
        return this
    }

    interface OnSelectListener<ITEM> {
        fun onSelect(position: Int, item: ITEM, view: BasePopupView)
    }
}
