/*
 * Hooks the me module into the host application's lifecycle. Attaching the base context records
 * this instance in a static field. The other callbacks do no work, and both list methods return
 * empty lists for startup tasks and EventBus indexes.
 */
package com.belravex.module.me

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.base.utils.ProcessUtils

import java.util.ArrayList

import org.greenrobot.eventbus.meta.SubscriberInfoIndex

/**
 * 我的
 */
class MeApplication : ApplicationLifecycle {

    companion object {
        /**
         * This is set only in onAttachBaseContext, so reading it before that call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mLauncherApplication: MeApplication
    }

    override fun onAttachBaseContext(context: Context) {
        mLauncherApplication = this
    }

    override fun onCreate(application: Application) {}

    override fun onTerminate(application: Application) {}

    @Throws(PackageManager.NameNotFoundException::class)
    override fun initByFrontDesk(): List<() -> String> {
        // The list returned here is always empty because the apply block adds no entries.
        return ArrayList<() -> String>().apply {
            ProcessUtils.isMainProcess(BaseApplication.context)
        }
    }

    override fun initByBackstage() {}

    override fun loadEventBusIndex(): List<SubscriberInfoIndex> {
        return ArrayList<SubscriberInfoIndex>().apply {
        }
    }
}
