/*
 * Defines the tabs of a panel page, each with a resource label, a route path and its function
 * codes. The companion returns an entry by position, the entry count and the array of labels, all
 * in declaration order.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

/**
 * Because funcs is vararg, the codes follow the url directly: COMMON passes five and SCENE passes
 * two.
 */
enum class LightCWPanelTab(val btnName: String, val url: String, vararg val funcs: String) {
    COMMON(
        ResUtils.getString(R.string.home_common_sw), "/home/activity/fragment/DeviceLightPanelCWModeFragment",
        "switch_led_1","bright_value_1","work_mode","temp_value","relay_status"
    ),

    SCENE(
        ResUtils.getString(R.string.home_scene_sw), "/home/activity/fragment/DeviceLightPanelSceneModeFragment",
        "scene_1","scene_2"
    ),
    ;

    companion object {
        fun getPage(position: Int): LightCWPanelTab{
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
