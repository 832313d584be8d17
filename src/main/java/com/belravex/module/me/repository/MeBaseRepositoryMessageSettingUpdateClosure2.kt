/*
 * Sends the push switch and a quiet-hours window to repository.mApi.messageSettingUpdate and
 * passes the reply on, so the collector has to check success itself.
 */
package com.belravex.module.me.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that updates the push settings and always emits the response.
 */
internal class MeBaseRepositoryMessageSettingUpdateClosure2(
    private val isPush: Boolean,
    private val startTime: String,
    private val endTime: String,
    private val repository: MeBaseRepository
) : suspend (FlowCollector<BaseCall<Any>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<Any>>) {
        // startTime and endTime go unchanged under noPushBegin and noPushEnd; isPush stays a
        // Boolean.
        val map = ImmutableMap.of("isPush", isPush, "noPushBegin", startTime, "noPushEnd", endTime)
        val messageSettingUpdate = repository.mApi.messageSettingUpdate(map)
        // Unlike the upload and feedback bodies, this emits even a failed response.
        collector.emit(messageSettingUpdate)
    }
}
