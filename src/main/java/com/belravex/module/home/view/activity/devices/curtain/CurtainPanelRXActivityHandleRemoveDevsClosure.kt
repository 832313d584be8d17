/*
 * Coroutine block that resolves the home_device_delete_success string and shows it through
 * HToastUtils.error.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.belravex.module.home.R
import com.belravex.module.home.util.HToastUtils
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.CoroutineScope

/**
 * As a suspend function type taking a CoroutineScope, it fits wherever a coroutine body is
 * expected.
 */
internal class CurtainPanelRXActivityHandleRemoveDevsClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val string = ResUtils.getString(R.string.home_device_delete_success)
        HToastUtils.error(string)
    }
}
