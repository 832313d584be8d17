/*
 * Runs a two-step screen for binding a new phone number: the user enters a number and requests a
 * code, then types the code, which the view model checks before updating the binding. The view
 * model's LiveData drive each step. isSendCode switches between the phone and code layouts, and
 * lastTime runs a countdown on the resend button. signData carries the code-check result, and
 * updateBindingPhoneSuccess is handed to ResetPasswordObserver. The old sign that goes with the
 * update comes from the hosting AccountActivity's intent.
 */
package com.belravex.module.account.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.common.help.ClickHelper
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.cosco.common.ui.view.SplitEditTextView
import com.belravex.module.account.R
import com.belravex.module.account.activity.AccountActivity
import com.belravex.module.account.databinding.AccountFragmentChangeNewPhoneBinding
import com.belravex.module.account.viewmodel.ChangeNewPhoneViewModel

import dagger.hilt.android.AndroidEntryPoint

// 修改绑定手机
@AndroidEntryPoint
class ChangeNewPhoneFragment : Hilt_ChangeNewPhoneFragment() {
    override val viewModel: ChangeNewPhoneViewModel by viewModels()

    override fun initObserve() {
        // Null values are ignored, and changeMode reads isSendCode again to pick a layout.
        viewModel.isSendCode.observe(this, Observer {
            if (it != null) {
                changeMode()
            }
        })
        // With 30 the label shows, the button reads the re-get text plus "（30）" and stays
        // disabled; at 0 the label hides and the plain button is enabled.
        viewModel.lastTime.observe(this, Observer {
            if (it != null) {
                binding.verifyTime.setVisible(it != 0)
                binding.verifyTime.text = String.format(
                    getString(R.string.account_verify_time), it.toString()
                )
                binding.codeSubmitBtn.text = if (it != 0)
                    getString(R.string.account_re_get) + "（" + it + "）" else getString(R.string.account_re_get)
                binding.codeSubmitBtn.isEnabled = it == 0
            }
        })
        // An empty sign means the code check failed, so only the tip shows; a non-empty sign is
        // sent with the typed phone and old sign.
        viewModel.signData.observe(this, Observer {
            if (it != null) {
                if (it.isNotEmpty()) {
                    viewModel.updateBindingPhone(
                        binding.phoneEdit.text.toString(), it, getOldSign()
                    )
                } else {
                    binding.verifyTip.setVisible(true)
                }
            }
        })
        viewModel.updateBindingPhoneSuccess.observe(this, ResetPasswordObserver())
    }

    override fun initData() {
        // Stays disabled until afterTextChanged sees a valid number.
        binding.codeSubmitBtn.isEnabled = false
        binding.codeSubmitBtn.background = activity?.getDrawable(getBaseRes().btnBgId)
    }

    override fun AccountFragmentChangeNewPhoneBinding.initView() {
        binding.actionBar.setLeftContent {
            activity?.finish()
        }
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The button and the tip both follow isPhoneNum; INVISIBLE keeps the tip's space
                // so the layout does not shift.
                binding.codeSubmitBtn.isEnabled = viewModel.isPhoneNum(s.toString())
                binding.phoneTip.visibility =
                    if (viewModel.isPhoneNum(s.toString())) View.INVISIBLE else View.VISIBLE
                binding.phoneEditClear.setVisible(s.toString().isNotEmpty())
            }
        })
        binding.codeSubmitBtn.setOnClickListener {
            val phone = binding.phoneEdit.text.toString()
            // The code is requested only when ClickHelper allows the click, but the keyboard is
            // hidden and focus cleared either way.
            if (ClickHelper.instance.canClick()) {
                viewModel.getConfirmSmsCode(phone)
            }
            TgSystemUtils.hideKeyboard(activity)
            binding.codeSubmitBtn.clearFocus()
        }
        binding.phoneEditClear.setOnClickListener { binding.phoneEdit.setText("") }
        binding.verifyEdit.setOnInputListener(object : SplitEditTextView.OnInputListener {
            override fun onInputChanged(text: String?) {
                if (text?.isNotEmpty() == true) {
                    // Once the code reaches 4 characters every further change sends another check.
                    if (text.length >= 4) {
                        //验证码
                        viewModel.checkConfirmSms(binding.phoneEdit.text.toString(), text)
                    }
                }
            }

            override fun onInputFinished(content: String?) {

            }
        })
    }

    /**
     * Called only with a non-null isSendCode; true shows the code layout and starts the countdown,
     * while false cancels any running countdown job and restores the phone layout.
     */
    private fun changeMode() {
        if (viewModel.isSendCode.value == true) {
            binding.actionBar.setVisible(true)
            binding.codePhoneLay.setVisible(false)
            binding.codeVerifyLay.setVisible(true)
            binding.verifyTip.setVisible(false)
            binding.verifyInfo.text =
                String.format(getString(R.string.account_verify_tip), binding.phoneEdit.text.toString())
            viewModel.startLast()
        } else {
            binding.actionBar.setVisible(false)
            viewModel.timeJob?.cancel()
            binding.codePhoneLay.setVisible(true)
            binding.codeVerifyLay.setVisible(false)
            binding.codeSubmitBtn.text = getString(R.string.account_get_verification_code)
            // The button is re-enabled here without rechecking the number.
            binding.codeSubmitBtn.isEnabled = true
        }
    }

    private fun getOldSign(): String {
        val intent = (activity as AccountActivity).intent
        // Falls back to an empty string when the activity was started without the extra.
        return intent.getStringExtra("key_reset_sign") ?: ""
    }
}
