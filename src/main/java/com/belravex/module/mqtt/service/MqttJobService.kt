/*
 * Runs as a scheduled job that, when started, creates a two-thread scheduled executor and runs
 * MqProcesser on it every 100 ms after a 3 s delay. When the job stops, it clears MqttManager's
 * message queue and shuts the executor down. The companion object builds the one-off JobInfo once
 * and schedules it with a minimum latency. The foreground notification and local service binding
 * helpers are separate from the job path.
 */
package com.belravex.module.mqtt.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder

import androidx.core.content.ContextCompat

import com.belravex.cosco.base.utils.LogUtils
import com.belravex.module.mqtt.R

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class MqttJobService : JobService() {
    private val TAG = MqttJobService::class.java.simpleName
    /**
     * Set in init to this service and held weakly, so the reference does not keep the service
     * alive.
     */
    protected var mReference: WeakReference<Service>? = null
    private var mHeartBeatDis: Disposable? = null
    private var isNetworkConnected: Boolean = false
    /**
     * Both callbacks only log, so a dropped binding is reported but not re-established here.
     */
    private val conn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtils.d(TAG, "onServiceConnected: 连接成功")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            LogUtils.d(TAG, "onServiceDisconnected: 断开连接，需要重新启动")
        }
    }

    override fun onCreate() {
        LogUtils.i(TAG, "onCreate")
        super.onCreate()
    }

    /**
     * On API 26 and above, creates a high-importance channel and calls startForeground with
     * notification id 1 on it. Below O it does nothing.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel =
                NotificationChannel("channel_01", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            manager.createNotificationChannel(channel)
            val builder = Notification.Builder(applicationContext, "channel_01").build()
            startForeground(1, builder)
        }
    }

    /**
     * Created lazily in init. onStopJob shuts it down and sets it to null, so the next init builds
     * a fresh pool.
     */
    private  var scheduler: ScheduledExecutorService? = null

    private fun init() {
        mReference = WeakReference<Service>(this) // 弱引用
        // An existing pool is reused, but each init call adds another fixed-rate task to it. For
        // example, two calls give two tasks, each running every 100 ms.
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(2)
        }
        scheduler!!.scheduleAtFixedRate(MqProcesser(),
                3000, 100, TimeUnit.MILLISECONDS);
    }

    fun onHeartBeatTask() {
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. This applies on the
     * startService path MqttManager uses below API 26.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.i(TAG,"onStartCommand->doClientConnection")
        return START_STICKY
    }


    /**
     * Returning false tells JobScheduler that no work is still in progress for these params. The
     * executor started by init keeps running on its own threads.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        LogUtils.i(TAG, "onStartJob")
        init()
        return false
    }

    /**
     * shutdown stops new periodic runs but lets a run already in progress finish. Nulling the
     * field makes the next init create a new pool.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        LogUtils.i(TAG, "onStopJob")
        MqttManager.sInstance.doUnint()
        scheduler!!.shutdown()
        scheduler = null
        mHeartBeatDis = null
        return false
    }

    override fun onDestroy() {
        LogUtils.i(TAG, "onDestroy")
        super.onDestroy()
    }


    /**
     * Binds by explicit package and class name with BIND_AUTO_CREATE. A false result means the
     * system could not bind, which is only logged.
     */
    private fun bindLocalService() {
        val intent = Intent()
        intent.component = ComponentName("com.belravex.hitachit.tomoya",
                "com.belravex.hitachit.tomoya.library_network.LocalService")
        if (applicationContext.bindService(intent, conn, Context.BIND_AUTO_CREATE)) {
        } else {
            LogUtils.d(TAG, "bindRemoteService: 绑定本地服务失败")
        }
    }

    companion object {
        /**
         * Cached across calls, so JOBID and InterValTime are read only when the first JobInfo is
         * built. Later changes to them do not affect it.
         */
        private var jobInfo: JobInfo? = null
        private var jobScheduler: JobScheduler? = null
        var JOBID = 100
        var InterValTime: Long = 1000
        /**
         * With the defaults, the job runs no sooner than 1000 ms after scheduling. Scheduling
         * again with the same id replaces any pending job with that id.
         */
        fun startASimpleJob(context: Context) {
            jobScheduler = ContextCompat.getSystemService(context, JobScheduler::class.java)
            if (jobInfo != null) {

            } else {
                jobInfo = JobInfo.Builder(
                    JOBID,
                    ComponentName(context, MqttJobService::class.java)
                ).setMinimumLatency(InterValTime).build()
            }
            if (jobScheduler != null) {
                jobScheduler!!.schedule(jobInfo!!)
            }
        }

        /**
         * Does nothing until startASimpleJob has fetched the JobScheduler. It then cancels by the
         * current JOBID.
         */
        fun cancelScheduler() {
            if (jobScheduler != null) {
                jobScheduler!!.cancel(JOBID)
            }
        }
    }
}
