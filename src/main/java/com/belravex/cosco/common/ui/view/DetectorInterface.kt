/*
 * Up and down callbacks that do nothing by default, so implementers override only what they need.
 */
package com.belravex.cosco.common.ui.view

interface DetectorInterface {
    fun onUp() {}
    fun onDown() {}
}
