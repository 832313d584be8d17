/*
 * Helpers for hiding the soft keyboard and reading the app's version name.
 */
package com.belravex.cosco.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object TgSystemUtils {

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(activity: Activity?, view: View? = activity?.currentFocus) {
        // Uses the focused view's token first and falls back to the decor view. Returns quietly
        // when neither gives a token.
        val token = (view ?: activity?.window?.decorView)?.windowToken ?: return
        (activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(token, 0)
    }

    /**
     * Reads this package's versionName and returns an empty string when it is unset.
     */
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
