/*
 * Turns XXPermissions results into toasts, a global EventPermission and the optional caller
 * callback, which receives an all-granted flag plus the permission list.
 */
package com.belravex.cosco.common.help

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.belravex.cosco.base.utils.ActivityStackManager
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.event.EventPermission

/**
 * Description :权限回调
 */
class PermissionControlCallback(private val callBack: PermissionCallBack?) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        XLog.d("PermissionControl", "onGranted----$permissions--------$allGranted")
        //permissions: 某些权限成功，某些权限被拒绝 allGranted： 同意全部权限
        if (!allGranted) {
            "获取部分权限成功，但部分权限未正常授予".toast()
            // On a partial grant the caller gets false with the granted subset, and no global
            // event is sent.
            callBack?.onPermission(allGranted, permissions)
            return
        }
        // The event is sent before the caller callback, so subscribers learn of the full grant
        // first.
        sendEvent(EventPermission(true, permissions))//全局事件，可订阅
        callBack?.onPermission(allGranted, permissions)
    }

    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        XLog.d("PermissionControl", "onDenied----$permissions---------$doNotAskAgain")
        if (doNotAskAgain) {//永久拒绝（引导去授权页面）
            "被永久拒绝授权，请手动授予权限".toast()
            // Opens the permission settings page and returns without calling callBack, so the
            // caller is not notified of a permanent denial.
            XXPermissions.startPermissionActivity(ActivityStackManager.currentActivity!!, permissions)
            return
        }
        "获取权限失败".toast()
        // Plain denial reports false with the denied permissions.
        callBack?.onPermission(false, permissions)
    }

}
