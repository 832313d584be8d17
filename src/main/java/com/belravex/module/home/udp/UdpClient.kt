/*
 * Runs UDP messaging through one shared client. initData first frees any earlier state and sets up
 * the multicast address. It then starts a scan request that repeats on its own scheduler, and runs
 * a sender and a receiver on a thread pool. Callers hand outgoing data to sendData, which only
 * adds it to the shared MessageQueue. free stops all of these so that initData can start over.
 */
package com.belravex.module.home.udp

import android.os.Handler
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.udp.data.MessageQueue
import com.belravex.module.home.udp.data.SendData
import com.belravex.module.home.udp.discover.SignInAndOutReq
import com.belravex.module.home.udp.network.Multicast
import com.belravex.module.home.udp.output.Receiver
import com.belravex.module.home.udp.output.Sender
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class UdpClient private constructor() {

    //单例
    companion object {
        /**
         * The instance is created on first access under a lock, so every caller shares the same
         * client.
         */
        val mInstanc: UdpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UdpClient()

        }
    }

    private var sender: Sender? = null
    private var receiver: Receiver? = null
    private var mHandler: Handler? = null
    private var threadPool: ExecutorService? = null

    private var signInAndOutReq: SignInAndOutReq? = null
    private var discoverService:ScheduledExecutorService? = null


    fun initData(
        ip: String = Constants.MULTI_BROADCAST_IP,
        port: Int = Constants.MULTI_BROADCAST_PORT,
        handler: Handler
    ) {

        // Clears the previous run first, so calling initData twice does not leave old tasks and
        // pools running.
        this.free()

        Multicast.multicast.initMulticast( ip, port)

        this.mHandler = handler
        signInAndOutReq = SignInAndOutReq(handler, Command.CMD_SCAN)
        discoverService = Executors.newScheduledThreadPool(1)
        // The first scan runs at once. Each later scan starts 10 seconds after the previous one
        // finishes, so a slow run delays the next one rather than overlapping it.
        discoverService!!.scheduleWithFixedDelay(signInAndOutReq, 0, 10, TimeUnit.SECONDS)



        // The handler was assigned just above, so it is not null here.
        this.initJobHandler(mHandler!!)

    }

    private fun initJobHandler(handler: Handler) {
        //创建线程池
        if (threadPool != null) threadPool = null

        // A cached pool makes a new thread whenever none is idle, so the sender and the receiver
        // run in parallel.
        threadPool = Executors.newCachedThreadPool()

        sender = Sender(handler)
        receiver = Receiver(handler)
        threadPool!!.execute(sender)
        threadPool!!.execute(receiver)

    }


    /**
     * Returns as soon as the data is queued. The queue has no size limit, so put does not wait for
     * space.
     */
    fun sendData(sendData: SendData) {

        XLog.d("xuh", this::class.java.simpleName + " " + "sendData sendData:${sendData}")
        MessageQueue.getInstance().put(sendData)

    }

    /**
     * Wraps any object in SendData, whose Any constructor turns it into JSON bytes.
     */
    fun sendData(data: Any) {
        XLog.d("xuh", this::class.java.simpleName + " " + "sendData data:${data}")
        MessageQueue.getInstance().put(SendData(data))
    }


    /**
     * Drops the handler, frees the sender, receiver and scan request, then shuts down both
     * executors. shutdown() lets running tasks finish and does not interrupt them. Data still in
     * MessageQueue and the multicast setup are left as they are.
     */
    fun free() {
        if (null != mHandler) mHandler = null
        if (null != sender) {
            sender!!.free()
            sender = null
        }
        if (null != receiver) {
            receiver!!.free()
            receiver = null
        }
        signInAndOutReq?.let {
            it.free()
            signInAndOutReq=null
        }
        discoverService?.let {
            it.shutdown()
            discoverService=null

        }
        if(null!=threadPool){
            threadPool!!.shutdown()
            threadPool=null

        }

    }

}
