/*
 * Keeps a blocking queue of SendData waiting to be sent, which is shared through getInstance.
 * Producers call put, and a consumer blocks in take until an item arrives. Interruptions are
 * printed and swallowed rather than passed on.
 */
package com.belravex.module.home.udp.data

import androidx.annotation.IntDef
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

/**
 * 待发送数据队列
 */
class MessageQueue private constructor() {


    /**
     * This LinkedBlockingQueue has no capacity limit, so put never waits for space.
     */
    private val audioDataQueue: BlockingQueue<SendData> = LinkedBlockingQueue()

    @IntDef(SENDER_DATA_QUEUE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class DataQueueType

    fun put(sendData: SendData) {
        try {
            audioDataQueue.put( sendData)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    /**
     * Blocks until an item is available. It returns null only when the waiting thread is
     * interrupted, so callers must handle null.
     */
    fun take(): SendData? {
        try {
            return audioDataQueue.take()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return null
    }

    fun getSize(): Int {
        return audioDataQueue.size
    }

    @Synchronized
    fun clear() {
        audioDataQueue.clear()
    }

    companion object {

        const val SENDER_DATA_QUEUE = 1
        private var messageQueue: MessageQueue? = null

        /**
         * Type 1 returns the shared queue, which is created on first use. Any other type gets a
         * new, unshared queue on each call.
         */
        fun getInstance(@DataQueueType type: Int = SENDER_DATA_QUEUE): MessageQueue {
            var messageQueue: MessageQueue? = null
            when (type) {

                SENDER_DATA_QUEUE -> {
                    if (null == MessageQueue.messageQueue) {
                        MessageQueue.messageQueue = MessageQueue()
                    }
                    messageQueue = MessageQueue.messageQueue
                }
                else -> {
                    messageQueue = MessageQueue()
                }
            }
            return messageQueue!!
        }
    }
}
