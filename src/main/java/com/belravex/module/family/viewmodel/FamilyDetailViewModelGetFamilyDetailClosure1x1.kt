/*
 * Handles a failed family-detail request by logging the throwable's message under the
 * "getFamilyDetail" tag. It emits nothing to the collector, so no value is posted on failure.
 */
package com.belravex.module.family.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.XLog
import com.belravex.module.family.net.bean.FamilyDetailRes
import kotlinx.coroutines.flow.FlowCollector

/*
 * 降级方法 处理错误
 * */
internal class FamilyDetailViewModelGetFamilyDetailClosure1x1 :
    suspend (FlowCollector<BaseCall<FamilyDetailRes>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseCall<FamilyDetailRes>>, e: Throwable) {
        // The message may be null; nothing is sent to the collector, so detailData keeps its
        // previous value.
        XLog.e("getFamilyDetail", e.message)
    }
}
