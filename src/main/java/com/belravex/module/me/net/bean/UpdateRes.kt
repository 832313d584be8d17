/*
 * Reply to a profile update, carrying the new image URL and nickname.
 */
package com.belravex.module.me.net.bean

data class UpdateRes(
    val imagesUrl: String,
    val nickname: String
)
