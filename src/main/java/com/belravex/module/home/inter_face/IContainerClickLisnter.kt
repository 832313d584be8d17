/*
 * Click callback receiving both the clicked view and its item.
 */
package com.belravex.module.home.inter_face

import android.view.View

interface IContainerClickLisnter<T> {

    fun onClick(view: View, item: T)
}
