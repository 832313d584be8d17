/*
 * Pairs a temperature value, held as a nullable string, with a selection flag.
 */
package com.belravex.module.home.view.activity.devices.bean

data class LightTempItem(
    var temp: String?,
    var isSelected: Boolean = false,
)
