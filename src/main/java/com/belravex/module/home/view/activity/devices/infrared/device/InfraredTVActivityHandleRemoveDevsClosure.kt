/*
 * Suspend callback that ignores its coroutine scope and, when invoked, shows the
 * home_device_delete_success string through HToastUtils.error.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import com.belravex.module.home.R
import com.belravex.module.home.util.HToastUtils
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.CoroutineScope

/**
 * desc：handle remove device
 */
internal class InfraredTVActivityHandleRemoveDevsClosure : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
    }
}
