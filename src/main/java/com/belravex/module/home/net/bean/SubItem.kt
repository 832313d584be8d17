/*
 * Holds four required non-null strings for one entry; none has a default.
 */
package com.belravex.module.home.net.bean

data class SubItem(
    val wordsCn: String,
    val wordsCode: String,
    val wordsEn: String,
    val wordsValue: String
)
