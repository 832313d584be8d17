/*
 * A Coil image target that sets the loaded drawable as the LoadingDialog's icon and shows the
 * dialog; if loading fails, it shows the dialog with R.mipmap.logo instead.
 */
package com.belravex.module.home.util

import android.graphics.drawable.Drawable

import coil.target.Target

import com.belravex.module.home.R
import com.xuexiang.xui.widget.dialog.LoadingDialog

/**
 * 加载框目标
 */
open class LoadingViewTarget(private val loadingDialog: LoadingDialog) : Target {
    override fun onStart(placeholder: Drawable?) {
        super.onStart(placeholder)
    }

    override fun onError(error: Drawable?) {
        loadingDialog.setLoadingIcon(R.mipmap.logo).show()
    }

    override fun onSuccess(result: Drawable) {
        loadingDialog.setLoadingIcon(result).show()
    }

    /**
     * Equality and the hash code depend only on the wrapped dialog, so two targets for the same
     * dialog count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingViewTarget) return false

        if (loadingDialog != other.loadingDialog) return false

        return true
    }

    override fun hashCode(): Int {
        return loadingDialog.hashCode()
    }
}
