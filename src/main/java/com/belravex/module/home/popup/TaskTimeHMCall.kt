/*
 * Callback receiving a chosen time as separate hour and minute strings.
 */
package com.belravex.module.home.popup

interface TaskTimeHMCall {
    fun onChoose(hour: String, min: String)
}
