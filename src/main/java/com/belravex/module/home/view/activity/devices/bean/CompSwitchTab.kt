/*
 * Defines the two tabs of a switch page. Each tab pairs a label from string resources with a route
 * path and its function codes. The companion lookups all index the enum in declaration order, so
 * tab position 1 resolves to SCENE_MODE and its label.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

/**
 * switch --- page tab
 */
enum class CompSwitchTab(
    /**
     * btn name
     */
    val btnName: String,
    val url: String,
    val funcs: Array<String> = arrayOf()
) {
    SW_MODE(
        ResUtils.getString(R.string.home_common_sw),
        "/home/activity/fragment/scene_sw/DeviceCompSwitchSWFragment",
        arrayOf("switch_1", "switch_2", "switch_3", "switch_4")
    ),
    SCENE_MODE(
        ResUtils.getString(R.string.home_scene_sw),
        "/home/activity/fragment/scene_sw/DeviceCompSwitchSceneFragment",
        arrayOf("scene_1", "scene_2", "scene_3", "scene_4")
    );

    companion object {

        fun getPage(position: Int): CompSwitchTab {
            // Reads values() by index, so a position of 2 or more, or a negative one, throws.
            return values()[position]
        }

        fun size(): Int {
            return values().size
        }

        fun getPageNames(): Array<String> {
            // This array lines up with getPage positions one to one.
            return values().map { it.btnName }.toTypedArray()
        }

    }

}
