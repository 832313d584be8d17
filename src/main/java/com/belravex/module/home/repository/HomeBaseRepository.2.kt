package com.belravex.module.home.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.net.bean.FunctionDetailRes
import com.belravex.module.home.net.bean.FunctionSwitchRes
import com.belravex.module.home.net.bean.MoveDeviceReq
import com.belravex.module.home.net.bean.SectionViewByDeviceIdRes
import com.belravex.module.home.net.bean.SeriesProductRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Repository calls for device groups, product lists, members, function
 * details and section views, each returned as a flow of responses.
 */
@Suppress("UNCHECKED_CAST")
class HomeBaseRepository : BaseRepository() {
    @Inject
    lateinit var mApi: HomeApiService

    suspend fun unBindGroup(familyUuid: String, deviceIds: Array<String>): Flow<BaseCall<Any>> {
        return request {
            emit(mApi.unBindGroup(familyUuid, deviceIds))
        }
    }

    suspend fun sortDevices(familyUuid: String, request: MoveDeviceReq): Flow<BaseCall<Any>> {
        return request {
            emit(mApi.sortDevices(familyUuid, request))
        }
    }

    suspend fun changeHouse(
        familyUuid: String,
        request: MoveDeviceReq
    ): Flow<BaseCall<Any>> {
        return request {
            emit(mApi.changeHouse(familyUuid, request))
        }
    }

    suspend fun getProductSimple(): Flow<BaseCall<List<SeriesProductRes>>> {
        return request {
            emit(mApi.getProductSimple())
        }
    }

    suspend fun getProductSearch(words: String): Flow<BaseCall<List<SeriesProductRes.ProductSimpleRes>>> {
        return request {
            emit(mApi.getProductSearch(words))
        }
    }

    suspend fun addMember(familyUuid: String): Flow<BaseCall<String>> {
        return request {
            emit(mApi.addMember(familyUuid))
        }
    }

    suspend fun getFunctionDetail(funcUuid: String): Flow<FunctionDetailRes> {
        return request {
            val call = mApi.getFunctionDetail(funcUuid)
            if (!call.isSuccess()) {
                throw Throwable(call.getMsg())
            }
            emit(call.getData())
        }
    }

    suspend fun getDeviceFunctionSwitchList(funcUuid: String): Flow<List<FunctionSwitchRes>> {
        return request {
            val call = mApi.getDeviceFunctionSwitchList(funcUuid)
            if (!call.isSuccess()) {
                throw Throwable(call.getMsg())
            }
            emit(call.getData())
        }
    }


    suspend fun sectionViewByDeviceId(
        familyUuid: String,
        deviceId: String,
        viewType: String
    ): Flow<SectionViewByDeviceIdRes> {
        return request(HomeBaseRepositorySectionViewByDeviceIdClosure2(deviceId, viewType, this, familyUuid))
    }
}
