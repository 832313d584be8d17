/*
 * Drains the shared MessageQueue and sends each item's encodedData bytes to the multicast group on
 * port 55927. The loop stops only when take() returns null. A failed send is printed, and the next
 * item is taken.
 */
package com.belravex.module.home.udp.output

import android.os.Handler
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.udp.data.MessageQueue
import com.belravex.module.home.udp.data.SendData
import com.belravex.module.home.udp.job.JobHandler
import com.belravex.module.home.udp.network.Multicast
import java.io.IOException
import java.net.DatagramPacket

class Sender (handler: Handler)
	: JobHandler(handler) {
	var sendData: SendData? = null

	fun setData(audioData: SendData) {
		sendData = audioData
	}

	override fun run() {
		var data: SendData?
		while (MessageQueue.getInstance().take().also { data = it }!= null) {
			XLog.d("xuh", this.javaClass.simpleName + " " + "Sender run")
			val buf = data!!.encodedData
			val packet =
					DatagramPacket(buf, buf!!.size, Multicast.multicast.inetAddress, 55927)

			try {
				Multicast.multicast.multicastSocket?.send(packet)
			} catch (e: IOException) {
				e.printStackTrace()
			}
		}
	}

	/**
	 * Closes the shared socket that every multicast job uses.
	 */
	override fun free() {
		Multicast.multicast.free()
	}
}
