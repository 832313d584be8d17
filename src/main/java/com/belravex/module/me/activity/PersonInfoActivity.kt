/*
 * Shows and edits the current user's avatar and nickname. The user comes from the key_object
 * extra, then from the stored user, then from an empty UserInfoRes. Every change sends both fields
 * to updateUserData and keeps the unchanged one from userInfo. When nickResult delivers a non-null
 * result, the local copy is updated, saved with SpHelper and shown again.
 */
package com.belravex.module.me.activity

import androidx.activity.viewModels
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.CommonUtils
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.bean.UserInfoRes
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.me.R
import com.belravex.module.me.databinding.MePersonInfoBinding
import com.belravex.module.me.view.ChooseIconCall
import com.belravex.module.me.view.ChooseIconPopView
import com.belravex.module.me.viewmodel.PersonInfoViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述：个人信息：头像、昵称（key_object 为当前用户信息）
 */
@AndroidEntryPoint
class PersonInfoActivity : Hilt_PersonInfoActivity<MePersonInfoBinding, PersonInfoViewModel>() {

    override val viewModel: PersonInfoViewModel by viewModels()

    private lateinit var userInfo: UserInfoRes

    override fun MePersonInfoBinding.initView() {
        @Suppress("DEPRECATION")
        userInfo = intent.getParcelableExtra("key_object") ?: SpHelper.getUserInfo() ?: UserInfoRes()
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.me_person_info))
        showUserInfo()
        llPersonalAvatar.setOnClickListener {
            XPopup.Builder(this@PersonInfoActivity)
                .asCustom(ChooseIconPopView(this@PersonInfoActivity, object : ChooseIconCall {
                    override fun onChoose(type: String) {
                        // The chosen icon type goes in as the image value, and the current
                        // nickname is passed along unchanged.
                        viewModel.updateUserData(type, userInfo.nickname.orEmpty())
                    }
                })).show()
        }
        llNickName.setOnClickListener {
            EditDialog(this@PersonInfoActivity, 0, 1, 20).apply {
                setTitle(getString(R.string.me_change_nickname))
                setMessage(userInfo.nickname.orEmpty())
                setOnDialogActionListener { dialog, text ->
                    viewModel.updateUserData(userInfo.imagesUrl.orEmpty(), text.trim())
                    dialog.dismiss()
                }
            }.show()
        }
    }

    private fun showUserInfo() {
        binding.nickName.text = userInfo.nickname
        binding.tvPersonalPhone.text = CommonUtils.setBriefPhone(userInfo.phone)
        // The image field is resolved to a local drawable resource through CMData, not loaded from
        // a URL.
        binding.ivMineAvatar.setImageResource(CMData.getHeadIconResId(userInfo.imagesUrl))
    }

    override fun initObserve() {
        viewModel.nickResult.observe(this) {
            // A null result leaves both the screen and the stored user untouched.
            it ?: return@observe
            // copy keeps every other field, such as the phone, from the previous userInfo before
            // it is saved.
            userInfo = userInfo.copy(nickname = it.nickname, imagesUrl = it.imagesUrl)
            SpHelper.saveUserInfo(userInfo)
            showUserInfo()
        }
    }

    override fun initData() {
        viewModel.initData()
    }
}
