package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.view.activity.devices.bean.RestartRegularBean
import com.belravex.module.home.viewmodel.bean.CallData
import javax.inject.Inject

/**
 * 网关定时重启：当前重启规则（rt 开关、time 时刻、week 星期 1..7），经 reboot 功能点下发
 */
class DeviceGwRestartModel @Inject constructor(
    val mBaseRepository: HomeBaseRepository
) : BaseViewModel() {
    val liveCallData by lazy { MutableLiveData<CallData>() }
    val regularLiveData by lazy { MutableLiveData<RestartRegularBean>() }

    /** 星期一到星期日，下标 + 1 为下发的星期值 */
    val list = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
}
