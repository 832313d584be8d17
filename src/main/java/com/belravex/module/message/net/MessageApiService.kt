/*
 * Declares the suspend HTTP calls that a Retrofit instance turns into requests for the message and
 * family features. These cover paged message lists, a device's message timeline, unread counts,
 * deleting or marking messages read by device, message id or type, an older push-record query, and
 * the family list, invite lookup, join and reject. Each call substitutes its String argument into
 * the matching {…} placeholder of the path. Any body is serialized by the Retrofit instance's
 * converter. Every call yields a BaseCall wrapping the typed payload, or Any where no payload is
 * read.
 */
package com.belravex.module.message.net

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.bean.MessageUnreadCountRes
import com.belravex.module.message.net.bean.AxisMessageRes
import com.belravex.module.message.net.bean.FamilyGetInviteMessageRes
import com.belravex.module.message.net.bean.FamilyListRes
import com.belravex.module.message.net.bean.MessageCenterRes
import com.belravex.module.message.net.bean.QueryPushRecordListRes
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MessageApiService {

    /**
     * 消息中心列表
     * @param msgType 消息的类型
     */
    @POST("/app-api/message/list/{msgType}")
    suspend fun getMessageList(@Path("msgType") msgType: String,
                               @Body map: Map<String, Int>): BaseCall<List<MessageCenterRes>>

    /**
     * 获得某设备的消息推送
     */
    @POST("/app-api/message/axis/{deviceId}")
    suspend fun getMessageAxisList(@Path("deviceId") deviceId: String,
                                   @Body map: Map<String, Int>): BaseCall<List<AxisMessageRes>>

    /**
     * 查询未读消息
     */
    @GET("/app-api/message/unread/count")
    suspend fun getMessageUnreadCount(): BaseCall<List<MessageUnreadCountRes>>

    /**
     * 删除某设备的消息
     */
    @POST("/app-api/message/delete/device")
    suspend fun messageDeleteByDeviceId(@Body ids: Array<String>?): BaseCall<Any>

    /**
     * 删除某条消息
     */
    @POST("/app-api/message/delete/ids")
    suspend fun messageDeleteByMessageId(@Body ids: Array<String>?): BaseCall<Any>

    /**
     * 已读某设备的消息
     */
    @POST("/app-api/message/read/device")
    suspend fun messageReadByDeviceId(@Body ids: Array<String>?): BaseCall<Any>

    /**
     * 已读类型
     * @param msgType 消息的类型
     */
    @POST("/app-api/message/read/type/{msgType}")
    suspend fun messageReadByMsgType(@Path("msgType") msgType: String): BaseCall<Any>

    /**
     * 告警列表
     */
    @Deprecated("旧页面接口逻辑")
    @POST("/app-api/pushRecord/queryPushRecordList")
    suspend fun queryPushRecordList(@Body queryParmas: Map<String, @JvmSuppressWildcards Any?>): BaseCall<List<QueryPushRecordListRes>>

    /**
     * 查询我的家庭列表
     */
    @GET("/app-api/family/list")
    suspend fun getFamilyList(): BaseCall<List<FamilyListRes>>

    /**
     * 通过邀请码查询家庭信息
     */
    @GET("/app-api/family/invite/get/{inviteUuid}")
    suspend fun getFamilyInvite(@Path("inviteUuid") inviteUuid: String): BaseCall<FamilyGetInviteMessageRes>

    /**
     * 加入家庭
     */
    @POST("/app-api/family/member/add/{familyUuid}")
    suspend fun familyMemberAdd(@Path("familyUuid") familyUuid: String): BaseCall<Any>

    /**
     * 拒绝家庭邀请
     */
    @POST("/app-api/family/invite/reject/{inviteUuid}")
    suspend fun familyInviteReject(@Path("inviteUuid") inviteUuid: String): BaseCall<Any>

}
