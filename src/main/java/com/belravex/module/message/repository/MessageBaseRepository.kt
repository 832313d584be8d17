/*
 * Wraps the message and family endpoints of MessageApiService as Flows of BaseCall results, each
 * built by the inherited request. Most methods pass request a block that makes one mApi call and
 * emits its response. The three list methods pass request a separate closure object carrying their
 * arguments and this repository. mApi is field-injected, so it must be set before any method runs.
 */
package com.belravex.module.message.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.bean.MessageUnreadCountRes
import com.belravex.module.message.net.MessageApiService
import com.belravex.module.message.net.bean.AxisMessageRes
import com.belravex.module.message.net.bean.FamilyGetInviteMessageRes
import com.belravex.module.message.net.bean.FamilyListRes
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.net.bean.QueryPushRecordListRes
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MessageBaseRepository @Inject constructor() : BaseRepository() {

    /**
     * Filled in by field injection after construction; since it is lateinit, calling any request
     * block before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MessageApiService

    suspend fun getFamilyList(): Flow<BaseCall<List<FamilyListRes>>> {
        return request {
            val callResponse = mApi.getFamilyList()
            emit(callResponse)
        }
    }

    /**
     * Marked deprecated and kept only for old-page logic; it still builds its Flow from a closure
     * holding familyUuid, msgType and this repository.
     */
    @Deprecated(message = "旧页面逻辑")
    suspend fun queryPushRecordList(familyUuid: String, msgType: Int):
            Flow<BaseCall<List<QueryPushRecordListRes>>> {
        return request(MessageBaseRepositoryQueryPushRecordListClosure2(familyUuid, msgType, this))
    }

    suspend fun getMessageList(msgType: String, pageNum: Int, pageSize: Int):
            Flow<BaseCall<List<MessageCenterRes>>> {
        // The page number, page size and message type go to the closure unchanged, with no range
        // check here.
        return request(MessageBaseRepositoryGetMessageListClosure2(pageNum, pageSize, this, msgType))
    }

    suspend fun getMessageAxisList(deviceId: String, pageNum: Int, pageSize: Int):
            Flow<BaseCall<List<AxisMessageRes>>> {
        return request(MessageBaseRepositoryGetMessageAxisListClosure2(pageNum, pageSize, this, deviceId))
    }

    /**
     * The whole deviceIds array goes to the API as given, so an empty array is sent as an empty
     * request.
     */
    suspend fun messageReadByDeviceId(deviceIds: Array<String>): Flow<BaseCall<Any>> {
        return request {
            val callResponse = mApi.messageReadByDeviceId(deviceIds)
            emit(callResponse)
        }
    }

    suspend fun messageReadByMsgType(msgType: String): Flow<BaseCall<Any>> {
        return request {
            val callResponse = mApi.messageReadByMsgType(msgType)
            emit(callResponse)
        }
    }

    suspend fun getMessageUnreadCount(): Flow<BaseCall<List<MessageUnreadCountRes>>> {
        return request {
            val callResponse = mApi.getMessageUnreadCount()
            // A failed response is not emitted by this block, so unlike the read and delete calls
            // a collector sees no value from it.
            if (callResponse.isSuccess()) {
                emit(callResponse)
            }
        }
    }

    suspend fun messageDeleteByDeviceId(deviceIds: Array<String>): Flow<BaseCall<Any>> {
        return request {
            val callResponse = mApi.messageDeleteByDeviceId(deviceIds)
            emit(callResponse)
        }
    }

    suspend fun messageDeleteByMessageId(messageIds: Array<String>): Flow<BaseCall<Any>> {
        return request {
            val callResponse = mApi.messageDeleteByMessageId(messageIds)
            emit(callResponse)
        }
    }

    suspend fun getFamilyInvite(inviteUuid: String): Flow<BaseCall<FamilyGetInviteMessageRes>> {
        return request {
            val callResponse = mApi.getFamilyInvite(inviteUuid)
            // As with the unread count, only a successful invite lookup is emitted; a failed one
            // adds nothing from this block.
            if (callResponse.isSuccess()) {
                emit(callResponse)
            }
        }
    }

    suspend fun familyMemberAdd(familyUuid: String): Flow<BaseCall<Any>> {
        return request {
            val callResponse = mApi.familyMemberAdd(familyUuid)
            emit(callResponse)
        }
    }

    suspend fun familyInviteReject(inviteUuid: String): Flow<BaseCall<Any>> {
        return request {
            val callResponse = mApi.familyInviteReject(inviteUuid)
            emit(callResponse)
        }
    }
}
