/*
 * Shows the add-device guide image and text, and keeps the next button disabled until the step
 * checkbox is ticked. Next opens the nearby-device search with the stored family id and deviceId,
 * using empty strings in place of null. It then closes this screen, so back does not return to it.
 */
package com.belravex.module.home.view.activity

import androidx.activity.viewModels
import com.belravex.cosco.base.mvvm.vm.EmptyViewModel
import com.belravex.cosco.common.help.SpHelper
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeLayoutGuideBannerBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.onClick
import dagger.hilt.android.AndroidEntryPoint

/**
 * 添加设备引导：让设备进入配网状态，勾选“已完成”后进入附近设备搜索
 */
@AndroidEntryPoint
class DeviceAddGuideActivity : Hilt_DeviceAddGuideActivity() {

    /** 发起添加的网关 */
    @JvmField
    var deviceId: String? = null

    override val viewModel: EmptyViewModel by viewModels()

    override fun HomeLayoutGuideBannerBinding.initView() {
        ivGuide.setImageResource(R.mipmap.home_add_device_guide)
        tvContent.text = getString(R.string.home_add_guide_step)
        tvContent2.text = getString(R.string.home_add_guide_step_tip)
        // Disabled at start; the listener below then copies the checkbox state onto it on each
        // change.
        btnNext.isEnabled = false
        stepCheckbox.setOnCheckedChangeListener { _, isChecked -> btnNext.isEnabled = isChecked }
        btnNext.onClick {
            ARouterUtil.navigation(
                this@DeviceAddGuideActivity, "/home/activity/AddDevNearActivity",
                "key_family_id", SpHelper.getFamilyUUID().orEmpty(),
                "key_device_id", deviceId.orEmpty()
            )
            finish()
        }
    }

    override fun initObserve() {}

    override fun initData() {}
}
