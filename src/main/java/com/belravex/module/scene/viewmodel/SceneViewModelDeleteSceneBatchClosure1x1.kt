/*
 * Handles errors from the batch-delete flow by logging the message under a fixed tag.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import kotlinx.coroutines.flow.FlowCollector

/** Logs failures of the batch-delete flow. */
class SceneViewModelDeleteSceneBatchClosure1x1 : suspend (FlowCollector<BaseCall<String>>, Throwable) -> Unit {
    /**
     * The collector is never used, so no fallback value is emitted after an error.
     */
    override suspend fun invoke(collector: FlowCollector<BaseCall<String>>, e: Throwable) {
        XLog.e("deleteSceneBatch", e.message)
    }
}
