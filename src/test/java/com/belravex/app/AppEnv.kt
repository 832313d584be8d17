package com.belravex.app

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.common.event.EventMqttSubscribe
import com.belravex.module.account.databinding.AccountFragmentLoginpasswordBinding
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.view.activity.ChooseDeviceRoomActivity
import com.belravex.module.home.view.fragment.NavHomeFragment
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.belravex.module.mqtt.manager.IotManager
import com.belravex.module.mqtt.service.MqttManager
import com.belravex.stubs.device.StubDevice
import com.belravex.stubs.server.AccountRoutes
import com.belravex.stubs.server.FamilyRoutes
import com.belravex.stubs.server.HomeRoutes
import com.belravex.stubs.server.Main
import com.belravex.stubs.server.StubBroker
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.CopyOnWriteArrayList
import java.time.Duration
import org.eclipse.paho.android.service.MqttService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The host's part for tests of the app as one whole: the application the manifest names, the stand-in server and
 * broker on this machine with a user ([phone]/[password]) who owns the family [family] (我的家), paho's MqttService
 * bound, and the app driven from its launch intent. [stop] leaves the JVM clean for the next test.
 */
class AppEnv {
    /**
     * Port 0 lets the server take any free port, so tests on one machine never clash; baseUrl is
     * read only after start.
     */
    val server: StubServer = Main.server(0).apply { start() }
    /**
     * The server gets a handle on the broker so that what it does can reach devices on MQTT; the
     * broker also takes port 0.
     */
    val broker = StubBroker(0, server).apply { start(); server.broker = this }
    /**
     * The cast throws at once if the manifest names another application class.
     */
    val app = RuntimeEnvironment.getApplication() as AppApplication
    val phone = "13800000001"
    val password = "secret1"
    /**
     * The id addUser returns is what makes this user a member of the family below.
     */
    val user: String = AccountRoutes.addUser(server.store, phone, password)
    val family = "fam1"
    /** What the app publishes to the broker, as a watcher there sees it (each message with its "topic"). */
    val sent = CopyOnWriteArrayList<JsonObject>()
    private val watcher = MqttClient(broker.uri, "watcher", MemoryPersistence())
    private val devices = mutableListOf<StubDevice>()
    /** The app's screens not yet destroyed: [stop] destroys them, so that their view models' work ends with the test. */
    private val screens = CopyOnWriteArrayList<Activity>()

