/*
 * Wraps the "me" module's remote calls, each as a Flow produced by the inherited request helper.
 * Most methods call the injected MeApiService inside a request block and emit the resulting
 * BaseCall. Several instead give request a separate closure object, passing their arguments with
 * nulls replaced by empty values and a reference to this repository. Every method relies on mApi
 * having been injected first.
 */
package com.belravex.module.me.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.bean.UserInfoRes
import com.belravex.module.me.net.MeApiService
import com.belravex.module.me.net.bean.FamilySimpleRes
import com.belravex.module.me.net.bean.MessageSettingGetRes
import com.belravex.module.me.net.bean.UpdateRes
import com.belravex.module.update.parser.bean.UpdateResultData

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MeBaseRepository @Inject constructor() : BaseRepository() {

    /**
     * Set by field injection after construction; reading it before that throws
     * UninitializedPropertyAccessException, so no request should run earlier.
     */
    @Inject
    lateinit var mApi: MeApiService

    suspend fun getData(): Flow<String> {
        return request(MeBaseRepositoryGetDataClosure2())
    }

    suspend fun getUserData(): Flow<BaseCall<UserInfoRes>> {
        return request {
            val call = mApi.getUserData()
            // A failed call emits nothing from this block, so a collector gets no BaseCall for it;
            // the same pattern repeats in the calls below.
            if (call.isSuccess()) {
                emit(call)
            }
        }
    }

    suspend fun logOut(): Flow<BaseCall<String>> {
        return request {
            val call = mApi.logOut()
            if (call.isSuccess()) {
                emit(call)
            }
        }
    }

    suspend fun unRegister(): Flow<BaseCall<String>> {
        return request {
            val call = mApi.userDelete()
            if (call.isSuccess()) {
                emit(call)
            }
        }
    }

    suspend fun updateUserData(imagesUrl: String?, nickname: String?): Flow<BaseCall<UpdateRes>> {
        // A null image URL or nickname becomes an empty string before reaching the closure.
        return request(MeBaseRepositoryUpdateUserDataClosure2(imagesUrl.orEmpty(), nickname.orEmpty(), this))
    }

    suspend fun messageSettingUpdate(isPush:Boolean,startTime:String?,endTime:String?): Flow<BaseCall<Any>> {
        return request(MeBaseRepositoryMessageSettingUpdateClosure2(isPush, startTime.orEmpty(), endTime.orEmpty(), this))
    }

    suspend fun messageSettingGet(): Flow<BaseCall<MessageSettingGetRes>> {
        return request {
            val call = mApi.messageSettingGet()
            if (call.isSuccess()) {
                emit(call)
            }
        }
    }

    suspend fun familySimple(): Flow<BaseCall<List<FamilySimpleRes>>> {
        return request {
            val call = mApi.familySimple()
            if (call.isSuccess()) {
                emit(call)
            }
        }
    }

    suspend fun fileUploadImageFile(path: String?): Flow<BaseCall<String>> {
        return request(MeBaseRepositoryFileUploadImageFileClosure2(path.orEmpty(), this))
    }

    suspend fun helpFeedbackAdd(content: String?, images: List<String>?): Flow<BaseCall<String>> {
        return request(MeBaseRepositoryHelpFeedbackAddClosure2(content.orEmpty(), images.orEmpty(), this))
    }

    suspend fun familyPushClose(familyUuid: String?): Flow<BaseCall<Any>> {
        return request {
            // Unlike the earlier calls, the push toggles and the version check emit every result,
            // successful or not, so collectors must check isSuccess themselves.
            val call = mApi.familyPushClose(familyUuid.orEmpty())
            emit(call)
        }
    }
    suspend fun familyPushOpen(familyUuid: String?): Flow<BaseCall<Any>> {
        return request {
            val call = mApi.familyPushOpen(familyUuid.orEmpty())
            emit(call)
        }
    }

    suspend fun checkVersion(params: Map<String, Any>?): Flow<BaseCall<UpdateResultData>> {
        return request {
            // A null params map is sent as an empty map.
            val call = mApi.checkFirmwareVersion(params.orEmpty())
            emit(call)
        }
    }
}
