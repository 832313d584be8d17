/*
 * Hooks a permission library's request lifecycle to show an explanatory popup while a request is
 * in progress. On launch it picks a description from the first requested permission, shows the
 * popup over the activity's decor view, then hands off to the default request. On finish it
 * dismisses the popup. The grant and denial steps only log and delegate to the default behaviour,
 * so callback delivery is left to the library.
 */
package com.belravex.cosco.common.help

import android.app.Activity
import android.view.ViewGroup

import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.belravex.cosco.common.R

/**
 * Description :权限拦截器
 */
class PermissionControlInterceptor : IPermissionInterceptor {

    /**
     * 发起权限申请
     */
    override fun launchPermissionRequest(activity: Activity, allPermissions: MutableList<String>, callback: OnPermissionCallback?) {
        XLog.d("PermissionControl", "launchPermissionRequest----$allPermissions")
        val decorView: ViewGroup = activity.window.decorView as ViewGroup
        // Only allPermissions[0] picks the text, and an empty list throws
        // IndexOutOfBoundsException. Branches are tested in order, so a permission found in
        // several groups takes the first match. A permission found in none gets an empty string.
        // Storage-read and camera permissions share one string.
        val describe: String = when {
            PermissionControl.WRITE_EXTERNAL_STORAGE.contains(allPermissions[0]) -> {
                activity.getString(R.string.common_permission_write)
            }
            PermissionControl.READ_EXTERNAL_STORAGE.contains(allPermissions[0]) -> {
                activity.getString(R.string.common_permission_read_camera)
            }
            PermissionControl.ACCESS_FINE_LOCATION.contains(allPermissions[0]) -> {
                activity.getString(R.string.common_permission_location)
            }
            PermissionControl.READ_CONTACTS.contains(allPermissions[0]) -> {
                activity.getString(R.string.common_permission_contact)
            }
            PermissionControl.RECORD_AUDIO.contains(allPermissions[0]) -> {
                activity.getString(R.string.common_permission_audio)
            }
            PermissionControl.CAMERA.contains(allPermissions[0]) -> {
                activity.getString(R.string.common_permission_read_camera)
            }
            else -> {
                ""
            }
        }

        // The popup is shown before delegating, so it is already visible when the default request
        // starts.
        PermissionControl.showPopupWindow(activity, decorView, describe)
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    /**
     * 获取权限后回调
     */
    override fun grantedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        grantedPermissions: List<String>,
        allGranted: Boolean,
        callback: OnPermissionCallback?
    ) {
        XLog.d("PermissionControl", "grantedPermissionRequest----$allPermissions-------$grantedPermissions-----$allGranted")
        super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, allGranted, callback)
    }

    /**
     * 获取拒绝后回调
     */
    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: List<String>,
        deniedPermissions: List<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        XLog.d("PermissionControl", "deniedPermissionRequest----$allPermissions-------$deniedPermissions-----$doNotAskAgain")

        super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback)
    }

    /**
     * 权限请求结束
     */
    override fun finishPermissionRequest(activity: Activity, allPermissions: MutableList<String>, skipRequest: Boolean, callback: OnPermissionCallback?) {
        XLog.d("PermissionControl", "finishPermissionRequest----${allPermissions}-------$skipRequest-----")
        // This is the only place the popup from launchPermissionRequest is dismissed. It runs
        // before delegating, so the popup is gone before the default finish handling.
        PermissionControl.dismissPopupWindow()

        super.finishPermissionRequest(activity, allPermissions, skipRequest, callback)
    }

}