    init {
        // Set before any screen starts, so every request and connection of the app goes to this
        // test's server and broker.
        System.setProperty("belravex.server", server.baseUrl)
        System.setProperty("belravex.mqtt", broker.uri)
        System.setProperty("belravex.rsaPublicKey", AccountRoutes.RSA_PUBLIC_KEY)
        // The family's clientId is derived from its id: "fam1" gives "homyapp_fam1".
        server.store.families[family] = JsonObject().apply {
            addProperty("familyUuid", family); addProperty("familyName", "我的家"); addProperty("clientId", "homyapp_$family")
            addProperty("createdAt", 0)
        }
        FamilyRoutes.addMember(server, family, user, 1, 1)
        // Robolectric binds no service by itself: hand MqttAndroidClient the real paho MqttService.
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
        // Robolectric drops the main looper's messages between tests: EventBus's main-thread poster must not go on
        // waiting for one of them, or no event posted from a worker reaches a screen again.
        field(EventBus::class.java.name, "mainThreadPoster").get(EventBus.getDefault())
            .let { field(it.javaClass.name, "handlerActive").setBoolean(it, false) }
        // Registered so that onMqttSubscribe sees the app's subscribe events; stop unregisters it
        // with every other subscriber.
        EventBus.getDefault().register(this)
        // Screens are tracked from creation to destruction, so stop reaches only those still
        // alive.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { screens += a }
            override fun onActivityDestroyed(a: Activity) { screens -= a }
            override fun onActivityStarted(a: Activity) = Unit
            override fun onActivityResumed(a: Activity) = Unit
            override fun onActivityPaused(a: Activity) = Unit
            override fun onActivityStopped(a: Activity) = Unit
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) = Unit
        })
        // the broker may still drop a connection just after it starts: connect and subscribe until both hold
        await("broker") {
            runCatching {
                // Paho refuses connect on a client that is already connected, so a retry after a
                // failed subscribe only subscribes again.
                if (!watcher.isConnected) watcher.connect()
                // A payload that is not a JSON object is skipped, so the watcher goes on
                // receiving.
                watcher.subscribe("belravex/#") { t, m ->
                    runCatching { sent += JsonParser.parseString(String(m.payload)).asJsonObject.apply { addProperty("topic", t) } }
                }
            }.isSuccess
        }
    }

    /** Stops the stand-ins; ARouter (its application, its providers) and EventBus start anew with the next test's application. */
    fun stop() {
        // Screens go first, while the server and broker still run; runCatching keeps one failing
        // screen from leaving the rest alive.
        screens.forEach { runCatching { it.finish(); InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(it) } }
        runCatching { IotManager.disConnect() }
        // The count is static (read with a null receiver), so without this reset it carries into
        // the next test.
        field(com.belravex.module.mqtt.client.MqttClient::class.java.name, "lostReconnectCount").setInt(null, 0)
        // The singleton's queued messages would otherwise reach the next test's app.
        MqttManager.sInstance.getMqMsg().clear()
        devices.forEach { runCatching { it.stop() } }
        runCatching { watcher.disconnect() }
        HomeApplication.clearCache()
        com.belravex.cosco.common.constant.CMData.deviceImgMap.clear() // its pictures are on this test's server
        server.stop()
        broker.stop()
        // Both launcher classes keep their own flag; with either left true, ARouter skips init for
        // the next test's application.
        for (name in listOf("ARouter", "_ARouter")) field("com.alibaba.android.arouter.launcher.$name", "hasInit").setBoolean(null, false)
        (field("com.alibaba.android.arouter.core.Warehouse", "providers").get(null) as MutableMap<*, *>).clear()
        val bus = EventBus.getDefault()
        (field(EventBus::class.java.name, "typesBySubscriber").get(bus) as Map<*, *>).keys.toList().forEach { bus.unregister(it) }
        bus.removeAllStickyEvents()
    }

    /**
     * Reaches private fields by name; a renamed field throws NoSuchFieldException here.
     */
    private fun field(cls: String, name: String) = Class.forName(cls).getDeclaredField(name).apply { isAccessible = true }

    /**
     * Each call moves the main looper's clock on by 100 ms and runs what falls due.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Runs the main looper (and its clock) until [get] gives a value (or true). */
    fun <T> await(what: String = "result", seconds: Long = 15, get: () -> T?): T {
        // The deadline is wall-clock time, while the looper clock moves 100 ms per round; 15 s can
        // cover far more looper time.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            idle()
            get()?.let { if (it !is Boolean || it) return it }
            // The pause gives the server, the broker and paho's threads time to answer.
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The intent must name its component; an implicit intent throws here.
     */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The next screen [from] starts (by the app's own navigation), started. */
    fun next(from: Activity): Activity = start(await("${from.javaClass.simpleName} to start a screen") {
        // Screens started through the application context are recorded on the application's
        // shadow, not the activity's.
        shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
    })

    /** Opens [path] as the app's navigation does, from [from]. */
    fun open(from: Activity, path: String, with: android.os.Bundle? = null): Activity {
        ARouter.getInstance().build(path).with(with).navigation(from)
        return next(from)
    }

    /** The launch intent's screen. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /** From the launch intent: agree, and the login page (by SMS code) that opens. */
    fun codePage(): Activity {
        // Both pages come from the launch intent, so every login starts from the agreement screen.
        val lead = launch()
        lead.findViewById<View>(com.belravex.module.launcher.R.id.law_agree).performClick()
        return next(lead)
    }

    /** The password login page, as the code page opens it. */
    fun passwordPage(): AppCompatActivity {
        val codePage = codePage()
        codePage.findViewById<View>(com.belravex.module.account.R.id.code_toPassword).performClick()
        return next(codePage) as AppCompatActivity
    }

    /** From the launch intent: agree, log in with the password, and open the home screen that the login starts. */
    fun login(): Activity {
        val passwordPage = passwordPage()
        // single() fails unless the password page holds exactly one fragment.
        with(AccountFragmentLoginpasswordBinding.bind(passwordPage.supportFragmentManager.fragments.single().requireView())) {
            phoneEdit.setText(phone)
            passwordEdit.setText(password)
            // The privacy box must be ticked, or the submit does not go on to log in.
            userPrivateCheck.isChecked = true
            codeSubmitBtn.performClick()
        }
        return next(passwordPage)
    }

    /** Names the thing in the app's name dialog and confirms. */
    fun name(text: String) = ShadowDialog.getLatestDialog().run {
        findViewById<EditText>(com.belravex.cosco.common.R.id.edt_txt).setText(text)
        findViewById<View>(com.belravex.cosco.common.R.id.confirm).performClick()
    }

    /** The first value [live] takes after [call]. */
    fun <T> next(live: LiveData<T>, call: () -> Unit): T {
        val got = CopyOnWriteArrayList<Any?>()
        val observer = Observer<T> { got += it }
        // observeForever hands over the current value at once; clearing after it keeps only values
        // that follow call.
        live.observeForever(observer)
        got.clear()
        call()
        await("a value") { got.isNotEmpty() }
        live.removeObserver(observer)
        @Suppress("UNCHECKED_CAST")
        return got[0] as T
    }

    /** The toast that [action] shows. */
    fun toast(action: () -> Unit): String {
        // Without the reset, a toast from an earlier step would pass as this action's.
        ShadowToast.reset()
        action()
        return await("a toast") { ShadowToast.getTextOfLatestToast() }
    }

    /** Module mqtt has subscribed to the family's topics (EventMqttSubscribe). */
    @Volatile
    var subscribed = false
        private set

    @Subscribe
    fun onMqttSubscribe(e: EventMqttSubscribe) {
        // Only a successful subscribe for this test's family counts.
        if (e.isSuccess && e.familyId == family) subscribed = true
    }

    /** Logs in, then waits until the home page is on the broker and has the family's rooms and devices. */
    fun home(): Activity = login().also { await("mqtt", 45) { subscribed || IotManager.isMqttConnected }; refresh(it) }

    /** The home page's refresh of the family's rooms and devices, which the other screens read from HomeApplication. */
    fun refresh(home: Activity) {
        var rooms: Any? = null
        vm<NavHomeViewModel>(home).onRefreshHouseData(family) { rooms = it }
        await("rooms") { rooms }
    }

    /** A new view model as the app's Hilt component makes it for [screen] (whose saved state keeps one per class). */
    inline fun <reified T : ViewModel> vm(screen: Activity): T {
        (screen as ComponentActivity).savedStateRegistry.unregisterSavedStateProvider(T::class.java.canonicalName!!)
        // The nanoTime key misses the provider's cache, so each call builds a fresh instance.
        return ViewModelProvider(screen)["${T::class.java.name}:${System.nanoTime()}", T::class.java]
    }

    /** A room of the family, as the server holds it; its id. */
    fun addRoom(name: String): String = HomeRoutes.addRoom(server, family, name).get("uuid").asString

    /** A device of product [pid] in the family (in [room]), as the server holds it; its id. */
    fun addDevice(pid: String, name: String? = null, room: String? = null): String =
        HomeRoutes.addDevice(server, family, room, pid, "$pid-${server.store.table("devices").size}", name, null).get("deviceId").asString

    /** A device of the family on the broker (StubDevice) with [props]. */
    fun device(id: String, props: Map<String, Any>): StubDevice =
        await("device on the broker") { runCatching { StubDevice(broker.uri, family, id, props).apply { start() } }.getOrNull() }
            .also { devices += it }

    /** Publishes [json] on the family's topic [suffix], as a device or gateway does. */
    fun publish(suffix: String, json: String) = watcher.publish("belravex/$family/$suffix", json.toByteArray(), 0, false)

    /** The messages of [type] the app sent (to [dev]). */
    fun sent(type: String, dev: String? = null) =
        sent.filter { it["type"]?.asString == type && (dev == null || it["dId"]?.asString == dev) }

    /** The control messages (newdevReport) the app sent to [dev], as {code: value}. */
    fun commands(dev: String) = sent("newdevReport", dev).map { m -> m["data"].asJsonObject.entrySet().associate { it.key to it.value.asString } }

    /** Clicks are throttled: the clock passes the throttle first. */
    fun click(view: View) {
        // One second of looper time passes the click throttle; the idle after the click runs what
        // it posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays out [list] and clicks its item [i]. */
    fun clickItem(list: androidx.recyclerview.widget.RecyclerView, i: Int) {
        // Measured and laid out twice: first to bind rows, then after the scroll so a holder for
        // item i exists.
        val spec = View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec); list.layout(0, 0, 3000, 3000)
        list.scrollToPosition(i)
        list.measure(spec, spec); list.layout(0, 0, 3000, 3000)
        click(list.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /** The first view of [type] under [root]. */
    fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** [v] and the views under it. */
    fun views(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The views that show [text] on [activity] (pop-ups come last). */
    fun shown(activity: Activity, text: String): List<View> =
        views(activity.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }

    /** Taps the top-most [text] shown on [activity], or the row holding it. */
    fun tap(activity: Activity, text: String) = click(await("'$text' on ${activity.javaClass.simpleName}") {
        shown(activity, text).lastOrNull()
            ?.let { v -> generateSequence(v) { it.parent as? View }.first { it.hasOnClickListeners() || it.parent is androidx.recyclerview.widget.RecyclerView } }
    })

    /** Opens the home page's add menu (+), as an admin. */
    fun addMenu(home: AppCompatActivity) {
        fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }
        val nav = await("home page") {
            home.supportFragmentManager.fragments.flatMap { it.all() }.filterIsInstance<NavHomeFragment>().firstOrNull()
                ?.takeIf { HomeApplication.isAdmin }
        }
        // The last clickable image in the title bar is taken as the + button.
        views(nav.binding.titlebar).last { it is ImageView && it.hasOnClickListeners() }.performClick()
    }

    /** On the room choice that [from] asked for, chooses [room] (its name) and hands [from] the answer. */
    fun chooseRoom(from: Activity, room: String) {
        val ask = await("room choice") { shadowOf(from).nextStartedActivityForResult }
        val rooms = start(ask.intent) as ChooseDeviceRoomActivity
        tap(rooms, room)
        // Next is pressed only once the view model marks the room chosen.
        await("$room chosen") { rooms.viewModel.liveFamHouseList.value!!.any { it.isChoose && it.name == room } }
        click(rooms.binding.btnNext)
        // The result is handed over by hand, since each screen here is built on its own.
        shadowOf(from).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(rooms).resultIntent)
    }

    /** Waits until [activity] shows every one of [words]. */
    fun awaitTexts(activity: Activity, vararg words: String) =
        await("${words.toList()} on ${activity.javaClass.simpleName}: ${texts(activity)}") { words.all { it in texts(activity) } }
}
