/*
 * Opens a single TLS MQTT connection for a family with Paho's Android client and keeps it
 * subscribed. connect builds the client and may route Paho tracing and java.util.logging output to
 * logcat. It signs a time-stamped username with the user secret to form the password, then
 * suspends until the broker answers or five seconds pass. Incoming messages go to MqttManager, and
 * subscribing starts from connectComplete through IotManager. Failed connects, missed
 * subscriptions and lost connections post EventMqttReconnect, limited by a shared counter, so the
 * handler of that event drives retries rather than Paho.
 */
package com.belravex.module.mqtt.client

import android.util.Log

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.event.EventMqttReconnect
import com.belravex.cosco.common.help.CryptoUtils
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XLog
import com.belravex.module.mqtt.R
import com.belravex.module.mqtt.manager.IotManager
import com.belravex.module.mqtt.service.MqttManager

import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Locale
import java.util.logging.Level
import java.util.logging.LogRecord

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.net.SocketFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import kotlin.coroutines.resume

import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.android.service.MqttTraceHandler
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.internal.ClientComms
import org.eclipse.paho.client.mqttv3.internal.ClientState

object MqttClient {

    const val TAG = "MqttClient"

    private const val serverUriDev: String = "ssl://203.0.113.10:8883"
    private const val serverUriRelease: String = "ssl://mqtt.example:8883"
    private val serverUri: String get() = MqttClientServerUriClosure2()

    /**
     * Holds the client from the latest connect call; each call replaces it with a new instance.
     */
    var mqttClient: MqttAndroidClient? = null

    /**
     * Counts reconnect events posted since the last confirmed subscription. Every posting site
     * checks that it is below 5, and only the subscription wait loop in connect sets it back to 0.
     */
    private var lostReconnectCount = 0

