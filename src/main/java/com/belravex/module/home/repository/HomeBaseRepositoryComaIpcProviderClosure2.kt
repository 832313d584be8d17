/*
 * Looks up the ComaIpcProvider by its route path through ARouterUtil.getNullableProvider, so
 * invoking this may return null.
 */
package com.belravex.module.home.repository

import com.belravex.cosco.common.provider.ComaIpcProvider
import com.belravex.module.home.util.ARouterUtil

internal object HomeBaseRepositoryComaIpcProviderClosure2 : () -> ComaIpcProvider? {
    override fun invoke(): ComaIpcProvider? =
        ARouterUtil.getNullableProvider("/comaipc/provider/ComaIpcProvider") as ComaIpcProvider?
}
