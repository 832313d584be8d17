/*
 * Describes the two tabs of a switch screen. Each tab holds a label read from string resources, a
 * route path and the function codes it handles. The companion object maps a tab position to its
 * entry in declaration order, so position 0 gives SW8_MODE and 1 gives SCENE8_MODE.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.R
import com.xuexiang.xutil.resource.ResUtils

/**
 * 8-gang switch --- page tab
 */
enum class Comp8SwitchTab(
    /**
     * btn name
     */
    val btnName: String,
    val url: String,
    val funcs: Array<String> = arrayOf()
) {
    /**
     * The label is read once, when the enum is first initialized.
     */
    SW8_MODE(
        ResUtils.getString(R.string.home_common_8sw),
        "/home/activity/fragment/scene_sw/DeviceComp8SwitchSWFragment",
        arrayOf("switch_1", "switch_2", "switch_3", "switch_4")
    ),
    SCENE8_MODE(
            ResUtils.getString(R.string.home_key_sw),
    "/home/activity/fragment/scene_sw/DeviceComp8SwitchSceneFragment",
        arrayOf("scene_1", "scene_2", "scene_3", "scene_4")
    );

    companion object {

        fun getPage(position: Int): Comp8SwitchTab {
            // Any position outside 0 until size() throws an index exception.
            return values()[position]
        }

        fun size(): Int {
            return values().size
        }

        fun getPageNames(): Array<String> {
            // Names come out in the same order that getPage indexes them.
            return values().map { it.btnName }.toTypedArray()
        }

    }

}
