/*
 * Tells whether the calling process is the app's main process by comparing its name with the
 * package name.
 */
package com.belravex.cosco.base.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object ProcessUtils {

    /**
     * 是否为主进程
     */
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        // If the current pid is not found in the process list, the process is treated as the main
        // one.
        return name == null || name == context.packageName
    }
}
