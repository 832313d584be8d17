/*
 * Breaks references that the InputMethodManager service still holds to views of a given activity,
 * so the activity can be released. It reads four named fields by reflection and clears only those
 * holding a View whose root view is the activity's decor root view.
 */
package com.belravex.cosco.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.belravex.cosco.base.BaseApplication

/**
 * 解决输入法的bug
 */
class AndroidBugFixUtils {

    /**
     * 清除输入法中对本页面 view 的引用
     */
    fun fixSoftInputLeaks(activity: Activity) {
        val imm =
            BaseApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the running Android version lacks one of these names, getDeclaredField throws, and
        // the empty catch skips to the next name.
        val leakViews = arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")
        for (leakView in leakViews) {
            try {
                val leakViewField = InputMethodManager::class.java.getDeclaredField(leakView)
                if (leakViewField == null) continue
                if (!leakViewField.isAccessible) {
                    leakViewField.isAccessible = true
                }
                val obj_get = leakViewField[imm]
                if (obj_get == null || obj_get !is View)
                    continue
                val obj_get_v = obj_get
                // 找到输入法中引用的本页面view ,通过判断根view 是不是同一个
                if (obj_get_v.rootView == activity.window.decorView.rootView) {
                    // set null to break link
                    leakViewField[imm] = null
                }
            } catch (throwable: Throwable) {
            }
        }
    }

}
