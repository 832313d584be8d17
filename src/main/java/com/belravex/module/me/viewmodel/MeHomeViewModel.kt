/*
 * Loads the user's profile from the repository inside launchIO and publishes it as LiveData for
 * observers; loading starts only when initData is called.
 */
package com.belravex.module.me.viewmodel

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.provider.bean.UserInfoRes
import com.belravex.module.me.repository.MeBaseRepository
import javax.inject.Inject

/**
 *描述：我的主页vm
 */
class MeHomeViewModel @Inject constructor(private val mBaseRepository: MeBaseRepository) : BaseViewModel() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    val userInfoValue = MutableLiveData<UserInfoRes>()

    fun initData() {
        launchIO {
            mBaseRepository.getUserData().collect {
                Log.d("userInfo","userInfo:${it.data}")
                // Emissions with null data are logged but skipped, so observers keep the last
                // non-null profile.
                if (it.data != null) {
                    userInfoValue.postValue(it.data)
                }
            }
        }
    }

}
