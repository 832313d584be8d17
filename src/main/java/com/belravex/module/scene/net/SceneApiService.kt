/*
 * Declares the scene module's network calls as a Retrofit interface. Each suspend method maps to
 * one endpoint, fills its path placeholders from String arguments, and sends any request object,
 * map or id array as the body through the configured converter. Results come back wrapped in
 * BaseCall. Single scenes are addressed by sceneId, while lists, sorting, batch deletion and
 * device views are addressed by familyUuid. Callers must invoke these methods from a coroutine.
 */
package com.belravex.module.scene.net

import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.scene.net.bean.DeviceViewRes
import com.belravex.module.scene.net.bean.FamilySceneReq
import com.belravex.module.scene.net.bean.SceneListRes
import com.belravex.module.scene.net.bean.WeatherRes

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SceneApiService {

    /**
     * 添加情景
     */
    @POST("/app-api/scene/add")
    suspend fun addScene(@Body request: FamilySceneReq): BaseCall<String>

    /**
     * 关闭情景
     */
    @POST("/app-api/scene/close/{sceneId}")
    suspend fun closeScene(@Path("sceneId") sceneId: String): BaseCall<String>

    /**
     * 批量删除情景
     */
    @HTTP(method = "DELETE", path = "/app-api/scene/batch/delete/{familyUuid}", hasBody = true)
    suspend fun deleteSceneBatch(@Path("familyUuid") familyUuid: String, @Body sceneIds: Array<String>): BaseCall<String>

    /**
     * 删除情景
     */
    @DELETE("/app-api/scene/delete/{sceneId}")
    suspend fun deleteSceneId(@Path("sceneId") sceneId: String): BaseCall<String>

    /**
     * 获取设备功能视图
     */
    @POST("/app-api/section/device/view/{familyUuid}")
    suspend fun getDeviceView(@Path("familyUuid") familyUuid: String, @Body request: Map<String, String>): BaseCall<DeviceViewRes>

    /**
     * 访问情景详情
     */
    @GET("/app-api/scene/detail/{sceneId}")
    suspend fun getSceneDetail(@Path("sceneId") sceneId: String): BaseCall<FamilySceneReq>

    /**
     * 获取情景简洁列表
     */
    @GET("/app-api/scene/simple/list/{familyUuid}")
    suspend fun getSimpleSceneList(@Path("familyUuid") familyUuid: String): BaseCall<List<SceneListRes>>

    /**
     * 获取触发情景简洁列表
     */
    @GET("/app-api/scene/trigger/list/{familyUuid}")
    suspend fun getTriggerSceneList(@Path("familyUuid") familyUuid: String): BaseCall<List<SceneListRes>>

    /**
     * 获取地区当前天气
     */
    @GET("/app-api/weather/now/{districtId}")
    suspend fun getWeather(@Path("districtId") districtId: String): BaseCall<WeatherRes>

    /**
     * 开启情景
     */
    @POST("/app-api/scene/open/{sceneId}")
    suspend fun openScene(@Path("sceneId") sceneId: String): BaseCall<String>

    /**
     * 设置情景排序
     */
    @POST("/app-api/scene/sort/set/{familyUuid}")
    suspend fun setSceneSort(@Path("familyUuid") familyUuid: String, @Body sceneIds: Array<String>): BaseCall<String>

    /**
     * 编辑情景
     */
    @PUT("/app-api/scene/update/{sceneId}")
    suspend fun updateScene(@Path("sceneId") sceneId: String, @Body request: FamilySceneReq): BaseCall<String>
}
