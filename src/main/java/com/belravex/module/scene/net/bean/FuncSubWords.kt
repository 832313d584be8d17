/*
 * Holds one function sub-option: Chinese and English words, a code and a value.
 */
package com.belravex.module.scene.net.bean

data class FuncSubWords (
    val wordsCn: String,
    val wordsCode: String,
    val wordsEn: String,
    val wordsValue: String
)
