package com.belravex.module.home.widget.colorpickerRec

/** Hears the colour temperature (and its colour) a ColorTempPickerView picks. */
interface ColorTempObserver {
    fun onTempAndColor(temp: Int, color: Int, fromUser: Boolean, shouldPropagate: Boolean)
}
