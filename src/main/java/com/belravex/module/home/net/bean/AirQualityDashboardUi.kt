package com.belravex.module.home.net.bean

/**
 * 空气质量仪表盘文案与资源 id。
 */
data class AirQualityDashboardUi(
    val statusTextRes: Int,
    val statusColorRes: Int,
    val imageRes: Int,
)
