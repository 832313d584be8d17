/*
 * Defines the tabs of a page. Each tab pairs a button label with a route path and the function
 * codes that tab handles, and the label is read from string resources when the enum is first
 * loaded. The companion maps positions to entries in declaration order.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

enum class LightCWModuleTab(val btnName: String, val url: String, val funcs: Array<String> = arrayOf()) {
    WHITE_MODE(
        ResUtils.getString(R.string.home_white_mode), "/home/activity/fragment/DeviceLightModouleCWModeFragment",
        arrayOf("switch_led","bright_value","temp_value","work_mode","do_not_disturb","white_grad_time")
    ),
    ;

    companion object {
        /**
         * Throws for any position outside 0 until size().
         */
        fun getPage(position: Int): LightCWModuleTab{
            return values()[position]
        }

        fun size(): Int {
            return values().size
        }

        fun getPageNames(): Array<String> {
            val pageNames = Array(values().size) { "" }
            for (index in pageNames.indices) {
                pageNames[index] = values()[index].btnName
            }
            return pageNames
        }
    }
}
