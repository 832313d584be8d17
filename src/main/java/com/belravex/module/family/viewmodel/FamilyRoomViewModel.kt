/*
 * Loads, reorders and deletes a family's rooms through the repository and publishes each result
 * through LiveData for observers. Each operation runs inside launchIO and collects a repository
 * flow, so results are sent with postValue rather than set directly. The type field is applied to
 * every item built from a loaded list, so it must be set before getHouseList runs to take effect.
 */
package com.belravex.module.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.XLog
import com.belravex.module.family.adapter.bean.HourseItemBean
import com.belravex.module.family.adapter.bean.HouseType
import com.belravex.module.family.repository.FamilyBaseRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import javax.inject.Inject

@HiltViewModel
class FamilyRoomViewModel @Inject constructor(
    val mRepository: FamilyBaseRepository
) :
    BaseViewModel() {
    val houseListData: MutableLiveData<List<HourseItemBean>> = MutableLiveData()
    val updateHouseSortSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val deleteFamilyHouseSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Read only when loaded rooms are wrapped, so changing it later leaves already posted items
     * unchanged.
     */
    var type = HouseType.NORMAL

    fun getHouseList(uuid: String) {
        launchIO {
            mRepository.getFamilyHouseList(uuid)
                .catch {
                    // errors are ignored
                }.collect {
                    val arrayList = ArrayList<HourseItemBean>()
                    if (it.isSuccess()) {
                        val data = it.data
                        if (!data.isNullOrEmpty()) {
                            data.forEach { rep ->
                                arrayList.add(HourseItemBean(rep, type))
                            }
                        }
                    }
                    // Posted even when the response is unsuccessful, giving observers an empty
                    // list. A thrown error is swallowed by catch and posts nothing.
                    houseListData.postValue(arrayList)
                }
        }
    }

    fun updateFamilyHouseSort(familyUuid: String, list: List<HourseItemBean>) {
        launchIO {
            // An empty list reports failure at once, without calling the repository.
            if (list.isEmpty()) {
                updateHouseSortSuccess.postValue(false)
                return@launchIO
            }

            // Ids keep the list's order; for example, rooms [B, A] send [B.uuid, A.uuid].
            val uuids = ArrayList<String>()
            list.forEach {
                uuids.add(it.familyHouseRes.uuid)
            }

            mRepository.updateFamilyHouseSort(familyUuid, uuids)
                .catch {
                    XLog.e("updateFamilyHouseSort", it.message)
                }.collect {
                    // A thrown error is only logged and posts nothing, so observers keep their
                    // previous value.
                    updateHouseSortSuccess.postValue(it.success)
                    when {
                        it.success -> toast("排序成功")
                        else -> toast(it.msg)
                    }
                }
        }
    }

    fun deleteFamilyHouse(uuid: String) {
        launchIO {
            mRepository.deleteFamilyHouse(uuid)
                .catch {
                    // errors are ignored
                }.collect {
                    when {
                        it.success -> toast("删除成功")
                        else -> toast(it.msg)
                    }
                    deleteFamilyHouseSuccess.postValue(it.success)

                }
        }
    }

    /**
     * Sorts in place by each item's sort value and returns the same list. Lists of zero or one
     * item are returned untouched.
     */
    private fun getSort(data: MutableList<HourseItemBean>): MutableList<HourseItemBean> {
        if (data.size > 1) {
            data.sortBy { it.familyHouseRes.sort }
        }
        return data
    }
}
