/*
 * Lazy loading-dialog delegates for fragments and activities: the dialog is built on first access,
 * titled from an optional string resource and given an optional cancel listener.
 */
package com.belravex.module.home.entrust

import android.app.Activity
import androidx.fragment.app.Fragment
import com.belravex.module.home.R
import com.belravex.module.home.util.createLoadingDialog
import com.xuexiang.xui.widget.dialog.LoadingDialog
import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener

/**
 * dialog代理创建
 */
fun Fragment.loadingDialog(titleRes: Int? = null, needFormat: Boolean = true, loadingCancelListener: LoadingCancelListener?=null) = lazy {
    // Yields null if the fragment has no context at first access, and lazy then keeps that null.
    context?.let {
        val title = titleRes?.run {
            // needFormat inserts the resource text into the home_device_binding format; a null
            // titleRes gives an empty title.
            if(needFormat) String.format(getString(R.string.home_device_binding), getString(this))
            else getString(this)
        } ?: ""

        it.createLoadingDialog(title).also { dialog ->
            loadingCancelListener?.let { loadingCancelListener -> dialog.setLoadingCancelListener(loadingCancelListener) }
        }
    }
}

fun Activity.loadingDialog(titleRes:Int?=null, needFormat : Boolean = true, loadingCancelListener: LoadingCancelListener?=null) = lazy {
    val title = titleRes?.run {
        if(needFormat) String.format(getString(R.string.home_device_binding), getString(this))
        else getString(this)
    } ?: ""

    createLoadingDialog(title).also {
        loadingCancelListener?.let { loadingCancelListener -> it.setLoadingCancelListener(loadingCancelListener) }
    }
}
