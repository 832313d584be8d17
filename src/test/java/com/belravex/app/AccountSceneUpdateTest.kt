/*
 * Runs the app's real screens under Robolectric against the server held by AppEnv. An
 * instrumentation monitor catches each activity start, keeps its own model of the back stack in
 * screens, and queues setup or onNewIntent work in steps. follow drains that queue, destroys
 * finishing screens and waits through env.await until a condition returns non-null. click, top,
 * restart and smsCode build on follow, and each test's steps depend on follow having settled the
 * previous screen change.
 */
package com.belravex.app

import android.Manifest
import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.belravex.cosco.common.CommonApplication
import com.belravex.module.account.activity.AccountActivity
import com.belravex.module.account.databinding.AccountFragmentChangeNewPhoneBinding
import com.belravex.module.account.databinding.AccountFragmentChangeVerifyBinding
import com.belravex.module.account.fragment.ChangeNewPhoneFragment
import com.belravex.module.account.provider.AccountProviderImpl
import com.belravex.module.me.activity.MeAccountActivity
import com.belravex.module.scene.activity.ChooseSceneActivity
import com.belravex.module.scene.activity.CreateSceneActivity
import com.belravex.module.scene.activity.DelayTimeActivity
import com.belravex.module.scene.activity.SceneActionActivity
import com.belravex.module.scene.activity.SceneChooseActivity
import com.belravex.module.scene.R
import com.belravex.stubs.server.AccountRoutes
import com.belravex.stubs.server.LauncherRoutes
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The login kept over a restart, the phone change, screens that must be single, the update download. */
@RunWith(RobolectricTestRunner::class)
class AccountSceneUpdateTest {
    private val env = AppEnv()
    /**
     * The back stack as modelled here, bottom first. Finishing screens stay in the list until
     * follow destroys them.
     */
    private val screens = mutableListOf<Activity>()
    /**
     * Queued lifecycle work, run in order by follow rather than inside startActivity.
     */
    private val steps = ArrayDeque<() -> Unit>()
    /**
     * Screens built but not yet set up. A screen leaves this set when its queued step runs, and it
     * is set up only if it is still in screens.
     */
    private val fresh = mutableSetOf<Activity>()
    /**
     * Simple names of screens actually set up; restart clears it.
     */
    private val opened = mutableListOf<String>()
    /**
     * Intents with no component, such as the install view intent, kept so tests can assert on
     * them.
     */
    private val others = mutableListOf<Intent>()
    private val inst get() = InstrumentationRegistry.getInstrumentation()

