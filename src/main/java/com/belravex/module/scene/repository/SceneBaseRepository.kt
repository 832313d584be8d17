/*
 * Exposes family scene operations (sorting, batch and single deletion, listing, device views,
 * adding, updating, opening, closing, details) and weather lookup. Each suspend method passes its
 * arguments to the matching SceneApiService call and emits the result inside the request builder
 * inherited from BaseRepository, so callers get whatever request returns rather than the raw
 * response. The only shared state is the injected mApi.
 */
package com.belravex.module.scene.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.module.scene.net.SceneApiService
import com.belravex.module.scene.net.bean.FamilySceneReq
import javax.inject.Inject

class SceneBaseRepository @Inject constructor() : BaseRepository() {

    /**
     * Set by field injection after construction; any method called before that throws
     * UninitializedPropertyAccessException because the field is lateinit.
     */
    @Inject
    lateinit var mApi: SceneApiService

    /**
     * 设置场景排序
     */
    suspend fun setSceneSort(familyUuid:String, sceneIds:Array<String>) = request { emit(mApi.setSceneSort(familyUuid, sceneIds)) }


    /**
     * 批量删除场景
     */
    suspend fun deleteSceneBatch(familyUuid:String,sceneIds:Array<String>) = request { emit(mApi.deleteSceneBatch(familyUuid, sceneIds)) }

    /**
     * 获取简易场景列表
     */
    suspend fun getSimpleSceneList(familyUuid:String) = request { emit(mApi.getSimpleSceneList(familyUuid)) }

    /**
     * 获取触发场景列表
     */
    suspend fun getTriggerSceneList(familyUuid:String) = request { emit(mApi.getTriggerSceneList(familyUuid)) }

    /**
     * 根据设备id和view类型获取场景详细设置数据
     */
    suspend fun getDeviceView(familyUuid:String, deviceId: String, viewType: String
    ) = request { emit(mApi.getDeviceView(familyUuid, mapOf("deviceId" to deviceId, "viewType" to viewType))) }

    /**
     * 添加场景
     */
    suspend fun addScene(request: FamilySceneReq) = request { emit(mApi.addScene(request)) }

    /**
     * 更新场景
     */
    suspend fun updateScene(sceneId: String, request: FamilySceneReq) = request { emit(mApi.updateScene(sceneId, request)) }

    /**
     * 关闭场景
     */
    suspend fun closeScene(sceneId: String) = request {emit(mApi.closeScene(sceneId))}

    /**
     * 开启场景
     */
    suspend fun openScene(sceneId: String) = request {emit(mApi.openScene(sceneId))}

    /**
     * 获取场景具体信息
     */
    suspend fun getSceneDetail(sceneId: String) = request {emit(mApi.getSceneDetail(sceneId))}

    /**
     * 删除某个场景
     */
    suspend fun deleteSceneId(sceneId: String) = request {emit(mApi.deleteSceneId(sceneId))}

    /**
     * 获取天气数据
     */
    suspend fun getWeather(districtId: String) = request {emit(mApi.getWeather(districtId))}
}
