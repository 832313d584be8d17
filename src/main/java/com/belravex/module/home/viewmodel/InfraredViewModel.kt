/*
 * Holds the LiveData that the infrared device screens observe. Each request method runs a
 * repository flow in an IO coroutine and hands the results to a closure object, while send methods
 * publish MQTT messages directly. searchData reads liveBrandListData, so it finds nothing until a
 * brand list has been stored there. updateFuncsData edits the entries of liveDeviceFuncsData in
 * place and reposts the same list, and it does nothing until that LiveData has a value.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.adapter.infrared.bean.AddDeviceRes
import com.belravex.module.home.adapter.infrared.bean.AddInfraredSubReq
import com.belravex.module.home.adapter.infrared.bean.InfraredCodeRes
import com.belravex.module.home.adapter.infrared.bean.InfraredTypeRes
import com.belravex.module.home.net.bean.FuncWordsRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.util.notEquals
import com.belravex.module.home.viewmodel.bean.CallData
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.suspendCancellableCoroutine

class InfraredViewModel @Inject constructor(private val mBaseRepository: HomeBaseRepository) :
    BaseViewModel() {

    val liveTypeListData by lazy(InfraredViewModelLiveTypeListDataClosure2)
    val liveBrandListData by lazy(InfraredViewModelLiveBrandListDataClosure2)
    val liveNetErrorRes by lazy(InfraredViewModelLiveNetErrorResClosure2)

    //设备功能列表
    val liveDeviceData by lazy(InfraredViewModelLiveDeviceDataClosure2)

    //设备功能数据
    val liveDeviceFuncsData by lazy(InfraredViewModelLiveDeviceFuncsDataClosure2)
    val liveModeData by lazy(InfraredViewModelLiveModeDataClosure2)

    //风力模式
    val liveWindData by lazy(InfraredViewModelLiveWindDataClosure2)
    val liveSearchData by lazy(InfraredViewModelLiveSearchDataClosure2)

    //配对码搜索
    val livePairCodes by lazy(InfraredViewModelLivePairCodesClosure2)
    fun getPairCodes(deviceId: String?, channel: String?, min: Int = 0, max: Int = 0) {
        launchIO(InfraredViewModelGetPairCodesClosure(min, max, this, deviceId, channel))
    }
    //设备所有的功能及属性
    fun initDeviceViewDetail(pid: String, deviceId: String? = null) {
        launchIO {
            mBaseRepository.getProductWords(pid)
                .collect(DeviceViewDetailCollector.ForInfrared(this@InfraredViewModel, deviceId))
        }
    }
    //空调当前模式、温度、风速、风向数据
    internal suspend fun getDevicePropertyLast(deviceId: String): Map<String, Any>? {
        // The caller suspends until one of the two closures resumes the continuation, either on a
        // flow error or on a collected value; the repository call runs in its own launchIO
        // coroutine.
        return suspendCancellableCoroutine { coroutine ->
            launchIO {
                mBaseRepository.getDevicePropertyLast(deviceId)
                    .catch(InfraredViewModelGetDevicePropertyLastClosure2x1x1(coroutine))
                    .collect(InfraredViewModelGetDevicePropertyLastClosure2x1x2(coroutine))
            }
        }
    }

    fun getTypeList(productUuid: String) {
        launchIO {
            mBaseRepository.getInfraredTypeList(productUuid)
                .collect(InfraredViewModelGetTypeListClosure1x1(this@InfraredViewModel))
        }
    }

    fun addInfraredSubDevice(
        deviceId: String,
        addInfraredSubReq: AddInfraredSubReq,
        block: (AddDeviceRes) -> Unit
    ) {
        launchIO {
            mBaseRepository.addInfraredSubDevice(deviceId, addInfraredSubReq)
                .collect(InfraredViewModelAddInfraredSubDeviceClosure1x1(this@InfraredViewModel, block))
        }
    }

    fun getBrandList(productUuid: String) {
        launchIO {
            mBaseRepository.getInfraredBrandList(productUuid)
                .collect(InfraredViewModelGetBrandListClosure1x1(this@InfraredViewModel))
        }
    }

    fun sendInfraredCode(deviceId: String, type: String, kfid: Int) {
        // The keys and their values are passed as alternating arguments: "device_type" then type,
        // "kfid" then kfid.
        mBaseRepository.sendSubDevMqttMessage(
            deviceId,
            "device_type",
            type,
            "kfid",
            kfid
        )
    }


    fun sendInfraredSubDevMqtt(
        deviceId: String,
        code: String,
        value: Any
    ) {
        mBaseRepository.sendSubDevMqttMessage(
            deviceId,
            code,
            value
        )
    }


    /**
     * Matching is a case-sensitive substring test on brand name, pinyin or code. An empty str
     * matches every brand, and if no brand list is loaded an empty list is posted.
     */
    fun searchData(str: String) {
        launchIO {
            (liveBrandListData.value ?: emptyList()).filter {
                it.brandName.contains(str) ||
                        it.brandPinyin.contains(str) ||
                        it.brandCode.contains(str)
            }.toMutableList().let {
                liveSearchData.postValue(it)
            }

        }
    }

    /**
     * Synchronized so two calls cannot interleave their edits to the shared list. Entries are
     * changed in place, and the same list instance is posted again.
     */
    @Synchronized
    fun updateFuncsData(res: Map<*, *>?, isPropGet: Boolean, block: (Pair<FuncWordsRes, List<FuncWordsRes>>) -> Unit = InfraredViewModelUpdateFuncsDataClosure) {
        val ds = liveDeviceFuncsData.value?: return
        //数据为空时按isPropGet决定是否刷新
        var changed = isPropGet
        if (!res.isNullOrEmpty())  {
            var flag = false
            for (it in ds) {
                for ((key, value) in res) {
                    if (key == it.first.wordsCode) {
                        // isPropGet overwrites the value and fires block even when it is
                        // unchanged; otherwise only a differing value does.
                        if (isPropGet || it.first.wordsValue.notEquals(
                                value
                            )
                        ) {
                            // The value is stored as its string form, so a null value becomes
                            // "null".
                            it.first.wordsValue = value.toString()
                            block.invoke(it)
                            flag = true
                        }
                        // Only the first matching key is applied to each entry.
                        break
                    }
                }
            }
            // Once res has entries, isPropGet no longer forces a post: for example, res {"temp":
            // 26} matching no wordsCode leaves flag false, so nothing is posted.
            changed = flag
        }
        if (changed) {
            liveDeviceFuncsData.postValue(ds)
        }
    }
}
