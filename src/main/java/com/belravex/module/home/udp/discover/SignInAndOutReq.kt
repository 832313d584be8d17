/*
 * Sends one discovery or session command to the multicast group and tells the UI thread when the
 * first scan goes out. Each run wraps the command as the one-key JSON object {"CMD": command} and
 * sends its bytes through the shared Multicast socket to port 55927. It posts message 10000 only
 * for the first SCAN run of this instance.
 */
package com.belravex.module.home.udp.discover

import android.os.Handler
import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.udp.job.JobHandler
import com.belravex.module.home.udp.network.Multicast
import java.io.IOException
import java.net.DatagramPacket

class SignInAndOutReq
		(handler: Handler, var command: String)//SCAN 为发现设备，SIGN_IN 为登录设备，SIGN_OUT 为登出设备
	: JobHandler(handler) {
	// This flag belongs to the instance, so later SCAN runs on the same object still send but post
	// nothing.
	var isFirstScan = true
	override fun run() {
		val cmd = ImmutableMap.of("CMD", command)
		val cmdStr = GsonUtils.toJson(cmd)
		val buf = cmdStr.toByteArray()
		XLog.d("xuh", this.javaClass.simpleName + " " + "SignInAndOutReq cmd:" + command)
		val packet = DatagramPacket(
			buf,
			buf.size,
			Multicast.multicast.inetAddress,
			55927
		)
		try {
			Multicast.multicast.multicastSocket?.send(packet)
		} catch (e: IOException) {
			e.printStackTrace()
		}
		if (command == "SCAN") {
			if (isFirstScan) {
				isFirstScan = false
				sendMsg2MainThread()
			}
		}
	}

	private fun sendMsg2MainThread(){
		handler.sendMessage(handler.obtainMessage(10000))
	}
}
