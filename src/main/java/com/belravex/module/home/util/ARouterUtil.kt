/*
 * Thin layer over ARouter. Each call builds a Postcard for a route path and may fill extras from a
 * flat key/value vararg through getPostcard. It then either starts the target with a Context or
 * returns the navigation result cast to a Fragment, Activity or IProvider. The overloads that take
 * an ActivityResultCallback use the imported result-API navigation extension, which needs a
 * FragmentActivity.
 */
package com.belravex.module.home.util

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.belravex.cosco.base.ktx.resultapi.navigation
import java.io.Serializable

object ARouterUtil {

    /** Route paths that screens declare with @Route. */
    object ActivityUrl {
        const val HOME_DEVICE_LOCK_KEY_MANAGE_ACTIVITY = "/home/activity/devices/lock/DoorLockKeyManageActivity"
    }

    fun navigation(context: Context?, goPage: String?) {
        ARouter.getInstance().build(goPage).navigation(context)
    }

    /**
     * context is cast to FragmentActivity, so a null context or any other Context type throws
     * before navigation starts.
     */
    fun navigation(context: Context?,
                   activityResultCallback: ActivityResultCallback<ActivityResult>,
                   goPage: String?) {
        val postcard = ARouter.getInstance().build(goPage)
        postcard.navigation(context as FragmentActivity, activityResultCallback)
    }

    fun goPageAndFinish(context: Activity, goPage: String, vararg kv: Any?) {
        goPage(context, goPage, true, *kv)
    }

    /**
     * Navigation is started before finish, so the current Activity closes only after the next
     * route has been requested.
     */
    fun goPage(context: Activity, goPage: String, finishLast: Boolean,vararg kv: Any?) {
        navigation(context, goPage, *kv)
        if (finishLast) {
            context.finish()
        }
    }

    fun navigation(context: Context?, goPage: String, vararg kv: Any?) {
        getPostcard(goPage, *kv).navigation(context)
    }

    fun navigation(context: Context?,
                   activityResultCallback: ActivityResultCallback<ActivityResult>,
                   goPage: String, vararg kv: Any?) {
        getPostcard(goPage, *kv).navigation(context as FragmentActivity, activityResultCallback)
    }

    /**
     * Reads kv as alternating key, value pairs: index 0 is a key, 1 a value, 2 a key, and so on. A
     * pair adds nothing if its key is not a String or its value matches no branch, such as null.
     * The branches are checked in order and the first match wins, so a String value uses
     * withString even though it is also Serializable. Example: ("id", 5, "open", true) gives
     * withInt("id", 5) and withBoolean("open", true).
     */
    @Suppress("UNCHECKED_CAST")
    private fun getPostcard(goPage: String, vararg kv: Any?): Postcard {
        val postcard = ARouter.getInstance().build(goPage)
        var i = 0
        while (i < kv.size) {
            if (kv[i] is String) {
                val key = kv[i] as String
                val value = kv[i + 1]
                if (value is Int) {
                    postcard.withInt(key, value)
                } else if (value is String) {
                    postcard.withString(key, value)
                } else if (value is Boolean) {
                    postcard.withBoolean(key, value)
                } else if (value is Float) {
                    postcard.withFloat(key, value)
                } else if (value is Long) {
                    postcard.withLong(key, value)
                } else if (value is Parcelable) {
                    postcard.withParcelable(key, value)
                } else if (value is Serializable) {
                    postcard.withSerializable(key, value)
                } else if (value is List<*>) {
                    if (value.size > 0 && value[0] is String) {
                        postcard.withStringArrayList(key, value as ArrayList<String>)
                    } else if (value.size > 0 && value[0] is Parcelable) {
                        postcard.withParcelableArrayList(key, value as ArrayList<Parcelable>)
                    }
                }
            }
            i += 2
        }
        return postcard
    }

    /**
     * navigation() without a Context returns the created object. The cast to T is unchecked, so a
     * wrong T fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> getFragment(url: String?): T {
        return ARouter.getInstance().build(url).navigation() as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> getFragment(url: String, vararg kv: Any?): T {
        return getPostcard(url, *kv).navigation() as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> getActivity(url: String?): T {
        return ARouter.getInstance().build(url).navigation() as T
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : IProvider> getProvider(url: String?): T {
        return ARouter.getInstance().build(url).navigation() as T
    }

    /**
     * Unlike getProvider, this returns null when the route yields anything that is not an
     * IProvider, including null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : IProvider> getNullableProvider(url: String?): T? {
        val rtn = ARouter.getInstance().build(url).navigation()
        return if (rtn is IProvider) {
            rtn as T
        } else null
    }

}
