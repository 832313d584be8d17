/*
 * A suspend block that, when launched in a coroutine scope, makes the activity's battery view
 * visible.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.belravex.cosco.base.ktx.visible

import kotlinx.coroutines.CoroutineScope

internal class CurtainPanelGroupActivityUpdateFuncViewClosure1x1x2(
    private val that: CurtainPanelGroupActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        that.binding.stvBattery.visible()
    }
}
