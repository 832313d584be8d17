package com.belravex.cosco.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 推送相关接口
 */
interface MessageProvider : IProvider{

  /*
  * 获取推送注册id
  * */
  fun getRegistrationID(mContext: Context?): String
}
