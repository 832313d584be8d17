/*
 * Sends the feedback text and its image list to repository.mApi.helpFeedbackAdd as one map, and
 * emits the reply into the flow only when isSuccess() is true. Otherwise the flow ends with no
 * value.
 */
package com.belravex.module.me.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that submits feedback and emits the response only when it succeeded.
 */
internal class MeBaseRepositoryHelpFeedbackAddClosure2(
    private val content: String,
    private val images: List<String>,
    private val repository: MeBaseRepository
) : suspend (FlowCollector<BaseCall<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>) {
        // Guava's ImmutableMap cannot be changed after this line, and images goes in as a list,
        // not joined into one string.
        val map = ImmutableMap.of("content", content, "images", images)
        val helpFeedbackAdd = repository.mApi.helpFeedbackAdd(map)
        if (helpFeedbackAdd.isSuccess()){
            collector.emit(helpFeedbackAdd)
        }
    }
}
