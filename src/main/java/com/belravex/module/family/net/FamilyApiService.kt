/*
 * Declares the suspending Retrofit endpoints for families, their members, invites and houses, each
 * wrapping its payload in BaseCall. Paths carry family, member, invite or house UUIDs, while
 * create and update calls send string-keyed maps or string lists as request bodies.
 */
package com.belravex.module.family.net

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.family.net.bean.FamilyDetailRes
import com.belravex.module.family.net.bean.FamilyHouseDetailRes
import com.belravex.module.family.net.bean.FamilyHouseRes
import com.belravex.module.family.net.bean.FamilyInviteRes
import com.belravex.module.family.net.bean.FamilyListRes

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps Kotlin generics such as Map<String, String> from becoming wildcard types in the Java
 * signatures Retrofit reads; Retrofit rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface FamilyApiService {

    @POST("/app-api/family/add")
    suspend fun addFamily(@Body request: Map<String, String>): BaseCall<String>

    /**
     * Results are fetched one page at a time through the page query parameter.
     */
    @GET("/app-api/family/list")
    suspend fun getFamilyList(@Query("page") page: Int): BaseCall<List<FamilyListRes>>

    @GET("/app-api/family/detail/{uuid}")
    suspend fun getFamilyDetail(@Path("uuid") uuid: String): BaseCall<FamilyDetailRes>

    /**
     * Unlike the paged family list, this takes its filters as a POST body and returns a mutable
     * list.
     */
    @POST("/app-api/family/owner/list")
    suspend fun getFamilyOwnerList(@Body request: Map<String, Any>): BaseCall<MutableList<FamilyListRes>>

    @PUT("/app-api/family/update/name/{uuid}")
    suspend fun updateName(
        @Path("uuid") uuid: String,
        @Body request: Map<String, String>
    ): BaseCall<String>

    @PUT("/app-api/family/update/address/{uuid}")
    suspend fun updateAddress(
        @Path("uuid") uuid: String,
        @Body request: Map<String, String>
    ): BaseCall<String>

    @POST("/app-api/family/invite/send")
    suspend fun sendInvite(@Body request: Map<String, String>): BaseCall<String>

    @GET("/app-api/family/invite/get/{inviteUuid}")
    suspend fun getInvite(@Path("inviteUuid") inviteUuid: String): BaseCall<FamilyInviteRes>

    /**
     * 删除家庭
     */
    @DELETE("/app-api/family/delete/{uuid}")
    suspend fun deleteFamily(@Path("uuid") uuid: String): BaseCall<String>

    @DELETE("/app-api/family/member/delete/{memberUuid}")
    suspend fun deleteMember(@Path("memberUuid") memberUuid: String): BaseCall<String>

    /**
     * Body values are typed Any? so entries may be null or non-string.
     */
    @POST("/app-api/family/member/power/update")
    suspend fun updateMember(@Body request: Map<String, Any?>): BaseCall<String>

    /**
     * Ownership transfer needs only the target member's UUID in the path; no body is sent.
     */
    @POST("/app-api/family/owner/transfer/{memberUuid}")
    suspend fun transferMemberUuid(@Path("memberUuid") memberUuid: String): BaseCall<String>

    @POST("/app-api/family/house/addFamilyHouse")
    suspend fun addFamilyHouse(@Body request: Map<String, String>): BaseCall<String>

    @GET("/app-api/family/house/getFamilyHouseList/{familyUuid}")
    suspend fun getFamilyHouseList(@Path("familyUuid") familyUuid: String): BaseCall<List<FamilyHouseRes>>

    @PUT("/app-api/family/house/updateFamilyHouseName")
    suspend fun updateFamilyHouseName(@Body request: Map<String, String>): BaseCall<String>

    @DELETE("/app-api/family/house/deleteFamilyHouse/{uuid}")
    suspend fun deleteFamilyHouse(@Path("uuid") uuid: String): BaseCall<String>

    @GET("/app-api/family/house/getFamilyHouseDetail/{uuid}")
    suspend fun getFamilyHouseDetail(@Path("uuid") uuid: String): BaseCall<FamilyHouseDetailRes>

    /**
     * Unlike the other updates, the body is a bare list of strings rather than a map.
     */
    @PUT("/app-api/family/house/update/sort/{familyUuid}")
    suspend fun updateFamilyHouseSort(
        @Path("familyUuid") familyUuid: String,
        @Body request: List<String>
    ): BaseCall<String>

    /**
     * This is the only endpoint without parameters; it returns a list of strings.
     */
    @GET("/app-api/family/house/default")
    suspend fun geHouseDefault(): BaseCall<List<String>>


}
