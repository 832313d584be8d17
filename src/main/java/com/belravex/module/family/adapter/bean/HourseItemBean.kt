/*
 * Wraps a house record as a multi-type list item, defaulting to the normal type.
 */
package com.belravex.module.family.adapter.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.belravex.module.family.net.bean.FamilyHouseRes

data class HourseItemBean(
    val familyHouseRes: FamilyHouseRes,
    override val itemType: Int = HouseType.NORMAL
) : MultiItemEntity
