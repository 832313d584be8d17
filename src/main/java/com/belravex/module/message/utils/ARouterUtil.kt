/*
 * Wraps ARouter route building and launching in one object of overloads. Route strings go to
 * ARouter's build; vararg key/value pairs become Postcard extras in getPostcard. The Postcard is
 * then launched either plainly or through the result-API navigation extension, which takes a
 * callback and needs the context to be a FragmentActivity. goPage can finish the calling activity
 * after launching. The get helpers navigate without a context and cast whatever the route returns
 * to the caller's type parameter.
 */
package com.belravex.module.message.utils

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

object ARouterUtil {
    fun navigation(context: Context?, goPage: String?) {
        ARouter.getInstance().build(goPage).navigation(context)
    }

    fun navigation(context: Context?, activityResultCallback: ActivityResultCallback<ActivityResult>, goPage: String?) {
        val postcard = ARouter.getInstance().build(goPage)
        // The context must be a FragmentActivity, since the cast throws for any other context or
        // for null.
        postcard.navigation(context as FragmentActivity, activityResultCallback)
    }

    fun goPageAndFinish(context: Activity, goPage: String, vararg kv: Any?) {
        goPage(context, goPage, true, *kv)
    }

    fun goPage(context: Activity, goPage: String, finishLast: Boolean, vararg kv: Any?) {
        // The route is requested first, and only then is the current activity finished.
        navigation(context, goPage, *kv)
        if (finishLast) {
            context.finish()
        }
    }

    fun navigation(context: Context?, goPage: String, vararg kv: Any?) {
        getPostcard(goPage, *kv).navigation(context)
    }

    fun navigation(context: Context?, activityResultCallback: ActivityResultCallback<ActivityResult>, goPage: String, vararg kv: Any?) {
        val postcard = getPostcard(goPage, *kv)
        postcard.navigation(context as FragmentActivity, activityResultCallback)
    }

    // kv holds alternating keys and values
    private fun getPostcard(goPage: String?, vararg kv: Any?): Postcard {
        val postcard = ARouter.getInstance().build(goPage)
        var i = 0
        // Keys sit at even indexes and values at the odd index after them. For ("id", 5, "name",
        // "a") this adds withInt("id", 5) and withString("name", "a"). A non-String key is skipped
        // along with its value. An odd count whose last key is a String reads past the end of kv
        // and throws.
        while (i < kv.size) {
            if (kv[i] is String) {
                val key = kv[i] as String
                // A value matching none of the branches, such as null, a Double or an empty list,
                // adds no extra for its key.
                if (kv[i + 1] is Int) {
                    val value = kv[i + 1] as Int
                    postcard.withInt(key, value)
                } else if (kv[i + 1] is String) {
                    val value = kv[i + 1] as String
                    postcard.withString(key, value)
                } else if (kv[i + 1] is Boolean) {
                    val value = kv[i + 1] as Boolean
                    postcard.withBoolean(key, value)
                } else if (kv[i + 1] is Float) {
                    val value = kv[i + 1] as Float
                    postcard.withFloat(key, value)
                } else if (kv[i + 1] is Long) {
                    val value = kv[i + 1] as Long
                    postcard.withLong(key, value)
                } else if (kv[i + 1] is Parcelable) {
                    val value = kv[i + 1] as Parcelable
                    postcard.withParcelable(key, value)
                } else if (kv[i + 1] is List<*> &&
                        (kv[i + 1] as List<*>).isNotEmpty() &&
                        (kv[i + 1] as List<*>)[0] is String) {
                    // Only the first element is checked. An ArrayList is passed as is, and any
                    // other List is copied into a new ArrayList.
                    val value = (kv[i + 1] as? ArrayList<String?>) ?: ArrayList(kv[i + 1] as List<String?>)
                    postcard.withStringArrayList(key, value)
                } else if (kv[i + 1] is List<*> &&
                        (kv[i + 1] as List<*>).isNotEmpty() &&
                        (kv[i + 1] as List<*>)[0] is Parcelable) {
                    val value = (kv[i + 1] as? ArrayList<Parcelable>) ?: ArrayList(kv[i + 1] as List<Parcelable>)
                    postcard.withParcelableArrayList(key, value)
                }
            }
            i += 2
        }
        return postcard
    }

    // T是ARouter要跳转的页面
    fun <T : Fragment> getFragment(url: String?): T {
        // Without a context, navigation returns the object the route resolves to, and the
        // unchecked cast adopts the caller's T.
        val fragment = ARouter.getInstance()
                .build(url)
                .navigation()
        return fragment as T
    }

    fun <T : Activity> getActivity(url: String?): T {
        val activity = ARouter.getInstance()
                .build(url)
                .navigation()
        return activity as T
    }

    /**
     * Works like getFragment, but for a route registered as an IProvider service.
     */
    fun <T : IProvider> getProvider(url: String?): T {
        val service = ARouter.getInstance().build(url)
                .navigation()
        return service as T
    }
}
