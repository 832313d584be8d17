package com.belravex.module.home.adapter.nine

/** 九宫格中的一张图：缩略图与大图地址 */
data class NineGridInfo(
    var thumbnailUrl: String? = null,
    var bigImageUrl: String? = null,
)
