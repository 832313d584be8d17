/*
 * Holds integer max, min, scale and step values plus a unit string.
 */
package com.belravex.module.home.net.bean

data class ValueInfo(
    val max: Int,
    val min: Int,
    val scale: Int,
    val step: Int,
    val unit: String
)
