package com.belravex.module.update

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$mqtt`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.module.launcher.net.HomeApiService
import com.belravex.module.launcher.repository.LauncherBaseRepository
import com.belravex.module.launcher.viewmodel.LauncherHomeViewModel
import com.belravex.module.update.parser.CustomUpdateParser
import com.belravex.stubs.server.LauncherRoutes
import com.belravex.stubs.server.StubServer
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class UpdateCheckTest {
    private lateinit var server: StubServer
    private lateinit var vm: LauncherHomeViewModel
    private val answers = mutableListOf<String>()

    /** The home screen's check (LauncherHomeActivity.checkVersion), noting what the view model tells XUpdate. */
    private val listen = object : IUpdateCheckListen {
        override fun checkVersion(params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
            vm.checkVersion(params, object : IUpdateHttpService.Callback {
                override fun onSuccess(result: String) { callBack.onSuccess(result); answers += "newer" }
                override fun onError(throwable: Throwable) { callBack.onError(throwable); answers += throwable.message!! }
            })
        }
    }

    @Before
    fun setUp() {
        val app = TestApp.start()
        UpdateApplication().onCreate(app)
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$mqtt`())
        server = StubServer(0).apply { start() }
        LauncherRoutes.register(server)
        System.setProperty("belravex.server", server.baseUrl)
        val module = DINetworkModule()
        vm = LauncherHomeViewModel(LauncherBaseRepository().apply {
            mApi = module.provideMainRetrofit(module.provideOkHttpClient()).create(HomeApiService::class.java)
        })
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun check(): Activity {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        XUpdateInit.checkApkUpdate(activity, listen)
        val end = System.currentTimeMillis() + 10000
        while (answers.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun publish(version: String) = LauncherRoutes.addVersion(
        server, CommonApplication.mCommonApplication.UPDATE_CODE, "2", version, "修复问题", "${server.baseUrl}/app.apk", false
    )

    @Test
    fun aNewerVersionIsPrompted() {
        publish("1.2.15")
        publish("1.2.17")
        val activity = check()
        assertEquals(listOf("newer"), answers)
        assertEquals("v1.2.17", activity.window.decorView.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(activity.window.decorView.findViewById<TextView>(R.id.tv_update_info).text.contains("修复问题"))
    }

    @Test
    fun theInstalledVersionIsNewestSoNothingIsPrompted() {
        publish("1.2.16") // the manifest's versionName
        val activity = check()
        assertEquals(listOf("当前已是最新版本"), answers)
        assertNull(activity.window.decorView.findViewById<TextView>(R.id.tv_title))
    }

    @Test
    fun theParserComparesVersionsNumberByNumber() {
        val parser = CustomUpdateParser("1.2.9")
        val newer = parser.parseJson("""{"versionCode":"1.2.10","forceUpdate":1}""")!!
        assertTrue(newer.isHasUpdate && newer.isForce && !newer.isIgnorable)
        assertFalse(parser.parseJson("""{"versionCode":"1.2.9"}""")!!.isHasUpdate)
        assertNull(parser.parseJson("""{"updateContent":"no version"}"""))
    }
}
