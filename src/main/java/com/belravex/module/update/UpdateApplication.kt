/*
 * Hooks the update module into the app lifecycle: when the base context is attached it stores
 * itself in the companion, and on create it configures XUpdate through XUpdateInit using the debug
 * flag from isDebug. The other callbacks only log, return an empty list of front-desk init tasks
 * and register no EventBus index.
 */
package com.belravex.module.update

import android.app.Application
import android.content.Context
import android.util.Log

import com.belravex.cosco.base.app.ApplicationLifecycle

import org.greenrobot.eventbus.meta.SubscriberInfoIndex

/**
 *
 * 功能描述: 更新module的初始化类
 */
class UpdateApplication : ApplicationLifecycle {
    companion object {
        /**
         * Set only in onAttachBaseContext; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mCallApplication: UpdateApplication
    }

    override fun onAttachBaseContext(context: Context) {
        mCallApplication = this
    }

    override fun onCreate(application: Application) {
        XUpdateInit.init(application, isDebug())
    }

    override fun onTerminate(application: Application){
        Log.d("ControlApplication", "onTerminate")
    }

    override fun initByFrontDesk(): List<() -> String> {
        Log.d("ControlApplication", "initByFrontDesk")
        return mutableListOf()
    }

    override fun initByBackstage() {
        Log.d("ControlApplication", "initByBackstage")
    }

    override fun loadEventBusIndex(): List<SubscriberInfoIndex>? {
        return null
    }

    private fun isDebug(): Boolean {
        return "VERSION_STATUS_RELEASE" != "VERSION_STATUS_RELEASE"
    }


}
