/*
 * Bottom popup for entering a family name, optionally prefilled with familyName. While the user
 * types, a text watcher shows or hides the clear button and the error tip. The create button
 * checks the same rule again: 2 to 20 characters, and CommonUtils.StringFilter must return false.
 * Only a valid name is passed to callBack.onAdd before the popup closes. Cancel closes without
 * calling back, and both buttons hide the keyboard.
 */
package com.belravex.module.family.view

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.ActivityStackManager
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.common.help.CommonUtils
import com.belravex.cosco.common.help.baseRes
import com.belravex.cosco.common.ui.view.BottomPopupKtxView
import com.belravex.module.family.databinding.FamilyLayoutAddBinding

class FamilyAddPopView(context: Context, var callBack: FamilyAddCall, val familyName: String = "") :
    BottomPopupKtxView<FamilyLayoutAddBinding>(context) {
    override fun initView() {
        // Prefill for an existing name, with the cursor placed after the last character; e.g.
        // "Home" puts it at index 4.
        if (familyName.isNotEmpty()) {
            binding.createNameEdit.setText(familyName)
            binding.createNameEdit.setSelection(familyName.length)
        }
        binding.editClear.setVisible(familyName.isNotEmpty())

        // Context.getColor exists only from API 23, so older devices keep the layout's button
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.cancleBtn.setTextColor(context?.getColor(baseRes.textColorId)!!)
            binding.createBtn.setTextColor(context?.getColor(baseRes.textColorId)!!)
        }
        binding.createNameEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                val textString = text.toString()
                // Valid means 2 to 20 characters and StringFilter returning false; e.g. "A" shows
                // the tip.
                val valid =
                    textString.isNotEmpty() && textString.length >= 2 && textString.length <= 20 && !CommonUtils.StringFilter(
                        textString
                    )
                binding.editClear.setVisible(textString.isNotEmpty())
                binding.editTip.setVisible(!valid)
                binding.createBtn.isEnabled = isEnabled
            }

        })
        binding.editClear.setOnClickListener {
            // Clearing fires afterTextChanged, which hides this button and shows the tip.
            binding.createNameEdit.setText("")
        }
        binding.cancleBtn.setOnClickListener {
            dismiss()//关闭
            TgSystemUtils.hideKeyboard(ActivityStackManager.currentActivity)
        }
        binding.createBtn.setOnClickListener {
            val text = binding.createNameEdit.text.toString()
            // Checked again here because the watcher runs only on edits, so an untouched prefill
            // or an empty field is still judged on click.
            val valid = text.isNotEmpty() && text.length >= 2 && text.length <= 20 && !CommonUtils.StringFilter(text)
            binding.editTip.setVisible(!valid)
            if (valid) {
                callBack.onAdd(text)
                dismiss()
            }
            // Runs whether or not the name passed, so an invalid tap hides the keyboard while the
            // popup stays open.
            TgSystemUtils.hideKeyboard(ActivityStackManager.currentActivity)
        }
    }
}
