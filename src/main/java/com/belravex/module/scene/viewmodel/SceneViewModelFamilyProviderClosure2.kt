/*
 * Fetches the family provider from ARouter by its route path and casts it. Any other result makes
 * the cast throw.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.common.provider.FamilyProvider

object SceneViewModelFamilyProviderClosure2 : () -> FamilyProvider {
    override fun invoke(): FamilyProvider =
        ARouterUtil.getProvider("/home/provider/FamilyProvider") as FamilyProvider
}
