/*
 * Wraps each family, member and house endpoint of FamilyApiService in BaseRepository's suspend
 * request call, so callers get whatever request returns for that endpoint. Simple calls use an
 * inline block that fetches from mApi and hands the result to emit. Calls with several parameters
 * instead pass a separate closure object built from the arguments and this repository. The only
 * state kept is the injected service.
 */
package com.belravex.module.family.repository

import com.belravex.cosco.base.mvvm.m.BaseRepository
import com.belravex.module.family.net.FamilyApiService
import javax.inject.Inject

class FamilyBaseRepository @Inject constructor() : BaseRepository() {
    /**
     * Filled by field injection after construction; because it is lateinit, any request block that
     * reads it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: FamilyApiService

    // 新建家庭
    suspend fun addFamily(familyName: String) = request(FamilyBaseRepositoryAddFamilyClosure2(familyName, this))

    // 修改家庭名称
    suspend fun updateName(uuid: String, familyName: String) =
        request(FamilyBaseRepositoryUpdateNameClosure2(familyName, this, uuid))

    // 修改家庭地址
    suspend fun updateAddress(
        uuid: String,
        address: String,
        areaCode: String,
        cityCode: String,
        latitude: String,
        longitude: String
    ) = request(
        FamilyBaseRepositoryUpdateAddressClosure2(address, areaCode, cityCode, latitude, longitude, this, uuid)
    )

    // 删除家庭
    suspend fun deleteFamily(uuid: String) = request {
        // The call result is not checked or transformed here; it goes to emit exactly as the
        // service returned it.
        val call = mApi.deleteFamily(uuid)
        emit(call)
    }

    // 删除家庭成员
    suspend fun deleteMember(memberUuid: String) = request {
        val call = mApi.deleteMember(memberUuid)
        emit(call)
    }

    // 家庭列表
    suspend fun getFamilyList(page: Int) = request {
        // The page number is passed straight through with no range check, so paging starts from
        // whatever value the caller counts from.
        val call = mApi.getFamilyList(page)
        emit(call)
    }

    // 家庭详情
    suspend fun getFamilyDetail(uuid: String) = request {
        val call = mApi.getFamilyDetail(uuid)
        emit(call)
    }

    // 家庭房屋列表
    suspend fun getFamilyHouseList(familyUuid: String) = request {
        val call = mApi.getFamilyHouseList(familyUuid)
        emit(call)
    }

    // 家庭房屋详情
    suspend fun getFamilyHouseDetail(uuid: String) = request {
        val call = mApi.getFamilyHouseDetail(uuid)
        emit(call)
    }

    // 邀请成员
    suspend fun sendInvite(familyUuid: String, memberPhone: String) =
        request(FamilyBaseRepositorySendInviteClosure2(familyUuid, memberPhone, this))

    // 修改家庭房屋排序
    suspend fun updateFamilyHouseSort(familyUuid: String, sorts: MutableList<String>) =
        request {
            val call = mApi.updateFamilyHouseSort(familyUuid, sorts)
            emit(call)
        }

    // 删除家庭房屋
    suspend fun deleteFamilyHouse(uuid: String) = request {
        val call = mApi.deleteFamilyHouse(uuid)
        emit(call)
    }

    // 新增家庭房屋
    suspend fun addFamilyHouse(familyUuid: String, name: String) =
        request(FamilyBaseRepositoryAddFamilyHouseClosure2(familyUuid, name, this))

    // 获取房屋命名
    suspend fun geHouseDefault() = request {
        // This is the only request in this repository that sends no parameters to the service.
        val call = mApi.geHouseDefault()
        emit(call)
    }

    // 修改家庭房屋名称
    suspend fun updateFamilyHouseName(name: String, uuid: String) =
        request(FamilyBaseRepositoryUpdateFamilyHouseNameClosure2(name, uuid, this))

    // 移交管理员
    suspend fun transferMemberUuid(memberUuid: String) = request {
        // Only the member uuid is sent, with no family uuid alongside it, so the member alone
        // identifies who takes over as administrator.
        val call = mApi.transferMemberUuid(memberUuid)
        emit(call)
    }

    // 修改成员权限
    suspend fun updateMember(isAdmin: Int, memberUuid: String) =
        request(FamilyBaseRepositoryUpdateMemberClosure2(isAdmin, memberUuid, this))

    // 家庭列表，账号下所有家庭。
    suspend fun getFamilyOwnerList(pageNum: Int, familyName: String) =
        request(FamilyBaseRepositoryGetFamilyOwnerListClosure2(pageNum, familyName, this))
}
