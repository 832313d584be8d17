package com.belravex.module.message.activity.adapter

import com.belravex.cosco.common.help.BaseVBindingQuickAdapter
import com.belravex.module.message.databinding.MessageActivityItemBinding
import com.belravex.module.message.net.bean.QueryPushRecordListRes

/**
 * @description 消息item
 */
@Deprecated("消息中心旧页面 产品重新设计")
class MessageItemAdapter : BaseVBindingQuickAdapter<MessageActivityItemBinding, QueryPushRecordListRes> (){
    override fun convertPlus(
        binding: MessageActivityItemBinding,
        item: QueryPushRecordListRes
    )= with(binding) {
       tvMessageTitle.text = item.msgContent
        tvMessageContent.text = item.msgContent
    }
}
