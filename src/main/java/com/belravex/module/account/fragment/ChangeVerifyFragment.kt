/*
 * Runs a two-step SMS check inside AccountActivity, switching between a phone-entry layout and a
 * code-entry layout whenever the view model's isSendCode value changes. The submit button asks the
 * view model for a code, and any input of four or more characters is sent to be checked. The
 * lastTime countdown sets the button label and whether it is enabled. A non-empty signData opens
 * AccountActivity, while an empty one shows the error tip.
 */
package com.belravex.module.account.fragment

import androidx.fragment.app.viewModels
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.common.help.ClickHelper
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.view.SplitEditTextView
import com.belravex.module.account.R
import com.belravex.module.account.activity.AccountActivity
import com.belravex.module.account.databinding.AccountFragmentChangeVerifyBinding
import com.belravex.module.account.viewmodel.ChangeVerifyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeVerifyFragment : Hilt_ChangeVerifyFragment() {
    override val viewModel: ChangeVerifyViewModel by viewModels()

    override fun AccountFragmentChangeVerifyBinding.initView() {
        binding.actionBar.setLeftContent { activity?.finish() }
        binding.codeSubmitBtn.setOnClickListener {
            // canClick throttles repeated taps; hiding the keyboard and clearing focus still run
            // on every tap.
            if (ClickHelper.getInstance().canClick()) {
                viewModel.getConfirmSmsCode(account)
            }
            TgSystemUtils.hideKeyboard(activity)
            binding.codeSubmitBtn.clearFocus()
        }
        binding.verifyEdit.setOnInputListener(object : SplitEditTextView.OnInputListener {
            override fun onInputChanged(text: String?) {
                if (!text.isNullOrEmpty()) {
                    // Verify once at least four digits have been entered
                    if (text.length >= 4) {
                        // Fires on every change at or past four characters, so typing a fifth
                        // digit triggers a second check.
                        viewModel.checkConfirmSms(account, text)
                    }
                }
            }

            override fun onInputFinished(content: String?) {
            }

        })
    }

    override fun initObserve() {
        // Any non-null value, true or false, calls changeMode, which reads isSendCode again to
        // pick the layout.
        viewModel.isSendCode.observe(this) {
            if (it != null) {
                changeMode()
            }
        }
        viewModel.lastTime.observe(this) {
            if (it != null) {
                // For example, 30 shows the timer and a disabled "re-get（30）" button; 0 hides the
                // timer and enables the plain label.
                binding.verifyTime.setVisible(it != 0)
                binding.verifyTime.text = String.format(getString(R.string.account_verify_time),
                    it.toString())
                binding.codeSubmitBtn.text = if (it != 0) {
                    getString(R.string.account_re_get) + "（$it）"
                } else getString(R.string.account_re_get)
                binding.codeSubmitBtn.isEnabled = it == 0
            }
        }
        viewModel.signData.observe(this) {
            if (it != null) {
                if (it.isNotEmpty()) {
                    // Passes 5 under key_object and the sign under key_reset_sign; an empty string
                    // shows verifyTip instead.
                    ARouterUtil.navigation(activity!!, "/account/main/AccountActivity", "key_object",
                        5, "key_reset_sign", it)
                } else {
                    binding.verifyTip.setVisible(true)
                }
            }
        }

    }

    private fun changeMode() {
        if (viewModel.isSendCode.value == true) {
            binding.actionBar.setVisible(true)
            binding.codePhoneLay.setVisible(false)
            binding.codeVerifyLay.setVisible(true)
            binding.verifyTip.setVisible(false)
            // replaceRange(3, 7) masks characters 3 to 6, so 13812345678 shows as 138****5678; the
            // account needs at least seven characters.
            binding.verifyInfo.text = String.format(getString(R.string.account_verify_tip),
                account.replaceRange(3, 7, "****"))
            // Starts the countdown; the else branch cancels timeJob so the timer stops when going
            // back to phone entry.
            viewModel.startLast()
        } else {
            binding.actionBar.setVisible(false)
            viewModel.timeJob?.cancel()
            binding.codePhoneLay.setVisible(true)
            binding.codeVerifyLay.setVisible(false)
            binding.codeSubmitBtn.text = getString(R.string.account_change_phone_number)
            binding.codeSubmitBtn.isEnabled = true
        }
    }

    override fun initData() {
        if (account.isNullOrEmpty()) {
            // finish does not return here, so the button background below is still set.
            activity?.finish()
        } else {
            binding.codePhone.text = account.replaceRange(3, 7, "****")
        }
        binding.codeSubmitBtn.background = activity?.getDrawable(getBaseRes().btnBgId)
    }

    /**
     * Casts the host on each read, so this fragment must be attached to AccountActivity.
     */
    private val account get() = (activity as AccountActivity).account
}
