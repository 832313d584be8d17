/*
 * Names the four display states a state layout can take.
 */
package com.belravex.cosco.base.utils

enum class StateLayoutEnum {
    HIDE,
    LOADING,
    ERROR,
    NO_DATA
}
