package com.belravex.module.me.activity

import kotlinx.coroutines.CoroutineScope

/**
 * Completion block for the time update; it does nothing.
 */
internal class MessageSettingActivityMessageSettingUpdateTimeClosure1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
