/*
 * Nullable holder for a function's word entry, with a chooseable flag and a helper that converts
 * on/off values to boolean text.
 */
package com.belravex.module.home.net.bean

data class FuncWordsRes(
    var dpId: Int?,
    var funcIdentifier: String?,
    var funcName: String?,
    var uuid: String?,
    var wordsCn: String?,
    val wordsCode: String?,
    val wordsEn: String?,
    var wordsValue: String?,
    var isChoose: Boolean = false,
) {
    /**
     * Returns "true" for "on" and "false" for "off"; the match is case-sensitive, so "ON", null or
     * any other value comes back unchanged.
     */
    fun getWordsValueBol(): String?{

        return if(wordsValue == "on"){
            "true"
        }else if(wordsValue == "off"){
            "false"
        }else{
            wordsValue
        }

    }
}
