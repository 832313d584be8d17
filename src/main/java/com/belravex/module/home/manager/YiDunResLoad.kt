/*
 * Alternative resource set for ResLoad whose properties all return _yidun-suffixed drawable,
 * mipmap and color ids; it overrides the same eight properties as HomyResLoad, and listing the
 * last two in another order has no effect.
 */
package com.belravex.module.home.manager

import com.belravex.module.home.R

class YiDunResLoad : ResLoad() {

    override val homeBgRoomSelectorId
        get() = R.drawable.home_bg_room_selector_yidun
    override val homeChooseYesId: Int
        get() = R.mipmap.home_icon_list_sel_yidun
    override val deviceEmptyBgId: Int
        get() = R.mipmap.common_home_page_empty_yidun
    override val thumDrawableId: Int
        get() = R.drawable.home_thumb_yidun
    override val trackCheckedId: Int
        get() = R.drawable.home_track_yidun
    override val lightSwitchId: Int
        get() = R.drawable.home_sw_indicator_bg_selector_yidun
    override val tabTextSelectedColorId: Int
        get() = R.color.common_color_text_yidun
    override val triadSwSelectorId: Int
        get() = R.drawable.home_triad_sw_selector_yidun
}
