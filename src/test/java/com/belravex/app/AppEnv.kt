package com.belravex.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.module.account.databinding.AccountFragmentLoginpasswordBinding
import com.belravex.module.mqtt.manager.IotManager
import com.belravex.stubs.server.AccountRoutes
import com.belravex.stubs.server.FamilyRoutes
import com.belravex.stubs.server.Main
import com.belravex.stubs.server.StubBroker
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
import java.time.Duration
import org.eclipse.paho.android.service.MqttService
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for tests of the app as one whole: the application the manifest names, the stand-in server and
 * broker on this machine with a user ([phone]/[password]) who owns the family [family] (我的家), paho's MqttService
 * bound, and the app driven from its launch intent. [stop] leaves the JVM clean for the next test.
 */
class AppEnv {
    val server: StubServer = Main.server(0).apply { start() }
    val broker = StubBroker(0).apply { start() }
    val app = RuntimeEnvironment.getApplication() as AppApplication
    val phone = "13800000001"
    val password = "secret1"
    val user: String = AccountRoutes.addUser(server.store, phone, password)
    val family = "fam1"

    init {
        System.setProperty("belravex.server", server.baseUrl)
        System.setProperty("belravex.mqtt", broker.uri)
        System.setProperty("belravex.rsaPublicKey", AccountRoutes.RSA_PUBLIC_KEY)
        server.store.families[family] = JsonObject().apply { addProperty("familyUuid", family); addProperty("familyName", "我的家") }
        FamilyRoutes.addMember(server, family, user, 1, 1)
        // Robolectric binds no service by itself: hand MqttAndroidClient the real paho MqttService.
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
    }

    /** Stops the stand-ins; ARouter (its application, its providers) and EventBus start anew with the next test's application. */
    fun stop() {
        runCatching { IotManager.disConnect() }
        server.stop()
        broker.stop()
        for (name in listOf("ARouter", "_ARouter")) field("com.alibaba.android.arouter.launcher.$name", "hasInit").setBoolean(null, false)
        (field("com.alibaba.android.arouter.core.Warehouse", "providers").get(null) as MutableMap<*, *>).clear()
        val bus = EventBus.getDefault()
        (field(EventBus::class.java.name, "typesBySubscriber").get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
        bus.removeAllStickyEvents()
    }

    private fun field(cls: String, name: String) = Class.forName(cls).getDeclaredField(name).apply { isAccessible = true }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (and its clock) until [get] gives a value (or true). */
    fun <T> await(what: String = "result", get: () -> T?): T {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            idle()
            get()?.let { if (it !is Boolean || it) return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The next screen [from] starts (by the app's own navigation), started. */
    fun next(from: Activity): Activity = start(await("${from.javaClass.simpleName} to start a screen") {
        shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
    })

    /** Opens [path] as the app's navigation does, from [from]. */
    fun open(from: Activity, path: String, with: android.os.Bundle? = null): Activity {
        ARouter.getInstance().build(path).with(with).navigation(from)
        return next(from)
    }

    /** The launch intent's screen. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** From the launch intent: agree, log in with the password, and open the home screen that the login starts. */
    fun login(): Activity {
        val lead = launch()
        lead.findViewById<View>(com.belravex.module.launcher.R.id.law_agree).performClick()
        val codePage = next(lead)
        codePage.findViewById<View>(com.belravex.module.account.R.id.code_toPassword).performClick()
        val passwordPage = next(codePage) as AppCompatActivity
        with(AccountFragmentLoginpasswordBinding.bind(passwordPage.supportFragmentManager.fragments.single().requireView())) {
            phoneEdit.setText(phone)
            passwordEdit.setText(password)
            userPrivateCheck.isChecked = true
            codeSubmitBtn.performClick()
        }
        return next(passwordPage)
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Waits until [activity] shows every one of [words]. */
    fun awaitTexts(activity: Activity, vararg words: String) =
        await("${words.toList()} on ${activity.javaClass.simpleName}: ${texts(activity)}") { words.all { it in texts(activity) } }
}
