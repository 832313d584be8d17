/*
 * Keeps a process-wide stack of live activities, fed by the callbacks that
 * BaseApplication.onCreate registers. Only creation and destruction change the stack.
 */
package com.belravex.cosco.base.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/**
 * Activity 栈管理
 */
object ActivityStackManager : Application.ActivityLifecycleCallbacks {

    /**
     * Activities are pushed on create and removed on destroy, so the top is the most recently
     * created activity still alive, which is not necessarily the resumed one.
     */
    private val activityStack = Stack<Activity>()

    /**
     * 栈顶的 Activity
     */
    val currentActivity: Activity?
        get() = if (activityStack.isEmpty()) null else activityStack.peek()

    /**
     * Returns the live stack itself, so changes made by callers alter the tracked state.
     */
    fun getActivityStack(): Stack<Activity> = activityStack

    /**
     * Compares exact classes, so a subclass of clazz does not match.
     */
    fun isCurrentActivity(clazz: Class<out Activity>): Boolean = currentActivity?.javaClass == clazz

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
