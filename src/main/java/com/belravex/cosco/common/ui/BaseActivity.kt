/*
 * A base activity for MVVM screens that picks a theme by screen type, sets up left-edge swipe-back
 * through BGASwipeBackHelper and wraps its context with ViewPump. It also offers a lazy loading
 * popup and a main-thread Handler that passes messages to two hooks subclasses can override.
 * onCreate sets the theme and the swipe helper before calling super, then sets the bar styles.
 * Messages with MSG_UPDATE_UI and a non-null obj go to handlerUpdateUI, and all others go to
 * handlerEvent. Pending messages are cleared in onDestroy.
 */
package com.belravex.cosco.common.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper
import com.belravex.cosco.base.mvvm.v.BaseFrameActivity
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.ActivityStackManager
import com.belravex.cosco.base.utils.AndroidBugFixUtils
import com.belravex.cosco.base.utils.BarUtils
import com.belravex.cosco.common.R
import com.belravex.cosco.common.help.AndroidBug5497Workaround
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.cosco.common.help.baseRes
import com.lxj.xpopup.impl.LoadingPopupView
import com.xuexiang.xui.XUI
import com.xuexiang.xui.utils.StatusBarUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * 本androidx xui 样式界面封装
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseFrameActivity<VB, VM>(),
    BGASwipeBackHelper.Delegate {

    /**
     * BaseFragment's handler checks this same value, so both base classes use one message code for
     * UI updates.
     */
    companion object {
        /**
         * 更新UI 的what
         */
        const val MSG_UPDATE_UI = 0x1001
    }

    /**
     * Created on first use in initSwipeBackFinish, before super.onCreate. This activity is passed
     * as both host and delegate, so the helper reports to the callbacks below.
     */
    private val mSwipeBackHelper: BGASwipeBackHelper by lazy {
        BGASwipeBackHelper(
            this,
            this
        )
    }

    /**
     * 显示加载Dialog
     */
    val loading: LoadingPopupView by lazy { XPopHelper.loading(this, isCanLoadingCancle()) }

    /**
     * The Handler is bound to the main looper, so handleMessage always runs on the UI thread.
     */
    val mHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Messages are dropped once the activity is finishing, so no hook runs on a
                // closing screen.
                if (isFinishing) {
                    return
                }
                if (msg.what == MSG_UPDATE_UI) {
                    // A MSG_UPDATE_UI message with a null obj is dropped and never reaches
                    // handlerEvent.
                    if (msg.obj != null) {
                        handlerUpdateUI(msg.obj)
                    }
                } else {
                    // For example, a message with what 2 and obj "x" results in handlerEvent(2,
                    // "x").
                    handlerEvent(msg.what, msg.obj)
                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump step into view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    @CallSuper
    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is already in place when the base class
        // sets up the screen.
        initTheme(this)
        //初始化默认样式
        initSwipeBackFinish()
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION") BarUtils.setNavBarLightMode(this.window, false)
        AndroidBug5497Workaround.assistActivity(this)
        StatusBarUtils.initStatusBarStyle(this, false)
    }

    /**
     * 按屏幕类型设置主题：1 为手机，2 为小平板，其余为大平板
     */
    private fun initTheme(activity: Activity) {
        // Type 1 uses the app's own theme id, and any value other than 1 or 2 falls through to the
        // large-tablet theme.
        when (XUI.getScreenType()) {
            1 -> activity.setTheme(baseRes.baseThemeId)
            2 -> activity.setTheme(R.style.XUITheme_Tablet_Small)
            else -> activity.setTheme(R.style.XUITheme_Tablet_Big)
        }
    }

    /**
     * 设置透明激活侧滑起/返回
     */
    private fun initSwipeBackFinish() {
        mSwipeBackHelper.setSwipeBackEnable(true)
        mSwipeBackHelper.setIsOnlyTrackingLeftEdge(true)
        mSwipeBackHelper.setIsWeChatStyle(true)
        mSwipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow)
        mSwipeBackHelper.setIsNeedShowShadow(true)
        mSwipeBackHelper.setIsShadowAlphaGradient(true)
        // A swipe must pass this fraction, 0.3, before it counts as a back action.
        mSwipeBackHelper.setSwipeBackThreshold(0.3f)
        mSwipeBackHelper.setIsNavigationBarOverlap(true)
    }

    /**
     * 是否支持滑动返回
     */
    override fun isSupportSwipeBack(): Boolean {
        return true
    }

    override fun onSwipeBackLayoutSlide(slideOffset: Float) {}

    override fun onSwipeBackLayoutCancel() {}

    override fun onSwipeBackLayoutExecuted() {
        // The helper calls this when a swipe completes, and the finishing step is handed back to
        // the helper.
        mSwipeBackHelper.swipeBackward()
    }

    override fun onBackPressed() {
        // Back presses during a slide are ignored, so a second back action cannot start
        // mid-gesture.
        if (mSwipeBackHelper.isSliding) {
            return
        }
        mSwipeBackHelper.backward()
    }

    override fun onDestroy() {
        super.onDestroy()
        AndroidBugFixUtils().fixSoftInputLeaks(this)
        // A null token removes every pending message and callback, so nothing queued runs after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 打印当前Activity栈
     */
    override fun onResume() {
        super.onResume()
        // The current activity stack is logged on every resume.
        XLog.d(
            "ActivityLifecycle",
            "ActivityStack: " + ActivityStackManager.getActivityStack()
        )
    }

    /**
     * 处理Handler中非更新UI的消息
     *
     * @param what
     */
    open fun handlerEvent(what: Int, obj: Any?) {}

    /**
     * 参数obj
     */
    open fun handlerUpdateUI(obj: Any) {}

    /**
     * 是否可以取消Loading,默认true可以取消
     */
    protected open fun isCanLoadingCancle() = true

    /**
     * 导航栏是否隐藏
     */
    override fun isNavBarHidden(): Boolean {
        return false
    }
}
