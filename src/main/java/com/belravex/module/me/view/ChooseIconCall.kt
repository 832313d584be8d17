/*
 * Callback contract through which the avatar picker reports the chosen icon's type string.
 */
package com.belravex.module.me.view

interface ChooseIconCall {
    fun onChoose(type: String)
}
