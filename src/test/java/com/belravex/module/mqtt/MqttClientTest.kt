/*
 * Checks the MQTT path end to end through AppEnv's broker. A device's status and property reports
 * must arrive as EventBus events, and control published through MqttProvider must change the
 * device's state. setUp registers the test on the default EventBus, and the three subscribers
 * collect every status, data-point and reconnect event into one list that the tests filter. The
 * other tests cover a broker address where nothing listens and the dropping of out-of-order
 * reports.
 */
package com.belravex.module.mqtt

import com.belravex.app.AppEnv
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventMqttReconnect
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.module.mqtt.manager.IotManager
import com.belravex.module.mqtt.service.MqttManager
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's MQTT provider on the broker: devices' reports reach the app's events, its control reaches the device. */
@RunWith(RobolectricTestRunner::class)
class MqttClientTest {
    private val env = AppEnv()
    /**
     * Copy-on-write so that subscribers can add events while the test thread iterates the list
     * with filterIsInstance.
     */
    private val events = CopyOnWriteArrayList<Any>()

    @Subscribe
    fun onStatus(e: EventSerRespMsg<*>) { events += e }

    @Subscribe
    fun onDp(e: EventDpRespMsg) { events += e }

    @Subscribe
    fun onReconnect(e: EventMqttReconnect) { events += e }

    @Before
    fun setUp() = EventBus.getDefault().register(this)

    @After
    fun tearDown() = env.stop()

    @Test
    fun deviceMessagesReachTheAppAndTheAppsControlReachesTheDevice() {
        env.home()
        // This wait is longer than the others, since nothing reaches the app until the client has
        // subscribed.
        env.await("subscribed", 45) { env.subscribed }
        // the device comes online: its status report goes broker -> MqttClient -> MqttManager -> MqProcesser -> event
        val device = env.device("dev1", mapOf("switch" to false))
        val status = env.await("status") { events.filterIsInstance<EventSerRespMsg<*>>().firstOrNull { it.deviceId == "dev1" } }
        assertEquals("statusChange", status.type)
        // the app switches the device on through its provider; the device reports its new state back
        val provider = ARouterUtil.getProvider("/mqtt/provider/MqttProvider") as MqttProvider
        provider.publishMsg(UiGateCtrlMsg("newdevReport", "dev1", mapOf("switch" to true)))
        val dp = env.await("report") { events.filterIsInstance<EventDpRespMsg>().firstOrNull { it.deviceId == "dev1" && it.data?.get("switch") == true } }
        // The device's own state changed, so the control reached the device and was not only
        // echoed back.
        assertEquals(true, device.properties["switch"])
        assertEquals("attrReport" to mapOf("switch" to true), dp.type to dp.data)
        provider.disconnectMqtt()
        assertFalse(provider.isMqttConnected())
    }

    @Test
    fun noBrokerAsksForAReconnect() {
        // Binding port 0 yields a free port, and closing the socket leaves nothing listening
        // there, so the connection fails.
        System.setProperty("belravex.mqtt", "tcp://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        env.login()
        env.await("reconnect asked") { events.any { it is EventMqttReconnect } }
        assertFalse(IotManager.isMqttConnected)
    }

    @Test
    fun olderReportsOfTheSameDeviceAndCodeAreDropped() {
        fun report(time: Long, value: Int) = MqttManager.sInstance.addMessage(
            "belravex/${env.family}/app/property/view", """{"deviceId":"dev2","time":$time,"data":{"bright":{"value":$value}}}"""
        )
        // The report with time 100 arrives after the one with time 200 for the same device and
        // code, so only 80 (time 200) and 90 (time 300) should get through.
        report(200, 80); report(100, 10); report(300, 90)
        env.await("reports") { events.filterIsInstance<EventDpRespMsg>().size == 2 }
        // Idles a little longer so that a third event, had the older report passed, would have
        // time to arrive before the comparison.
        repeat(5) { env.idle(); Thread.sleep(100) }
        assertEquals(listOf(80.0, 90.0), events.filterIsInstance<EventDpRespMsg>().map { it.data!!["bright"] })
    }
}
