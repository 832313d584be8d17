/*
 * Lets callers show, relabel, query and dismiss a cancellable loading dialog without depending on
 * its concrete type.
 */
package com.belravex.module.home.inter_face

import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener

interface MyDialogInterface {

    fun showLoading()
    fun disMiss()
    fun updateMessage(msg:String)
    fun setCancelable(flag:Boolean)
    fun isLoading():Boolean

    fun setOnCancelListner(cancelListener: LoadingCancelListener)
}
