/*
 * Binds sensor property history rows grouped by calendar day into cards. The first row of a day
 * gets the date header and no top divider. The last row of a day gets the bottom background and no
 * bottom divider, and the other rows use the middle background. Title and time follow the same
 * fallbacks as the log message rows, and the indicator is only used when isAsbType is true.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.DateUtils
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeAdapterSensorPropItemBinding
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.util.getAlarmStr
import com.belravex.module.home.util.getDateType
import com.belravex.module.home.util.longToDateCNStr

/**
 * When isAsbType is false the indicator is always unselected; when it is true, any value except
 * "none" selects it.
 */
class DevicePropHisItemAdapter(val isAsbType: Boolean = false)
  : BaseVBindingQuickAdapter<HomeAdapterSensorPropItemBinding, PropertyRes>() {

  override fun convertPlus(binding: HomeAdapterSensorPropItemBinding, item: PropertyRes) {
    binding.tvMessageTitle.text = item.cnValue ?: (if (item.value != null) item.value!!.getAlarmStr() ?: context.getString(R.string.home_ret_to_normal) else context.getString(R.string.home_ret_to_normal))
    binding.tvMessageTime.text = item.time?.toLongOrNull()?.longToDateCNStr("HH:mm:ss")
    val itemPosition = getItemPosition(item)

    if (isAsbType) {
      binding.indicator.isSelected = item.value != "none"
    } else {
      binding.indicator.isSelected = false
    }

    // A single-row day is both top and bottom, so it shows the header with no top divider and
    // takes the bottom background with no bottom divider.
    if (isTopDateItem(itemPosition)) {
      binding.tvTagDate.text = item.time?.toLongOrNull()?.getDateType()
      binding.tvTagDate.visible()
      binding.topDivider.gone()
    } else {
      binding.topDivider.visible()
      binding.tvTagDate.gone()
    }
    if (isBottomItem(itemPosition)) {
      binding.lvContent.setBackgroundResource(R.drawable.bg_group_bottom)
      binding.bottomDivider.gone()
    } else {
      binding.lvContent.setBackgroundResource(R.drawable.bg_group_middle)
      binding.bottomDivider.visible()
    }
  }

  /**
   * 是否是顶部
   */
  private fun isTopDateItem(position: Int): Boolean {
    return if (position == 0) {
      true
    } else {
      ((DateUtils.getDateFormatString(getItem(position - 1).time!!.toLong(), "yyyy-MM-dd") != DateUtils.getDateFormatString(getItem(position).time!!.toLong(), "yyyy-MM-dd")))
    }
  }

  /**
   * The last row of the whole list is always a bottom. Otherwise it compares the day of the next
   * row, and both rows need a numeric time.
   */
  private fun isBottomItem(position: Int): Boolean {
    return if (position == itemCount - 1) {
      true
    } else {
      ((DateUtils.getDateFormatString(getItem(position + 1).time!!.toLong(), "yyyy-MM-dd") != DateUtils.getDateFormatString(getItem(position).time!!.toLong(), "yyyy-MM-dd")))
    }
  }
}
