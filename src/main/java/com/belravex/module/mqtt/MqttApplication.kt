/*
 * Hooks the MQTT module into the app lifecycle. On attach it stores itself in the companion. When
 * background init runs in the main process, it schedules MqProcesser to run repeatedly on a
 * two-thread pool, and that pool is shut down on terminate. Front-desk init and the EventBus index
 * both return empty lists.
 */
package com.belravex.module.mqtt

import android.app.Application
import android.content.Context
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.app.ApplicationLifecycle
import com.belravex.cosco.base.utils.ProcessUtils
import com.belravex.module.mqtt.service.MqProcesser
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.meta.SubscriberInfoIndex

class MqttApplication : ApplicationLifecycle {
    companion object {
        lateinit var mLauncherApplication: MqttApplication
    }

    /**
     * Created in initByBackstage only in the main process; onTerminate dereferences it with !!, so
     * it must exist by then.
     */
    private var scheduler: ScheduledExecutorService? = null
    override fun onAttachBaseContext(context: Context) {
        mLauncherApplication = this
    }

    override fun onCreate(application: Application) {

    }

    override fun onTerminate(application: Application) {
        scheduler!!.shutdown()
        scheduler = null
    }

    override fun initByFrontDesk(): MutableList<() -> String> {
        return mutableListOf()
    }

    override fun initByBackstage() {
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {
            if (scheduler == null) {
                scheduler = Executors.newScheduledThreadPool(2)
            }
            // Runs first 3000 ms after scheduling, then 100 ms after each run ends; every call
            // adds another schedule to the same pool.
            scheduler!!.scheduleWithFixedDelay(
                MqProcesser(),
                3000,100, TimeUnit.MILLISECONDS
            )
        }
    }

    override fun loadEventBusIndex(): MutableList<SubscriberInfoIndex> {
        return mutableListOf()
    }
}
