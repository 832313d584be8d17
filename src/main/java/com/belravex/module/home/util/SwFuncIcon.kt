/*
 * Pairs a function type code with open and closed icon resources and looks up the pair by type.
 */
package com.belravex.module.home.util

import com.belravex.module.home.R

enum class SwFuncIcon(val type: String?, val openResId: Int, val closeResId: Int) {
    LIGHT_1("1", R.mipmap.device_page_light_open, R.mipmap.device_page_light_close),
    DEFAULT(null, R.mipmap.device_page_light_open, R.mipmap.device_page_light_close);
    companion object {
        fun getIconByType(type: String?): SwFuncIcon {
            values().forEach {
                // Null or blank input never matches, so DEFAULT is returned; "1" gives LIGHT_1,
                // and "2" falls to DEFAULT.
                if (!type.isNullOrBlank() && type == it.type) return it
            }
            return DEFAULT
        }
    }
}
