/*
 * Reports a permission result; when omitted, permissions defaults to an empty list.
 */
package com.belravex.cosco.common.help

/**
 * Description:<权限回调>
 */
interface PermissionCallBack {
    fun onPermission(isGrand: Boolean, permissions: List<String> = arrayListOf())
}
