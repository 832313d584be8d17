/*
 * Binds log message rows and shows a date header only on the first row of each calendar day, so
 * the data is expected in time order. The title is cnValue if present, else the alarm text for
 * value, else the return-to-normal string. The time line shows HH:mm:ss.
 */
package com.belravex.module.home.adapter

import com.belravex.cosco.base.ktx.gone
import com.belravex.cosco.base.ktx.visible
import com.belravex.cosco.base.utils.DateUtils
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityAxisItemBinding
import com.belravex.module.home.net.bean.PropertyRes
import com.belravex.module.home.util.getAlarmStr
import com.belravex.module.home.util.getDateType
import com.belravex.module.home.util.longToDateCNStr
import com.xuexiang.xutil.resource.ResUtils

class DeviceLogMessageItemAdapter : BaseVBindingQuickAdapter<HomeActivityAxisItemBinding, PropertyRes>() {

  override fun convertPlus(binding: HomeActivityAxisItemBinding, item: PropertyRes) {
    // The row's index in the adapter data is what lets it be compared with the row before it.
    val itemPosition = getItemPosition(item)
    if (isTopDateItem(itemPosition)) {
      binding.tvTagDate.text = item.time?.toLongOrNull()?.getDateType()
      binding.tvTagDate.visible()
    } else {
      binding.tvTagDate.gone()
    }

    // The return-to-normal text is used both when value is null and when getAlarmStr gives null.
    binding.tvMessageTitle.text =
      item.cnValue ?: if (item.value != null) item.value!!.getAlarmStr() ?: ResUtils.getString(R.string.home_ret_to_normal) else ResUtils.getString(R.string.home_ret_to_normal)
    binding.tvMessageTime.text = item.time?.toLongOrNull()?.longToDateCNStr("HH:mm:ss")
  }

  /**
   * 是否是顶部
   */
  private fun isTopDateItem(position: Int): Boolean {
    // Compares yyyy-MM-dd of this row and the previous one; rows at 23:59 and 00:01 on the next
    // day differ, so the second gets a header. Both rows need a non-null numeric time, or
    // `!!`/toLong throws.
    return if (position == 0) {
      true
    } else {
      ((DateUtils.getDateFormatString(getItem(position - 1).time!!.toLong(), "yyyy-MM-dd") != DateUtils.getDateFormatString(getItem(position).time!!.toLong(), "yyyy-MM-dd")))
    }
  }
}
