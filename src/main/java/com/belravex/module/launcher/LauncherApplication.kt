/*
 * A launcher module lifecycle hook that keeps its own instance once the base context is attached.
 * It also hands EventBus this module's subscriber index. The create, terminate and background
 * hooks are empty.
 */
package com.belravex.module.launcher

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.base.utils.ProcessUtils
import com.belravex.iot.eventbus.index.module_launcher_iotEventIndex
import org.greenrobot.eventbus.meta.SubscriberInfoIndex

class LauncherApplication: ApplicationLifecycle {

    companion object {
        /**
         * This is set only in onAttachBaseContext, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mLauncherApplication: com.belravex.module.launcher.LauncherApplication
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun onAttachBaseContext(context: Context) {
        mLauncherApplication = this
    }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun initByFrontDesk(): MutableList<() -> String> {

        // The list stays empty, so no front-desk init tasks go back to the caller.
        val initListener = mutableListOf<() -> String>()
        ProcessUtils.isMainProcess(BaseApplication.context)
        return initListener
    }

    override fun initByBackstage() {

    }

    override fun loadEventBusIndex(): MutableList<SubscriberInfoIndex> {
        // The generated index lets EventBus find this module's subscriber methods without
        // reflection.
        return mutableListOf(module_launcher_iotEventIndex())
    }



}
