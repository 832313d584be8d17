package com.belravex.module.home.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.net.bean.DeviceSlotBindRes
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.net.bean.TerminalAuthReq
import com.belravex.module.home.net.bean.TerminalAuthRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeBaseRepository() : BaseRepository() {

    @Inject
    lateinit var mApi: HomeApiService

    suspend fun getProductWords(productUuid: String): Flow<BaseCall<List<FuncWordsRes>>> {
        return request { mApi.getProductWords(productUuid) }
    }

    suspend fun authTerminal(authReq: TerminalAuthReq): Flow<BaseCall<TerminalAuthRes>> {
        return request { mApi.authTerminal(authReq) }
    }

    suspend fun authYuanTerminl(authCode:String): Flow<BaseCall<Any>> {
        return request { mApi.authYuanTerminl(authCode) }
    }

    suspend fun getFamilyIdByAuthCode(authCode: String): Flow<BaseCall<String>> {
        return request { mApi.getFamilyIdByAuthCode(authCode) }
    }

       suspend fun bindDeviceSlot(slotId: String): Flow<BaseCall<DeviceSlotBindRes>> {
        return request { mApi.bindDeviceSlot(slotId) }
    }

    suspend fun unbindDeviceSlot(slotId: String): Flow<BaseCall<DeviceSlotBindRes>> {
        return request { mApi.unbindDeviceSlot(slotId) }
    }

    suspend fun getDeviceSlotList(deviceId: String): Flow<BaseCall<List<DeviceSlotBindRes>>>{
        return request { mApi.getDeviceSlotList(deviceId) }
    }

    suspend fun getDeviceSlotDeicices(slotId: String): Flow<BaseCall<List<DeviceSlotBindRes>>>{
        return request { mApi.getDeviceSlotDeicices(slotId) }
    }
}
