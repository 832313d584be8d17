/*
 * Suspend callback that, when invoked with a coroutine scope, shows an error-style toast carrying
 * the localized device-deleted message.
 */
package com.belravex.module.home.view.activity.devices.sensor

import com.belravex.module.home.R
import com.belravex.module.home.util.HToastUtils
import com.xuexiang.xutil.resource.ResUtils
import kotlinx.coroutines.CoroutineScope

internal class AsbActivityHandleRemoveDevsClosure : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    HToastUtils.error(ResUtils.getString(R.string.home_device_delete_success))
  }
}
