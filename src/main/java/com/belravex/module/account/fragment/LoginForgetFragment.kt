/*
 * Runs the phone-number step of a forgotten-password flow: the user types a phone number, requests
 * an SMS code, then enters that code in a split input. Text and click listeners set up in initView
 * call into LoginForgetViewModel. initObserve reacts to its LiveData. isSendCode switches layouts
 * through changeMode, lastTime drives the resend countdown, and signData either opens
 * AccountActivity with the reset sign or shows an error tip. initData leaves the submit button
 * disabled until a valid phone number is typed.
 */
package com.belravex.module.account.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.common.help.ClickHelper
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.view.SplitEditTextView
import com.belravex.module.account.R
import com.belravex.module.account.databinding.AccountFragmentLoginforgetBinding
import com.belravex.module.account.viewmodel.LoginForgetViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginForgetFragment : Hilt_LoginForgetFragment() {

    override val viewModel: LoginForgetViewModel by viewModels()

    override fun AccountFragmentLoginforgetBinding.initView() {
        // Go back to the account screen when other fragments are stacked, otherwise close the activity
        binding.actionBar.setLeftContent {
            // More than one fragment in the activity's manager counts as stacked; a null activity
            // gives 0 and takes the finish branch.
            val count = activity?.supportFragmentManager?.fragments?.size ?: 0
            if (count > 1) {
                ARouterUtil.navigation(
                    activity!!, "/account/main/AccountActivity",
                    "key_object", 1
                )
            } else {
                activity?.finish()
            }
        }

        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Validity is rechecked on each edit, so the button and the format tip stay in
                // step with the current text.
                binding.codeSubmitBtn.isEnabled = viewModel.isPhoneNum(s.toString())
                binding.phoneTip.visibility =
                    if (viewModel.isPhoneNum(s.toString())) View.INVISIBLE else View.VISIBLE
                binding.phoneEditClear.setVisible(s.toString().isNotEmpty())
            }

        })

        binding.codeSubmitBtn.setOnClickListener {
            val account = binding.phoneEdit.text.toString()
            // The throttle only guards the request; the keyboard is hidden and focus cleared on
            // every tap.
            if (ClickHelper.getInstance().canClick()) {
                viewModel.getConfirmSmsCode(account)
            }
            TgSystemUtils.hideKeyboard(activity)
            binding.codeSubmitBtn.clearFocus()
        }
        binding.phoneEditClear.setOnClickListener {
            binding.phoneEdit.setText("")
        }


        binding.verifyEdit.setOnInputListener(object : SplitEditTextView.OnInputListener {
            override fun onInputChanged(content: String?) {
                content?.let {
                    // Any change that leaves four or more characters triggers a check, so typing a
                    // fifth digit checks again.
                    if (it.isNotEmpty() && it.length >= 4) {
                        viewModel.checkConfirmSms(
                            binding.phoneEdit.text.toString(),
                            it
                        )
                    }
                }
            }

            override fun onInputFinished(content: String?) {}

        })
    }

    override fun initObserve() {
        // Any non-null emission, true or false, calls changeMode, which reads the current value to
        // pick the layout.
        viewModel.isSendCode.observe(this) {
            it?.let {
                changeMode()
            }
        }

        // While time is nonzero, for example 5, the countdown text shows and the button reads the
        // resend label with (5) and stays disabled. At 0 the countdown hides and the plain label
        // is enabled.
        viewModel.lastTime.observe(this) {
            it?.let { time ->
                binding.verifyTime.setVisible(time == null || time != 0)
                binding.verifyTime.text = String.format(
                    getString(R.string.account_verify_time), time.toString()
                )
                binding.codeSubmitBtn.text = if (time != null && time == 0) {
                    getString(R.string.account_re_get)
                } else {
                    "${getString(R.string.account_re_get)}（$time）"
                }
                binding.codeSubmitBtn.isEnabled = time != null && time == 0
            }
        }
        // A non-empty sign opens AccountActivity with key_object 3, the sign and the typed phone
        // number; an empty sign only shows verifyTip.
        viewModel.signData.observe(this) {
            it?.let { sign ->
                if (sign.isNotEmpty()) {
                    ARouterUtil.navigation(
                        activity!!, "/account/main/AccountActivity",
                        "key_object", 3,
                        "key_reset_sign", sign,
                        "key_reset_account", binding.phoneEdit.text.toString()
                    )
                } else {
                    binding.verifyTip.setVisible(true)
                }
            }

        }
    }


    /**
     * The true branch shows the code layout and starts the countdown. The other branch cancels
     * timeJob so ticks stop, then restores the phone layout with an enabled button.
     */
    private fun changeMode() {
        if (viewModel.isSendCode.value == true) {
            binding.actionBar.setVisible(true)
            binding.codePhoneLay.setVisible(false)
            binding.codeVerifyLay.setVisible(true)
            binding.verifyTip.setVisible(false)
            binding.verifyInfo.text = String.format(
                getString(R.string.account_verify_tip),
                binding.phoneEdit.text.toString()
            )
            viewModel.startLast()
        } else {
            binding.actionBar.setVisible(false)
            viewModel.timeJob?.cancel()
            binding.codePhoneLay.setVisible(true)
            binding.codeVerifyLay.setVisible(false)
            binding.codeSubmitBtn.text = getString(R.string.account_next)
            binding.codeSubmitBtn.isEnabled = true
        }
    }

    override fun initData() {
        binding.codeSubmitBtn.isEnabled = false
        binding.codeSubmitBtn.background =
            activity?.getDrawable(getBaseRes().btnBgId)
    }
}
