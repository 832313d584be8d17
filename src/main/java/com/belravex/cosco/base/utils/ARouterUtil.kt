/*
 * Opens pages registered by route path with ARouter, optionally passing extras and optionally
 * receiving an activity result. The vararg overloads send their arguments through getPostcard,
 * which builds a single Postcard and copies each key/value pair onto it before navigating. The
 * callback overloads use the resultapi navigation extension. getFragment, getActivity and
 * getProvider build a route and cast whatever navigation() returns to the caller's type.
 */
package com.belravex.cosco.base.utils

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

/**
 * 页面跳转工具类
 */
object ARouterUtil {

    fun navigation(context: Context, goPage: String) {
        ARouter.getInstance().build(goPage).navigation(context)
    }

    fun navigation(
        context: Context,
        activityResultCallback: ActivityResultCallback<ActivityResult>,
        goPage: String,
    ) {
        // The context must really be a FragmentActivity, or this cast throws ClassCastException.
        ARouter.getInstance().build(goPage)
            .navigation(context as FragmentActivity, activityResultCallback)
    }

    fun navigation(context: Context, goPage: String, vararg kv: Any?) {
        getPostcard(goPage, *kv).navigation(context)
    }

    fun navigation(
        context: Context,
        activityResultCallback: ActivityResultCallback<ActivityResult>,
        goPage: String,
        vararg kv: Any?,
    ) {
        getPostcard(goPage, *kv).navigation(context as FragmentActivity, activityResultCallback)
    }

    private fun getPostcard(goPage: String, vararg kv: Any?): Postcard {
        val post = ARouter.getInstance().build(goPage)

        // kv is read as pairs: a key at an even index, its value right after it. For example,
        // ("id", 5, "name", "a") gives withInt("id", 5) and withString("name", "a").
        var i = 0
        while (i < kv.size) {
            val key = kv[i]
            // A pair whose key is not a String is skipped whole.
            if (key is String) {
                // When the last key is a String, kv needs an even length, or kv[i + 1] is out of
                // bounds. A null value, or a type not listed here, adds nothing.
                when (val value = kv[i + 1]) {
                    is Int -> {
                        post.withInt(key, value)
                    }
                    is String -> {
                        post.withString(key, value)
                    }
                    is Boolean -> {
                        post.withBoolean(key, value)
                    }
                    is Float -> {
                        post.withFloat(key, value)
                    }
                    is Long -> {
                        post.withLong(key, value)
                    }
                    is Parcelable -> {
                        post.withParcelable(key, value)
                    }
                    is List<*> -> {
                        // The list kind is judged only by its first element, so an empty list adds
                        // nothing.
                        if (value.firstOrNull() is String) {
                            post.withStringArrayList(key, ArrayList(value as List<String>))
                        } else if (value.firstOrNull() is Parcelable) {
                            post.withParcelableArrayList(key, ArrayList(value as List<Parcelable>))
                        }
                    }
                }
            }

            i += 2
        }

        return post
    }

    /**
     *  获取Fragment
     *  @param <T>
     *  @return T
     */
    fun <T : Fragment> getFragment(url: String): T {
        // navigation() without a context returns the route's target object, which is cast to T.
        return ARouter.getInstance().build(url).navigation() as T
    }

    /**
     * 传递 PagePath，直接获取Activity
     */
    fun <T : Activity> getActivity(url: String): T {
        return ARouter.getInstance().build(url).navigation() as T
    }

    /**
     *  获取 Provider
     */
    fun <T : IProvider> getProvider(url: String): T {
        return ARouter.getInstance().build(url).navigation() as T
    }
}
