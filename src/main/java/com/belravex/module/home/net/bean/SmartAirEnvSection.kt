/*
 * Pairs a section title with its read-only list of SmartAirEnvMetric readings.
 */
package com.belravex.module.home.net.bean

data class SmartAirEnvSection(
    val title: String,
    val metrics: List<SmartAirEnvMetric>
)
