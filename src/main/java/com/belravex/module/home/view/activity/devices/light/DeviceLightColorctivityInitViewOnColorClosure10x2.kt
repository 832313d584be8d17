/*
 * Paints the light icon's background from the chosen hue and saturation, with brightness always at
 * full.
 */
package com.belravex.module.home.view.activity.devices.light

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope

internal class DeviceLightColorctivityInitViewOnColorClosure10x2(val colorctivity: DeviceLightColorctivity, val color: FloatArray) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the first two entries are read and the value is forced to 1f, so [0f, 1f, 0.3f]
        // gives pure red.
        colorctivity.binding.ivIconLight.setBackgroundColor(Color.HSVToColor(
            floatArrayOf(
                color[0],
                color[1],
                1f
            )
        ))
    }
}
