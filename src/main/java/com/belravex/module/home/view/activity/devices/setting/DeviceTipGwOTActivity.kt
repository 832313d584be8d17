/*
 * Lists a family's gateways that have new firmware, one row each showing the current and the new
 * version. initData launches an IO coroutine that collects getUpdateInfoList from the view model's
 * repository and posts the list to liveUpdateInfoList; the observer turns it into rows. Tapping a
 * row opens DeviceOTActivity for that gateway and reloads the list through the initData callback.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityHomeTipGwOtaActivityBinding
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.viewmodel.NavHomeViewModel
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 家庭中有新固件的网关：点一项进入其升级页
 */
@AndroidEntryPoint
class DeviceTipGwOTActivity : Hilt_DeviceTipGwOTActivity() {

    @JvmField
    var familyId: String? = null

    override val viewModel: NavHomeViewModel by viewModels()

    private val mAdapter by lazy {
        SettingRowAdapter { index ->
            val item = viewModel.liveUpdateInfoList.value?.getOrNull(index) ?: return@SettingRowAdapter
            ARouterUtil.navigation(
                this, { initData() }, "/home/activity/devices/setting/DeviceOTActivity",
                "key_device_id", item.deviceId.orEmpty(),
                "key_device_ota_version", item.nowVersion.orEmpty()
            )
        }
    }

    override fun HomeActivityHomeTipGwOtaActivityBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.home_gw_ota_tip))
        multipleStatusView.setOnRetryClickListener { initData() }
        recyclerView.layoutManager = LinearLayoutManager(this@DeviceTipGwOTActivity)
        recyclerView.adapter = mAdapter
        btnConfirm.setOnClickListener { finish() }
    }

    override fun initObserve() {
        viewModel.liveUpdateInfoList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.multipleStatusView.showEmpty()
            } else {
                // For example nowVersion 1.0 and versionCode 1.2 give the value 1.0 → 1.2; a null
                // firmwareName shows the device id instead.
                mAdapter.setList(list.map { SettingRowAdapter.Item(it.firmwareName ?: it.deviceId, "${it.nowVersion} → ${it.versionCode}") })
                binding.multipleStatusView.showContentWithJuge()
            }
        }
    }

    override fun initData() {
        val family = familyId
        if (family == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_data_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        viewModel.launchIO {
            viewModel.mBaseRepository.getUpdateInfoList(family).collect {
                // A failed response posts an empty list, so the observer leaves the loading state
                // and shows the empty view.
                viewModel.liveUpdateInfoList.postValue(if (it.isSuccess()) it.data.orEmpty() else emptyList())
            }
        }
    }
}
