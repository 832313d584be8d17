/*
 * Carries a status with an optional message that defaults to empty.
 */
package com.belravex.module.home.viewmodel.bean

data class CallData(val status: Status, val message: String = "") {
    enum class Status {
        ERROR,
        SUCCESS,
        OUTLINE,
        ONLINE,
        NORMAL,
        WARNING
    }
}
