package com.belravex.module.me.repository

import com.google.common.collect.ImmutableMap
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.me.net.bean.UpdateRes
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that updates the user's avatar and nickname and emits the response only when it succeeded.
 */
internal class MeBaseRepositoryUpdateUserDataClosure2(
    private val imagesUrl: String,
    private val nickname: String,
    private val repository: MeBaseRepository
) : suspend (FlowCollector<BaseCall<UpdateRes>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseCall<UpdateRes>>) {
        val map = ImmutableMap.of("imagesUrl", imagesUrl, "nickname", nickname)
        val updateUserData = repository.mApi.updateUserData(map)
        if (updateUserData.isSuccess()){
            collector.emit(updateUserData)
        }
    }
}
