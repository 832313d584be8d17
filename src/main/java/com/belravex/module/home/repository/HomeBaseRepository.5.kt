package com.belravex.module.home.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.net.HomeApiService
import com.belravex.module.home.net.bean.FamilyInviteGetRes
import com.belravex.module.home.net.bean.SceneSimpleRes
import com.belravex.module.home.net.bean.WeatherRes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeBaseRepository : BaseRepository() {

    @Inject
    lateinit var mApi: HomeApiService

    /**
     * 获取第三方推送场景列表
     * */
    suspend fun getScenePushList(deviceId: String): Flow<BaseCall<List<SceneSimpleRes>>> {
        return request {
            emit(
                mApi.getScenePushList(deviceId)
            )
        }
    }

    /**
     * 开启第三方推送
     *
     * */
    suspend fun openScenePush(sceneId: String): Flow<BaseCall<*>> {
        return request {
            emit(mApi.openScenePush(sceneId))
        }
    }

    /**
     * 关闭第三方推送
     * */
    suspend fun closeScenePush(sceneId: String): Flow<BaseCall<*>> {
        return request {
            emit(mApi.closeScenePush(sceneId))
        }
    }

    /**
     * 获取天气
     * */
    suspend fun getWeather(districtId: String): Flow<BaseCall<WeatherRes>> {
        return request {
            emit(mApi.getWeather(districtId))
        }
    }

    /**
     * 获取全部属性
     * */
    suspend fun getDevicePropertyLast(districtId: String): Flow<BaseCall<Map<String, Any>>> {
        return request {
            emit(mApi.getDevicePropertyLast(districtId))
        }
    }

    /**
     * 获取家庭邀请内容
     * */
    suspend fun familyInviteGet(inviteUuid: String): Flow<BaseCall<FamilyInviteGetRes>> {
        return request {
            emit(mApi.familyInviteGet(inviteUuid))
        }
    }

    /**
     * 接受家庭邀请
     * */
    suspend fun familyMemberAdd(familyUuid: String): Flow<BaseCall<Any?>> {
        return request {
            emit(mApi.familyMemberAdd(familyUuid))
        }
    }

    /**
     * 拒绝家庭邀请
     * */
    suspend fun familyInviteReject(inviteUuid: String): Flow<BaseCall<Any?>> {
        return request {
            emit(mApi.familyInviteReject(inviteUuid))
        }
    }
}
