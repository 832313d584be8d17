/*
 * Shows family entries as fixed-width rows whose width is containerWidth in dp converted to pixels
 * at each bind. An entry whose familyUuid is "-1" is treated separately: it shows the setting icon
 * and a divider, and its icon is always visible. Selection display follows each item's isChoose
 * flag. Tapping a row that is not chosen refreshes the list and passes the index and item to the
 * listener, while tapping a chosen row does nothing.
 */
package com.belravex.module.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.UniqueClickListener
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeItemRoomChooseBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.manager.resLoad
import com.belravex.module.home.util.Util

class FamChooseAdapter : BaseVBindingQuickAdapter<HomeItemRoomChooseBinding, FamilyInfoRes>() {

    private var iSelectLisnter: ISelectLisnter<FamilyInfoRes>? = null

    /**
     * The width is in dp, 200 by default, and is read on every bind, so a new value shows once
     * rows are rebound.
     */
    var containerWidth = 200f

    override fun convertPlus(
        binding: HomeItemRoomChooseBinding,
        item: FamilyInfoRes,
    ) {
        var lp = LinearLayout.LayoutParams(
            Util.dpToPx(context, containerWidth),
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.container.layoutParams = lp
        binding.container.isSelected = item.isChoose
        binding.container.setBackgroundResource(resLoad.homeBgRoomSelectorId)
        binding.ivChoose.setImageResource(if (item.familyUuid == "-1") R.mipmap.home_room_choose_setting else resLoad.homeChooseYesId)
        binding.tvName.text = item.familyName
        binding.divider.setVisible(item.familyUuid == "-1")
        binding.ivChoose.setVisible(item.isChoose || item.familyUuid == "-1")
        // The chosen row uses the base text colour resource; every other row is black.
        binding.tvName.setTextColor(if (item.isChoose) context.resources.getColor(baseRes.textColorId) else Color.BLACK)
        binding.container.setOnClickListener(object : UniqueClickListener() {
            override fun onUniqueClick(view: View) {
                // indexOf returns the first equal element, so among equal items the index of the
                // first one is reported.
                val index = data.indexOf(item)
                if (data[index].isChoose) return
                // The adapter never changes isChoose itself, so the listener has to update the
                // data for the selection to move; this refresh happens before the listener runs.
                notifyDataSetChanged()
                iSelectLisnter?.onSelect(index, item)
            }

        })
    }


    fun setOnSelectListner(lisnter: ISelectLisnter<FamilyInfoRes>) {
        iSelectLisnter = lisnter
    }
}
