/*
 * Checks the launcher under Robolectric: refusing the welcome page's agreement, and starting while
 * logged in. Dictionary rows are seeded on the stub server through LauncherRoutes before
 * env.login(), so the home page's icon load sees them. CMData.deviceImgMap is cleared first
 * because it is shared state held outside any activity. The last steps launch the app again to
 * check that a kept login skips straight to the home page.
 */
package com.belravex.module.launcher

import android.view.View
import com.belravex.app.AppEnv
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.di.DictionaryRes
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.ui.view.ChooseDeviceIconCall
import com.belravex.cosco.common.ui.view.ChooseDeviceImgPopView
import com.belravex.module.home.view.fragment.NavHomeFragment
import com.belravex.module.launcher.activity.LauncherHomeActivity
import com.belravex.module.launcher.viewmodel.LauncherHomeViewModel
import com.belravex.module.me.fragment.MeFragment
import com.belravex.module.scene.fragment.SceneHomeFragment
import com.belravex.stubs.server.LauncherRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The welcome page's agreement and the home page's tabs, chosen family and device icons. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {
    private val env = AppEnv()

    @After
    fun tearDown() = env.stop()

    @Test
    fun refusingTheAgreementClosesTheApp() {
        val lead = env.launch()
        // Refusing finishes the page, starts no other activity and leaves the agreement flag
        // unset.
        lead.findViewById<View>(R.id.law_no_agree).performClick()
        assertTrue(lead.isFinishing)
        assertNull(shadowOf(lead).nextStartedActivity)
        // isFirstAgree may be null or false; only true fails.
        assertFalse(SpHelper.isFirstAgree() == true)
    }

    @Test
    fun aLoggedInUserStartsOnTheHomePageWithItsTabsTheChosenFamilyAndTheDeviceIcons() {
        // Two icons of the device-icon type; the last argument orders them, 1 before 2, as the
        // assertion below shows.
        LauncherRoutes.addDict(env.server, "homy_app_device_icon", "pk_light", "灯", "http://img/light.png", 2)
        LauncherRoutes.addDict(env.server, "homy_app_device_icon", "pk_plug", "插座", "http://img/plug.png", 1)
        // A row of another type, which must not show among the icons.
        LauncherRoutes.addDict(env.server, "other_type", "x", "x", "x", 0)
        CMData.deviceImgMap.clear()
        val home = env.login()
        env.awaitTexts(home, "我的家")
        // the back office's icons first, then the products' pictures
        env.await("icons") { CMData.deviceImgMap.size > 2 }
        assertEquals(listOf("pk_plug", "pk_light"), CMData.deviceImgMap.take(2).map { it.labelCode })
        // an icon pop-up given its own icons leaves the app's icons as they are
        val icons = CMData.deviceImgMap.toList()
        // The pop-up gets a one-item copy of the list, and setData must leave CMData.deviceImgMap
        // unchanged.
        ChooseDeviceImgPopView(home, object : ChooseDeviceIconCall { override fun onChoose(item: DictionaryRes) = Unit }).setData(icons.take(1).toMutableList())
        assertEquals(icons, CMData.deviceImgMap)
        val vm = env.vm<LauncherHomeViewModel>(home)
        assertEquals(listOf("首页", "场景", "我的"), vm.pageNames.toList())
        assertEquals(listOf(NavHomeFragment::class, SceneHomeFragment::class, MeFragment::class), vm.getPageFragments().map { it::class })
        // env.next returns what selectedFamily emits after selectChosenFamily runs; it must be the
        // test family.
        assertEquals(env.family, env.next(vm.selectedFamily) { vm.selectChosenFamily() }.familyUuid)
        // the next start goes straight home
        val lead = env.launch()
        // A second launch with the login kept starts LauncherHomeActivity and finishes the welcome
        // page.
        assertEquals(LauncherHomeActivity::class.java.name, env.await { shadowOf(lead).nextStartedActivity }.component!!.className)
        assertTrue(lead.isFinishing)
    }
}
