/*
 * Hooks the family module into the app's lifecycle through ApplicationLifecycle, keeping a static
 * reference to itself once the base context is attached. It adds no startup tasks and registers
 * the module's EventBus subscriber index.
 */
package com.belravex.module.family

import android.app.Application
import android.content.Context
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.base.utils.ProcessUtils
import com.belravex.iot.eventbus.index.module_familyEventIndex
import org.greenrobot.eventbus.meta.SubscriberInfoIndex

class FamilyApplication : ApplicationLifecycle {

    companion object {
        /**
         * Assigned in onAttachBaseContext, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mFamilyApplication: FamilyApplication
    }

    override fun onAttachBaseContext(context: Context) {
        mFamilyApplication = this
    }

    override fun initByFrontDesk(): MutableList<() -> String> {
        // Stays empty, so the caller gets no front-desk tasks from this module.
        val list = mutableListOf<() -> String>()
        ProcessUtils.isMainProcess(BaseApplication.context)
        return list
    }

    override fun initByBackstage() {
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {
    }

    override fun loadEventBusIndex(): MutableList<SubscriberInfoIndex> {
        // Gives EventBus this module's subscriber index so its subscribers are resolved from the
        // index rather than by reflection.
        return mutableListOf(module_familyEventIndex())
    }
}
