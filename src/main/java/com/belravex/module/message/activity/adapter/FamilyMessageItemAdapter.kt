/*
 * Binds a family-message row with optional family and device labels, title, content, an
 * hour:minute time, a device icon and a day/month badge. The icon source depends on deviceImg: a
 * value containing "http" is loaded directly with Coil, and any other value is first passed
 * through CMData.getDeviceIconData. The badge is shown only when isEnabled finds that the previous
 * item's day string differs, so a badge opens each day group in ordered data. Unlike the
 * visibility decision, the badge text is cut straight from the raw createdTime string rather than
 * from MessageDateUtils.
 */
package com.belravex.module.message.activity.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import coil.load
import com.belravex.cosco.base.utils.DateUtils
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.message.databinding.MessageActivityItemBinding
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.utils.MessageDateUtils

class FamilyMessageItemAdapter :
    BaseVBindingQuickAdapter<MessageActivityItemBinding, MessageCenterRes>() {

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun convertPlus(binding: MessageActivityItemBinding, item: MessageCenterRes) {
        // A null or empty name hides the whole label, so a bare prefix never shows.
        if (item.familyName.isNullOrEmpty()) {
            binding.tvFamilyName.visibility = View.GONE
        } else {
            binding.tvFamilyName.visibility = View.VISIBLE
            binding.tvFamilyName.text = "家庭:${item.familyName}"
        }
        if (item.deviceName.isNullOrEmpty()) {
            binding.tvDeviceName.visibility = View.GONE
        } else {
            binding.tvDeviceName.visibility = View.VISIBLE
            binding.tvDeviceName.text = "设备名称:${item.deviceName}"
        }
        binding.tvMessageTitle.text = item.title
        binding.tvMessageContent.text = item.content
        // The time label follows the same parse-then-format path as the device-log rows, and a
        // null parse gives null text.
        val timeStamp = DateUtils.getDateStringToDate(item.createdTime, "yyyy-MM-dd HH:mm:ss")
        Log.d("timeStamp", "timeStamp:${timeStamp}")
        Log.d("timeStamp", "timeStamp:${timeStamp?.toLong()?.let { DateUtils.getDateFormatString(it, "HH:mm") }}")
        binding.tvMessageTime.text = timeStamp?.toLong()?.let { DateUtils.getDateFormatString(it, "HH:mm") }
        Log.d("deviceImg", "deviceImg:${item.deviceImg}")
        // With a null deviceImg no load is made, so ivMessageIcon keeps whatever it already
        // showed.
        item.deviceImg?.let {
            if (it.contains("http")) {
                binding.ivMessageIcon.load(it)
            } else {
                binding.ivMessageIcon.load(CMData.getDeviceIconData(it))
            }
        }
        val enabled = isEnabled(getItemPosition(item))
        // createdTime is split on whitespace, so date[0] holds the "yyyy-MM-dd" part. Splitting
        // that on "-" must give at least three pieces, or the indexing below throws. For example,
        // a day part "07" and month part "03" display as "07" and "03月", with their leading zeros
        // kept.
        val date = item.createdTime.split("\\s".toRegex()).toTypedArray()
        // 用"-"截取日期
        val y_m_d = date[0].split("-")
        // 年
        val k1 = y_m_d[0]
        // 月
        val k2 = y_m_d[1]
        // 日
        val k3 = y_m_d[2]
        Log.d("AlarmMessageItemAdapter", date.contentToString())
        Log.d("AlarmMessageItemAdapter", "item.createdTime:${item.createdTime}")
        if (enabled) {
            binding.tvTagDateDay.text = k3
            binding.tvTagDateMonth.text = "${k2}月"
            binding.llDate.visibility = View.VISIBLE
        } else {
            binding.llDate.visibility = View.GONE
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun isEnabled(position: Int): Boolean {
        // The first row has no predecessor, so its badge is always shown.
        if (position == 0) {
            return true
        }
        val nowDate = MessageDateUtils.instance.stringToDateStr(getItem(position - 1).createdTime);
        val futureDate = MessageDateUtils.instance.stringToDateStr(getItem(position).createdTime)
        Log.d("AlarmMessageItemAdapter", "preDate:${nowDate}   currentDate:${futureDate}")
        // Equal day strings mean the same day as the row above, so the badge is hidden.
        return nowDate != futureDate
    }
}
