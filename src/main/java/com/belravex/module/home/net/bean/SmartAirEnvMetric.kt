/*
 * Holds one displayed reading as value, unit and label strings; iconRes defaults to 0.
 */
package com.belravex.module.home.net.bean

data class SmartAirEnvMetric(
    val value: String,
    val unit: String,
    val label: String,
    val iconRes: Int = 0
)
