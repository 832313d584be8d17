/*
 * Holds string keys: a home page display type and four air_ keys.
 */
package com.belravex.cosco.common.function

object CkFunc {
    /**
     * 插座数据搜索列表显示类型
     */
    const val HOME_PAGE_DISP = "home_page_display"

    const val AIR_SWITCH = "air_switch"
    const val AIR_MODE = "air_mode"
    const val AIR_WIND = "air_wind"
    const val AIR_TEMP = "air_temp"
}