    suspend fun connect(familyUuid: String, clientId: String, userSecret: String) {
        XLog.d(TAG, "connect: $familyUuid-----$clientId---mqttClient:${mqttClient?.clientId}----${mqttClient?.serverURI}----${mqttClient?.isConnected}")
        mqttClient = MqttAndroidClient(BaseApplication.application, serverUri, clientId)
        // The literal comparison is never true, so tracing and the logger hooks below are attached
        // only when SpHelper.isOutputLog() returns true.
        if ("VERSION_STATUS_RELEASE" != "VERSION_STATUS_RELEASE" || SpHelper.isOutputLog()) {
            mqttClient?.setTraceEnabled(true)
            mqttClient?.setTraceCallback(object  : MqttTraceHandler{
                override fun traceDebug(tag: String?, message: String?) {
                    XLog.d("TRACE", "traceDebug: $tag----$message")

                }

                override fun traceError(tag: String?, message: String?) {
                    XLog.e("TRACE", "traceError: $tag----$message")
                }

                override fun traceException(tag: String?, message: String?, e: Exception?) {
                    XLog.e("TRACE", "traceException: $tag----$message----${e?.message}")
                }

            })
            // 连接状态
            java.util.logging.Logger.getLogger(ClientComms::class.java.name).let {
                it.level = Level.ALL
                // java.util.logging loggers are shared per name across the process, so this empty
                // check keeps repeated connect calls from stacking duplicate logcat handlers;
                // Level.ALL lets Paho's finest records through.
                if (it.handlers.isEmpty()) {
                    it.addHandler(object : java.util.logging.Handler() {
                        override fun close() {
                        }

                        override fun flush() {
                        }

                        override fun publish(record: LogRecord?) {
                            Log.d(record?.sourceClassName.toString(), "method:${record?.sourceMethodName} msg:${record?.message}")
                        }
                    })
                }
            }

            // 连接变化
            java.util.logging.Logger.getLogger(MqttAsyncClient::class.java.name).let {
                it.level = Level.ALL
                if (it.handlers.isEmpty()) {
                    it.addHandler(object : java.util.logging.Handler() {
                        override fun close() {
                        }

                        override fun flush() {
                        }

                        override fun publish(record: LogRecord?) {
                            Log.d(record?.sourceClassName.toString(), "method:${record?.sourceMethodName} msg:${record?.message}")
                        }
                    })
                }
            }

            // 连接消息
            java.util.logging.Logger.getLogger(ClientState::class.java.name).let {
                it.level = Level.ALL
                if (it.handlers.isEmpty()) {
                    it.addHandler(object : java.util.logging.Handler() {
                        override fun close() {
                        }

                        override fun flush() {
                        }

                        override fun publish(record: LogRecord?) {
                            Log.d(record?.sourceClassName.toString(), "method:${record?.sourceMethodName} msg:${record?.message}")
                        }
                    })
                }
            }
        }
        // Paho's own reconnect is off, so reconnection happens only through EventMqttReconnect. A
        // clean session makes the broker drop subscriptions on each new connection, which is why
        // connectComplete subscribes every time. connectionTimeout and keepAliveInterval are in
        // seconds.
        val options = MqttConnectOptions()
        // 自动连接
        options.isAutomaticReconnect = false
        // 清除会话
        options.isCleanSession = true
        // 连接超时
        options.connectionTimeout = 30

        options.keepAliveInterval = 20
        // The username carries the current time, so the derived password differs on every connect
        // call.
        val userName = getIotName(familyUuid)
        options.userName = userName
        val password = getPwdByUsert(userName, userSecret)
        options.password = password.toCharArray()
        XLog.d(TAG, "userName:$userName")

        if (serverUri.startsWith("ssl://")) {
            options.socketFactory = getSocketFactory()
        }
        // Written from the subscribeTopic callback once connectComplete fires, and polled by the
        // wait loop at the end of connect.
        var isSubscribe = false

        //设置回调 MQTT 的消息到达、连接断开等
        mqttClient?.setCallback(object : MqttCallbackExtended {
            // Always reports the family as offline through EventFamilyOP(true), but asks for a
            // reconnect only while the shared counter is below 5.
            override fun connectionLost(cause: Throwable?) {
                XLog.d(TAG, "connectionLost: 连接断开${cause?.message}")
                sendEvent(EventFamilyOP(true))
                if (lostReconnectCount < 5) {
                    lostReconnectCount++
                    sendEvent(EventMqttReconnect())
                }
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                XLog.d(TAG, "消息到达 messageArrived----$topic----$message")
                // message.toString() forwards the payload text; a null message becomes the string
                // "null".
                MqttManager.sInstance.addMessage(topic, message.toString())
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {
                XLog.d(TAG, "发送完成")
            }

            override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                XLog.d(TAG, "connectComplete reconnect-----${reconnect}----${serverURI}")
                IotManager.subscribeTopic {
                    isSubscribe = it
                }
            }
        })

        // 发起连接，5 秒内未完成视为失败
        val isConnect = withTimeoutOrNull(5000L) {
            // Bridges Paho's listener callbacks into this suspend point. If the 5000 ms limit
            // cancels it first, withTimeoutOrNull yields null and the elvis turns that into false.
            suspendCancellableCoroutine<Boolean> { continuation ->
                try {
                    mqttClient?.connect(options, null, object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            //连接成功
                            XLog.d(TAG, "connect onSuccess: 连接成功")
                            // The isCompleted guard keeps a late callback from resuming a second
                            // time, including one that arrives after the timeout cancelled this
                            // coroutine.
                            if (!continuation.isCompleted) {
                                // A null token or client yields false, so success counts only if
                                // the client reports itself connected.
                                continuation.resume(asyncActionToken?.client?.isConnected == true)
                            }
                        }

                        override fun onFailure(
                            asyncActionToken: IMqttToken?,
                            exception: Throwable?
                        ) {
                            XLog.d(
                                TAG,
                                "connect onFailure message:${exception?.message} cause:${GsonUtils.toJson(exception?.cause)}"
                            )
                            if (!continuation.isCompleted) {
                                continuation.resume(false)
                            }
                        }
                    })
                } catch (e: MqttException) {
                    // Errors thrown synchronously by connect itself resolve the wait as false
                    // instead of propagating out of connect.
                    e.printStackTrace()
                    if (!continuation.isCompleted) {
                        continuation.resume(false)
                    }
                }
            }
        } ?: false
        XLog.d(TAG, "connect isConnect:$isConnect")
        if (!isConnect) {
            if (lostReconnectCount < 5) {
                lostReconnectCount++
                sendEvent(EventMqttReconnect())
            }
            return
        }
        // Waits for the subscription result. The loop checks at about 0, 500 and 1000 ms, with a
        // 500 ms delay after each miss, and one last check follows at about 1500 ms below.
        for (i in 0 until 3) {
            if (isSubscribe) {
                lostReconnectCount = 0
                return
            } else {
                delay(500)
            }
        }

        // Reached only when the loop saw no subscription; one more reconnect event is posted if
        // the counter still allows it.
        if (!isSubscribe && lostReconnectCount < 5) {
            lostReconnectCount++
            sendEvent(EventMqttReconnect())
        }
    }

    /**
     * 用户名：家庭ID#时间戳#签名算法#模式
     */
    private fun getIotName(fId: String): String {
        // For example, fId "f1" gives "f1#<epoch millis>#HmacSHA256#mode=2".
        return fId + "#" + Date().time + "#HmacSHA256#" + "mode=2"
    }

    /**
     * 用用户密钥对用户名做 HmacSHA256 得到密码
     */
    private fun getPwdByUsert(name: String, userSecrt: String): String {
        XLog.d(TAG, "getPwdByUsert-----$name")
        // The !! turns a null result from hmacSha256 into a NullPointerException thrown out of
        // connect.
        return CryptoUtils.getInstance().hmacSha256(userSecrt, name)!!
    }

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    private fun hmacSHA256(key: ByteArray, content: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256") //生成一个指定 Mac 算法 的 Mac 对象
        val secretKey = SecretKeySpec(key, 0, key.size, "HmacSHA256")
        mac.init(secretKey) //用给定密钥初始化 Mac 对象
        return mac.doFinal(content) //完成 Mac 操作
    }

    private fun toHexString(byteArray: ByteArray): String {
        val hexString = StringBuilder()
        for (b in byteArray) {
            if (b.toInt() and 0xFF < 16) hexString.append("0")
            hexString.append(Integer.toHexString(0xFF and b.toInt()))
        }
        return hexString.toString().lowercase(Locale.getDefault())
    }

    private fun getSocketFactory(): SocketFactory?{
        return try {
            // Builds a trust-only TLS context. A BKS store read from a raw resource feeds an X509
            // TrustManagerFactory, and no key managers are passed, so no client certificate is
            // presented.
            val trustStore = KeyStore.getInstance("BKS")
            // The literal comparison always holds, so R.raw.mqtt_server_release is the resource
            // opened.
            val trustStoreStream = BaseApplication.application.resources.openRawResource(if ("VERSION_STATUS_RELEASE" == "VERSION_STATUS_RELEASE")  R.raw.mqtt_server_release else R.raw.mqttserver)
            trustStore.load(trustStoreStream, "KEYSTORE_PASSWORD".toCharArray())

            val trustManagerFactory = TrustManagerFactory.getInstance("X509")
            trustManagerFactory.init(trustStore)
            val trustManagers = trustManagerFactory.trustManagers

            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, trustManagers, null)

            sslContext.socketFactory
        } catch (e: Exception) {
            // Any failure while loading or initialising is logged and becomes a null return rather
            // than an exception.
            XLog.e(TAG, "getSocketFactory---${e.message}")
            null
        }
    }
}
