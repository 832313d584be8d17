package com.belravex.module.mqtt

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.alibaba.android.arouter.routes.`ARouter$$Group$$mqtt`
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.event.EventDpRespMsg
import com.belravex.cosco.common.event.EventMqttReconnect
import com.belravex.cosco.common.event.EventMqttSubscribe
import com.belravex.cosco.common.event.EventSerRespMsg
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.module.mqtt.manager.IotManager
import com.belravex.module.mqtt.service.MqProcesser
import com.belravex.module.mqtt.service.MqttManager
import com.belravex.stubs.device.StubDevice
import com.belravex.stubs.server.StubBroker
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.eclipse.paho.android.service.MqttService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MqttClientTest {
    private val family = "fam-1"
    private lateinit var broker: StubBroker
    private val events = java.util.concurrent.CopyOnWriteArrayList<Any>()

    @Subscribe
    fun onSubscribe(e: EventMqttSubscribe) { events += e }

    @Subscribe
    fun onStatus(e: EventSerRespMsg<*>) { events += e }

    @Subscribe
    fun onDp(e: EventDpRespMsg) { events += e }

    @Subscribe
    fun onReconnect(e: EventMqttReconnect) { events += e }

    @Before
    fun setUp() {
        val app = TestApp.start()
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$mqtt`())
        broker = StubBroker(0).apply { start() }
        System.setProperty("belravex.mqtt", broker.uri)
        SpHelper.saveFamilyUUID(family)
        // Robolectric binds no service by itself: hand MqttAndroidClient the real paho MqttService.
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MqttService::class.java), service.onBind(Intent())
        )
        MqttManager.sInstance.doUnint()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        IotManager.disConnect()
        System.clearProperty("belravex.mqtt")
        broker.stop()
    }

    /** Runs the suspending connect on the main looper while the test idles it (paho's answers come there too). */
    private fun connect() {
        val job = GlobalScope.launch(Dispatchers.Main) {
            (ARouterUtil.getProvider("/mqtt/provider/MqttProvider") as MqttProvider).initMqtt(family, "app-1", "secret")
        }
        idleUntil { job.isCompleted }
    }

    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // the app's delays run on the looper's clock
            Thread.sleep(20)
        }
        assertTrue("timed out; events: " + events.map { it.javaClass.simpleName }, cond())
    }

    private fun queued(suffix: String) = MqttManager.sInstance.getMqMsg().any { it.topic!!.endsWith(suffix) }

    @Test
    fun deviceMessagesReachTheAppAndTheAppsControlReachesTheDevice() {
        connect()
        val provider = ARouterUtil.getProvider("/mqtt/provider/MqttProvider") as MqttProvider
        // On a slow first start connect() may give up waiting (and ask for a reconnect) before paho is done.
        idleUntil { provider.isMqttConnected() && events.any { it is EventMqttSubscribe } }
        assertTrue(events.filterIsInstance<EventMqttSubscribe>().single().let { it.isSuccess && it.familyId == family })

        // The device comes online: its status report goes broker -> MqttClient -> MqttManager -> MqProcesser -> event.
        val device = StubDevice(broker.uri, family, "dev1", mapOf<String, Any>("switch" to false)).apply { start() }
        idleUntil { queued("app/status/view") }
        MqProcesser().run()
        val status = events.filterIsInstance<EventSerRespMsg<*>>().single()
        assertEquals("statusChange", status.type)
        assertEquals("dev1", status.deviceId)

        // The app switches the device on through the provider; the device reports its new state back.
        provider.publishMsg(UiGateCtrlMsg("newdevReport", "dev1", mapOf("switch" to true)))
        idleUntil { queued("app/property/view") }
        assertEquals(true, device.properties["switch"])
        MqProcesser().run()
        val dp = events.filterIsInstance<EventDpRespMsg>().single()
        assertEquals("attrReport", dp.type)
        assertEquals(mapOf("switch" to true), dp.data)
        device.stop()

        provider.disconnectMqtt()
        assertFalse(provider.isMqttConnected())
    }

    @Test
    fun noBrokerAsksForAReconnect() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("belravex.mqtt", "tcp://127.0.0.1:$port")
        connect()
        assertFalse(IotManager.isMqttConnected)
        assertEquals(1, events.filterIsInstance<EventMqttReconnect>().size)
    }

    @Test
    fun olderReportsOfTheSameDeviceAndCodeAreDropped() {
        fun report(time: Long, value: Int) = MqttManager.sInstance.addMessage(
            "belravex/$family/app/property/view",
            """{"deviceId":"dev2","time":$time,"data":{"bright":{"value":$value}}}"""
        )
        val processer = MqProcesser()
        report(200, 80); report(100, 10); processer.run()
        report(300, 90); processer.run()
        assertEquals(listOf(80.0, 90.0), events.filterIsInstance<EventDpRespMsg>().map { it.data!!["bright"] })
    }
}
