/*
 * Adapts a three-argument block to ISelectLisnter<RoomRes>. Each selection is logged under the
 * XPopupUtil tag, then passed to the block together with the stored view and its index.
 */
package com.belravex.module.home.util

import android.util.Log
import android.view.View
import com.belravex.module.home.inter_face.ISelectLisnter
import com.belravex.module.home.net.bean.RoomRes

class XPopupUtilCreateDeviceSelectXPopupClosure constructor(
    private val block: (View, Int, RoomRes) -> Unit,
    private val atView: View,
) : ISelectLisnter<RoomRes> {
    override fun onSelect(index: Int, item: RoomRes) {
        Log.d("XPopupUtil", "onSelect $item")
        block(atView, index, item)
    }
}
