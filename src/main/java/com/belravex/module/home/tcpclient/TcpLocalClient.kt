/*
 * Opens one TCP connection on a background thread, optionally writes a string, reads a single
 * reply of up to 1000 bytes and passes it to a callback as UTF-8 text, then tears the connection
 * down. sendDatas starts a new thread only when no instance is held in the companion. Otherwise it
 * only replaces host, port, data and callback on the existing one. The companion's runFlag and
 * instance are shared between the worker thread and destory. Callbacks run on the worker thread in
 * the order connBack, sendBack, datasBack.
 */
package com.belravex.module.home.tcpclient

import android.text.TextUtils
import com.belravex.cosco.common.help.XLog
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.charset.Charset
import java.util.Arrays

class TcpLocalClient private constructor() : Thread() {
    companion object{
        private var tcpLocalClient : TcpLocalClient? = null

        private val cFlag = Any()
        /**
         * Set true when an instance is constructed and false by destory; because the loop calls
         * destory after every exchange, run performs exactly one send and read.
         */
        private var runFlag = false
        fun sendDatas(host:String?, port : Int, datas : String?, call: TcpCall?){
            // When an instance already exists, the new values are written into it and no thread is
            // started, so they matter only if run has not yet read them.
            val client = tcpLocalClient ?: TcpLocalClient()
            client.host = host
            client.port = port
            client.datas = datas
            client.tcpCall = call
            if(tcpLocalClient == null){
                tcpLocalClient = client
                client.start()
            }
        }


        /**
         * Zeroes the reply buffer and drops the callback so no later callbacks fire, then closes
         * output, input and socket in that order and clears the instance. An exception skips the
         * remaining steps and is only printed; the result is always 0.
         */
        fun destory():Int{
            runFlag = false
            if(tcpLocalClient!=null){
                try{
                    Arrays.fill(tcpLocalClient!!.anwserData, 0)
                    tcpLocalClient!!.tcpCall = null
                    if(tcpLocalClient!!.outputStream!=null){
                        tcpLocalClient!!.outputStream!!.close()
                    }
                    if(tcpLocalClient!!.inputStream!=null){
                        tcpLocalClient!!.inputStream!!.close()
                    }
                    tcpLocalClient!!.inputStream = null
                    tcpLocalClient!!.outputStream = null

                    if(tcpLocalClient!!.socket!=null){
                        tcpLocalClient!!.socket!!.close()
                    }
                    tcpLocalClient!!.socket = null
                    tcpLocalClient = null
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
            return 0
        }
    }
    init {
        // Under cFlag, a new instance first clears any earlier one through destory before marking
        // the run as active.
        synchronized(cFlag) {
            if(!runFlag){
                destory()
                runFlag = true
            }
        }
    }
    /**
     * connBack gets 0 after a successful connect and -1 on failure; sendBack gets 0 after the
     * write step, or when the data is empty, and -1 on any later failure; the shown code ignores
     * sendBack's return value.
     */
    interface TcpCall{
        fun connBack(result:Int)
        fun sendBack(rst:Int):Int
        fun datasBack(data:String)
    }

    var tcpCall : TcpCall?= null
    private var host: String? = null
    var port = 0
    private var datas: String? = null



    var socket:Socket? = null
    var inputStream:InputStream? = null
    var outputStream:OutputStream? = null


    /**
     * One read fills at most these 1000 bytes, and any longer reply is left unread.
     */
    private val anwserData = ByteArray(1000)


    override fun run() {
        try {
            XLog.d(this.javaClass.simpleName, "----run local connect")
            if(socket==null){
                socket = Socket()
            }
            connServer()
            if(tcpCall != null){
                tcpCall!!.connBack(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if(tcpCall != null){
                tcpCall!!.connBack(-1)
            }
            destory()
            return
        }
        XLog.d(this.javaClass.simpleName, "----begin send datas")
        while (runFlag){
            try {
                if(!TextUtils.isEmpty(datas)){
                    sendData()
                }
                if(tcpCall != null) {
                    tcpCall!!.sendBack(0)
                }
                inputStream = socket!!.getInputStream()
                // Blocks for up to the 3000 ms soTimeout, and a timeout goes to the catch. A
                // closed stream returns -1, which makes the String constructor throw and also ends
                // in sendBack(-1).
                val len = inputStream!!.read(anwserData)
                if(tcpCall != null){
                    tcpCall!!.datasBack(String(anwserData, 0, len, Charset.forName("UTF-8")))
                }
                // Sets runFlag false, so the while loop exits after this pass.
                destory()
            }catch (ex:Exception){
                ex.printStackTrace()
                if(tcpCall != null) {
                    tcpCall!!.sendBack(-1)
                }
                destory()
                return
            }
        }
    }

    @Throws(Exception::class)
    private fun connServer() {
        try {
            // Both connecting and each later read give up after 3000 ms.
            socket!!.soTimeout = 3000
            socket!!.connect(InetSocketAddress(host, port), 3000)
        } catch (e: Exception) {
            throw e
        }
        XLog.d(this.javaClass.simpleName, "发起服务器连接---------")
        XLog.d(
            this.javaClass.simpleName, "客户端信息：" + socket!!.localAddress.toString() + " P:" + socket!!.localPort)
        XLog.d(
            this.javaClass.simpleName, "服务端信息：" + socket!!.inetAddress.toString() + " P:" + socket!!.port)
    }

    @Throws(Exception::class)
    private fun sendData() {
        try {
            outputStream = socket!!.getOutputStream()
            // Kotlin's toByteArray encodes as UTF-8 by default, matching the decoding of the
            // reply.
            outputStream!!.write(datas!!.toByteArray())
        } catch (e: IOException) {
            throw e
        }
    }

}