    /** The system's part that Robolectric leaves out, at each start: an open singleTask screen takes the intent and
     *  the screens above it close, else a new screen goes on top; [follow] runs these steps. */
    private val system = object : Instrumentation.ActivityMonitor() {
        override fun onStartActivity(intent: Intent): Instrumentation.ActivityResult? {
            // Intents without a component are only recorded. Returning null lets the start go on
            // to Robolectric as usual.
            val c = intent.component ?: return null.also { others += intent }
            val open = screens.lastOrNull { !it.isFinishing && it.javaClass.name == c.className }
            // Only a singleTask screen already open is reused; any other start builds a new
            // instance, even if one is open.
            if (open != null && env.app.packageManager.getActivityInfo(c, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                // Screens above the reused one close. Those never set up are simply dropped, and
                // the rest are finished so that follow destroys them.
                screens.takeLastWhile { it != open }.forEach { if (it in fresh) screens -= it else it.finish() }
                steps += { inst.callActivityOnNewIntent(open, intent) }
            } else {
                @Suppress("UNCHECKED_CAST")
                val screen = Robolectric.buildActivity(Class.forName(c.className) as Class<Activity>, intent)
                screens += screen.get()
                fresh += screen.get()
                // Does nothing if the screen was dropped from screens or already set up before
                // this step ran.
                steps += { if (fresh.remove(screen.get()) && screen.get() in screens) screen.setup().also { opened += screen.get().javaClass.simpleName } }
            }
            return null
        }
    }.also { inst.addMonitor(it) }

    @After
    fun tearDown() {
        // Unregisters the monitor so it does not catch starts in later tests.
        inst.removeMonitor(system)
        env.stop()
    }

    /** Runs the main looper and the system's steps (finished screens are destroyed) until [done]. */
    private fun <T> follow(done: () -> T?): T = env.await {
        // Setup can start further screens, which adds steps; the while loop runs those new steps
        // too, in order.
        while (steps.isNotEmpty()) steps.removeFirst()()
        screens.filter { it.isFinishing }.forEach { inst.callActivityOnDestroy(it); screens -= it }
        done()
    }

    private inline fun <reified T : Activity> top() = follow { screens.lastOrNull() as? T }

    /**
     * Waits until the view exists and is shown before clicking it.
     */
    private fun click(from: Activity, id: Int) = follow { from.window.decorView.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()

    /**
     * Resets the model to the single screen that env.login returns and drops anything queued
     * during login.
     */
    private fun login() = env.login().also { screens.clear(); steps.clear(); screens += it }

    /** Closes the app's screens, runs [closed], and starts the app anew in a new process (its providers made again). */
    private fun restart(closed: () -> Unit = {}): Activity {
        // Finishes every screen and waits until follow has destroyed them all.
        screens.forEach { it.finish() }
        follow { screens.isEmpty() }
        closed()
        // Removes the cached AccountProviderImpl from ARouter's provider map by reflection, so the
        // next lookup builds a new one.
        @Suppress("UNCHECKED_CAST")
        (Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers")
            .apply { isAccessible = true }.get(null) as MutableMap<Any, Any>).remove(AccountProviderImpl::class.java)
        opened.clear()
        env.launch()
        // Waits for a top screen that has already been set up, not one that is only built.
        return follow { screens.lastOrNull()?.takeIf { it !in fresh } }
    }

    private fun tab(home: Activity, i: Int) = home.findViewById<TabLayout>(R.id.home_tab).getTabAt(i)!!.select()

    /**
     * Waits until the server has stored a code under "confirm:" plus the phone number, then
     * returns it.
     */
    private fun smsCode(phone: String) = env.await { env.server.store.table("smsCodes")["confirm:$phone"]?.get("code")?.asString }

    @Test
    fun aRestartKeepsTheLoginUntilTheServerRefusesItsToken() {
        login()
        env.awaitTexts(restart(), "首页", "场景", "我的")
        // Only the home screen was set up after the restart, so the kept login skipped
        // AccountActivity.
        assertEquals(listOf("LauncherHomeActivity"), opened)
        // Tokens are cleared while the app is down. The next launch still sets up the home screen
        // first and then moves to AccountActivity once the server refuses the token.
        restart { env.server.store.tokens.clear() }
        follow { screens.singleOrNull() is AccountActivity }
        env.idle()
        assertEquals(listOf("LauncherHomeActivity", "AccountActivity"), opened)
    }

    @Test
    fun thePhoneIsChangedFromMeAccountAndSecurity() {
        val home = login()
        tab(home, 2)
        env.awaitTexts(home, "138****0001", "设备管理", "家庭管理")
        click(home, R.id.ll_personal_account)
        click(top<MeAccountActivity>(), R.id.ll_personal_phone)
        val page = top<AccountActivity>()
        // Binds to the fragment currently on top in AccountActivity.
        with(AccountFragmentChangeVerifyBinding.bind(page.supportFragmentManager.fragments.last().requireView())) {
            codeSubmitBtn.performClick()
            follow { codeVerifyLay.isShown }
            verifyEdit.setText(smsCode(env.phone))
        }
        // The verified code moves AccountActivity on to ChangeNewPhoneFragment.
        val next = follow { page.supportFragmentManager.fragments.lastOrNull() as? ChangeNewPhoneFragment }
        with(AccountFragmentChangeNewPhoneBinding.bind(next.requireView())) {
            phoneEdit.setText("13900000002")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            codeSubmitBtn.performClick()
            follow { codeVerifyLay.isShown }
            verifyEdit.setText(smsCode("13900000002"))
        }
        // Passes once the server maps the new number to the same user.
        follow { AccountRoutes.userIdByPhone(env.server.store, "13900000002") == env.user }
    }

    @Test
    fun aHandSceneAndAnAutoSceneAreSavedOnceEach() {
        // Seeds an existing hand scene, so the scene tab has one row before anything is added.
        env.server.store.table("scenes")["s0"] = JsonParser.parseString("""{"sceneId":"s0","sceneName":"离家","sceneType":1,"sceneIcon":"1",
            "familyUuid":"${env.family}","isCloud":0,"isDisabled":0,"sort":0,"actionDeviceIds":[]}""").asJsonObject
        val home = login()
        tab(home, 1)
        env.awaitTexts(home, "离家")
        assertFalse("删除" in env.texts(home)) // only the scenes' edit deletes
        for (name in listOf("回家", "定时回家")) {
            // Each pass clicks add and returns null, which keeps follow waiting until
            // ChooseSceneActivity is on top.
            val choose = follow { screens.last() as? ChooseSceneActivity ?: null.also { home.findViewById<View>(R.id.scene_home_add).performClick() } }
            click(choose, if (name == "回家") R.id.hand_lay else R.id.auto_lay)
            val create = top<CreateSceneActivity>()
            env.awaitTexts(create, if (name == "回家") "添加任务" else "添加触发条件")
            // The timed scene first needs a time trigger set in DelayTimeActivity before a task
            // can be added.
            if (name != "回家") {
                click(create, R.id.auto_condition)
                click(top<SceneActionActivity>(), R.id.auto_trigger_time)
                val time = top<DelayTimeActivity>()
                click(time, R.id.week_nam)
                click(time, R.id.delay_time_lay)
                click(time, R.id.time_ensure)
                click(time, R.id.action_right)
                follow { screens.last() == create }
            }
            click(create, if (name == "回家") R.id.hand_action else R.id.auto_task)
            click(top<SceneActionActivity>(), R.id.task_scene)
            val scenes = top<SceneChooseActivity>()
            // Picks the first row of the hand-scene list as the task.
            follow { scenes.findViewById<RecyclerView>(R.id.choose_hand_rv).findViewHolderForAdapterPosition(0) }.itemView.performClick()
            follow { screens.last() == create }
            create.findViewById<EditText>(R.id.edit_name).setText(name)
            click(create, R.id.action_right)
            follow { screens.last() == home }
        }
        // 定时回家 opened again shows its time trigger, and is saved with it
        env.tap(home, "定时回家")
        val edit = top<CreateSceneActivity>()
        env.await("its time trigger") { env.texts(edit).any { it.startsWith("时间") } }
        click(edit, R.id.action_right)
        follow { screens.last() == home }
        env.idle()
        // Exactly three names, so each new scene was saved once, and saving the edited scene added
        // no copy.
        assertEquals(listOf("回家", "定时回家", "离家"), env.server.store.table("scenes").values.map { it["sceneName"].asString }.sorted())
        // The edited scene keeps a single trigger of type TIME.
        assertEquals(listOf("TIME"), env.server.store.table("scenes").values.first { it["sceneName"].asString == "定时回家" }["triggerItems"]
            .asJsonArray.map { it.asJsonObject["conditionType"].asString })
    }

    @Test
    fun aNewerVersionDownloadsAndInstallsAndTheNextCheckInstallsAtOnce() {
        // Port 0 picks a free port. Any path returns the three bytes "apk" with length 3.
        val apk = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { it.sendResponseHeaders(200, 3); it.responseBody.use { o -> o.write("apk".toByteArray()) } }
            start()
        }
        // Registers a newer version whose download URL points at the local server.
        LauncherRoutes.addVersion(env.server, CommonApplication.mCommonApplication.UPDATE_CODE, "2", "1.2.17", "修复问题",
            "http://127.0.0.1:${apk.address.port}/app-1.2.17.apk", false)
        shadowOf(env.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(login(), R.id.btn_update)
        // The download ended in exactly one componentless intent, an ACTION_VIEW to install.
        assertEquals(Intent.ACTION_VIEW, follow { others.singleOrNull() }.action)
        // With the server stopped, the run after the restart cannot download again.
        apk.stop(0)
        val again = restart()
        // The new process finds the file already downloaded and labels the button 安装 (install).
        assertEquals("安装", follow { again.findViewById<TextView>(R.id.btn_update)?.takeIf { it.isShown } }.text.toString())
        click(again, R.id.btn_update)
        // The second install intent points at the file saved under the same name.
        assertEquals("app-1.2.17.apk", follow { others.getOrNull(1) }.data!!.lastPathSegment)
    }
}
