/*
 * Turns lifecycle resume and pause into EventProcess broadcasts, sending true on resume and false
 * on pause. Each event is sent after the default handler and logged afterwards.
 */
package com.belravex.cosco.common.help

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventProcess

/**
 * Description:<进程状态>
 */
class ProcessObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sendEvent(EventProcess(true))
        XLog.e("ProcessLifeCycler","onAppForeground  onResume called")
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        sendEvent(EventProcess(false))
        XLog.e("ProcessLifeCycler","onAppBackground onPause called")
    }
}
