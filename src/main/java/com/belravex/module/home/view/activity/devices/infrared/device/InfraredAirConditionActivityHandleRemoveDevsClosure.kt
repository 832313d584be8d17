/*
 * A suspend callback that shows the device-deleted message as a toast through HToastUtils.error.
 * It does not use the coroutine scope it is given.
 */
package com.belravex.module.home.view.activity.devices.infrared.device

import com.belravex.module.home.R
import com.belravex.module.home.util.HToastUtils
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.CoroutineScope

/**
 * @description: 删除此设备成功
 */
internal class InfraredAirConditionActivityHandleRemoveDevsClosure : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
    }
}
