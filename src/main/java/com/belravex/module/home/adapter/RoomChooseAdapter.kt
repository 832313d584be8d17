/*
 * Shows each RoomRes as a fixed-width selectable chip and reports taps on rooms that are not
 * chosen. The chosen room gets a selected background, a check icon and the theme text color. The
 * entry whose uuid is "-1" always shows a settings icon instead. isChoose is only read here, so
 * the adapter redraws everything before the select listener runs.
 */
package com.belravex.module.home.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.cosco.common.help.UniqueClickListener
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeItemRoomChooseBinding
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.manager.getResLoad
import com.belravex.module.home.net.bean.RoomRes
import com.stx.xhb.androidx.XBannerUtils

class RoomChooseAdapter(data: MutableList<RoomRes>) :
    BaseVBindingQuickAdapter<HomeItemRoomChooseBinding, RoomRes>(data) {

    private var iSelectLisnter: ISelectLisnter<RoomRes>? = null

    /**
     * Width in dp, converted to pixels on each bind; set it before items are bound, because rows
     * already drawn keep their old width.
     */
    var containerWidth: Float = 200f

    constructor() : this(ArrayList())

    override fun convertPlus(binding: HomeItemRoomChooseBinding, item: RoomRes) {

        val layoutParams = LinearLayout.LayoutParams(XBannerUtils.dp2px(context, containerWidth), LinearLayout.LayoutParams.WRAP_CONTENT)//布局参数

        when {
            else -> {
                binding.container.layoutParams = layoutParams
                binding.container.isSelected = item.isChoose
                binding.container.setBackgroundResource(getResLoad().homeBgRoomSelectorId)
                when {
                    // The "-1" entry takes the settings icon in place of the check mark.
                    item.uuid == "-1" -> binding.ivChoose.setImageResource(R.mipmap.home_room_choose_setting)
                    else -> binding.ivChoose.setImageResource(getResLoad().homeChooseYesId)
                }
                binding.tvName.text = item.name
                // Shown for a chosen room or for the "-1" entry, so the settings icon stays
                // visible whether or not it is chosen.
                binding.ivChoose.setVisible(item.isChoose || item.uuid == "-1")
                if (item.isChoose) {
                    binding.tvName.setTextColor(context.resources.getColor(getBaseRes().textColorId))
                } else {
                    binding.tvName.setTextColor(Color.BLACK)
                }
                binding.container.setOnClickListener(object : UniqueClickListener() {
                    override fun onUniqueClick(view: View) {
                        // The index is looked up by equality when the tap happens, not captured at
                        // bind time.
                        val indexOf = data.indexOf(item)
                        // Tapping the room that is already chosen does nothing: no refresh and no
                        // callback.
                        if (data[indexOf].isChoose) return
                        // Runs before the listener is told, so all rows are redrawn from the
                        // current isChoose values.
                        this@RoomChooseAdapter.notifyDataSetChanged()
                        iSelectLisnter?.onSelect(indexOf, item)
                    }
                })

            }

        }

    }


    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnSelectListner(lisnter: ISelectLisnter<RoomRes>) {
        this.iSelectLisnter = lisnter
    }


}
