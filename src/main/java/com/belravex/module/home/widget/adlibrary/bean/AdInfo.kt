/*
 * Four nullable strings, all null until set after construction.
 */
package com.belravex.module.home.widget.adlibrary.bean

/** 首页弹出的广告：id、标题、图片、链接 */
class AdInfo {
    var adId: String? = null
    var title: String? = null
    var activityImg: String? = null
    var url: String? = null
}
