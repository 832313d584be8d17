/*
 * Pairs a type label with an image resource id for ChooseItemAdapter rows.
 */
package com.belravex.module.me.adapter

class IconBean(type: String, redId: Int) {
    val type: String = type
    val redId: Int = redId
}
