/*
 * Runs a blocking receive loop on the shared multicast socket and turns replies into handler
 * messages. Each datagram is decoded as UTF-8, passed through removeExtraClosingBrace and parsed
 * into BindGwRes. A reply whose CMD is REPLYSN is posted as message 10004 carrying the parsed
 * object. The loop ends when the socket is null or when receive throws IOException, as happens
 * once free closes the socket.
 */
package com.belravex.module.home.udp.output

import android.os.Handler
import android.os.Message
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.udp.data.BindGwRes
import com.belravex.module.home.udp.job.JobHandler
import com.belravex.module.home.udp.network.Multicast
import com.belravex.module.home.util.removeExtraClosingBrace
import java.io.IOException
import java.net.DatagramPacket
import java.nio.charset.StandardCharsets

class Receiver(handler: Handler)
	: JobHandler(handler) {

	override fun run() {
		while (true) {
			XLog.d("xuh", this.javaClass.simpleName + " " + "Receiver start-------")
			// A new 1024-byte buffer is made on each pass, and the socket cuts longer datagrams to
			// 1024 bytes.
			val byteData = ByteArray(1024)
			val buf = DatagramPacket(byteData, byteData.size)
			//不断接收组中的消息(多播是基于UDP)
			try {
				val multicastSocket = Multicast.multicast.multicastSocket
				if (multicastSocket == null) {
					XLog.d("xuh", this.javaClass.simpleName + " " + "socket null")
					return
				}
				// After receive, buf.length holds the received byte count, so a 40-byte reply
				// decodes 40 bytes rather than the whole buffer.
				multicastSocket.receive(buf)
				//得到的字节数据转换成字符串
				val receivedString = String(buf.data, 0, buf.length, StandardCharsets.UTF_8)
				XLog.d(
					"xuh", this.javaClass.simpleName + " " + "Receiver receivedString: " + receivedString +
							" address:" + buf.address
				)
				val tempStr = receivedString.removeExtraClosingBrace()
				XLog.d("xuh", this.javaClass.simpleName + " " + "Receiver tempStr: " + tempStr + " address:" + buf.address)
				// A null parse result is skipped, and the loop goes on to wait for the next
				// datagram.
				val bindGwRes = GsonUtils.fromJson(tempStr, BindGwRes::class.java)
				XLog.d("xuh", this.javaClass.simpleName + " " + "Receiver bindGwRes: $bindGwRes")
				bindGwRes?.let { handleCommandData(it) }
			} catch (e: IOException) {
				XLog.d("xuh", this.javaClass.simpleName + " " + "socket error or close")
				e.printStackTrace()
				break
			}
		}
	}

	private fun handleCommandData(res: BindGwRes) {
		XLog.d("xuh", this.javaClass.simpleName + " " + "handleCommandData res:$res")
		if (res.CMD == "REPLYSN") {
			handler.sendMessage(
					handler.obtainMessage(
							10004,
							res
					)
			)
		}
	}

	private fun sendMsg2MainThread(content: String, msgWhat: Int) {
		val msg = Message()
		msg.what = msgWhat
		msg.obj = content
		handler.sendMessage(msg)
	}

	/**
	 * This frees the singleton, so Sender and SignInAndOutReq lose the socket too.
	 */
	override fun free() {
		Multicast.multicast.free()
	}
}
