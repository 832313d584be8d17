/*
 * Pairs an integer type with a mutable list of grouped scene items.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.module.home.util.SceneGroupedItem

data class SceneNextRes(
    var type : Int,
    var data : MutableList<SceneGroupedItem>
)
