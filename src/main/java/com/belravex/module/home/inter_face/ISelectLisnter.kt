/*
 * Selection callback receiving the chosen item together with its index.
 */
package com.belravex.module.home.inter_face

interface ISelectLisnter<T> {

    fun onSelect(index: Int, item: T)
}
