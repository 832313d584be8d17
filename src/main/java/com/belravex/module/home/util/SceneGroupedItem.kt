/*
 * Linkage list entry that is either a header carrying a group name or an item wrapping ItemInfo.
 */
package com.belravex.module.home.util

import com.kunminx.linkage.bean.BaseGroupedItem

class SceneGroupedItem : BaseGroupedItem<SceneGroupedItem.ItemInfo> {
    constructor(isHeader: Boolean, header: String?) : super(isHeader, header)
    constructor(item: ItemInfo?) : super(item)

    /**
     * Adds a mutable image URL, uuid, selection flag and scene flag to the base title and group.
     */
    class ItemInfo(
        title: String?, group: String?,
        var imgUrl: String? = null,
        var uuid: String? = null,
        var isSelected: Boolean = false,
        var isScene: Boolean = false
    ) : BaseGroupedItem.ItemInfo(title, group)
}
