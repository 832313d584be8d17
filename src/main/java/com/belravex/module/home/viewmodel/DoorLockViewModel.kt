/*
 * Holds the door lock screen's state in lazily created fields and fills them from
 * HomeBaseRepository flows started with launchIO. initLockList calls the suspending
 * getDoorLockList once per DoorLockSign value and posts the per-sign counts. getDoorLockList and
 * getProductWords turn a repository flow into one suspended result through
 * suspendCancellableCoroutine. Other methods pass requests to the repository and hand results to
 * collector objects, most of which receive this ViewModel.
 */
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
    /**
     * Each field is built by its lazy initializer object on first access, not when the ViewModel
     * is constructed.
     */
    val liveCallData by lazy(DoorLockViewModelLiveCallDataClosure2)
    val liveDLSData by lazy(DoorLockViewModelLiveDLSDataClosure2)
    val liveSignListData by lazy(DoorLockViewModelLiveSignListDataClosure2)
    val liveUserListData by lazy(DoorLockViewModelLiveUserListDataClosure2)

    /**
     * 当前标识数据
     */
    val liveSignData by lazy(DoorLockViewModelLiveSignDataClosure2)

    /**
     * 门锁属性历史记录
     */
    val liveDoorLockPropHisListData by lazy(DoorLockViewModelLiveDoorLockPropHisListDataClosure2)

    /**
     * 初始门锁标识列表
     */
    fun initLockList(devId: String) {
        launchIO {
            val listItem = arrayListOf<DoorLockManageBtnItem>()
            // Signs are queried one after another, so items keep DoorLockSign declaration order
            // and each holds the size of the list returned for that sign.
            DoorLockSign.values().forEach {
                listItem.add(DoorLockManageBtnItem(it, getDoorLockList(devId, it).size))
            }
            // Posted only once, after every sign has answered; if any getDoorLockList call never
            // resumes, nothing is posted.
            liveDLSData.postValue(listItem)
        }
    }

    fun initSignData(signRes: DoorLockSignRes){
        liveSignData.postValue(signRes)
    }

    /**
     * Suspends until one of the two closures holding the continuation resumes it; the constant's
     * name is sent in lowercase.
     */
    suspend fun getDoorLockList(devId: String, type: DoorLockSign) =
        suspendCancellableCoroutine<List<DoorLockSignRes>> { continuation ->
            launchIO {
                repository.getDoorLockList(devId, type.name.lowercase())
                    .catch(DoorLockViewModelGetDoorLockListClosure2x1x1(continuation))
                    .collect(DoorLockViewModelGetDoorLockListClosure2x1x2(continuation, this@DoorLockViewModel))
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
        block: () -> Unit = DoorLockViewModelUpdateDoorLockSignClosure
    ) {
        launchIO {
            // isKidnap defaults to 0 and signName and userUuid default to null, all packed into
            // one DoorLockSignReq; block goes to the collector with this ViewModel.
            repository.updateDoorLockSign(devId, DoorLockSignReq(isKidnap, signName, userUuid))
                .collect(DoorLockViewModelUpdateDoorLockSignClosure2x1<Any>(block, this@DoorLockViewModel))
        }
    }

    /**
     * 获取该家庭下用户列表
     */
    fun getDoorLockUserList(familyUuid: String, userId: String? = null) {
        launchIO {
            // A null userId is passed on as an empty string, so the collector always gets a
            // non-null id.
            repository.getDoorLockUserList(familyUuid)
                .collect(DoorLockViewModelGetDoorLockUserListClosure1x1(this@DoorLockViewModel, userId.orEmpty()))
        }
    }

    /**
     * 更新用户列表的选择
     */
    fun updateUserListChoose(userId: String?, userList: List<DoorLockUserRes>): List<DoorLockUserRes> {
        // With a null userId the list is returned unchanged; otherwise each item is marked chosen
        // exactly when its userUuid equals userId.
        if (userId != null) {
            userList.forEach {
                it.isChoose = it.userUuid == userId
            }
        }
        // Returns the same list it was given, with its items changed in place.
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
            // pid is not sent to the repository; only the collector gets it. Paging defaults to
            // page 1 with 10 items.
            repository.getPropertyHisList(deviceId, code, pageNum, pageSize)
                .catch(DoorLockViewModelGetDoorLockPropertyHisListClosure1x1())
                .collect(DoorLockPropertyHisCollector(this@DoorLockViewModel, pid))
        }
    }

    /**
     * 获取产品点位名称含义集合
     */
    internal suspend fun getProductWords(productId: String) =
        suspendCancellableCoroutine<List<FuncWordsRes>?> { continuation ->
            launchIO {
                // Works the same way as getDoorLockList, but the result it resumes with is a
                // nullable list.
                repository.getProductWords(productId)
                    .catch(DoorLockViewModelGetProductWordsClosure2x1x1(continuation))
                    .collect(DoorLockViewModelGetProductWordsClosure2x1x2(continuation))
            }
        }
}
