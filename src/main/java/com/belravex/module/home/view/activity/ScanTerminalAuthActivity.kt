/*
 * Confirms a terminal login whose family id, auth code and terminal kind arrive as routing
 * arguments. For the default kind, the confirm button binds the terminal to the family and opens
 * the launcher home. For the other kind, it authorizes the code and then polls until the
 * terminal's family id can be fetched. initObserve shows every CallData posted by the view model
 * as a toast. Each poll's disposable is held in authDisposable and in eventDisposables, so
 * onDestroy stops a poll that is still running.
 */
package com.belravex.module.home.view.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.belravex.cosco.base.ktx.launchMain
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.help.XLog
import com.belravex.module.home.R
import com.belravex.module.home.databinding.HomeActivityTerminalAuthBinding
import com.belravex.module.home.entrust.loadingDialog
import com.belravex.module.home.net.bean.TerminalAuthReq
import com.belravex.module.home.util.ARouterUtil
import com.belravex.module.home.util.HToastUtils
import com.belravex.module.home.util.onClick
import com.belravex.module.home.util.toast
import com.belravex.module.home.viewmodel.TeminalScanViewModel
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.rxutil2.rxjava.RxSchedulerUtils
import com.xuexiang.xui.widget.dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * 扫描二维码认证终端登录页面
 */
@AndroidEntryPoint
class ScanTerminalAuthActivity : Hilt_ScanTerminalAuthActivity() {

    /**
     * Route keys must match the ones the caller sets; isYuan defaults to false, which selects the
     * family-binding branch.
     */
    @JvmField @Autowired(name = "key_family_id") var familyId : String? = null
    @JvmField @Autowired(name = "key_terminal_token") var authCode : String? = null
    @JvmField @Autowired(name = "key_terminal_is_yuan") var isYuan: Boolean = false

    var authDisposable : Disposable? = null

    override val viewModel : TeminalScanViewModel by viewModels()

    var eventDisposables = CompositeDisposable()

    private val mLoadingDialog: LoadingDialog by loadingDialog()

    override fun HomeActivityTerminalAuthBinding.initView() {

        with(binding!!.actionBar) {
            setTitleContent(getString(R.string.home_scan_login))
            setLeftContent { finish() }
        }
        btnConfirm.onClick {
            if(!isYuan) {
                // initData finishes the page when familyId or authCode is null, so these non-null
                // assertions rely on that check.
                viewModel.authTerminal(TerminalAuthReq(authCode!!, familyId!!)) {
                    viewModel.liveCallData.postValue(CallData(CallData.Status.SUCCESS, "绑定成功"))
                    ARouterUtil.navigation(
                        this@ScanTerminalAuthActivity,
                        "/launcher/main/LauncherHomeActivity"
                    )
                }
            }
            else {
                viewModel.authYuanTerminl(authCode!!) {
                    authYuanUpdate()
                }
            }

        }
        tvCancel.onClick {
            finish()
        }
    }

    override fun initData() {
        XLog.d("devlog", "${javaClass.simpleName} familyId:$familyId")
        // Only null is rejected here; empty strings pass through to the requests.
        if(familyId == null || authCode == null) {
            HToastUtils.error(getString(R.string.home_data_error))
            finish()
        }
    }

    override fun initObserve() {
        viewModel.liveCallData.observe(this) {
            it?.let {
                it.toast()
            }
        }
    }

    private fun authYuanUpdate() {
        viewModel.launchMain {
            mLoadingDialog.updateMessage("数据同步中。。。")
            mLoadingDialog.show()
        }
        // Disposes a poll from an earlier click so at most one poll runs at a time.
        if(authDisposable != null && !authDisposable!!.isDisposed) {
            authDisposable!!.dispose()
        }
        // intervalRange(0, 3, 3, 3, SECONDS) emits 0, 1 and 2 at 3, 6 and 9 seconds and then
        // completes, so the family id is queried at most three times over about nine seconds.
        authDisposable = Observable.intervalRange(0, 3, 3,3, TimeUnit.SECONDS)
            .compose(RxSchedulerUtils._io_io_o())
            .subscribe({
                XLog.d("devlog", "${javaClass.simpleName} authDisposable i:$it")
                viewModel.getFamilyIdByAuthCode(authCode!!) { isSuccess, id ->
                    if(!isSuccess) return@getFamilyIdByAuthCode // not synced yet: the next poll asks again
                    // Disposing on the first success stops any remaining emissions and the
                    // completion handler below.
                    authDisposable!!.dispose()
                    if(isSuccess) {
                        sendEvent(EventFamilySwitch(id!!))
                    }
                    viewModel.launchMain {
                        mLoadingDialog.dismiss()
                        delay(300)
                        finish()
                    }
                }
            }, {

            }, {
                // Reached only after all three emissions pass without a success having disposed
                // the stream; the page reports the failure and closes.
                authDisposable!!.dispose()
                viewModel.launchMain {
                    mLoadingDialog.dismiss()
                }
                viewModel.liveCallData.postValue(CallData(CallData.Status.ERROR, "同步失败"))
                finish()
            })
        // Also added to eventDisposables so that onDestroy cancels a poll that is still pending.
        authDisposable?.let { eventDisposables.add(it) }
    }

    override fun onDestroy() {
        eventDisposables.dispose()
        super.onDestroy()
    }
}
