/*
 * Invites someone to a family either by phone number or by a QR code. The family uuid and name are
 * ARouter @Autowired fields under key_object and key_name. initView wires the input, contact
 * picker and refresh button, and initData draws the QR code and requests contacts permission. The
 * invite button is enabled only while the view model accepts the typed text as a phone number.
 */
package com.belravex.module.family.activity

import android.content.Intent
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.help.PermissionControl
import com.belravex.cosco.common.help.getBaseRes
import com.belravex.module.family.databinding.FamilyActivityInviteBinding
import com.belravex.module.family.viewmodel.FamilyInviteViewModel
import com.journeyapps.barcodescanner.BarcodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import java.util.Date

@AndroidEntryPoint
class FamilyInviteActivity : Hilt_FamilyInviteActivity() {

    @JvmField
    @Autowired(name = "key_object")
    var uuid: String = ""

    @JvmField
    @Autowired(name = "key_name")
    var name: String = ""

    override val viewModel: FamilyInviteViewModel by viewModels()

    override fun FamilyActivityInviteBinding.initView() {
        binding.inviteName.setText(name)

        binding.actionBar.setLeftContent { finish() }

        binding.inviteBtn.setOnClickListener {
            val mobile = binding.invitePhoneEdit.text.toString()
            viewModel.sendInvite(uuid, mobile)
        }

        binding.invitePhoneEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This runs after every edit, including text set by the contact picker, so a
                // picked number is checked the same way as a typed one.
                val btnSate = viewModel.isPhoneNum(s.toString())
                binding.inviteBtn.isEnabled = btnSate
            }
        })

        binding.invitePhonebook.setOnClickListener {
            // Opens the system contact picker; the chosen contact comes back through launcher
            // below.
            launcher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
        }
        binding.inviteRefresh.setTextColor(ContextCompat.getColor(this@FamilyInviteActivity, getBaseRes().textColorId))
        binding.inviteRefresh.setOnClickListener {
            getQRCode()
        }
    }

    override fun initData() {
        binding.inviteBtn.setBackgroundResource(getBaseRes().btnBgId)
        getQRCode()

        // The permission request runs in a coroutine started from the view model after a 1000 ms
        // delay, so initData returns without waiting for it.
        viewModel.launchMain {
            delay(1000)
            PermissionControl.getPermission(PermissionControl.READ_CONTACTS)
        }

    }

    private fun getQRCode() {
        // Without a family uuid there is nothing to encode, so no QR image is set.
        if (uuid.isEmpty()) return
        try {
            // The current time in milliseconds makes each payload differ, so pressing refresh a
            // second later encodes a new string for the same uuid.
            val temp = CommonApplication.mCommonApplication.APP_ID + ":invite_code:" + (Date().time) + ":" + uuid
            val code = android.util.Base64.encodeToString(temp.toByteArray(), Base64.NO_WRAP)
            val multiFormatWriter = MultiFormatWriter()
            // Encodes the Base64 text as a 500 by 500 QR matrix, which BarcodeEncoder then renders
            // into a bitmap.
            val bitMatrix = multiFormatWriter.encode(code, BarcodeFormat.QR_CODE, 500, 500)
            val barcodeEncoder = BarcodeEncoder()
            val bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.inviteCode.setImageBitmap(bitmap)
        } catch (e: WriterException) {
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, which registerForActivityResult requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (RESULT_OK == it.resultCode) {
            val uri = it.data?.data

            uri?.let {
                val array = viewModel.getPhoneContacts(uri)
                // The second element of the returned array is used as the number, with spaces
                // stripped, so "138 0000 0000" becomes "13800000000"; a null array or element
                // clears the field.
                binding.invitePhoneEdit.setText(array?.get(1)?.replace(" ", "") ?: "")
            }
        }
    }

    override fun initObserve() {

    }
}
