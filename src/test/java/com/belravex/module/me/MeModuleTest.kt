/*
 * Exercises the me module's view models and screens against AppEnv's stub server. The tests cover
 * the nickname edit, the settings screen's log switch, cache clearing and logout, account
 * deletion, the version check, message settings, feedback upload and the about and privacy pages.
 * Calls that answer through a callback go through answer, and LiveData results go through
 * env.next. Most results are checked both in the server's store and on screen or in SpHelper, so
 * client and server are both covered.
 */
package com.belravex.module.me

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belravex.app.AppEnv
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.SpHelper
import com.belravex.module.me.activity.AboutActivity
import com.belravex.module.me.activity.PersonInfoActivity
import com.belravex.module.me.activity.PrivacyActivity
import com.belravex.module.me.activity.SettingActivity
import com.belravex.module.me.activity.UploadFeedBackActivity
import com.belravex.module.me.viewmodel.MeAccountViewModel
import com.belravex.module.me.viewmodel.MeHomeViewModel
import com.belravex.module.me.viewmodel.MeMessageSettingViewModel
import com.belravex.module.me.viewmodel.MeSettingViewModel
import com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel
import com.belravex.stubs.server.LauncherRoutes
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The me page and its screens: the user, settings, message settings, feedback, account, update check. */
@RunWith(RobolectricTestRunner::class)
class MeModuleTest {
    private val env = AppEnv()

    @After
    fun tearDown() = env.stop()

    /** Starts a call that answers through a callback and waits for the answer. */
    private fun <T> answer(start: ((T) -> Unit) -> Unit): T {
        // Holder filled by the callback; it stays null until the callback fires, and env.await is
        // handed a lambda that reads it.
        var result: T? = null
        start { result = it }
        return env.await { result }
    }

