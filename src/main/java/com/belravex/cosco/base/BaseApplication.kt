/*
 * Base Application that passes each platform lifecycle call to the module delegates in list order
 * and builds the process-wide EventBus from their subscriber indexes. Startup runs attach first,
 * then index collection and bus install, then module onCreate, then main-thread tasks, then one
 * background thread for every module's backstage work.
 */
package com.belravex.cosco.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.base.utils.ActivityStackManager
import org.greenrobot.eventbus.EventBus

/**
 * Application 基类：把生命周期分发给各模块的 [ApplicationLifecycle]，并装入各模块的 EventBus 索引
 */
open class BaseApplication : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        lateinit var application: BaseApplication

        private var defaultBusInstalled = false
    }

    /**
     * 各模块的 Application 代理，由壳工程提供
     */
    protected open val moduleApplications: List<ApplicationLifecycle> = emptyList()

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Set here so modules can read context during onAttachBaseContext; onCreate later replaces
        // it with the application itself.
        context = base
        application = this
        moduleApplications.forEach { it.onAttachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        registerActivityLifecycleCallbacks(ActivityStackManager)
        val builder = EventBus.builder()
        // Indexes must be added before the default bus is installed, and a module that returns
        // null adds nothing.
        moduleApplications.forEach { module -> module.loadEventBusIndex()?.forEach { builder.addIndex(it) } }
        // 默认 EventBus 只能装一次（宿主可能再次创建 Application）
        if (!defaultBusInstalled) builder.installDefaultEventBus().also { defaultBusInstalled = true }
        moduleApplications.forEach { it.onCreate(this) }
        // These tasks run on the main thread in module order, and the descriptions they return are
        // discarded.
        moduleApplications.forEach { module -> module.initByFrontDesk().forEach { it() } }
        // A single thread runs all backstage initializers one after another, so a slow module
        // delays the later ones.
        Thread { moduleApplications.forEach { it.initByBackstage() } }.start()
    }

    override fun onTerminate() {
        super.onTerminate()
        moduleApplications.forEach { it.onTerminate(this) }
    }
}
