/*
 * Thin wrappers over the default EventBus that skip registering or unregistering a subscriber
 * already in that state.
 */
package com.belravex.cosco.base.utils

import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    fun register(subscriber: Any) {
        // The default bus here is the one BaseApplication installs with the module indexes.
        if (!EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().register(subscriber)
    }

    fun unRegister(subscriber: Any) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber)
    }

    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }
}
