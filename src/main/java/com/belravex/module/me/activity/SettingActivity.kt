/*
 * Settings screen that wires each row of the binding to a confirmation popup, a route, an update
 * check or a hidden log toggle. Logout is a round trip: confirming the popup calls
 * viewModel.logout(), and the observer set up in initObserve reacts to logoutValue. Update checks
 * pass this activity to XUpdateInit as the IUpdateCheckListen, and its checkVersion override hands
 * the request to the view model.
 */
package com.belravex.module.me.activity

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.TgSystemUtils
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.CommonApplication
import com.belravex.cosco.common.event.EventRelogin
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.cosco.common.help.createBottomPop
import com.belravex.cosco.common.ui.CustomBottomPopup
import com.belravex.module.me.R
import com.belravex.module.me.databinding.MeSettingBinding
import com.belravex.module.me.viewmodel.MeSettingViewModel
import com.belravex.module.update.IUpdateCheckListen
import com.belravex.module.update.XUpdateInit
import com.tencent.mmkv.MMKV
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingActivity : Hilt_SettingActivity<MeSettingBinding, MeSettingViewModel>(),IUpdateCheckListen {

    /**
     * The view model is created lazily on first access and scoped to this activity, so it survives
     * configuration changes.
     */
    override val viewModel by viewModels<MeSettingViewModel>()

    override fun MeSettingBinding.initView() {
        with(binding){
            actionBar.setLeftContent {
                finish()
            }
            actionBar.setTitleContent(getString(R.string.me_setting))
            llExit.setOnClickListener {
                with(XPopHelper){
                    createTipBottomPop(this@SettingActivity, true,
                        getString(R.string.me_log_out),
                        getString(R.string.me_log_out_hints),
                        getString(R.string.me_cancel),
                        getString(R.string.me_confirm)
                    ){
                        // Only the confirm action triggers logout; the outcome arrives later
                        // through logoutValue, not as a return value.
                        viewModel.logout()
                    }.show()
                }

            }
            llCheckUpdate.setOnClickListener {
                // The activity is passed twice: once as the context and once as the listener whose
                // checkVersion answers the request.
                XUpdateInit.checkApkUpdate(this@SettingActivity,this@SettingActivity)
            }
            llClearCache.setOnClickListener {
                with(XPopHelper){
                    createTipBottomPop(this@SettingActivity, true,
                        getString(R.string.me_clear_cache),
                        getString(R.string.me_delete_all_hint),
                        getString(R.string.me_cancel),
                        getString(R.string.me_confirm)
                    ){
                        // Both deletions run only after confirmation; defaultMMKV() may return
                        // null, in which case the safe call clears nothing.
                        XUpdateInit.deleteApks()
                        MMKV.defaultMMKV()?.clearAll()
                    }.show()
                }
            }
            llUserPrivate.setOnClickListener {
                ARouterUtil.navigation(this@SettingActivity, "/me/activity/PrivacyActivity")
            }

            llMessageSettings.setOnClickListener {
                ARouterUtil.navigation(this@SettingActivity, "/me/activity/MessageSettingActivity")
            }

            // Long press is the only entry to this toggle; returning true consumes the event so no
            // click also fires.
            tvOpenLog.setOnLongClickListener {
                val isBe = SpHelper.isOutputLog()
                // index 0 is "on", index 1 is "off"
                createBottomPop(
                    this@SettingActivity,
                    "是否开启 log 输出？", arrayOf("开启", "关闭")
                    , true,
                    if (isBe) 0 else 1,
                    CustomBottomPopup.OnSelectListener { position, _, popup ->
                        val output = position == 0
                        // Writes happen only on a real change, e.g. with logging on (isBe true,
                        // item 0 preselected), choosing item 0 gives output true and skips both
                        // calls.
                        if (output != isBe) {
                            SpHelper.saveLogOutput(output)
                            CommonApplication.mCommonApplication.setLogOutPut(output)
                        }
                        // The popup is dismissed whichever item was chosen.
                        popup?.dismiss()
                    }).show()
                true
            }

            tvAppVersion.text = "v${TgSystemUtils.getVersionName(this@SettingActivity)}"
        }
    }

    override fun initData() {
    }

    override fun initObserve() {
        viewModel.logoutValue.observe(this, Observer { logoutResult ->
            if (logoutResult != null) {
                viewModel.launchMain {
                    if (logoutResult == true) {
                        sendEvent(EventRelogin())
                        toast(getString(R.string.me_log_out_success))
                    }
                }
            }
        })
    }

    /**
     * The params and callback are forwarded unchanged, so the update result reaches the caller
     * through that callback.
     */
    override fun checkVersion(params: Map<String, Any>, callBack: IUpdateHttpService.Callback){
        viewModel.checkVersion(params,callBack)
    }
}
