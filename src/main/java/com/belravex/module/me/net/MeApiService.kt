/*
 * Retrofit interface for the "me" module's server calls: user profile read and update, image
 * upload, logout, account deletion, family list, feedback, message settings, version check, and
 * per-member family push on/off. Retrofit builds the implementation, and each method is a suspend
 * call that returns a BaseCall wrapping the payload type for that endpoint. Path, query and header
 * values come from the parameters, and the Map bodies are turned into the request body by
 * whichever converter the Retrofit instance uses.
 */
package com.belravex.module.me.net

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.provider.bean.UserInfoRes
import com.belravex.module.me.net.bean.FamilySimpleRes
import com.belravex.module.me.net.bean.MessageSettingGetRes
import com.belravex.module.me.net.bean.UpdateRes
import com.belravex.module.update.parser.bean.UpdateResultData
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Kotlin writes declaration-site variance as Java wildcards, so Map<String, Any> becomes
 * Map<String, ? extends Object>. Retrofit rejects wildcard parameter types, and this annotation
 * keeps them out of the signatures.
 */
@JvmSuppressWildcards
interface MeApiService {
    @PUT("/app-api/user/center/updateUserData")
    suspend fun updateUserData(
        @Body request: Map<String, String>
    ): BaseCall<UpdateRes>

    @GET("/app-api/user/center/getUserData")
    suspend fun getUserData(): BaseCall<UserInfoRes>

    /**
     * The part has no name in its annotation, so the MultipartBody.Part must carry its own
     * form-data name. The type goes in the query string.
     */
    @Multipart
    @POST("/app-api/file/uploadImageFile")
    suspend fun fileUploadImageFile(
        @Query("type") type: String,
        @Part file: MultipartBody.Part
    ): BaseCall<String>

    @GET("/app-api/user/center/exitLogin")
    suspend fun logOut( ): BaseCall<String>

    /**
     * This call takes no body or parameters, so the server has to identify the account from the
     * request itself.
     */
    @POST("/app-api/user/center/delete")
    suspend fun userDelete( ): BaseCall<String>

    @GET("/app-api/family/simple")
    suspend fun familySimple(): BaseCall<List<FamilySimpleRes>>

    /**
     * Values are Any, so mixed field types can be sent; the converter must be able to serialize
     * each one.
     */
    @POST("/app-api/help/feedback/add")
    suspend fun helpFeedbackAdd(
        @Body request: Map<String, Any>
    ): BaseCall<String>

    //消息设置
    /**
     * 查询消息配置
     */
    @GET("/app-api/message/setting/get")
    suspend fun messageSettingGet(): BaseCall<MessageSettingGetRes>

    /**
     * 修改消息
     */
    @POST("/app-api/message/setting/update")
    suspend fun messageSettingUpdate(@Body request: Map<String, Any>): BaseCall<Any>

    /**
     * 检测固件版本信息
     */
    @POST("/app-api/app/new/version")
    suspend fun checkFirmwareVersion(
        @Body request: Map<String, Any>,
        @Header("Content-Type")
        type: String = "application/json"
    ): BaseCall<UpdateResultData>

    /**
     * 家庭消息推送开启
     */
    @POST("/app-api/family/push/open/{memberUuid}")
    suspend fun familyPushOpen(@Path(value = "memberUuid")memberUuid:String):BaseCall<Any>

    /**
     * 家庭消息推送关闭
     */
    @POST("/app-api/family/push/close/{memberUuid}")
    suspend fun familyPushClose(@Path(value = "memberUuid")memberUuid:String):BaseCall<Any>
}
