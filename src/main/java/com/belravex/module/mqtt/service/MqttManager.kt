/*
 * Process-wide singleton that collects incoming messages in a concurrent queue. It starts
 * MqttJobService at most once per instance, through JobScheduler on API 26 and above or
 * startService below. doUnint empties the queue.
 */
package com.belravex.module.mqtt.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import java.util.concurrent.ConcurrentLinkedQueue

open class MqttManager {
    companion object {
        /**
         * SYNCHRONIZED lazy init ensures that concurrent first callers get the same instance.
         */
        val sInstance: MqttManager by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
            MqttManager()
        }
    }

    var mIsToService = false

    private val recvListMsg = ConcurrentLinkedQueue<MqttMsg>()

    fun addMessage(topic: String?, msg: String?) {
        recvListMsg.add(MqttMsg(topic, msg))
    }

    /**
     * Returns the live queue, not a copy, so callers who poll it remove messages for everyone.
     */
    fun getMqMsg(): ConcurrentLinkedQueue<MqttMsg> {
        return recvListMsg
    }


    fun initService(context: Context) {
        Log.d("MqttManager", "initService")
        // The flag is set after starting and is never reset here, so later calls are ignored.
        if (!mIsToService) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MqttJobService.startASimpleJob(context)
            } else {
                context.startService(Intent(context, MqttJobService::class.java))
            }
            mIsToService = true
        }
    }

    fun doUnint() {
        recvListMsg.clear()
    }
}
