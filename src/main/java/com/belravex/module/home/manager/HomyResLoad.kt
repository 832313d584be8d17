/*
 * One resource set for ResLoad: each property returns a fixed drawable, mipmap or color id from
 * this module's R class, so choosing another ResLoad subclass changes the styling of views that
 * read these ids.
 */
package com.belravex.module.home.manager

import com.belravex.module.home.R

class HomyResLoad : ResLoad() {

    override val homeBgRoomSelectorId
        get() = R.drawable.home_bg_room_selector
    override val homeChooseYesId: Int
        get() = R.mipmap.home_room_choose_yes
    override val deviceEmptyBgId: Int
        get() = R.mipmap.common_page_empty
    override val thumDrawableId: Int
        get() = R.drawable.home_thumb
    override val trackCheckedId: Int
        get() = R.drawable.home_track
    override val lightSwitchId: Int
        get() = R.drawable.home_sw_indicator_bg_selector
    override val triadSwSelectorId: Int
        get() = R.drawable.home_triad_sw_selector
    override val tabTextSelectedColorId: Int
        get() = R.color.common_color_text
}
