/*
 * Drives a phone-and-password login screen. Two text watchers keep the view model's isValidPhone
 * and isValidPassWord flags current and enable the submit button only while both are true.
 * Submitting hides the keyboard and calls accountLogin only when the agreement box is checked.
 * initObserve then opens the launcher home screen and finishes the activity once a non-null login
 * result arrives. Other taps route through ARouterUtil, either to the account activity with an int
 * under "key_object" or to a web view with a URL and title.
 */
package com.belravex.module.account.fragment

import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.baseRes
import com.belravex.module.account.R
import com.belravex.module.account.databinding.AccountFragmentLoginpasswordBinding
import com.belravex.module.account.viewmodel.LoginPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

/*
 * @Description: 密码登录
 **/
@AndroidEntryPoint
class LoginPasswordFragment : Hilt_LoginPasswordFragment() {
    override val viewModel: LoginPasswordViewModel by viewModels()

    override fun AccountFragmentLoginpasswordBinding.initView() {
        binding.actionBar.setLeftContent {
            // The back action passes 0, the same value as the switch-to-code link below.
            ARouterUtil.navigation(
                activity!!,
                "/account/main/AccountActivity",
                "key_object",
                0
            )
        }
        //忘记密码
        binding.passwordForget.setOnClickListener {
            // Passes 2 under "key_object", unlike the 0 used by the back action and the code-login
            // link.
            ARouterUtil.navigation(
                activity!!,
                "/account/main/AccountActivity",
                "key_object",
                2
            )
        }
        //密码登录转到验证码登录
        binding.passwordToCode.setOnClickListener {
            ARouterUtil.navigation(
                activity!!,
                "/account/main/AccountActivity",
                "key_object",
                0
            )
        }
        binding.phoneClear.setOnClickListener {
            // Clearing the phone also empties the password, so both watchers fire and the password
            // flag becomes false, which disables the submit button.
            binding.phoneEdit.setText("")
            binding.passwordEdit.setText("")
        }
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A number is accepted if isPhoneNum passes it or if it starts with "2"; for
                // example "2" alone already counts as valid.
                viewModel.isValidPhone = viewModel.isPhoneNum(p0.toString()) || p0.toString().startsWith("2")
                // The same expression is recomputed in both watchers, so editing either field
                // re-evaluates the button against the other field's stored flag.
                binding.codeSubmitBtn.isEnabled = viewModel.isValidPhone && viewModel.isValidPassWord
                // The tip is shown whenever the phone flag is false.
                binding.phoneTip.setVisible(!viewModel.isValidPhone)
                binding.phoneClear.setVisible(p0.toString().isNotEmpty())
            }
        })

        binding.passwordEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Any non-empty password counts as valid; no length or content check is made here.
                viewModel.isValidPassWord = p0.toString().isNotEmpty()
                binding.codeSubmitBtn.isEnabled = viewModel.isValidPhone && viewModel.isValidPassWord
            }
        })

        binding.passwordEye.setOnClickListener {
            // The selected state of the eye icon means the password is shown in plain text.
            binding.passwordEye.isSelected = !binding.passwordEye.isSelected
            if (binding.passwordEye.isSelected) {
                binding.passwordEdit.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                if (binding.passwordEdit.length() > 0) {
                    // Puts the cursor back at the end of the text after the input type is swapped;
                    // the length guard skips this when the field is empty.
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
        //登录
        binding.codeSubmitBtn.setOnClickListener {
            TgSystemUtils.hideKeyboard(activity)
            // Without the agreement checkbox ticked, no request is sent and only a toast is shown.
            if (binding.userPrivateCheck.isChecked) {
                // phoneEdit and passwordEdit resolve through the binding receiver of initView.
                viewModel.accountLogin(phoneEdit.text.toString(), passwordEdit.text.toString())
            } else {
                toast(getString(R.string.account_allow_agreement))
            }
        }
        //隐私政策
        binding.userPrivate.setOnClickListener {
            ARouterUtil.navigation(
                context!!, "/account/main/WebviewActivity", "key_object",
                CMData.URL.lawUrl, "key_title", getString(R.string.account_user_service_privacy)
            )
        }
        //用户服务协议
        binding.userServer.setOnClickListener {
            ARouterUtil.navigation(
                context!!, "/account/main/WebviewActivity", "key_object",
                CMData.URL.useUrl, "key_title", getString(R.string.account_user_service_agreement)
            )
        }


    }

    override fun initObserve() {
        // The fragment is the lifecycle owner, and null emissions are ignored.
        viewModel.getLoginSuccess().observe(this){
            it?.let {
                ARouterUtil.navigation(activity!!, "/launcher/main/LauncherHomeActivity")
                activity?.finish()
            }
        }
    }

    override fun initData() {
        // Starts disabled, because both validity flags are only set once the watchers run.
        binding.codeSubmitBtn.isEnabled = false
        binding.codeSubmitBtn.background = activity?.getDrawable(baseRes.btnBgId)
        binding.userPrivateCheck.buttonTintList =
            ColorStateList.valueOf(context!!.getColor(baseRes.textColorId))
        binding.userPrivate.setTextColor(context?.getColor(baseRes.textColorId)!!)
        binding.userServer.setTextColor(context?.getColor(baseRes.textColorId)!!)
    }
}
