package com.belravex.app

import com.belravex.module.launcher.activity.LauncherHomeActivity
import com.belravex.stubs.server.HomeRoutes
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app as one whole (AppApplication from the manifest, its Hilt component and routes) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {
    /**
     * JUnit makes a new instance for each test, so each gets its own server, broker and login.
     */
    private val env = AppEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun theStartAsksForTheAgreementAndLoggingInReachesTheHomePageWithTheFamilyAndItsDevices() {
        // The room and device exist before login, so the home page's first load shows them.
        val room = HomeRoutes.addRoom(env.server, env.family, "客厅").get("uuid").asString
        HomeRoutes.addDevice(env.server, env.family, room, "p-sw2", "sw-1", "客厅开关", null)

        val home = env.login()
        assertTrue(home is LauncherHomeActivity)
        env.awaitTexts(home, "我的家", "客厅", "客厅开关")
    }
}
