/*
 * Contract each feature module implements so BaseApplication can drive it. It covers the attach,
 * create and terminate hooks, main-thread tasks, background init, and an optional EventBus index
 * list where null means none.
 */
package com.belravex.cosco.base.app

import android.app.Application
import android.content.Context
import org.greenrobot.eventbus.meta.SubscriberInfoIndex

/**
 * 各模块 Application 的生命周期代理
 */
interface ApplicationLifecycle {

    fun onAttachBaseContext(context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    /**
     * 主线程中的初始化任务，返回值为任务说明
     */
    fun initByFrontDesk(): List<() -> String>

    /**
     * 子线程中的初始化任务
     */
    fun initByBackstage()

    /**
     * 本模块 EventBus 的订阅索引
     */
    fun loadEventBusIndex(): List<SubscriberInfoIndex>?
}
