/*
 * Binds one function to a scene or a switch function. initData requires funcUUID and familyId and
 * loads the function's detail. The observer titles the screen and fills the shared two-page pager
 * through loadFuncScenePages, preselecting the current sceneUuid or, failing that, refFuncUuid.
 * Confirming is handled by initFuncScenePage, which reads funcUUID through a lambda.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceFuncSceneBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 八键场景开关的一个场景键：绑定一个场景或一个开关功能点
 */
@AndroidEntryPoint
class DeviceSettingFunc8SceneActivity : Hilt_DeviceSettingFunc8SceneActivity() {

    @JvmField
    var familyId: String? = null

    @JvmField
    var funcUUID: String? = null

    override val viewModel: DeviceFuncViewModel by viewModels()

    private val pager by lazy { FuncScenePagerAdapter() }

    override fun HomeActivityDeviceFuncSceneBinding.initView() {
        initFuncScenePage(this@DeviceSettingFunc8SceneActivity, this, viewModel, pager) { funcUUID }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) { it?.toast() }
        viewModel.liveFuncData.observe(this) {
            it ?: return@observe
            // The title falls back to the base function name.
            binding.tvFuncTitle.text = it.functionUserName ?: it.functionBaseName
            // familyId!! relies on initData's check; unlike DeviceSettingFuncSceneActivity, there
            // is no fallback to a stored family here.
            loadFuncScenePages(viewModel, pager, familyId!!, it.sceneUuid ?: it.refFuncUuid) {
                binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    override fun initData() {
        if (funcUUID == null || familyId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        viewModel.initDataFuncDetail(funcUUID!!)
    }
}
