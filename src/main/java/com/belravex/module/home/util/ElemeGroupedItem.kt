/*
 * A row in a linked grouped list: the first constructor makes a header row from its title, and the
 * second makes a row holding an ItemInfo.
 */
package com.belravex.module.home.util

import com.kunminx.linkage.bean.BaseGroupedItem
import java.io.Serializable

/**
 * 添加设备页的产品联动列表项：系列为组头，产品为组内项
 */
class ElemeGroupedItem : BaseGroupedItem<ElemeGroupedItem.ItemInfo> {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(item: ItemInfo?) : super(item)

    /**
     * title and group go to the base ItemInfo; the extra fields carry the product's data for the
     * row.
     */
    class ItemInfo(
        title: String?, group: String?,
        var content: String? = null,//产品型号
        var imgUrl: String? = null,
        var uuid: String? = null,//产品pid
        var productType: Int = 0,
        var netWorkType: Int = 0,
    ) : BaseGroupedItem.ItemInfo(title, group), Serializable
}
