/*
 * When the suspend block runs, it fetches the home_device_delete_success string through ResUtils
 * and shows it with HToastUtils.error.
 */
package com.belravex.module.home.view.activity.devices.lock

import com.belravex.module.home.R
import com.belravex.module.home.util.HToastUtils
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.CoroutineScope

internal class DoorLockActivityHandleRemoveDevsClosure : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val error = ResUtils.getString(R.string.home_device_delete_success)
        HToastUtils.error(error)
    }
}
