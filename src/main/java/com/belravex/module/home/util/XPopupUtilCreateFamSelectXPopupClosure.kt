/*
 * Turns a two-argument block into an ISelectLisnter<FamilyInfoRes>. Each selection is logged under
 * the XPopupUtil tag, then handed to the block with its index.
 */
package com.belravex.module.home.util

import android.util.Log
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.inter_face.ISelectLisnter

class XPopupUtilCreateFamSelectXPopupClosure constructor(
    private val block: (Int, FamilyInfoRes) -> Unit,
) : ISelectLisnter<FamilyInfoRes> {
    override fun onSelect(index: Int, item: FamilyInfoRes) {
        Log.d("XPopupUtil", "onSelect $item")
        block(index, item)
    }
}
