/*
 * Delegate for the common module: it sets up MMKV at attach time and starts ARouter at create
 * time. It also exposes build-time app values and the log-output switch. It does no work for
 * terminate, main-thread or background tasks, or EventBus indexes.
 */
package com.belravex.cosco.common

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.base.utils.MmkvUtils
import com.belravex.cosco.common.help.SpHelper
import org.greenrobot.eventbus.meta.SubscriberInfoIndex

/**
 * 公共模块的 Application 代理：初始化 MMKV、ARouter，保存 App 标识与日志开关
 */
class CommonApplication : ApplicationLifecycle {

    companion object {
        /**
         * Assigned in onAttachBaseContext, so it cannot be read before the application attaches.
         */
        lateinit var mCommonApplication: CommonApplication
    }

    /**
     * App 标识，决定资源与签名（见 getBaseRes）
     */
    val APP_ID: String = com.pelbetor.app.BuildConfig.appId

    /**
     * 自动更新的 code
     */
    val UPDATE_CODE: String = com.pelbetor.app.BuildConfig.updateCode

    fun isLogOutPut(): Boolean = SpHelper.isOutputLog()

    fun setLogOutPut(output: Boolean) = SpHelper.saveLogOutput(output)

    override fun onAttachBaseContext(context: Context) {
        mCommonApplication = this
        // Runs before any module's onCreate, because BaseApplication finishes all attach hooks
        // before any create hook.
        MmkvUtils.initMMKV(context)
    }

    override fun onCreate(application: Application) {
        // AppApplication adds the route groups only after this call.
        ARouter.init(application)
    }

    override fun onTerminate(application: Application) {}

    override fun initByFrontDesk(): List<() -> String> = emptyList()

    override fun initByBackstage() {}

    override fun loadEventBusIndex(): List<SubscriberInfoIndex>? = null
}
