/*
 * Manages a gateway's restarts: an immediate restart after a bottom confirmation popup, a switch
 * for the scheduled restart, and a link to the screen that sets its time. initData requires
 * deviceId and calls loadRegular, whose result in regularLiveData sets the switch and the time
 * label and reveals the content. The switch and the popup's OK button go straight to the view
 * model, and call results are toasted from liveCallData.
 */
package com.belravex.module.home.view.activity.devices.setting

import androidx.activity.viewModels
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityGwRestartBinding
import com.belravex.module.home.popup.TipBottomPopup
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClickAdmin
import com.belravex.module.home.util.showContentWithJuge
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.DeviceGwRestartModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.xuexiang.xutil.resource.ResUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 网关重启：立即重启、定时重启开关及其规则
 */
@AndroidEntryPoint
class DeviceSettingGwRestartActivity : Hilt_DeviceSettingGwRestartActivity() {

    @JvmField
    var deviceId: String? = null

    override val viewModel: DeviceGwRestartModel by viewModels()

    override fun HomeActivityGwRestartBinding.initView() {
        actionBar.setLeftContent { finish() }
        actionBar.setTitleContent(getString(R.string.home_gw_restart))
        multipleStatusView.setOnRetryClickListener { initData() }
        stvRestartNow.onClickAdmin {
            XPopup.Builder(this@DeviceSettingGwRestartActivity)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                .animationDuration(200)
                .isDestroyOnDismiss(true)
                .asCustom(
                    TipBottomPopup(this@DeviceSettingGwRestartActivity)
                        .setStringData(
                            getString(R.string.home_gw_restart),
                            getString(R.string.home_gw_restart_now_tip),
                            getString(R.string.home_cancel),
                            getString(R.string.home_confirm)
                        )
                        .setOnOkClickListener { viewModel.restartNow(deviceId!!) }
                )
                .show()
        }
        // Each toggle, on or off, is sent at once to switchRegular with the device id.
        stvSw.setSwitchCheckedChangeListener { _, isChecked -> viewModel.switchRegular(deviceId!!, isChecked) }
        stvRestartLater.onClickAdmin {
            // Passes { initData() } as the callback, so the schedule is reloaded when ARouterUtil
            // invokes it.
            ARouterUtil.navigation(
                this@DeviceSettingGwRestartActivity, { initData() },
                "/home/activity/devices/setting/DeviceSettingGwRestartTimeSetActivity",
                "key_device_id", deviceId!!,
                "key_regular_bean", viewModel.regularLiveData.value ?: DeviceGwRestartModel.parseRegular(null)
            )
        }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) { it?.toast() }
        viewModel.regularLiveData.observe(this) {
            it ?: return@observe
            // rt == 1 means the scheduled restart is on; only then is its time shown, otherwise
            // the label is blanked, e.g. rt 0 with time 03:00 shows nothing.
            binding.stvSw.setSwitchIsChecked(it.rt == 1, false)
            binding.stvRestartLater.setRightString(if (it.rt == 1) it.time else "")
            binding.multipleStatusView.showContentWithJuge()
        }
    }

    override fun initData() {
        if (deviceId == null) {
            HToastUtils.error(ResUtils.getString(R.string.home_device_error))
            finish()
            return
        }
        binding.multipleStatusView.showLoading()
        viewModel.loadRegular(deviceId!!)
    }
}
