/*
 * Fun interface result callback, so Kotlin lambdas can implement it.
 */
package com.belravex.module.home.inter_face

fun interface IResultLisnter<T> {

    fun onResult(item: T)
}
