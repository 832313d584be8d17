/*
 * Centered popup showing avatar icons from the shared head-image map in a grid; tapping one passes
 * its type to the callback and closes the popup.
 */
package com.belravex.module.me.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.ui.view.CenterPopupKtxView
import com.belravex.module.me.adapter.ChooseItemAdapter
import com.belravex.module.me.adapter.IconBean
import com.belravex.module.me.databinding.MeLayoutChooseiconBinding

/**
 *  描述： 头像选择弹框
 */
class ChooseIconPopView(
    context: Context,
    var callBack: ChooseIconCall
) : CenterPopupKtxView<MeLayoutChooseiconBinding>(context) {

    private val adapter by lazy { ChooseItemAdapter() }

    override fun initView() {
        binding.chooseTitle.text = "选择用户头像"
        // Three columns per row, scrolling vertically, not reversed.
        binding.chooseRv.layoutManager = GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false)
        binding.chooseRv.adapter = adapter
        adapter.setOnItemClickListener { _, _, pos ->
            callBack.onChoose(adapter.getItem(pos).type)
            dismiss()
        }
        adapter.setNewInstance(getIcons())
    }


    private fun getIcons(): MutableList<IconBean> {
        val list = ArrayList<IconBean>()
        for (key in CMData.headImgMap.keys) {
            // Each key becomes the icon type and its value, converted with toInt, the image; !!
            // throws if a key maps to null.
            list.add(IconBean(key, CMData.headImgMap[key]!!.toInt()))
        }
        return list
    }


}
