package com.belravex.module.home

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.belravex.app.AppEnv
import com.belravex.module.home.tcpclient.TcpLocalClient
import com.belravex.module.home.udp.Constants
import com.belravex.module.home.udp.UdpClient
import com.belravex.module.home.udp.data.BindGwRes
import com.belravex.stubs.device.StubGatewayLan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.DatagramSocket

/** Wi-Fi gateway set-up on the local network: UDP discovery and the TCP hand-over of the Wi-Fi settings. */
@RunWith(RobolectricTestRunner::class)
class HomeLanTest {
    private val env = AppEnv()
    private lateinit var gw: StubGatewayLan
    private val port = DatagramSocket(0).use { it.localPort }

    @Before
    fun setUp() {
        gw = StubGatewayLan("gw-lan", "p-gw", Constants.MULTI_BROADCAST_IP, port).apply { start(0) }
    }

    @After
    fun tearDown() {
        UdpClient.mInstanc.free()
        TcpLocalClient.destory()
        gw.stop()
        env.stop()
    }

    @Test
    fun gatewayTakesTheWifiSettingsAndGivesItsClientId() {
        var answer: String? = null
        val call = object : TcpLocalClient.TcpCall {
            override fun connBack(result: Int) {}
            override fun sendBack(rst: Int) = 0
            override fun datasBack(data: String) { answer = data }
        }
        // the set-up screen retries until the gateway's hot spot answers
        env.await("gateway answer") {
            if (answer == null) TcpLocalClient.sendDatas("127.0.0.1", gw.tcpPort, "ssid=home&pwd=12345678", call)
            Thread.sleep(100)
            answer
        }
        assertEquals("CLIENTID" to "gw-lan", answer!!.split(",").last().split("&").let { it[0] to it[1] })
        assertEquals("ssid=home&pwd=12345678", gw.wifiSettings.first())
    }

    @Test
    fun discoveryFindsTheGateway() {
        val got = mutableListOf<Message>()
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) { got += Message.obtain(msg) }
        }
        UdpClient.mInstanc.initData(Constants.MULTI_BROADCAST_IP, port, handler)
        // the app keeps its own multicast from looping back, so on one host the gateway speaks up itself
        env.await("gateway reply") {
            gw.announce()
            Thread.sleep(50)
            got.firstOrNull { it.what == 10004 }
        }
        val res = got.first { it.what == 10004 }.obj as BindGwRes
        assertEquals(listOf("REPLYSN", "gw-lan", "p-gw"), listOf(res.CMD, res.SN, res.PID))
        assertEquals(true, got.any { it.what == 10000 })
    }
}
