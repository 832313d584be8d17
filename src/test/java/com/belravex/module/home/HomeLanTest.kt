package com.belravex.module.home

import android.app.Activity
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.belravex.app.AppEnv
import com.belravex.cosco.common.help.PermissionControl
import com.belravex.module.home.adapter.HomeDeviceAddRecyclerViewAdapter
import com.belravex.module.home.tcpclient.TcpLocalClient
import com.belravex.module.home.udp.Constants
import com.belravex.module.home.udp.UdpClient
import com.belravex.module.home.udp.data.BindGwRes
import com.belravex.module.home.udp.network.Multicast
import com.belravex.module.home.util.Base64Utils
import com.belravex.module.home.view.activity.AddDevNearActivity
import com.belravex.module.home.view.activity.AddDevWifiActivity
import com.belravex.module.home.view.activity.DeviceSelectActivity
import com.belravex.module.home.view.fragment.AddWifiGateThreeFragment
import com.belravex.stubs.device.StubGatewayLan
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.DatagramSocket
import java.net.NetworkInterface
import java.net.ServerSocket
import java.time.Duration

/** Wi-Fi gateway set-up on the local network: UDP discovery, the add from the catalogue with the TCP hand-over of the Wi-Fi settings,
 *  and the add of a gateway found nearby. */
@RunWith(RobolectricTestRunner::class)
class HomeLanTest {
    private val env = AppEnv()
    private lateinit var gw: StubGatewayLan
    private val port = DatagramSocket(0).use { it.localPort }

    @Before
    fun setUp() {
        System.setProperty("belravex.gatewayHost", "127.0.0.1")
        System.setProperty("belravex.gatewayPort", "${ServerSocket(0).use { it.localPort }}")
        gw = StubGatewayLan("gw-lan", "p-gw", Constants.MULTI_BROADCAST_IP, port, env.server).apply { start() }
    }

    @After
    fun tearDown() {
        UdpClient.mInstanc.free()
        TcpLocalClient.destory()
        gw.stop()
        env.stop()
    }

    /** The add of a Wi-Fi gateway from the catalogue into the room 客厅, up to the phone's joining the gateway's hot spot: the add screen. */
    private fun addFromTheCatalogue(home: Activity): AddDevWifiActivity {
        // the host's part: the phone on the home Wi-Fi, later on the gateway's hot spot with its 192.168.0.x address
        val wifi = shadowOf(env.app.getSystemService(WifiManager::class.java))
        val on = { ssid: String -> wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) }) }
        on("home")
        wifi.setDhcpInfo(DhcpInfo().apply { ipAddress = 0x0a00a8c0 })
        shadowOf(env.app).grantPermissions(*PermissionControl.ACCESS_FINE_LOCATION)
        val select = env.open(home, "/home/activity/DeviceSelectActivity") as DeviceSelectActivity
        env.await("rooms") { select.viewModel.liveRoomList.value }
        env.tap(select, "智能网关")
        env.tap(select, "客厅")
        val add = env.next(select) as AddDevWifiActivity
        env.await("step 1") { add.findViewById<EditText>(R.id.password_edit) }.setText("12345678")
        env.click(add.findViewById(R.id.btn_next))
        env.await("step 2") { add.findViewById<CheckBox>(R.id.step_checkbox) }.isChecked = true
        env.click(add.findViewById(R.id.btn_next))
        val ask = env.await("Wi-Fi settings") { shadowOf(add).nextStartedActivityForResult }
        on("homy-gw-lan")
        shadowOf(add).receiveResult(ask.intent, Activity.RESULT_OK, null)
        return add
    }

    @Test
    fun aWifiGatewayFromTheCatalogueTakesTheWifiSettingsAndShowsInTheChosenRoom() {
        val room = env.addRoom("客厅")
        val home = env.home()
        val add = addFromTheCatalogue(home)
        env.await("joined", 60) { env.server.store.table("devices").values.firstOrNull { it["clientId"].toString() == "\"gw-lan\"" } }
            .let { assertEquals(room, it["houseUuid"].asString) }
        assertTrue(gw.wifiSettings.first().startsWith("SSID&${Base64Utils.encode("home".toByteArray())},PASS&${Base64Utils.encode("12345678".toByteArray())},"))
        env.awaitTexts(home, "智能网关")
        // the finished add screen, once destroyed, leaves the phone's networks as they were
        env.await("finished") { add.isFinishing }
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(add)
        assertEquals(emptySet<Any>(), shadowOf(env.app.getSystemService(ConnectivityManager::class.java)).networkCallbacks)
    }

    @Test
    fun theGatewaysAnswerEndsTheHandOversTriesWhileTheCloudIsAsked() {
        gw.stop() // this gateway answers on its hot spot, but is not in the cloud yet
        gw = StubGatewayLan("gw-lan", "p-gw", Constants.MULTI_BROADCAST_IP, port, null).apply { start() }
        env.addRoom("客厅")
        val add = addFromTheCatalogue(env.home())
        env.await("the answer") { add.supportFragmentManager.fragments.filterIsInstance<AddWifiGateThreeFragment>().firstOrNull()?.clientId == "gw-lan" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80)) // longer than the hand-over's 15 tries, 5 s apart
        assertFalse(add.isFinishing)
    }

    @Test
    fun aGatewayFoundNearbyJoinsTheRoomChosenUnderItsName() {
        val room = env.addRoom("客厅")
        gw.stop() // the app looks on its own port; this one's id is the run's own, and its Wi-Fi hand-over (unused) on any free port
        System.setProperty("belravex.gatewayPort", "0")
        gw = StubGatewayLan("gw-near-${System.nanoTime()}", "p-gw", Constants.MULTI_BROADCAST_IP, Constants.MULTI_BROADCAST_PORT, env.server).apply { start() }
        val home = env.home() as AppCompatActivity
        env.addMenu(home)
        env.tap(home, home.getString(R.string.home_add_device_near))
        val near = env.next(home) as AddDevNearActivity
        // the host's part: the phone and the gateway share this machine's loopback as their network
        Multicast.multicast.multicastSocket!!.networkInterface = NetworkInterface.getByName("lo")
        val list = near.binding.recyclerView
        val i = env.await("the gateway listed") {
            gw.announce()
            (list.adapter as HomeDeviceAddRecyclerViewAdapter).data.indexOfFirst { it.clientId == gw.clientId }.takeIf { it >= 0 }
        }
        env.clickItem(list, i)
        env.name("客厅网关")
        assertEquals("设备添加成功", env.toast { env.chooseRoom(near, "客厅") })
        val d = env.server.store.table("devices").values.single { it["clientId"].asString == gw.clientId }
        assertEquals(room to "客厅网关", d["houseUuid"].asString to d["deviceName"].asString)
        env.awaitTexts(home, "客厅网关")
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
