package com.belravex.module.scene.net.bean

/**
 * 数值型功能的取值范围：min/max/step 为整数，除以 scale 得到实际值
 */
data class ValueParamInfo(
    val max: Int,
    val min: Int,
    val scale: Int,
    val step: Int,
    val unit: String
)
