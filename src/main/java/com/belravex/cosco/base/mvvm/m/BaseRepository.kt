package com.belravex.cosco.base.mvvm.m

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 仓库基类
 */
open class BaseRepository {

    /**
     * 在 IO 线程中发起请求，以 Flow 交出结果
     */
    protected fun <T> request(block: suspend FlowCollector<T>.() -> Unit): Flow<T> =
        flow(block).flowOn(Dispatchers.IO)
}
