/*
 * Holds fixed permission groups and runs runtime permission requests through XXPermissions against
 * ActivityStackManager.currentActivity. getPermission builds each request with
 * PermissionControlInterceptor and hands the results to PermissionControlCallback, which wraps the
 * caller's optional callback. A single PopupWindow cached in mPermissionPopup is shared by
 * showPopupWindow and dismissPopupWindow. It shows a description message across the top of a decor
 * view and is rebuilt whenever the activity changes.
 */
package com.belravex.cosco.common.help

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.hjq.permissions.XXPermissions
import com.belravex.cosco.base.utils.ActivityStackManager
import com.belravex.cosco.common.R

/**
 * Description:<权限控制>
 */
@SuppressLint("StaticFieldLeak")
object PermissionControl {

    //=================权限列表 start =====================

    //内存访问权限
    val READ_EXTERNAL_STORAGE: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    //写入到外部存储
    val WRITE_EXTERNAL_STORAGE: Array<String> = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    //位置权限
    val ACCESS_FINE_LOCATION: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.NEARBY_WIFI_DEVICES
    )

    //读取联系人
    val READ_CONTACTS: Array<String> = arrayOf(Manifest.permission.READ_CONTACTS)

    //录音
    val RECORD_AUDIO: Array<String> = arrayOf(Manifest.permission.RECORD_AUDIO)

    //打开相机
    val CAMERA: Array<String> = arrayOf(Manifest.permission.CAMERA)

    //申请手机内存和相机权限
    val READ_EXTERNAL_STORAGE_AND_CAMERA: Array<String> = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    //=================权限列表 end =====================

    private var mPermissionPopup: PopupWindow? = null

    /**
     * 显示弹窗
     */
    internal fun showPopupWindow(activity: Activity, decorView: ViewGroup, message: String) {
        // Works on a local copy so the cached popup can be dropped and recreated within a single
        // call.
        var popupWindow: PopupWindow? = mPermissionPopup
        // Reference check: a popup whose content view was inflated for a different activity is
        // dismissed and discarded, because its views belong to that other activity.
        if (popupWindow != null && popupWindow.contentView?.context !== activity) {
            dismissPopupWindow()
            popupWindow = null
        }
        // Created on first use or after a reset; the field is assigned here so that the text
        // update and show below address this instance.
        if (popupWindow == null) {
            val contentView: View =
                LayoutInflater.from(activity).inflate(R.layout.common_permission_description_popup, decorView, false)
            popupWindow = PopupWindow(activity)
            popupWindow.contentView = contentView
            mPermissionPopup = popupWindow
            popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.animationStyle = android.R.style.Animation_Dialog
            popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            popupWindow.isTouchable = true
            popupWindow.isOutsideTouchable = true
        }
        (mPermissionPopup?.contentView?.findViewById<TextView>(R.id.tv_permission_description_message))?.text = message
        // Gravity.TOP with zero offsets, together with the MATCH_PARENT width, spans the popup
        // across the top of decorView's window.
        mPermissionPopup?.showAtLocation(decorView, Gravity.TOP, 0, 0)
    }

    /**
     * 隐藏权限说明弹窗
     */
    internal fun dismissPopupWindow() {
        val popupWindow: PopupWindow = mPermissionPopup ?: return
        // The field is cleared even when the popup is already hidden, so the next showPopupWindow
        // inflates a fresh one.
        mPermissionPopup = null
        if (!popupWindow.isShowing) {
            return
        }
        popupWindow.dismiss()
    }

    /**
     * 获取权限
     */
    fun getPermission(permissions: Array<String>, callBack: PermissionCallBack? = null) {
        // The !! throws NullPointerException when no activity is recorded as current.
        val currentActivity: Activity = ActivityStackManager.currentActivity!!
        // Results arrive in PermissionControlCallback. If callBack is null, only its toasts and
        // the global event follow.
        XXPermissions.with(currentActivity)
            .permission(permissions)
            .interceptor(PermissionControlInterceptor())
            .unchecked()  // 不校验 targetSdkVersion 配置是否正确
            .request(PermissionControlCallback(callBack))
    }

}
