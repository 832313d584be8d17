/*
 * Implements MessageProvider on top of the JPush SDK: init starts the SDK with the given context,
 * and getRegistrationID reads back this device's JPush registration ID.
 */
package com.belravex.module.message.provider

import android.content.Context
import android.util.Log
import cn.jpush.android.api.JPushInterface
import com.belravex.cosco.common.provider.MessageProvider

class MessageProviderImpl : MessageProvider {
    override fun getRegistrationID(mContext: Context?): String {
        val registrationID = JPushInterface.getRegistrationID(mContext)
        // Logged under the tag registrationID so the value can be checked in logcat.
        Log.d("registrationID", "registrationID:$registrationID")
        return registrationID
    }

    override fun init(context: Context?) {
        Log.d("MessageProviderImpl", "MessageProviderImpl init");
        // 极光推送初始化sdk
        if ("VERSION_STATUS_RELEASE" != "VERSION_STATUS_RELEASE"){
            JPushInterface.setDebugMode(true);
        }
        JPushInterface.init(context)
    }

}
