package com.belravex.module.me

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.bean.UserInfoRes
import com.belravex.module.me.activity.PersonInfoActivity
import com.belravex.module.me.activity.SettingActivity
import com.belravex.module.me.activity.UploadFeedBackActivity
import com.belravex.module.me.net.MeApiService
import com.belravex.module.me.repository.MeBaseRepository
import com.belravex.module.update.UpdateApplication
import com.belravex.stubs.server.MeRoutes
import com.belravex.stubs.server.StubServer
import com.google.gson.JsonObject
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The screens themselves, on the view models and the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MeHiltTestApp::class)
class MeScreensTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        TestApp.start()
        server = StubServer(0).apply { MeRoutes.register(this); start() }
        System.setProperty("belravex.server", server.baseUrl)
        TestApp.token = server.issueToken("u1")
        val net = DINetworkModule()
        MeHiltTestApp.repo = MeBaseRepository().apply {
            mApi = net.provideMainRetrofit(net.provideOkHttpClient()).create(MeApiService::class.java)
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun feedbackCannotBeSentWhileItsTextIsEmpty() {
        val activity = Robolectric.buildActivity(UploadFeedBackActivity::class.java).setup().get()
        val text = activity.binding.edtFeedbackContent.editText
        assertFalse(activity.binding.btnSubmit.isEnabled)
        text.setText("灯不亮")
        assertTrue(activity.binding.btnSubmit.isEnabled)
        text.setText("")
        assertFalse(activity.binding.btnSubmit.isEnabled)
    }

    @Test
    fun personInfoShowsTheUserAndSavesANewNickname() {
        server.store.users["u1"] = JsonObject().apply { addProperty("nickname", "小明"); addProperty("imagesUrl", "") }
        SpHelper.saveUserInfo(UserInfoRes("u1", "小明", "13800000001", ""))
        val activity = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        assertEquals("138****0001", activity.binding.tvPersonalPhone.text.toString())
        activity.binding.llNickName.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edt_txt).setText("小红")
        dialog.findViewById<View>(R.id.confirm).performClick()
        val end = System.currentTimeMillis() + 10_000
        while (activity.binding.nickName.text.toString() != "小红" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals("小红", activity.binding.nickName.text.toString())
        assertEquals("小红", server.store.users["u1"]!!.get("nickname").asString)
        assertEquals("小红", SpHelper.getUserInfo()!!.nickname)
    }

    @Test
    fun settingsSwitchLogOutputOnByLongPressAndClearTheCache() {
        SpHelper.saveLogOutput(false)
        UpdateApplication().onCreate(RuntimeEnvironment.getApplication()) // as the app starts the update module
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.binding.tvOpenLog.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = find(activity.window.decorView) { it is RecyclerView } as RecyclerView
        list.measure(exactly(1000), exactly(2000)); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "开启"
        assertTrue(SpHelper.isOutputLog())
        SpHelper.saveFamilyUUID("f1")
        activity.binding.llClearCache.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        find(activity.window.decorView) { it.id == com.belravex.cosco.common.R.id.tv_ok }!!.performClick()
        assertNull(SpHelper.getFamilyUUID())
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun find(v: View, ok: (View) -> Boolean): View? {
        if (ok(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), ok)?.let { return it }
        return null
    }
}
