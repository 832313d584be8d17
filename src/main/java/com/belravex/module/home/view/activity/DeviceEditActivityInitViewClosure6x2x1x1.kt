/*
 * Handles a BaseCall result by reloading the activity's data and then sending a family-change
 * event, only when the call succeeded.
 */
package com.belravex.module.home.view.activity

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventFamilyOP

internal class DeviceEditActivityInitViewClosure6x2x1x1 constructor(private val activity: DeviceEditActivity) :
    (BaseCall<Any?>) -> Unit {
    override fun invoke(it: BaseCall<Any?>) {
        if (it.isSuccess()) {
            activity.initData()
            sendEvent(EventFamilyOP())
        }
    }
}
