/*
 * Binds ZkFunc items to rows that show a name and an icon loaded with Coil, and sends taps on the
 * whole row to one optional listener.
 */
package com.belravex.module.home.adapter

import coil.load

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.databinding.LayoutZkItemBinding
import com.belravex.module.home.inter_face.IContainerClickLisnter
import com.belravex.module.home.util.onClick
import com.belravex.module.home.view.activity.devices.bean.ZkFunc

class HomeZkItemRecyclerViewAdapter :
    BaseVBindingQuickAdapter<LayoutZkItemBinding,ZkFunc>() {
    private  var mListener: IContainerClickLisnter<ZkFunc>? = null

    override fun convertPlus(
        binding: LayoutZkItemBinding,
        item: ZkFunc
    ) {
        binding.container.setChangeAlphaWhenPress(true)
        // The listener is read when the tap happens, so setting it after binding still works, and
        // a null listener drops the tap.
        binding.container.onClick {
            mListener?.onClick(it,item)
        }
        binding.ivFunc.load(item.iconRes)
        binding.tvName.text =item.funcName
    }


    fun setOnContainerClickListener(listener: IContainerClickLisnter<ZkFunc>) {
        this.mListener = listener
    }
}
