package com.belravex.module.home

import android.os.Looper
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.stubs.server.FamilyRoutes
import com.belravex.stubs.server.HomeRoutes
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.robolectric.Shadows.shadowOf

/** The stand-in server with one family, the home repository against it, and a recording MQTT provider. */
class HomeEnv {
    val server = StubServer(0).apply { start() }
    val family = "fam1"
    val repo: HomeBaseRepository

    init {
        TestApp.start()
        System.setProperty("belravex.server", server.baseUrl)
        server.store.users["u1"] = JsonObject().apply { addProperty("username", "13800000000"); addProperty("nickname", "Ann") }
        server.store.families[family] = JsonObject().apply { addProperty("familyUuid", family) }
        HomeRoutes.register(server)
        FamilyRoutes.register(server)
        FamilyRoutes.addMember(server, family, "u1", 1, 1)
        TestApp.token = server.issueToken("u1")
        SpHelper.saveFamilyUUID(family)
        Mqtt.sent.clear()
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/mqtt/provider/MqttProvider"] =
                RouteMeta.build(RouteType.PROVIDER, Mqtt::class.java, "/mqtt/provider/MqttProvider", "mqtt", -1, Int.MIN_VALUE)
        }
        val module = DINetworkModule()
        repo = HomeBaseRepository().apply {
            mApi = module.provideMainRetrofit(module.provideOkHttpClient()).create(HomeApiService::class.java)
        }
    }

    fun stop() = server.stop()

    /** Runs the main looper until [done] holds (launchIO works on Dispatchers.IO). */
    fun <T> await(what: String = "result", get: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { if (it !is Boolean || it) return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The app's MQTT provider as module mqtt's MqttProviderImpl publishes: newdevReport to app/property/set,
     * getResponse to app/property/get of the family; messages are kept, and sent to a broker when [brokerUri] is set.
     */
    class Mqtt : MqttProvider {
        companion object {
            val sent = mutableListOf<JsonObject>()
            var brokerUri: String? = null
            private var client: MqttClient? = null

            fun client(): MqttClient = client ?: MqttClient(brokerUri, "homyapp_test", MemoryPersistence()).also {
                it.connect()
                client = it
            }

            fun close() {
                client?.run { runCatching { disconnect() }; close() }
                client = null
                brokerUri = null
            }
        }

        override fun init(context: android.content.Context?) {}
        override suspend fun initMqtt(familyUuid: String, clientId: String, userSecret: String) {}
        override fun disconnectMqtt() {}
        override fun isMqttConnected() = true
        override fun publish(topic: String, info: String) {}
        override fun <T> publishMsg(msg: UiGateCtrlMsg<T>) {
            msg.clientId = "homyapp_test"
            val json = GsonUtils.toJson(msg)
            sent += JsonParser.parseString(json).asJsonObject
            val suffix = when (msg.type) { "newdevReport" -> "set"; "getResponse" -> "get"; else -> return }
            if (brokerUri != null) client().publish("belravex/${SpHelper.getFamilyUUID()}/app/property/$suffix", json.toByteArray(), 0, false)
        }
    }
}
