package com.belravex.module.home.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.net.bean.DoorLockSignReq
import com.belravex.module.home.net.bean.DoorOpenRecordRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeBaseRepository
@Inject
constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: HomeApiService

    /**
     * 更新门锁密码
     */
    suspend fun updateDoorLockSign(
        signUuid: String,
        req: DoorLockSignReq
    ) = request {
        emit(mApi.updateDoorLockSign(signUuid, req))
    }

    /**
     * 门锁用户列表
     */
    suspend fun getDoorLockUserList(
        familyUuid: String
    ) = request {
        emit(mApi.getDoorLockUserList(familyUuid))
    }

    /**
     * 获取开门记录列表
     */
    suspend fun getDoorLockRecordList(
        deviceId: String,
        pageNum: Int,
        pageSize: Int
    ): Flow<BaseCall<List<DoorOpenRecordRes>>> =
        request(HomeBaseRepositoryGetDoorLockRecordListClosure2(pageNum, pageSize, this, deviceId))

    /**
     * 获取红外类型
     */
    suspend fun getInfraredTypeList(
        productUuid: String
    ) = request {
        emit(mApi.getInfraredTypeList(productUuid))
    }

    /**
     * 获取红外品牌列表
     */
    suspend fun getInfraredBrandList(
        infraredTypeId: String
    ) = request {
        emit(mApi.getInfraredBrandList(infraredTypeId))
    }

    /**
     * 添加红外子设备
     */
    suspend fun addInfraredSubDevice(
        deviceId: String,
        request: AddInfraredSubReq
    ) = request {
        emit(mApi.addInfraredSubDevice(deviceId, request))
    }

    /**
     * 去同步模板
     */
    suspend fun syncTmpl(
        familyUuid: String,
        tmplId: String
    ) = request {
        emit(mApi.syncTmpl(familyUuid, tmplId))
    }

    /**
     * 获取广告
     */
    suspend fun getAds(
        familyUuid: String
    ) = request {
        emit(mApi.getAds(familyUuid))
    }

    /**
     * 获取更新信息列表
     */
    suspend fun getUpdateInfoList(
        familyUuid: String
    ) = request {
        emit(mApi.getUpdateInfoList(familyUuid))
    }

}
