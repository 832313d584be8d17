/*
 * Coroutine body that turns device function results into messages for the activity. Each entry
 * that passes the template filter and isValible is sent to mHandler through sendMessageObj.
 */
package com.belravex.module.home.view.activity.devices.tcl

import com.belravex.cosco.common.function.Template
import com.belravex.module.home.net.bean.DeviceViewRes
import com.belravex.module.home.util.isValible
import com.belravex.module.home.util.sendMessageObj
import kotlinx.coroutines.CoroutineScope

internal class WkTriadActivityInitObserveClosure3x1(
    private val list: List<DeviceViewRes.FuncViewRes>,
    private val activity: WkTriadActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only functions belonging to the TRIAD_A template are forwarded to the handler
        list.filter { res -> Template.TRIAD_A.funcCodes.contains(res.funcCode) }
            .forEach { res ->
                if (res.isValible()) {
                    // Messages go out in list order, and duplicate funcCodes each produce their
                    // own message.
                    activity.mHandler.sendMessageObj(res)
                }
            }
    }
}
