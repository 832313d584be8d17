/*
 * Tests XUpdate's check on the home page through AppEnv, and the CustomUpdateParser directly.
 * publish adds a version under the app's UPDATE_CODE and sysType 2 on the stub server, with its
 * apk link on the same server.
 */
package com.belravex.module.update

import com.belravex.app.AppEnv
import com.belravex.cosco.common.CommonApplication
import com.belravex.module.update.parser.CustomUpdateParser
import com.belravex.stubs.server.LauncherRoutes
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home page's update check (XUpdate with the app's parser and prompter) against the published versions. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    private val env = AppEnv()

    @After
    fun tearDown() = env.stop()

    private fun publish(version: String) = LauncherRoutes.addVersion(
        env.server, CommonApplication.mCommonApplication.UPDATE_CODE, "2", version, "修复问题", "${env.server.baseUrl}/app.apk", false
    )

    @Test
    fun theHomePageOffersTheNewestVersion() {
        publish("1.2.15")
        // With both 1.2.15 and 1.2.17 published, the page offers the higher one.
        publish("1.2.17")
        val home = env.login()
        env.awaitTexts(home, "v1.2.17")
        assertTrue(env.texts(home).any { it.contains("修复问题") })
    }

    @Test
    fun theInstalledVersionBeingNewestNothingIsOffered() {
        publish("1.2.16") // the manifest's versionName
        val home = env.login()
        env.awaitTexts(home, "我的家")
        // Idles a while after the home page is up, so that a late update prompt would have time to
        // show before the check.
        repeat(20) { env.idle(); Thread.sleep(50) }
        assertFalse(env.texts(home).any { it.startsWith("v1.2") })
    }

    @Test
    fun theParserComparesVersionsNumberByNumber() {
        val parser = CustomUpdateParser("1.2.9")
        // 1.2.10 is newer than 1.2.9 only when the parts are compared as numbers (10 > 9).
        // forceUpdate 1 makes the update forced and so not ignorable.
        val newer = parser.parseJson("""{"versionCode":"1.2.10","forceUpdate":1}""")!!
        assertTrue(newer.isHasUpdate && newer.isForce && !newer.isIgnorable)
        assertFalse(parser.parseJson("""{"versionCode":"1.2.9"}""")!!.isHasUpdate)
        // Without a versionCode the parser returns null.
        assertNull(parser.parseJson("""{"updateContent":"no version"}"""))
    }
}
