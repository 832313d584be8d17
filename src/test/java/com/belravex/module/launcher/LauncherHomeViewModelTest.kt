package com.belravex.module.launcher

import android.content.Context
import android.os.Looper
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$mqtt`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.cosco.common.provider.bean.DeviceSimpleRes
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.launcher.net.HomeApiService
import com.belravex.module.launcher.repository.LauncherBaseRepository
import com.belravex.module.launcher.viewmodel.LauncherHomeViewModel
import com.belravex.stubs.server.LauncherRoutes
import com.belravex.stubs.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LauncherHomeViewModelTest {
    private lateinit var server: StubServer
    private lateinit var repo: LauncherBaseRepository

    /** The home module's family list, as the launcher reads it. */
    class Families : FamilyProvider {
        override fun init(context: Context?) {}
        override fun isAdmin() = true
        override fun getFamilyList() = listOf(
            FamilyInfoRes(familyUuid = "f1", clientId = "c1"),
            FamilyInfoRes(familyUuid = "f2", clientId = "c2", isChoose = true),
            null
        )
        override fun getRoomDevList() = null
        override suspend fun getOnlineRoomDevList() = null
        override fun goDeviceActivity(context: Context, deviceSimpleRes: DeviceSimpleRes, familyUuid: String) {}
    }

    @Before
    fun setUp() {
        TestApp.start()
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$mqtt`())
        ARouter.getInstance().addRouteGroup { it["/home/provider/FamilyProvider"] = RouteMeta.build(RouteType.PROVIDER, Families::class.java, "/home/provider/FamilyProvider", "home", -1, Int.MIN_VALUE) }
        server = StubServer(0).apply { start() }
        LauncherRoutes.register(server)
        System.setProperty("belravex.server", server.baseUrl)
        val module = DINetworkModule()
        repo = LauncherBaseRepository().apply {
            mApi = module.provideMainRetrofit(module.provideOkHttpClient()).create(HomeApiService::class.java)
        }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", cond())
    }

    @Test
    fun homeTakesTheChosenFamilyAndTheDeviceIcons() {
        LauncherRoutes.addDict(server, "homy_app_device_icon", "pk_light", "灯", "http://img/light.png", 2)
        LauncherRoutes.addDict(server, "homy_app_device_icon", "pk_plug", "插座", "http://img/plug.png", 1)
        LauncherRoutes.addDict(server, "other_type", "x", "x", "x", 0)
        CMData.deviceImgMap.clear()
        val vm = LauncherHomeViewModel(repo)
        assertEquals(listOf("首页", "场景", "我的"), vm.pageNames.toList())
        val chosen = mutableListOf<FamilyInfoRes>()
        vm.selectedFamily.observeForever { chosen += it }
        vm.selectChosenFamily()
        vm.getIconRes()
        idleUntil { chosen.isNotEmpty() && CMData.deviceImgMap.size == 2 }
        assertEquals("f2", chosen.single().familyUuid)
        assertEquals(listOf("pk_plug", "pk_light"), CMData.deviceImgMap.map { it.labelCode })
    }

    @Test
    fun weatherOfACityAndNothingForAnUnknownCity() = runBlocking {
        val weather = repo.getWeather("101020100").first().data.weatherList!!.single()
        assertEquals("上海", weather.cityName)
        assertEquals(21, weather.temperature)
        // Only successful answers are passed on.
        assertEquals(0, repo.getWeather("999").toList().size)
    }
}
