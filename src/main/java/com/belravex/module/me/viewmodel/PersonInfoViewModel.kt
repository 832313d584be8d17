/*
 * Updates the avatar URL and nickname through the repository and publishes the response's data in
 * nickResult.
 */
package com.belravex.module.me.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.me.net.bean.UpdateRes
import com.belravex.module.me.repository.MeBaseRepository
import javax.inject.Inject

class PersonInfoViewModel @Inject constructor(private val mBaseRepository: MeBaseRepository) :
    BaseViewModel() {
    /**
     * Nullable because each emission posts it.data as is, so observers must handle null.
     */
    val nickResult = MutableLiveData<UpdateRes?>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    fun updateUserData(imagesUrl: String, nickname: String) {
        launchIO {
            mBaseRepository.updateUserData(imagesUrl, nickname).collect {
                // postValue may run off the main thread. If several posts arrive before dispatch,
                // only the last reaches observers.
                nickResult.postValue(it.data)
            }
        }
    }

    fun initData() {
    }
}
