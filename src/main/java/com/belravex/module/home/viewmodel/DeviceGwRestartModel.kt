/*
 * Keeps a gateway's scheduled-restart rule for one screen. loadRegular reads the device's last
 * reported properties and posts the parsed reboot entry to regularLiveData, or posts an error
 * CallData to liveCallData. restartNow and switchRegular both go out through sendRegular as one
 * JSON message on the reboot function point. switchRegular builds on whatever rule regularLiveData
 * holds, so time and week are kept only once a loaded rule has arrived there.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.view.activity.devices.bean.RestartRegularBean
import com.belravex.module.home.viewmodel.bean.CallData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.module.home.util.toJsonStr
import com.google.gson.Gson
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

    /** 读取网关上报的 reboot 属性，作为当前定时重启规则（未上报时为不重启） */
    fun loadRegular(deviceId: String) {
        launchIO {
            mBaseRepository.getDevicePropertyLast(deviceId).collect {
                if (it.isSuccess()) {
                    // A null data map gives the default rule.
                    regularLiveData.postValue(parseRegular(it.data?.get("reboot")))
                } else {
                    liveCallData.postValue(CallData(CallData.Status.ERROR, it.msg.orEmpty()))
                }
            }
        }
    }

    /** 立即重启：rt 为 2 的 reboot 指令 */
    fun restartNow(deviceId: String) = sendRegular(deviceId, RestartRegularBean(rt = 2))

    /** 打开或关闭定时重启，保留时刻与星期 */
    fun switchRegular(deviceId: String, on: Boolean) {
        // Without a loaded rule, the bean's defaults are sent with only rt changed: on true sends
        // rt 1, and false sends rt 0.
        val bean = (regularLiveData.value ?: RestartRegularBean()).copy(rt = if (on) 1 else 0)
        // This uses setValue, so the call must run on the main thread, and observers see the new
        // state before the message is sent.
        regularLiveData.value = bean
        sendRegular(deviceId, bean)
    }

    private fun sendRegular(deviceId: String, bean: RestartRegularBean) = mBaseRepository.sendSubDevMqttMessage(
        deviceId, "reboot", mapOf("rt" to bean.rt, "time" to bean.time, "week" to bean.week).toJsonStr()
    )

    companion object {
        /** reboot 属性为 JSON 字符串或对象 */
        fun parseRegular(value: Any?): RestartRegularBean = when (value) {
            null -> RestartRegularBean()
            is String -> if (value.isBlank()) RestartRegularBean() else Gson().fromJson(value, RestartRegularBean::class.java)
            else -> Gson().fromJson(Gson().toJson(value), RestartRegularBean::class.java)
        }
    }
}
