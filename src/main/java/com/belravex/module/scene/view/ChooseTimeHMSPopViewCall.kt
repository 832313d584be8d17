/*
 * Callback for a chosen hour, minute and second, each passed as a string.
 */
package com.belravex.module.scene.view

interface ChooseTimeHMSPopViewCall {

    fun onChoose(hour: String, min: String, sec: String)
}