    @Test
    fun mePageShowsTheUserAndPersonInfoSavesANewNickname() {
        val home = env.login()
        val me = env.vm<MeHomeViewModel>(home)
        // initData triggers the load, and env.next returns the value that userInfoValue then
        // emits.
        assertEquals("用户0001", env.next(me.userInfoValue) { me.initData() }.nickname)
        // Waits until the user info is also saved in SpHelper, since the final assertion reads it
        // from there.
        env.await("user info") { SpHelper.getUserInfo() }
        val info = env.open(home, "/me/activity/PersonInfoActivity") as PersonInfoActivity
        env.await("phone") { info.binding.tvPersonalPhone.text.toString() == "138****0001" }
        info.binding.llNickName.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_txt).setText("小红")
        dialog.findViewById<View>(R.id.confirm).performClick()
        env.await("nickname") { info.binding.nickName.text.toString() == "小红" }
        // Checked in the server's user record as well as in the local copy below, so both the
        // request and the local update are covered.
        assertEquals("小红", env.server.store.users[env.user]!!["nickname"].asString)
        assertEquals("小红", SpHelper.getUserInfo()!!.nickname)
    }

    @Test
    fun settingsSwitchLogOutputOnByLongPressClearTheCacheAndLogOut() {
        val home = env.home() // the home page has saved the chosen family before the cache is cleared
        // Starts with log output off, so that the long-press choice below is what turns it on.
        SpHelper.saveLogOutput(false)
        val settings = env.open(home, "/me/activity/SettingActivity") as SettingActivity
        settings.binding.tvOpenLog.performLongClick()
        env.idle()
        val list = env.find(settings.window.decorView, RecyclerView::class.java)!!
        env.clickItem(list, 0) // "开启"
        assertTrue(SpHelper.isOutputLog())
        env.click(settings.binding.llClearCache)
        env.click(settings.window.decorView.findViewById(com.belravex.cosco.common.R.id.tv_ok))
        assertNull(SpHelper.getFamilyUUID())
        // The token is read before logout so that the server's token table can be checked for it
        // afterwards.
        val token = SpHelper.getToken()
        val vm = env.vm<MeSettingViewModel>(settings)
        assertTrue(env.next(vm.logoutValue) { vm.logout() })
        assertFalse(env.server.store.tokens.containsKey(token))
    }

    @Test
    fun deletingTheAccountRemovesTheUserAndItsTokens() {
        val vm = env.vm<MeAccountViewModel>(env.login())
        assertTrue(env.next(vm.unRegisterValue) { vm.unRegister() })
        assertFalse(env.server.store.users.containsKey(env.user))
        // containsValue checks that no token at all, not only the current one, still maps to the
        // user.
        assertFalse(env.server.store.tokens.containsValue(env.user))
    }

    @Test
    fun updateCheckOffersANewerVersionElseSaysNewestOrTheError() {
        // Publishes 1.2.17 under appCode belravex and sysType 2, the same values that check sends.
        LauncherRoutes.addVersion(env.server, "belravex", "2", "1.2.17", "", "http://x/app.apk", false)
        val vm = env.vm<MeSettingViewModel>(env.login())
        // Returns the callback's String on success or its Throwable on error, so the assertions
        // tell the cases apart by casting. A null appCode leaves that key out of the params.
        fun check(version: String, appCode: String? = "belravex"): Any = answer { done ->
            val params = mutableMapOf<String, Any>("sysType" to "2", "versionCode" to version)
            appCode?.let { params["appCode"] = it }
            vm.checkVersion(params, object : IUpdateHttpService.Callback {
                override fun onSuccess(result: String) = done(result)
                override fun onError(throwable: Throwable) = done(throwable)
            })
        }
        // 1.2.9 is older than 1.2.17, so the published version's JSON comes back.
        assertTrue((check("1.2.9") as String).contains("\"versionCode\":\"1.2.17\""))
        // An equal version counts as no update and arrives through onError.
        assertEquals("已是最新版本", (check("1.2.17") as Throwable).message)
        assertEquals("appCode和sysType不能为空", (check("1.2.9", null) as Throwable).message)
    }

    @Test
    fun messageSettingsKeepAQuietTimeRefuseHalfOrBadOnesAndSwitchAFamilyOff() {
        val vm = env.vm<MeMessageSettingViewModel>(env.login())
        // A quiet time of 22:00 to 07:00 crosses midnight and is accepted, and the get call
        // returns the same three values.
        assertTrue(answer<BaseCall<Any>> { vm.messageSettingUpdate(false, "22:00", "07:00", it) }.isSuccess())
        val back = answer { vm.messageSettingGet(it) }.data
        assertEquals(Triple(false, "22:00", "07:00"), Triple(back.isPush, back.noPushBegin, back.noPushEnd))
        // A begin time without an end is refused, and so is an hour of 25, each with its own
        // message.
        assertEquals("请同时设置开始和结束时间", answer<BaseCall<Any>> { vm.messageSettingUpdate(true, "22:00", "", it) }.msg)
        assertEquals("时间格式应为 HH:mm", answer<BaseCall<Any>> { vm.messageSettingUpdate(true, "25:00", "07:00", it) }.msg)
        // The single family starts with push on (1), and familyPushClose turns it to 0.
        assertEquals(1, env.next(vm.familyListData) { vm.familySimple() }.single().isPush)
        assertTrue(answer<BaseCall<Any>> { vm.familyPushClose(env.family, it) }.isSuccess())
        assertEquals(0, env.next(vm.familyListData) { vm.familySimple() }.single().isPush)
        // The user is not a member of family f2, so opening push for it is refused.
        assertEquals("您不是该家庭成员", answer<BaseCall<Any>> { vm.familyPushOpen("f2", it) }.msg)
    }

    @Test
    fun feedbackWantsTextAndGoesWithAnUploadedPicture() {
        val screen = env.open(env.login(), "/me/activity/UploadFeedBackActivity") as UploadFeedBackActivity
        // Submit stays disabled until the feedback text is non-empty, and it is disabled again
        // once the text is cleared.
        assertFalse(screen.binding.btnSubmit.isEnabled)
        env.awaitTexts(screen, "提交反馈")
        screen.binding.edtFeedbackContent.editText.setText("灯不亮")
        assertTrue(screen.binding.btnSubmit.isEnabled)
        screen.binding.edtFeedbackContent.editText.setText("")
        assertFalse(screen.binding.btnSubmit.isEnabled)
        // A real 8×8 JPEG is written so that the upload sends valid image bytes.
        val file = File.createTempFile("pic", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val vm = env.vm<MeUploadFeedBackViewModel>(screen)
        // submit passes on the URL returned by the upload, and the server's feedback record must
        // hold that same URL.
        val url = answer<BaseCall<String>> { vm.fileUploadImageFile(file.path, it) }.data
        assertTrue(answer<BaseCall<String>> { vm.submit("灯不亮", listOf(url), it) }.isSuccess())
        val sent = env.server.store.table("feedback").values.single()
        assertEquals("灯不亮" to url, sent["content"].asString to sent.getAsJsonArray("images")[0].asString)
    }

    @Test
    fun aboutAndPrivacyPagesOpenByTheirPaths() {
        val home = env.login()
        assertTrue(env.open(home, "/me/activity/AboutActivity") is AboutActivity)
        env.awaitTexts(env.open(home, "/me/activity/PrivacyActivity").also { assertTrue(it is PrivacyActivity) }, "隐私政策", "用户协议")
    }
}
