/*
 * Coroutine block that makes the activity's battery text view visible.
 */
package com.belravex.module.home.view.activity.devices.curtain

import com.belravex.cosco.base.ktx.visible
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView
import kotlinx.coroutines.CoroutineScope

/**
 * The view is fetched from the binding when the block runs, not when the block is built.
 */
internal class CurtainPanelRXActivityUpdateFuncViewClosure1x1x2(private val activity: CurtainPanelRXActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stvBattery: SuperTextView = activity.binding.stvBattery
        stvBattery.visible()
    }
}
