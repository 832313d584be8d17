package com.belravex.module.account

import android.os.Looper
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$account`
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.TestApp
import com.belravex.cosco.common.di.DINetworkModule
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.cosco.common.provider.MessageProvider
import com.belravex.module.account.net.AccountApiService
import com.belravex.module.account.provider.AccountProviderImpl
import com.belravex.module.account.repository.AccountBaseRepository
import com.belravex.module.account.viewmodel.ChangeNewPhoneViewModel
import com.belravex.module.account.viewmodel.ChangeVerifyViewModel
import com.belravex.module.account.viewmodel.LoginCodeViewModel
import com.belravex.module.account.viewmodel.LoginForgetViewModel
import com.belravex.module.account.viewmodel.LoginNewPasswordViewModel
import com.belravex.module.account.viewmodel.LoginPasswordViewModel
import com.belravex.stubs.server.AccountRoutes
import com.belravex.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AccountTest {

    class Push : MessageProvider {
        override fun init(context: android.content.Context?) {}
        override fun getRegistrationID(mContext: android.content.Context?) = "reg-1"
    }

    private lateinit var server: StubServer
    private lateinit var repo: AccountBaseRepository
    private val provider get() = ARouterUtil.getProvider("/account/provider/AccountProvider") as AccountProvider

    @Before
    fun setUp() {
        TestApp.start()
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$account`())
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/message/provider/MessageProvider"] = RouteMeta.build(
                RouteType.PROVIDER, Push::class.java, "/message/provider/MessageProvider", "message", -1, Int.MIN_VALUE
            )
        }
        server = StubServer(0).apply { AccountRoutes.register(this); start() }
        System.setProperty("belravex.server", server.baseUrl)
        System.setProperty("belravex.rsaPublicKey", AccountRoutes.RSA_PUBLIC_KEY)
        val module = DINetworkModule()
        repo = AccountBaseRepository().apply {
            mApi = module.provideMainRetrofit(module.provideOkHttpClient()).create(AccountApiService::class.java)
        }
    }

    @After
    fun tearDown() {
        provider.reLogin()
        System.clearProperty("belravex.rsaPublicKey")
        server.stop()
    }

    /** Waits for the next value the live data takes, idling the main looper. */
    private fun <T> await(live: LiveData<T>): T {
        val seen = mutableListOf<T>()
        live.observeForever { seen += it }
        if (live.value != null) seen.clear()
        val end = System.currentTimeMillis() + 10_000
        while (seen.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return seen[0]
    }

    private fun awaitToast(): String? {
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun code(kind: String, phone: String) = server.store.table("smsCodes")["$kind:$phone"]!!["code"].asString

    @Test
    fun passwordLoginStoresTokenForOtherModulesAndLogsOut() {
        val uid = AccountRoutes.addUser(server.store, "13800000001", "abc12345")
        val vm = LoginPasswordViewModel(repo)
        vm.accountLogin("13800000001", "abc12345")
        assertTrue(await(vm.getLoginSuccess()))
        val token = provider.getToken()
        assertEquals(uid, server.store.tokens[token])
        assertTrue(provider.isLogin())
        assertEquals("reg-1", server.store.table("accountAuth")[uid]!!["registrationId"].asString)
        // Stored the way the other modules read it back at start-up
        assertEquals(token, SpHelper.getToken())
        assertEquals(token, AccountProviderImpl().apply { initAccount() }.getToken())
        provider.reLogin()
        assertFalse(provider.isLogin())
        assertEquals("", SpHelper.getToken())
    }

    @Test
    fun passwordLoginRefusesWrongOrEmptyPassword() {
        AccountRoutes.addUser(server.store, "13800000002", "abc12345")
        val vm = LoginPasswordViewModel(repo)
        vm.accountLogin("13800000002", "abc12399")
        assertEquals("账号或密码错误", awaitToast())
        ShadowToast.reset()
        vm.accountLogin("13800000002", "")
        assertEquals("密码不能为空", awaitToast())
        assertNull(vm.getLoginSuccess().value)
        assertFalse(provider.isLogin())
    }

    @Test
    fun codeLoginSignsUpNewPhoneAndRefusesWrongCode() {
        val vm = LoginCodeViewModel(repo)
        assertFalse(vm.isPhoneNum("12800000000"))
        assertFalse(vm.isPhoneNum("1380000000"))
        vm.getLoginSmsCode("1380000000")
        assertEquals("手机号格式不正确", awaitToast())
        vm.getLoginSmsCode("13800000003")
        assertTrue(await(vm.isSendCode))
        val code = code("login", "13800000003")
        vm.mobileLogin("13800000003", if (code == "0000") "0001" else "0000")
        assertFalse(await(vm.loginSuccess))
        vm.mobileLogin("13800000003", code)
        assertTrue(await(vm.loginSuccess))
        assertEquals(AccountRoutes.userIdByPhone(server.store, "13800000003"), server.store.tokens[provider.getToken()])
        assertEquals(provider.getToken(), SpHelper.getToken())
    }

    @Test
    fun forgottenPasswordIsResetAfterCodeCheck() {
        val uid = AccountRoutes.addUser(server.store, "13800000004", "old12345")
        val forget = LoginForgetViewModel(repo)
        forget.getConfirmSmsCode("13800000004")
        assertTrue(await(forget.isSendCode))
        val code = code("confirm", "13800000004")
        forget.checkConfirmSms("13800000004", if (code == "0000") "0001" else "0000")
        assertEquals("", await(forget.signData))
        forget.checkConfirmSms("13800000004", code)
        val sign = await(forget.signData)
        val vm = LoginNewPasswordViewModel(repo)
        assertTrue(vm.checkValidPassword("new12345"))
        assertFalse(vm.checkValidPassword("12345678"))
        assertFalse(vm.checkValidPassword("abcdefgh"))
        assertFalse(vm.checkValidPassword("new123"))
        vm.updateResetPwd("13800000004", "new12345", sign)
        assertTrue(await(vm.getResetSuccess()))
        assertEquals("new12345", server.store.table("accountAuth")[uid]!!["password"].asString)
        vm.updateResetPwd("13800000004", "new99999", sign)
        assertEquals("验证已失效，请重新获取验证码", awaitToast())
    }

    @Test
    fun phoneIsChangedAfterVerifyingOldAndNew() {
        val uid = AccountRoutes.addUser(server.store, "13800000005", "abc12345")
        AccountRoutes.addUser(server.store, "13800000007", "abc12345")
        provider.saveLoginRes("10080", server.issueToken(uid), "s")
        val verify = ChangeVerifyViewModel(repo)
        verify.getConfirmSmsCode("13800000005")
        assertTrue(await(verify.isSendCode))
        verify.checkConfirmSms("13800000005", code("confirm", "13800000005"))
        val oldSign = await(verify.signData)
        val change = ChangeNewPhoneViewModel(repo)
        for (phone in listOf("13800000007", "13800000006")) {
            change.getConfirmSmsCode(phone)
            await(change.isSendCode)
            change.checkConfirmSms(phone, code("confirm", phone))
            change.updateBindingPhone(phone, await(change.signData), oldSign)
        }
        assertEquals("该手机号已被绑定", awaitToast())
        assertTrue(await(change.updateBindingPhoneSuccess))
        assertEquals("13800000006", server.store.users[uid]!!["phone"].asString)
    }
}
