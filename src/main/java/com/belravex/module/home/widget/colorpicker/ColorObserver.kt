package com.belravex.module.home.widget.colorpicker

/** Hears what a CustomColorPickerView picks: a colour (HSV) in colour mode, a temperature in white mode. */
interface ColorObserver {
    fun onColor(color: FloatArray, fromUser: Boolean, shouldPropagate: Boolean)

    fun onEvent(currentColor: FloatArray, temp: Float)
}
