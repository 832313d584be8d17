/*
 * Adapts an IResultLisnter<Int> into a plain (Int) -> Unit function that forwards each received
 * integer unchanged.
 */
package com.belravex.module.home.util

import com.belravex.module.home.inter_face.IResultLisnter

internal class XPopupUtilCreateAsbSentiSetBottomPopupClosure(
    private val iResultLisnter: IResultLisnter<Int>,
) : (Int) -> Unit {
    override fun invoke(ret: Int) {
        iResultLisnter.onResult(ret)
    }
}
