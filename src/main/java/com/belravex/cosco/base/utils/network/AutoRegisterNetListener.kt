/*
 * Forwards changes in default-network availability to a Boolean listener. When added as a
 * lifecycle observer, it registers the callback on resume and unregisters it on pause.
 */
package com.belravex.cosco.base.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 随生命周期自动注册/注销的网络状态监听
 */
class AutoRegisterNetListener(context: Context, private var listener: ((Boolean) -> Unit)?) : LifecycleObserver {

    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * onAvailable reports true and onLost reports false.
     */
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            listener?.invoke(true)
        }

        override fun onLost(network: Network) {
            listener?.invoke(false)
        }
    }

    /**
     * Paired with unregister on pause, so each resume is matched by one unregister.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun register() = manager.registerDefaultNetworkCallback(callback)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregister() = manager.unregisterNetworkCallback(callback)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clean() {
        // Drops the listener so any later callback does nothing and the lambda can be released.
        listener = null
    }
}
