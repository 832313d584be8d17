package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.constant.LightColorItem

// Keeps every color item except the one matching the chosen color (all of them when none is chosen).
internal class DeviceControlViewModelUpdateDefaultLightDataClosure2x1(
    private val chooseColor: Int?
) : (LightColorItem) -> Boolean {
    override fun invoke(it: LightColorItem): Boolean {
        return it.color != (chooseColor ?: return true)
    }
}
