/*
 * Runs an SMS-code login screen with two modes, phone entry and code verification, switched by the
 * view model's isSendCode flag. initView wires the inputs: the phone watcher enables submission
 * for a valid number, the submit button asks for a code only when the agreement box is checked,
 * and the code field starts a login once enough characters are typed. initObserve links view model
 * state to the views: isSendCode drives changeMode, lastTime drives the resend countdown, and
 * loginSuccess either opens the home screen or shows an error tip. initData disables the submit
 * button and sets the theme colors and the title.
 */
package com.belravex.module.account.fragment

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.help.ClickHelper
import com.belravex.cosco.common.ui.view.SplitEditTextView
import com.belravex.module.account.R
import com.belravex.module.account.databinding.AccountFragmentLogincodeBinding
import com.belravex.module.account.viewmodel.LoginCodeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginCodeFragment :
    Hilt_LoginCodeFragment() {

    override val viewModel: LoginCodeViewModel by viewModels()

    override fun AccountFragmentLogincodeBinding.initView() {
        // The back action only clears isSendCode, and the isSendCode observer then calls
        // changeMode, which stops the countdown and shows phone entry again.
        binding.actionBar.setLeftContent {
            viewModel.isSendCode.value = false
        }
        binding.codeToPassword.setOnClickListener {
            ARouterUtil.navigation(
                activity!!, "/account/main/AccountActivity",
                "key_object", 1
            )
        }
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The same phone check enables the submit button and hides the warning tip, so a
                // valid number shows no tip and can be submitted.
                binding.codeSubmitBtn.isEnabled = viewModel.isPhoneNum(p0.toString())
                binding.phoneTip.isInvisible = viewModel.isPhoneNum(p0.toString())
                binding.phoneEditClear.setVisible(p0.toString().isNotEmpty())
            }
        })

        binding.verifyEdit.setOnInputListener(object : SplitEditTextView.OnInputListener {
            override fun onInputFinished(content: String?) {}
            override fun onInputChanged(text: String?) {
                // A login starts as soon as four or more characters are present and does not wait
                // for onInputFinished. Each later change that stays at four or more characters
                // starts it again.
                if (!text.isNullOrEmpty() && text.length >= 4) {
                    viewModel.mobileLogin(binding.phoneEdit.text.toString(), text)
                }
            }
        })

        binding.phoneEditClear.setOnClickListener {
            binding.phoneEdit.setText("")
        }

        binding.codeSubmitBtn.setOnClickListener {
            val phone = binding.phoneEdit.text.toString()
            // Without the agreement checkbox no code is requested and only a toast appears.
            // ClickHelper also gates repeated taps.
            if (binding.userPrivateCheck.isChecked) {
                if (ClickHelper.instance.canClick()) {
                    viewModel.getLoginSmsCode(phone)
                }
            } else {
                getString(R.string.account_allow_agreement).toast()
            }
            // The keyboard is hidden in both branches.
            TgSystemUtils.hideKeyboard(activity)
            binding.codeSubmitBtn.clearFocus()
        }

        binding.userPrivate.setOnClickListener {
            ARouterUtil.navigation(
                context!!,
                "/account/main/WebviewActivity",
                "key_object",
                CMData.URL.lawUrl,
                "key_title",
                getString(R.string.account_user_service_privacy)
            )
        }
        binding.userServer.setOnClickListener {
            ARouterUtil.navigation(
                context!!,
                "/account/main/WebviewActivity",
                "key_object",
                CMData.URL.useUrl,
                "key_title",
                getString(R.string.account_user_service_agreement)
            )
        }
    }

    override fun initObserve() {
        viewModel.isSendCode.observe(this) {
            changeMode()
        }

        viewModel.lastTime.observe(this) {
            // While the countdown is nonzero or null, the timer text shows and the button stays
            // disabled. For example, a value of 5 gives a disabled button labelled with "（5）", and
            // a value of 0 hides the timer, drops the number and enables the button.
            binding.verifyTime.setVisible(it == null || it != 0)
            binding.verifyTime.text = String.format(getString(R.string.account_verify_time), "$it")
            binding.codeSubmitBtn.text =
                if (it == null || it != 0) getString(R.string.account_re_get) + "（$it）"
                else getString(R.string.account_re_get)
            binding.codeSubmitBtn.isEnabled = null != it && it == 0
        }

        viewModel.loginSuccess.observe(this) {
            if (it) {
                // The host activity is finished after opening the home screen, so going back does
                // not lead to the login screen.
                ARouterUtil.navigation(activity!!, "/launcher/main/LauncherHomeActivity")
                activity?.finish()
            } else {
                binding.verifyTip.setVisible(true)
            }
        }
    }

    private fun changeMode() {
        if (viewModel.isSendCode.value == true) {
            binding.actionBar.setVisible(true)
            binding.codePhoneLay.setVisible(false)
            binding.codeVerifyLay.setVisible(true)
            // The masking below needs at least seven characters of phone text, because
            // replaceRange throws when the range runs past the end.
            binding.verifyTip.setVisible(false)
            // Show the phone number with its middle digits masked
            binding.verifyInfo.text =
                String.format(
                    getString(R.string.account_verify_tip),
                    binding.phoneEdit.text.toString().replaceRange(3, 7, "****")
                )
            // startLast starts the countdown that feeds the lastTime observer.
            viewModel.startLast()
        } else {
            binding.actionBar.setVisible(false)
            // The countdown job is cancelled before the button is reset, so its lastTime updates
            // do not change the label or enabled state that is set below.
            viewModel.timeJob?.cancel()
            binding.codePhoneLay.setVisible(true)
            binding.codeVerifyLay.setVisible(false)
            binding.codeSubmitBtn.text = getString(R.string.account_get_verification_code)
            binding.codeSubmitBtn.isEnabled = true
        }
    }

    override fun initData() {
        binding.codeSubmitBtn.background =
            activity?.getDrawable(baseRes.btnBgId)
        // The button stays disabled until the phone watcher finds a valid number.
        binding.codeSubmitBtn.isEnabled = false
        binding.userPrivate.setTextColor(
            context?.getColor(baseRes.textColorId)!!
        )
        binding.userPrivateCheck.buttonTintList =
            ColorStateList.valueOf(
                context!!.getColor(baseRes.textColorId)
            )
        binding.userServer.setTextColor(
            context?.getColor(baseRes.textColorId)!!
        )
        var suffix = ""
        if ("VERSION_STATUS_RELEASE" != "VERSION_STATUS_RELEASE") {
            suffix = "Beta"
        }
        binding.title.text = getString(baseRes.appName) + suffix
    }
}
