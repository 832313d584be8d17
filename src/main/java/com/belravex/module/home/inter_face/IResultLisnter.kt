package com.belravex.module.home.inter_face

interface IResultLisnter<T> {

    fun onResult(item: T)
}
