/*
 * Declares the Retrofit endpoints for mobile and account login, password reset, SMS code sending
 * and checking, and phone rebinding; each suspend call sends a string map as the request body and
 * returns a BaseCall around its payload type.
 */
package com.belravex.module.account.net

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.account.net.bean.AppLoginRes
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

interface AccountApiService {

    /**
     * Both login endpoints answer with AppLoginRes, while every other endpoint here answers with a
     * String payload.
     */
    @POST("/app-api/user/center/mobileLogin")
    suspend fun mobileLogin(@Body request: Map<String, String>): BaseCall<AppLoginRes>

    @POST("/app-api/user/center/accountLogin")
    suspend fun accountLogin(@Body request: Map<String, String>): BaseCall<AppLoginRes>

    //忘记密码
    @PUT("/app-api/user/center/updateResetPwd")
    suspend fun updateResetPwd(@Body request: Map<String, String>): BaseCall<String>

    @POST("/app-api/sms/getConfirmSmsCode")
    suspend fun getConfirmSmsCode(@Body request: Map<String, String>): BaseCall<String>

    @POST("/app-api/sms/checkConfirmSms")
    suspend fun checkConfirmSms(@Body request: Map<String, String>): BaseCall<String>

    @POST("/app-api/sms/getLoginSmsCode")
    suspend fun getLoginSmsCode(@Body request: Map<String, String>): BaseCall<String>

    //修改绑定手机
    @PUT("/app-api/user/center/updateBindingPhone")
    suspend fun updateBindingPhone(@Body request: Map<String, String>): BaseCall<String>


}
