/*
 * Callback for a chosen minute and second, both passed as strings.
 */
package com.belravex.module.scene.view

interface TaskTimeCall {

    fun onChoose(min: String, second: String)
}
