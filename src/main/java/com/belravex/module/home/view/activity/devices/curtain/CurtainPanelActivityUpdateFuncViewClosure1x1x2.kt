/*
 * Suspend action that makes the activity's battery view visible; the coroutine scope it receives
 * is not read.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.belravex.cosco.base.ktx.visible
import kotlinx.coroutines.CoroutineScope

internal class CurtainPanelActivityUpdateFuncViewClosure1x1x2(
    private val activity: CurtainPanelActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.stvBattery.visible()
    }
}
