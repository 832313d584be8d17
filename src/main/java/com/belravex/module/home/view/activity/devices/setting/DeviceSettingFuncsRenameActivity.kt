/*
 * Shows one function point of a device and lets the user rename it through an edit dialog or
 * enable and disable it with a switch, both sent through DeviceFuncViewModel.updateFuncDetail
 * keyed by funcUUID. initData must find funcUUID set, then shows loading and asks the view model
 * for the detail; the liveFuncData observer fills the name and the switch and reveals the content.
 * Call results arrive on liveCallData and are shown as toasts. An EventBus event that removes this
 * device closes the screen.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import com.belravex.cosco.base.utils.EventBusRegister
import com.belravex.cosco.common.event.EventRemoveDevsOP
import com.belravex.cosco.common.ui.view.EditDialog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityDeviceFuncRenameBinding
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceFuncViewModel
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 功能点重命名与启用（F_T_3）
 */
@EventBusRegister
@AndroidEntryPoint
class DeviceSettingFuncsRenameActivity : Hilt_DeviceSettingFuncsRenameActivity() {

    @JvmField
    var deviceId: String? = null

    @JvmField
    var funcCode: String? = null

    @JvmField
    var funcUUID: String? = null

    @JvmField
    var funcValue: String? = null

    override val viewModel: DeviceFuncViewModel by viewModels()

    override fun HomeActivityDeviceFuncRenameBinding.initView() {
        actionBar.setTitleContent(getString(R.string.home_func_settings))
        actionBar.setLeftContent {
            // Sets RESULT_OK before closing, whether or not anything was changed.
            setResult(RESULT_OK)
            finish()
        }
        multipleStatusView.setOnRetryClickListener { initData() }
        stvName.setOnClickListener {
            EditDialog(this@DeviceSettingFuncsRenameActivity, R.style.common_edit_dialog, 2, 20).apply {
                setMessage(stvName.rightString)
                setTitle(getString(R.string.home_func_rename))
                // The dialog's text becomes the new name; funcUUID is non-null here because
                // initData closes the screen when it is missing.
                setOnDialogActionListener { dialog, text ->
                    viewModel.updateFuncDetail(funcUUID!!, name = text)
                    dialog.dismiss()
                }
                show()
            }
        }
        stvSw.setSwitchCheckedChangeListener { _, isChecked ->
            // 开关打开表示启用：isDisabled 0 启用，1 停用
            viewModel.updateFuncDetail(funcUUID!!, isDisable = if (isChecked) 0 else 1)
        }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) { it?.toast() }
        viewModel.liveFuncData.observe(this) {
            it ?: return@observe
            // The name falls back from the user's name to the base name to the funcValue passed
            // in.
            binding.stvName.setRightString(it.functionUserName ?: it.functionBaseName ?: funcValue)
            // Any isDisabled other than 1, including null, shows the switch as on.
            binding.stvSw.setSwitchIsChecked(it.isDisabled != 1, false)
            binding.multipleStatusView.showContentWithJuge()
        }
    }

    override fun initData() {
        if (funcUUID == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        viewModel.initDataFuncDetail(funcUUID!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveDevs(p: EventRemoveDevsOP) {
        if (p.devIds.contains(deviceId)) finish()
    }
}
