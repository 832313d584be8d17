/*
 * Runs a password-reset screen where the user types a new password twice, and the submit button
 * works only when the first entry passes the view model's check and both entries match and are
 * non-empty. Two text watchers write isValidPassword and isValidDouble into the view model, and
 * together these flags decide whether the button is enabled. Eye buttons switch each field between
 * hidden and visible input. On submit, the reset sign and account from the fragment arguments go
 * to updateResetPwd, and a non-null getResetSuccess emission sends EventResetPassword(true).
 */
package com.belravex.module.account.fragment

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventResetPassword
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.account.databinding.AccountFragmentNewpasswordBinding
import com.belravex.module.account.viewmodel.LoginNewPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginNewPasswordFragment : Hilt_LoginNewPasswordFragment() {
    override val viewModel: LoginNewPasswordViewModel by viewModels()

    override fun AccountFragmentNewpasswordBinding.initView() {
        binding.actionBar.setLeftContent {
            activity?.finish()
        }
        binding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Editing the first field recomputes both flags, because it can break or restore a
                // match with the confirmation field. For example, with "abc12345" in both fields,
                // deleting one character here makes isValidDouble false and disables submit.
                viewModel.isValidPassword = viewModel.checkValidPassword(s.toString())
                viewModel.isValidDouble = s.toString() == binding.passwordDEdit.text.toString() && s.toString().isNotEmpty()
                binding.passwordTip.setVisible(!viewModel.isValidPassword)
                binding.codeSubmitBtn.isEnabled = viewModel.isValidPassword && viewModel.isValidDouble
            }
        })
        // The selected state of the eye is the toggle. Each tap flips it and picks the input type
        // from the new value.
        binding.passwordEye.setOnClickListener {
            binding.passwordEye.isSelected = !binding.passwordEye.isSelected
            if (binding.passwordEye.isSelected) {
                binding.passwordEdit.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // Moves the cursor back to the end of the text after the input type changes. The
                // length guard skips this when the field is empty.
                if (binding.passwordEdit.length() > 0) {
                    binding.passwordEdit.setSelection(binding.passwordEdit.length())
                }
            } else {
                binding.passwordEdit.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                if (binding.passwordEdit.length() > 0) {
                    binding.passwordEdit.setSelection(binding.passwordEdit.length())
                }
            }
        }
        binding.passwordDEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This watcher recomputes only the match flag. It reuses isValidPassword as last
                // set by the first field's watcher.
                viewModel.isValidDouble =
                    s.toString() == binding.passwordEdit.text.toString() && s.toString().isNotEmpty()
                // Only the confirmation tip follows the match flag. The first field's tip follows
                // isValidPassword alone.
                binding.passwordDTip.setVisible(!viewModel.isValidDouble)
                binding.codeSubmitBtn.isEnabled = viewModel.isValidPassword && viewModel.isValidDouble
            }
        })
        binding.passwordDEye.setOnClickListener {
            binding.passwordDEye.isSelected = !binding.passwordDEye.isSelected
            if (binding.passwordDEye.isSelected) {
                binding.passwordDEdit.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                if (binding.passwordDEdit.length() > 0) {
                    binding.passwordDEdit.setSelection(binding.passwordDEdit.length())
                }
            } else {
                binding.passwordDEdit.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                if (binding.passwordDEdit.length() > 0) {
                    binding.passwordDEdit.setSelection(binding.passwordDEdit.length())
                }
            }
        }
        binding.codeSubmitBtn.setOnClickListener {
            TgSystemUtils.hideKeyboard(activity)
            // Both values come from the fragment arguments under fixed keys.
            val resetSign: String? = arguments?.getString("key_reset_sign")
            val resetAccount: String? = arguments?.getString("key_reset_account")
            // If either argument is missing or empty, the tap only hides the keyboard and sends no
            // request.
            if (!resetSign.isNullOrEmpty() && !resetAccount.isNullOrEmpty()) {
                // passwordEdit resolves through the binding receiver of initView.
                viewModel.updateResetPwd(resetAccount, passwordEdit.text.toString(), resetSign)
            }
        }
    }

    override fun initObserve() {
        viewModel.getResetSuccess().observe(this) {
            // Null emissions are ignored. Only a non-null result sends the reset event.
            if (it != null) {
                sendEvent(EventResetPassword(true))
            }
        }
    }

    override fun initData() {
        // The button background comes from the shared base resources. If activity is null, the
        // background is set to null.
        binding.codeSubmitBtn.background = activity?.getDrawable(getBaseRes().btnBgId)
    }
}
