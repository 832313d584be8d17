/*
 * Observer that posts an EventAddSceneSuccess through sendEvent for every non-null value and
 * ignores null values.
 */
package com.belravex.module.scene.fragment

import androidx.lifecycle.Observer
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventAddSceneSuccess

class DeleteSceneSuccessObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        t?.let {
            sendEvent(EventAddSceneSuccess())
        }
    }

}
