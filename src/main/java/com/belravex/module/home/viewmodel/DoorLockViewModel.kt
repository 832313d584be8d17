package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.net.bean.DoorLockSignReq
import com.belravex.module.home.net.bean.DoorLockSignRes
import com.belravex.module.home.net.bean.DoorLockUserRes
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.view.activity.devices.bean.DoorLockManageBtnItem
import com.belravex.module.home.view.activity.devices.bean.DoorLockPropHis
import com.belravex.module.home.view.activity.devices.bean.DoorLockSign
import com.belravex.module.home.viewmodel.bean.CallData
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Description: 门锁VM
 *
 * @Package:        com.belravex.module.home.viewmodel
 */

class DoorLockViewModel @Inject constructor(
    private val repository: HomeBaseRepository
) : BaseViewModel() {
    val liveCallData by lazy { MutableLiveData<CallData>() }
    val liveDLSData by lazy { MutableLiveData<List<DoorLockManageBtnItem>>() }
    val liveSignListData by lazy { MutableLiveData<List<DoorLockSignRes>>() }
    val liveUserListData by lazy { MutableLiveData<List<DoorLockUserRes>>() }

    /**
     * 当前标识数据
     */
    val liveSignData by lazy { MutableLiveData<DoorLockSignRes>() }

    /**
     * 门锁属性历史记录
     */
    val liveDoorLockPropHisListData by lazy { MutableLiveData<List<DoorLockPropHis>>() }

    /**
     * 初始门锁标识列表
     */
    fun initLockList(devId: String) {
        launchIO {
            val listItem = arrayListOf<DoorLockManageBtnItem>()
            DoorLockSign.values().forEach {
                listItem.add(DoorLockManageBtnItem(it, getDoorLockList(devId, it).size))
            }
            liveDLSData.postValue(listItem)
        }
    }

    fun initSignData(signRes: DoorLockSignRes){
        liveSignData.postValue(signRes)
    }

    suspend fun getDoorLockList(devId: String, type: DoorLockSign) =
        suspendCancellableCoroutine<List<DoorLockSignRes>> { continuation ->
            launchIO {
                val flow = repository.getDoorLockList(devId, type.name.lowercase())
                flow.catch {
                    continuation.resume(emptyList(), onCancellation = {})
                }.collect {
                    if (it.isNotNull && it.code == 200) {
                        continuation.resume(it.data, onCancellation = {})
                    } else {
                        liveError.postValue(Triple(ErrType.HTTP, it.code, it.message))
                    }
                }
            }
        }

    /**
     * 更改门锁标识名称或劫持状态
     */
    fun updateDoorLockSign(
        devId: String,
        isKidnap: Int = 0,
        signName: String? = null,
        userUuid: String? = null,
        block: () -> Unit = {}
    ) {
        launchIO {
            val flow = repository.updateDoorLockSign(
                devId,
                DoorLockSignReq(isKidnap, signName, userUuid)
            )
            flow.collect {
                when (it) {
                    is DataResult.Success -> {
                        block()
                    }
                    is DataResult.Err -> {
                        liveError.postValue(Triple(ErrType.HTTP, it.errorCode, it.msg))
                    }
                }
            }
        }
    }

    /**
     * 获取该家庭下用户列表
     */
    fun getDoorLockUserList(familyUuid: String, userId: String? = null) {
        launchIO {
            repository.getDoorLockUserList(familyUuid).collect {
                when (it) {
                    is DataResult.Success -> {
                        liveUserListData.value = updateUserListChoose(userId, it.data)
                    }
                    is DataResult.Err -> {
                        liveError.postValue(Triple(ErrType.HTTP, it.errorCode, it.msg))
                    }
                }
            }
        }
    }

    /**
     * 更新用户列表的选择
     */
    fun updateUserListChoose(userId: String?, userList: List<DoorLockUserRes>): List<DoorLockUserRes> {
        if (userId != null) {
            userList.forEach {
                it.choose = it.userUuid == userId
            }
        }
        return userList
    }

    /**
     * 获取门锁属性历史记录
     */
    fun getDoorLockPropertyHisList(
        deviceId: String,
        pid: String,
        code: Array<String>,
        pageNum: Int = 1,
        pageSize: Int = 10
    ) {
        launchIO {
            repository.getPropertyHisList(deviceId, *code, pageNum, pageSize)
                .catch {
                }.collect {
                    when (it) {
                        is DataResult.Success -> {
                            val dps = it.data?.asSequence()?.filter { dps ->
                                dps.dp.isLowerCase()
                            }?.groupBy { dps ->
                                dps.ts
                            }?.map { dpsItem ->
                                DoorLockPropHis(
                                    pid,
                                    dpsItem.value[0].ts,
                                    dpsItem.value
                                )
                            }?.sortedByDescending { timeSort ->
                                timeSort.ts
                            }?.toList()
                            dps?.apply{
                                liveDoorLockPropHisListData.value = this
                            }
                        }
                        is DataResult.Err -> {
                            liveError.postValue(Triple(ErrType.HTTP, it.errorCode, it.msg))
                        }
                    }
                }
        }
    }

    /**
     * 获取产品点位名称含义集合
     */
    internal suspend fun getProductWords(productId: String) =
        suspendCancellableCoroutine<List<FuncWordsRes>?> { continuation ->
            launchIO {
                val flow = repository.getProductWords(productId)
                flow.catch {
                    continuation.resume(null, onCancellation = {})
                }.collect {
                    when (it) {
                        is DataResult.Success -> {
                            continuation.resume(it.data, onCancellation = {})
                        }
                        is DataResult.Err -> {
                            continuation.resume(null, onCancellation = {})
                        }
                    }
                }
            }
        }
}
