package com.belravex.module.me

import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.routes.`ARouter$$Group$$me`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.module.me.activity.AboutActivity
import com.belravex.module.me.activity.MeWebViewActivity
import com.belravex.module.me.activity.PrivacyActivity
import com.belravex.module.me.net.MeApiService
import com.belravex.module.me.repository.MeBaseRepository
import com.belravex.module.me.viewmodel.MeAccountViewModel
import com.belravex.module.me.viewmodel.MeHomeViewModel
import com.belravex.module.me.viewmodel.MeMessageSettingViewModel
import com.belravex.module.me.viewmodel.MeSettingViewModel
import com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel
import com.belravex.module.me.viewmodel.PersonInfoViewModel
import com.belravex.stubs.server.LauncherRoutes
import com.belravex.stubs.server.MeRoutes
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MeModuleTest {
    private lateinit var server: StubServer
    private lateinit var repo: MeBaseRepository
    private lateinit var token: String

    @Before
    fun setUp() {
        TestApp.start()
        server = StubServer(0).apply { MeRoutes.register(this); start() }
        System.setProperty("belravex.server", server.baseUrl)
        server.store.users["u1"] = JsonObject().apply {
            addProperty("uuid", "u1"); addProperty("nickname", "用户0001")
            addProperty("phone", "13800000001"); addProperty("imagesUrl", "")
        }
        token = server.issueToken("u1")
        TestApp.token = token
        val net = DINetworkModule()
        repo = MeBaseRepository().apply {
            mApi = net.provideMainRetrofit(net.provideOkHttpClient()).create(MeApiService::class.java)
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> await(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        fail("timed out"); throw IllegalStateException()
    }

    private fun <T> LiveData<T>.await(): T = observeForever {}.let { await { value } }

    /** Starts a call that answers through a callback and waits for the answer. */
    private fun <T> answer(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        start { result = it }
        return await { result }
    }

    private fun seedFamily(uuid: String, name: String) {
        server.store.families[uuid] = JsonObject().apply {
            addProperty("familyUuid", uuid); addProperty("familyName", name); addProperty("clientId", "c_$uuid")
        }
        server.store.table("familyMembers")["m_$uuid"] = JsonObject().apply {
            addProperty("uuid", "m_$uuid"); addProperty("familyUuid", uuid); addProperty("userUuid", "u1"); addProperty("isAdmin", 1)
        }
    }

    @Test
    fun mePageLoadsTheUser() {
        val user = MeHomeViewModel(repo).apply { initData() }.userInfoValue.await()
        assertEquals("用户0001", user.nickname)
        assertEquals("13800000001", user.phone)
    }

    @Test
    fun personInfoChangesNicknameAndPictureAndTheServerKeepsThem() {
        val res = PersonInfoViewModel(repo).apply { updateUserData("common_head_icon_3", " 小明 ") }.nickResult.await()!!
        assertEquals("小明", res.nickname)
        val again = MeHomeViewModel(repo).apply { initData() }.userInfoValue.await()
        assertEquals("小明", again.nickname)
        assertEquals("common_head_icon_3", again.imagesUrl)
    }

    @Test
    fun blankOrLongNicknameIsRefusedAndNothingReachesTheScreen() = runBlocking {
        assertTrue(repo.updateUserData("", "  ").toList().isEmpty())
        assertEquals("昵称长度为1~20个字符", repo.mApi.updateUserData(mapOf("imagesUrl" to "", "nickname" to "x".repeat(21))).msg)
        assertEquals("用户0001", server.store.users["u1"]!!.get("nickname").asString)
    }

    @Test
    fun accountPageDeletesTheAccountWithItsTokens() {
        assertTrue(MeAccountViewModel(repo).apply { unRegister() }.unRegisterValue.await())
        assertFalse(server.store.users.containsKey("u1"))
        assertFalse(server.store.tokens.containsValue("u1"))
    }

    @Test
    fun settingsLogOutEndsTheToken() {
        assertTrue(MeSettingViewModel(repo).apply { logout() }.logoutValue.await())
        assertFalse(server.store.tokens.containsKey(token))
    }

    @Test
    fun settingsUpdateCheckOffersANewerVersionElseSaysNewestOrTheError() {
        LauncherRoutes.register(server)
        LauncherRoutes.addVersion(server, "belravex", "2", "1.2.17", "", "http://x/app.apk", false)
        val vm = MeSettingViewModel(repo)
        fun check(version: String, appCode: String? = "belravex"): Any = answer { done ->
            val params = mutableMapOf<String, Any>("sysType" to "2", "versionCode" to version)
            appCode?.let { params["appCode"] = it }
            vm.checkVersion(params, object : IUpdateHttpService.Callback {
                override fun onSuccess(result: String) = done(result)
                override fun onError(throwable: Throwable) = done(throwable)
            })
        }
        assertTrue((check("1.2.9") as String).contains("\"versionCode\":\"1.2.17\""))
        assertEquals("已是最新版本", (check("1.2.17") as Throwable).message)
        assertEquals("appCode and sysType are required", (check("1.2.9", null) as Throwable).message)
    }

    @Test
    fun messageSettingsSaveAQuietTimeAndReadItBack() {
        val vm = MeMessageSettingViewModel(repo)
        assertNull(answer<BaseCall<*>> { vm.messageSettingGet(it) }.data)
        assertTrue(answer<BaseCall<Any>> { vm.messageSettingUpdate(false, "22:00", "07:00", it) }.isSuccess())
        val back = answer { vm.messageSettingGet(it) }.data
        assertEquals(false, back.isPush)
        assertEquals("22:00" to "07:00", back.noPushBegin to back.noPushEnd)
    }

    @Test
    fun messageSettingsRefuseHalfAQuietTimeOrABadTime() {
        val vm = MeMessageSettingViewModel(repo)
        val half = answer<BaseCall<Any>> { vm.messageSettingUpdate(true, "22:00", "", it) }
        assertEquals(false to "请同时设置开始和结束时间", half.isSuccess() to half.msg)
        assertEquals("时间格式应为 HH:mm", answer<BaseCall<Any>> { vm.messageSettingUpdate(true, "25:00", "07:00", it) }.msg)
    }

    @Test
    fun familyMessageSettingsSwitchOneFamilyOff() {
        seedFamily("f1", "我的家")
        val vm = MeMessageSettingViewModel(repo)
        vm.familySimple()
        assertEquals(1, vm.familyListData.await().single().isPush)
        assertTrue(answer<BaseCall<Any>> { vm.familyPushClose("f1", it) }.isSuccess())
        vm.familyListData.value = null
        vm.familySimple()
        assertEquals(0, vm.familyListData.await().single().isPush)
        assertEquals("您不是该家庭成员", answer<BaseCall<Any>> { vm.familyPushOpen("f2", it) }.msg)
    }

    @Test
    fun feedbackUploadsAPictureAndSendsTheTextWithIt() {
        val file = File.createTempFile("pic", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val vm = MeUploadFeedBackViewModel(repo)
        val url = answer<BaseCall<String>> { vm.fileUploadImageFile(file.path, it) }.data
        assertTrue(url.startsWith("/files/feedback/"))
        assertTrue(answer<BaseCall<String>> { vm.submit("灯不亮", listOf(url), it) }.isSuccess())
        val sent = server.store.table("feedback").values.single()
        assertEquals("灯不亮", sent.get("content").asString)
        assertEquals(url, sent.getAsJsonArray("images")[0].asString)
    }

    @Test
    fun emptyFeedbackOrAPictureNeverUploadedIsRefused() = runBlocking {
        assertTrue(repo.helpFeedbackAdd("  ", emptyList()).toList().isEmpty())
        assertEquals("反馈内容不能为空", repo.mApi.helpFeedbackAdd(mapOf("content" to "")).msg)
        assertEquals("图片不存在，请重新上传", repo.mApi.helpFeedbackAdd(mapOf("content" to "a", "images" to listOf("/files/x.jpg"))).msg)
        assertTrue(server.store.table("feedback").isEmpty())
    }

    @Test
    fun aboutAndPrivacyPagesAreRouted() {
        val atlas = HashMap<String, RouteMeta>().also { `ARouter$$Group$$me`().loadInto(it) }
        assertEquals(AboutActivity::class.java, atlas["/me/activity/AboutActivity"]!!.destination)
        assertEquals(PrivacyActivity::class.java, atlas["/me/activity/PrivacyActivity"]!!.destination)
        assertEquals(MeWebViewActivity::class.java, atlas["/me/activity/MeWebViewActivity"]!!.destination)
        assertEquals(RouteType.FRAGMENT, atlas["/me/main/MeFragment"]!!.type)
    }
}
