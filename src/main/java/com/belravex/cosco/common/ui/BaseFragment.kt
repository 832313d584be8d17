/*
 * A base fragment with a lazy loading popup, which is null while there is no context, and a
 * main-thread Handler that routes messages the same way as BaseActivity's. In onCreate a subclass
 * may supply a ViewStatusHelper, which is restored from saved state and saved in
 * onSaveInstanceState. Pending messages are cleared in onDestroyView.
 */
package com.belravex.cosco.common.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.viewbinding.ViewBinding
import com.belravex.cosco.base.mvvm.v.BaseFrameFragment
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.status.ViewStatusHelper
import com.belravex.cosco.common.help.XPopHelper
import com.lxj.xpopup.impl.LoadingPopupView

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFrameFragment<VB, VM>() {

    private var mBaseStatusHelper: ViewStatusHelper? = null

    /**
     * 显示加载Dialog
     */
    val loading: LoadingPopupView? by lazy { context?.let { XPopHelper.loading(it) } }

    val mHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Only detachment is checked, so messages still reach the hooks after the view is
                // gone unless they were cleared in onDestroyView.
                if (isDetached) {
                    return
                }
                if (msg.what == BaseActivity.MSG_UPDATE_UI) {
                    if (msg.obj != null) {
                        handlerUpdateUI(msg.obj)
                    }
                } else {
                    handlerEvent(msg.what, msg.obj)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is fetched anew on each onCreate. The null default skips both restore and
        // save.
        mBaseStatusHelper = onRegisterStatusHelper()
        // savedInstanceState is null on first creation and is passed to the helper as it is.
        mBaseStatusHelper?.onRestoreInstanceStatus(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mBaseStatusHelper?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * 注册并获取一个状态帮助注册器
     * @return 状态帮助器，默认为null
     */
    protected open fun onRegisterStatusHelper(): ViewStatusHelper? {
        return null
    }

    override fun onDestroyView() {
        // Queued messages are removed before the view is torn down, so no hook runs against a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * 处理Handler中非更新UI的消息
     *
     * @param what
     */
    open fun handlerEvent(what: Int, obj: Any?) {}

    /**
     * 参数obj更新UI
     */
    open fun handlerUpdateUI(obj: Any) {}

    /**
     * 是否可以取消Loading,默认true可以取消
     */
    protected open fun isCanLoadingCancle() = true
}
