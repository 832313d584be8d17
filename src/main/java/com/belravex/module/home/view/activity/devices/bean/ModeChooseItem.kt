/*
 * Pairs a camera mode with whether it is selected, false by default.
 */
package com.belravex.module.home.view.activity.devices.bean

import com.belravex.cosco.common.provider.bean.CameraMode

data class ModeChooseItem(
    val mode: CameraMode,
    var isSelected: Boolean =  false
)
