package com.belravex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belravex.module.account.databinding.AccountFragmentLoginpasswordBinding
import com.belravex.module.account.fragment.LoginPasswordFragment
import com.belravex.module.launcher.activity.LauncherHomeActivity
import com.belravex.stubs.server.AccountRoutes
import com.belravex.stubs.server.FamilyRoutes
import com.belravex.stubs.server.HomeRoutes
import com.belravex.stubs.server.Main
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
import androidx.appcompat.app.AppCompatActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app as one whole (AppApplication from the manifest, its Hilt component and routes) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Main.server(0).apply { start() }
        System.setProperty("belravex.server", server.baseUrl)
        System.setProperty("belravex.rsaPublicKey", AccountRoutes.RSA_PUBLIC_KEY)
    }

    @After
    fun tearDown() = server.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the main looper until [from] starts its next screen. */
    private fun next(from: Activity): Intent {
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end) {
            idle()
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("${from.javaClass.simpleName} started no screen")
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theStartAsksForTheAgreementAndLoggingInReachesTheHomePageWithTheFamilyAndItsDevices() {
        val user = AccountRoutes.addUser(server.store, "13800000001", "secret1")
        server.store.families["fam1"] = JsonObject().apply { addProperty("familyUuid", "fam1"); addProperty("familyName", "我的家") }
        FamilyRoutes.addMember(server, "fam1", user, 1, 1)
        val room = HomeRoutes.addRoom(server, "fam1", "客厅").get("uuid").asString
        HomeRoutes.addDevice(server, "fam1", room, "p-sw2", "sw-1", "客厅开关", null)

        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AppApplication)
        val lead = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        lead.findViewById<View>(com.belravex.module.launcher.R.id.law_agree).performClick()
        val codePage = start(next(lead))
        codePage.findViewById<View>(com.belravex.module.account.R.id.code_toPassword).performClick()
        val passwordPage = start(next(codePage)) as AppCompatActivity
        val page = passwordPage.supportFragmentManager.fragments.single() as LoginPasswordFragment
        with(AccountFragmentLoginpasswordBinding.bind(page.requireView())) {
            phoneEdit.setText("13800000001")
            passwordEdit.setText("secret1")
            userPrivateCheck.isChecked = true
            codeSubmitBtn.performClick()
        }
        val home = next(passwordPage)
        assertEquals(LauncherHomeActivity::class.java.name, home.component!!.className)
        val homePage = start(home)
        val end = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < end && "客厅开关" !in texts(homePage.window.decorView)) { idle(); Thread.sleep(10) }
        val shown = texts(homePage.window.decorView)
        assertTrue(shown.toString(), "我的家" in shown && "客厅" in shown && "客厅开关" in shown)
    }
}
