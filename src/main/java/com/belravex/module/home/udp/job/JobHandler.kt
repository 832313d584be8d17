package com.belravex.module.home.udp.job

import android.os.Handler

/**
 * UDP 收发任务的基类：在线程池中运行，结果经 handler 交回主线程；free 释放所占资源
 */
abstract class JobHandler(protected val handler: Handler) : Runnable {

    abstract override fun run()

    open fun free() {}
}
