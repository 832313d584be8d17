package com.belravex.module.account

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.belravex.app.AppEnv
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.AccountProvider
import com.belravex.cosco.common.provider.MessageProvider
import com.belravex.module.account.activity.WebviewActivity
import com.belravex.module.account.databinding.AccountFragmentLoginpasswordBinding
import com.belravex.module.account.viewmodel.ChangeNewPhoneViewModel
import com.belravex.module.account.viewmodel.ChangeVerifyViewModel
import com.belravex.module.account.viewmodel.LoginCodeViewModel
import com.belravex.module.account.viewmodel.LoginForgetViewModel
import com.belravex.module.account.viewmodel.LoginNewPasswordViewModel
import com.belravex.module.me.viewmodel.MeHomeViewModel
import com.belravex.stubs.server.AccountRoutes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in by password or SMS code, the password reset and the phone change, on the app as it is joined. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val env = AppEnv()
    /**
     * This is a getter, so the provider is looked up through ARouter on each access.
     */
    private val provider get() = ARouterUtil.getProvider("/account/provider/AccountProvider") as AccountProvider

    @After
    fun tearDown() = env.stop()

    /**
     * Keys look like "login:13800000003" or "confirm:13800000001"; `!!` fails the test if the
     * server holds no code for that pair.
     */
    private fun code(kind: String, phone: String) = env.server.store.table("smsCodes")["$kind:$phone"]!!["code"].asString

    /**
     * This always gives a code unequal to the real one: "0000", or "0001" when the real code is
     * "0000".
     */
    private fun wrong(code: String) = if (code == "0000") "0001" else "0000"

    @Test
    fun loginKeepsTheTokenForTheOtherModulesAndATokenTheServerForgotLogsOut() {
        val home = env.login()
        val token = provider.getToken()
        // The server maps each token it issued to a user id, so this proves the saved token is the
        // one issued to this user.
        assertEquals(env.user, env.server.store.tokens[token])
        assertEquals(token, SpHelper.getToken())
        val push = ARouterUtil.getProvider("/message/provider/MessageProvider") as MessageProvider
        // The push provider's registration id reached the server during login and is kept on the
        // user's accountAuth record.
        assertEquals(push.getRegistrationID(env.app), env.server.store.table("accountAuth")[env.user]!!["registrationId"].asString)
        // a saved login without a valid time reads as none
        SpHelper.saveToken("t2")
        assertEquals("", SpHelper.getToken())
        // Restores the real token with a 60-second validity, so the app counts as logged in again
        // before the server forgets it.
        SpHelper.saveToken(token, 60_000)
        // the server no longer knows the token: the app asks for a new login
        env.server.store.tokens.clear()
        env.vm<MeHomeViewModel>(home).initData()
        // `initData` sends the now-unknown token, and the test only passes if that refusal turns
        // `isLogin` false.
        env.await("logged out") { !provider.isLogin() }
    }

    @Test
    fun passwordPageWantsAPhoneAPasswordAndTheAgreementAndRefusesAWrongPassword() {
        val page = env.passwordPage()
        with(AccountFragmentLoginpasswordBinding.bind(page.supportFragmentManager.fragments.single().requireView())) {
            // Seven digits are too short for a phone number, so the tip shows.
            phoneEdit.setText("1380000")
            assertEquals(View.VISIBLE, phoneTip.visibility)
            assertEquals(page.getString(R.string.account_phone_tip), phoneTip.text.toString())
            phoneEdit.setText(env.phone)
            assertEquals(View.GONE, phoneTip.visibility)
            assertFalse(codeSubmitBtn.isEnabled)
            passwordEdit.setText("wrong123")
            // With phone and password filled in but the agreement unchecked, the click stops at
            // the agreement toast.
            assertEquals(page.getString(R.string.account_allow_agreement), env.toast { codeSubmitBtn.performClick() })
            userPrivateCheck.isChecked = true
            // This time the request reaches the server, which refuses the password with this
            // message.
            assertEquals("账号或密码错误", env.toast { codeSubmitBtn.performClick() })
        }
        assertFalse(provider.isLogin())
        // the privacy policy the page links to
        val law = env.open(page, "/account/main/WebviewActivity", bundleOf("key_object" to CMData.URL.lawUrl, "key_title" to "《隐私政策》"))
        assertEquals(CMData.URL.lawUrl, (law as WebviewActivity).binding.webview.url)
        assertEquals("《隐私政策》", law.binding.actionBar.findViewById<TextView>(com.belravex.cosco.common.R.id.action_title).text.toString())
    }

    @Test
    fun codeLoginSignsUpANewPhoneAndRefusesAWrongCode() {
        val vm = env.vm<LoginCodeViewModel>(env.codePage())
        // Eleven digits, but the prefix 128 is not accepted as a phone number.
        assertFalse(vm.isPhoneNum("12800000000"))
        assertEquals("手机号格式不正确", env.toast { vm.getLoginSmsCode("1380000000") })
        val phone = "13800000003"
        assertTrue(env.next(vm.isSendCode) { vm.getLoginSmsCode(phone) })
        assertFalse(env.next(vm.loginSuccess) { vm.mobileLogin(phone, wrong(code("login", phone))) })
        assertTrue(env.next(vm.loginSuccess) { vm.mobileLogin(phone, code("login", phone)) })
        assertEquals(AccountRoutes.userIdByPhone(env.server.store, phone), env.server.store.tokens[provider.getToken()])
    }

    @Test
    fun aForgottenPasswordIsResetOnceAfterTheCodeCheck() {
        val page = env.codePage()
        val forget = env.vm<LoginForgetViewModel>(page)
        assertTrue(env.next(forget.isSendCode) { forget.getConfirmSmsCode(env.phone) })
        val code = code("confirm", env.phone)
        // A wrong code yields an empty sign rather than no value.
        assertEquals("", env.next(forget.signData) { forget.checkConfirmSms(env.phone, wrong(code)) })
        val sign = env.next(forget.signData) { forget.checkConfirmSms(env.phone, code) }
        val vm = env.vm<LoginNewPasswordViewModel>(page)
        assertTrue(vm.checkValidPassword("new12345"))
        // Digits only, letters only, and six characters are all refused; "new12345" mixes letters
        // and digits in eight characters.
        assertFalse(vm.checkValidPassword("12345678") || vm.checkValidPassword("abcdefgh") || vm.checkValidPassword("new123"))
        assertTrue(env.next(vm.getResetSuccess()) { vm.updateResetPwd(env.phone, "new12345", sign) })
        assertEquals("new12345", env.server.store.table("accountAuth")[env.user]!!["password"].asString)
        // The first reset used up the sign, so reusing it is refused.
        assertEquals("验证已失效，请重新获取验证码", env.toast { vm.updateResetPwd(env.phone, "new99999", sign) })
    }

    @Test
    fun thePhoneChangesAfterTheOldAndTheNewAreVerifiedButNotToABoundOne() {
        // A second account owns this phone, so binding it must fail.
        AccountRoutes.addUser(env.server.store, "13800000007", "abc12345")
        val home = env.login()
        val verify = env.vm<ChangeVerifyViewModel>(home)
        env.next(verify.isSendCode) { verify.getConfirmSmsCode(env.phone) }
        val oldSign = env.next(verify.signData) { verify.checkConfirmSms(env.phone, code("confirm", env.phone)) }
        val change = env.vm<ChangeNewPhoneViewModel>(home)
        // Requests a confirm code for `phone`, checks it, and returns the sign the check yields.
        fun sign(phone: String): String {
            env.next(change.isSendCode) { change.getConfirmSmsCode(phone) }
            return env.next(change.signData) { change.checkConfirmSms(phone, code("confirm", phone)) }
        }
        val bound = sign("13800000007")
        // The change needs both signs: the new phone's, and `oldSign` from verifying the current
        // phone.
        assertEquals("该手机号已被绑定", env.toast { change.updateBindingPhone("13800000007", bound, oldSign) })
        val free = sign("13800000006")
        assertTrue(env.next(change.updateBindingPhoneSuccess) { change.updateBindingPhone("13800000006", free, oldSign) })
        assertEquals("13800000006", env.server.store.users[env.user]!!["phone"].asString)
    }
}
