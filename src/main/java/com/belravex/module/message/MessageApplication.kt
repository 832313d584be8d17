/*
 * Connects the message module to the app lifecycle by implementing ApplicationLifecycle. When the
 * base context attaches, it stores itself in a companion field. Otherwise it adds no startup tasks
 * and no EventBus subscriber indexes.
 */
package com.belravex.module.message

import android.app.Application
import android.content.Context

import cn.jpush.android.api.JPushInterface

import com.belravex.cosco.base.app.ApplicationLifecycle

import org.greenrobot.eventbus.meta.SubscriberInfoIndex

class MessageApplication : ApplicationLifecycle{
    companion object{
        /**
         * This is lateinit, so reading it before onAttachBaseContext runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mLauncherApplication: MessageApplication
    }
    override fun onAttachBaseContext(context: Context) {
        mLauncherApplication = this
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }
    /**
     * 前台需要启动的一次性任务
     */
    override fun initByFrontDesk(): List<()->String> {
        val taskList = mutableListOf<()->String>()
        return taskList
    }

    /**
     * 后台需要启动的一次性任务
     */
    override fun initByBackstage(){

    }

    override fun loadEventBusIndex():List<SubscriberInfoIndex>{
        return mutableListOf()
    }
    /**
     * Returns an empty string so it matches the ()->String task type that initByFrontDesk returns.
     */
    private fun initJPush(context: Context):String {
        JPushInterface.setDebugMode(true)
        JPushInterface.init(context)
        return ""
    }
}
