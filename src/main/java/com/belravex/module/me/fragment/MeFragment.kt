/*
 * Shows the signed-in user's name, shortened phone and avatar, and sends taps on its rows to other
 * screens by ARouter path. The profile is drawn from two sources. onResume draws the copy cached
 * in SpHelper, and initData asks MeHomeViewModel to load the user. The observer then draws the
 * loaded user and saves it back to SpHelper, so later resumes show the newer copy.
 */
package com.belravex.module.me.fragment

import androidx.fragment.app.viewModels
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.CommonUtils
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.cosco.common.provider.bean.UserInfoRes
import com.belravex.module.me.databinding.MeFragmentInfoBinding
import com.belravex.module.me.viewmodel.MeHomeViewModel
import com.xuexiang.xui.utils.XToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<MeFragmentInfoBinding, MeHomeViewModel>() {

    /**
     * The provider is looked up by router path on first use, which is a tap on the device-manager
     * row.
     */
    private val familyProvider: FamilyProvider by lazy {
        ARouterUtil.getProvider("/home/provider/FamilyProvider") as FamilyProvider
    }
    override val viewModel: MeHomeViewModel by viewModels()

    override fun MeFragmentInfoBinding.initView() {
        binding.llFamilyManager.setOnClickListener { ARouterUtil.navigation(requireContext(), "/family/main/FamilyActivity") }
        binding.llDeviceManager.setOnClickListener {
            // Only family admins may open device editing, and other members get an error toast
            // instead. The stored family UUID is passed, or an empty string when none is stored.
            if (familyProvider.isAdmin()) {
                ARouterUtil.navigation(
                    requireContext(), "/home/activity/DeviceEditActivity",
                    "key_family_id", SpHelper.getFamilyUUID() ?: ""
                )
            } else {
                XToastUtils.error("普通成员不可操作\n请联系家庭所有者")
            }
        }
        binding.ivSettings.setOnClickListener {
            ARouterUtil.navigation(requireContext(), "/me/activity/SettingActivity")
        }
        binding.ivMineAvatar.setOnClickListener {
            // If no user is cached, an empty UserInfoRes is sent, so the person-info screen still
            // receives an object.
            ARouterUtil.navigation(requireContext(),"/me/activity/PersonInfoActivity" ,"key_object",  SpHelper.getUserInfo() ?: UserInfoRes())
        }
        binding.llMineAbout.setOnClickListener {
            ARouterUtil.navigation(requireContext(),"/me/activity/AboutActivity")
        }
        binding.llPersonalAccount.setOnClickListener {
            // This passes the phone text as shown on screen, which is the shortened form from
            // setBriefPhone.
            ARouterUtil.navigation(requireContext(),"/me/activity/MeAccountActivity" ,"key_object",   binding.tvMinePhone.text)
        }
        binding.llMineHelp.setOnClickListener {
            ARouterUtil.navigation(requireContext(),"/me/activity/FeedBackActivity")
        }
    }

    override fun initObserve() {
        viewModel.userInfoValue.observe(this) {
            it?.apply {
                viewModel.launchMain {
                    it?.apply {
                        binding.tvMineName.text = nickname
                        binding.tvMinePhone.text = CommonUtils.setBriefPhone(phone)
                        binding.ivMineAvatar.setImageResource(
                           CMData.getHeadIconResId(imagesUrl.toString())
                        )
                        // Saving the loaded user keeps the SpHelper cache that onResume reads in
                        // step with the latest load.
                        SpHelper.saveUserInfo(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val userInfo = SpHelper.getUserInfo()
        binding.tvMineName.text = userInfo?.nickname
        binding.tvMinePhone.text = CommonUtils.setBriefPhone(userInfo?.phone)
        // A missing avatar URL becomes an empty string before getHeadIconResId maps it to a
        // drawable id.
        binding.ivMineAvatar.setImageResource(CMData.getHeadIconResId(userInfo?.imagesUrl ?: ""))
    }

    override fun initData() {
        viewModel.initData()
    }
}
