package com.belravex.module.message.activity.adapter

import android.util.Log
import android.view.View
import coil.load
import com.belravex.cosco.base.utils.DateUtils.getDateFormatString
import com.belravex.cosco.base.utils.DateUtils.getDateStringToDate
import com.belravex.cosco.base.utils.getStringFromId
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.message.R
import com.belravex.module.message.databinding.MessageActivityEditItemBinding
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.utils.MessageDateUtils

/**
 * @description 消息列表编辑适配器
 */
class MessageEditAdapter : BaseVBindingQuickAdapter<MessageActivityEditItemBinding, MessageCenterRes>(){
    private  var checkedChangedListener : OnCheckedChangedListener? = null

    override fun convertPlus(
        binding: MessageActivityEditItemBinding,
        item: MessageCenterRes
    ) = with(binding) {
        if (item.familyName.isNullOrEmpty()) {
            tvFamilyName.visibility =  View.GONE
        } else {
            tvFamilyName.visibility =  View.VISIBLE
            tvFamilyName.text = getStringFromId(R.string.message_family_invite) + ":" + item.familyName

        }
        tvMessageTitle.text = item.title
        tvMessageContent.text = item.content
        val timeStamp = item.createdTime.getDateStringToDate("yyyy-MM-dd HH:mm:ss")
        Log.d("timeStamp", "timeStamp:${timeStamp}")
        val monthDay = timeStamp?.getDateFormatString("HH:mm")
        Log.d("timeStamp", "timeStamp:${monthDay}")
        tvMessageTime.text = timeStamp?.getDateFormatString("HH:mm")
        Log.d("deviceImg", "deviceImg:${item.deviceImg}")

        if (item.isRead == 0) {
            tvSysMessageCnt.visibility = View.VISIBLE
        } else {
            tvSysMessageCnt.visibility = View.GONE
        }
        messageItemCk.isChecked = item.isSelected
        messageItemCk.setOnClickListener( {
            item.isSelected = !item.isSelected
            checkedChangedListener?.onCheckedChanged(item, messageItemCk.isChecked, getItemPosition(item))
        } )
        item.deviceImg?.let {
            if (it.contains("http")){
                ivMessageIcon.load(it) { placeholder(R.mipmap.ic_launcher) }
            }else{
                ivMessageIcon.load(CMData.getDeviceIconData(it)) { placeholder(R.mipmap.ic_launcher) }
            }
        }

        val enabled = isEnabled(getItemPosition(item))
        val dateStr = MessageDateUtils.instance.stringToDateStr(item.createdTime)
        if (enabled) {
            tvTagDate.text =  dateStr
            tvTagDate.visibility = View.VISIBLE
        } else {
            tvTagDate.visibility =  View.GONE
        }

    }

    private fun isEnabled(position: Int): Boolean {
        if (position == 0) {
            return true
        }
        val preDate = MessageDateUtils.instance.stringToDateStr(getItem(position-1).createdTime)
        val currentDate = MessageDateUtils.instance.stringToDateStr(getItem(position).createdTime)
        Log.d("AlarmMessageItemAdapter", "preDate:$preDate   currentDate:$currentDate")
        return  preDate != currentDate
    }

    fun setOnCheckedChangedListener(onCheckedChangedListener: OnCheckedChangedListener) {
        this.checkedChangedListener = onCheckedChangedListener
    }


    interface OnCheckedChangedListener {
        fun  onCheckedChanged(item: MessageCenterRes, isChecked: Boolean, position: Int)
    }
}
