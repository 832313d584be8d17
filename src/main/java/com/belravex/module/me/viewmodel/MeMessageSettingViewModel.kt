/*
 * Loads and saves message push settings. Most methods launch a coroutine with launchIO that
 * collects a repository flow and either passes each emitted BaseCall to the caller's block or, for
 * the family list, posts its data into familyListData. No other state is shared, so calls can run
 * in any order.
 */
package com.belravex.module.me.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.me.net.bean.FamilySimpleRes
import com.belravex.module.me.net.bean.MessageSettingGetRes
import com.belravex.module.me.repository.MeBaseRepository
import javax.inject.Inject

class MeMessageSettingViewModel @Inject constructor(private val mBaseRepository: MeBaseRepository) :
    BaseViewModel() {
    /**
     * Filled only by familySimple, through postValue.
     */
    val familyListData = MutableLiveData<List<FamilySimpleRes>>()
    fun initData() {

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    /**
     * starTime and endTime go to the repository unchanged, with no format check here.
     */
    fun messageSettingUpdate(
        isPush: Boolean,
        starTime: String,
        endTime: String,
        block: (BaseCall<Any>) -> Unit
    ) {
        launchIO {
            mBaseRepository.messageSettingUpdate(isPush, starTime, endTime)
                .collect {
                    // block runs once per emission, inside the launched coroutine rather than
                    // through LiveData.
                    block(it)
                }
        }

    }

    fun messageSettingGet(
        block: (BaseCall<MessageSettingGetRes>) -> Unit
    ) {
        launchIO {
            mBaseRepository.messageSettingGet().collect {
                block(it)
            }
        }

    }

    fun familySimple() {
        launchIO {
            mBaseRepository.familySimple().collect {
                // postValue works from a background thread and delivers to observers later.
                familyListData.postValue(it.data)
            }
        }

    }

    fun familyPushClose(
        familyUuid: String,
        block: (BaseCall<Any>) -> Unit
    ) {
        launchIO {
            mBaseRepository.familyPushClose(familyUuid).collect {
                block(it)
            }
        }

    }

    /**
     * Mirrors familyPushClose; only the repository call differs.
     */
    fun familyPushOpen(
        familyUuid: String,
        block: (BaseCall<Any>) -> Unit
    ) {
        launchIO {
            mBaseRepository.familyPushOpen(familyUuid).collect {
                block(it)
            }
        }

    }


}
