/*
 * Scene module lifecycle hook. It stores itself in the companion when the base context is attached
 * and supplies the module's generated EventBus index. Its other callbacks do no work.
 */
package com.belravex.module.scene

import android.app.Application
import android.content.Context

import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.base.utils.ProcessUtils
import com.belravex.iot.eventbus.index.module_sceneEventIndex

import org.greenrobot.eventbus.meta.SubscriberInfoIndex

class SceneApplication : ApplicationLifecycle {

    companion object {
        /**
         * Reading this before onAttachBaseContext runs throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mSceneApplication: SceneApplication
    }

    /**
     * Starts empty, and no code here assigns it.
     */
    public var familyUUID: String = ""

    override fun onAttachBaseContext(context: Context) {
        mSceneApplication = this
    }

   override fun onCreate(application: Application) {
    }

    /**
     * Returns an empty task list. The isMainProcess result is discarded.
     */
    override fun initByFrontDesk(): MutableList<() -> String> {
        val list: MutableList<() -> String> = ArrayList()
        val context = BaseApplication.context
        ProcessUtils.isMainProcess(context)
        return list
    }

    override fun initByBackstage() {
    }

    override fun onTerminate(application: Application) {}
    override fun loadEventBusIndex(): List<SubscriberInfoIndex> {
        // Returns a single-element list holding a new generated subscriber index.
        return MutableList(1) { module_sceneEventIndex() }
    }
}
