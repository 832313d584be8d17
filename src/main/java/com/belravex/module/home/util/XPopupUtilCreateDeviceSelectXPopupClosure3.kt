/*
 * Wraps another ISelectLisnter for product items and passes each selection's index and item
 * straight through to it, adding no behaviour of its own.
 */
package com.belravex.module.home.util

import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.SeriesProductRes

class XPopupUtilCreateDeviceSelectXPopupClosure3 internal constructor(
    private val iSelectLisnter: ISelectLisnter<SeriesProductRes.ProductSimpleRes>,
) : ISelectLisnter<SeriesProductRes.ProductSimpleRes> {
    override fun onSelect(index: Int, item: SeriesProductRes.ProductSimpleRes) {
        iSelectLisnter.onSelect(index, item)
    }
}
