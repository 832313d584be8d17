/*
 * Backs the settings screen with two repository calls, logout and version check, each collected
 * inside launchIO. Logout reports through the logoutValue LiveData. The version check does not
 * touch LiveData and answers the update library's callback directly.
 */
package com.belravex.module.me.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.module.me.R
import com.belravex.module.me.repository.MeBaseRepository
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import javax.inject.Inject

class MeSettingViewModel @Inject constructor(private val mBaseRepository: MeBaseRepository) :
    BaseViewModel() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Set to true once for each item the logout flow emits, whatever that item holds. It uses
     * postValue, which may be called from any thread.
     */
    val logoutValue = MutableLiveData<Boolean>()

    //退出登录
    fun logout() {
        launchIO {
            mBaseRepository.logOut().collect {
                logoutValue.postValue(true)
            }
        }
    }

    // 更新版本
    fun checkVersion(params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        launchIO {
            mBaseRepository.checkVersion(params).collect {
                // There are three outcomes. Success with data hands the data to the callback as
                // JSON. Success with null data means the app is already newest, so a toast is
                // shown and onError is called with that message. Failure passes the server's msg
                // to onError.
                if (it.isSuccess()) {
                    if (it.data != null) {
                        callBack.onSuccess(GsonUtils.toJson(it.data))
                    } else {
                        val msg = ResUtils.getString(
                            BaseApplication.context,
                            R.string.me_message_app_newest
                        )
                        toast(msg)
                        callBack.onError(Throwable(msg))
                    }
                } else {
                    callBack.onError(Throwable(it.msg))
                }
            }
        }
    }

    fun initData() {
    }
}
