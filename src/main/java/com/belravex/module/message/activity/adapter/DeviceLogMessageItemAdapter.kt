/*
 * Binds one device-log message row by showing its title and content, turning its creation time
 * into an hour:minute label, and showing a date tag only on the first row of each day. convertPlus
 * gets the row's position and asks isEnabled whether the previous item's day string differs from
 * this one's. Both compare strings made by MessageDateUtils.stringToDateStr, so tags only mark day
 * boundaries when the data is ordered by createdTime.
 */
package com.belravex.module.message.activity.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import com.belravex.cosco.base.utils.DateUtils
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.message.databinding.MessageActivityAxisItemBinding
import com.belravex.module.message.net.bean.AxisMessageRes
import com.belravex.module.message.utils.MessageDateUtils

class DeviceLogMessageItemAdapter :
    BaseVBindingQuickAdapter<MessageActivityAxisItemBinding, AxisMessageRes>() {

    @RequiresApi(Build.VERSION_CODES.O)
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun convertPlus(binding: MessageActivityAxisItemBinding, item: AxisMessageRes) {
        binding.tvMessageTitle.text = item.title
        binding.tvMessageContent.text = item.content
        // createdTime is parsed with the pattern "yyyy-MM-dd HH:mm:ss", and each later step uses
        // safe calls, so a null parse result leaves tvMessageTime with null text.
        val timeStamp = DateUtils.getDateStringToDate(item.createdTime, "yyyy-MM-dd HH:mm:ss")
        Log.d("timeStamp", "timeStamp:${timeStamp}")
        Log.d("timeStamp", "timeStamp:${timeStamp?.toLong()?.let { DateUtils.getDateFormatString(it, "HH:mm") }}")
        binding.tvMessageTime.text = timeStamp?.toLong()?.let { DateUtils.getDateFormatString(it, "HH:mm") }
        // Whether the tag shows depends on the neighbouring item, so the row's position is needed
        // as well as the item.
        val enabled = isEnabled(getItemPosition(item))
        val date = MessageDateUtils.instance.stringToDateStr(item.createdTime)
        if (enabled) {
            binding.tvTagDate.text = date
            binding.tvTagDate.visibility = View.VISIBLE
        } else {
            binding.tvTagDate.visibility = View.GONE
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun isEnabled(position: Int): Boolean {
        // The first row has no predecessor, so it always shows the tag.
        if (position == 0) {
            return true
        }
        val nowDate = MessageDateUtils.instance.stringToDateStr(getItem(position - 1).createdTime);
        val futureDate = MessageDateUtils.instance.stringToDateStr(getItem(position).createdTime)
        Log.d("AlarmMessageItemAdapter", "preDate:${nowDate}   currentDate:${futureDate}")
        // Two items from the same day give equal strings, so the second one hides its tag.
        return nowDate != futureDate
    }
}
