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

    val liveTypeListData by lazy { MutableLiveData<List<InfraredTypeRes>>() }
    val liveBrandListData by lazy { MutableLiveData<List<InfraredCodeRes>>() }
    val liveNetErrorRes by lazy { MutableLiveData<CallData>() }

    //设备功能列表
    val liveDeviceData by lazy { MutableLiveData<List<FuncWordsRes>>() }

    //设备功能数据
    val liveDeviceFuncsData by lazy { MutableLiveData<List<Pair<FuncWordsRes, List<FuncWordsRes>>>>() }
    val liveModeData by lazy { MutableLiveData<Pair<FuncWordsRes, List<FuncWordsRes>>>() }

    //风力模式
    val liveWindData by lazy { MutableLiveData<Pair<FuncWordsRes, List<FuncWordsRes>>>() }
    val liveSearchData by lazy { MutableLiveData<List<InfraredCodeRes>>() }

    //配对码搜索
    val livePairCodes by lazy { MutableLiveData<List<Int>>() }
    fun getPairCodes(deviceId: String, channel: String, min: Int = 0, max: Int = 0) {
        launchIO {
            var start = min
            var end = max
            //未指定范围时遍历全部配对码
            if (start == end && start == 0) {
                start = 0x1
                end = 0XFFFF
            }
            val pairs = mutableListOf<Int>()
            for (temp in start..end) {
                mBaseRepository.publishMessage(
                    deviceId,
                    qos = 1,
                    retained = false,
                    BaseProtocol.DEVICE_SERV_REQ,
                    Service_Type_update_code,
                    builder = {
                        addProperty(
                            Behavior,
                            mutableListOf<Pair<String, Any>>(Code_id to channel, "data" to temp)
                        )
                    }
                ).catch { it.printStackTrace() }.collect {
                    "pairCode => $temp".log()
                    pairs.add(temp)
                }
            }
            livePairCodes.postValue(pairs)
        }
    }
    //设备所有的功能及属性
    fun initDeviceViewDetail(pid: String, deviceId: String? = null) {
        launchIO {
            mBaseRepository.getProductWords(pid).collect {
                //设备所属功能信息
                liveDeviceData.postValue(ArrayList(it))

                //初始化配对数据
                if (deviceId.isNullOrEmpty()) {
                    mBaseRepository.queryInfraredSubList().catch { e -> e.printStackTrace() }.collect { pairs ->
                            pairs.find { infrared -> infrared.pairCodeFlag == it[0].wordsCode }?.let { infrared ->
                                //此时为更新配对码标识
                                getPairCodes(it[0].pid, infrared.devId, 0,0)
                            }
                        }

                } else getPairCodes(it[0].pid, deviceId)

                //根据场景分类
                val modes = mutableListOf<Pair<FuncWordsRes, List<FuncWordsRes>>>()
                it.forEach { res ->
                    //汇总模式
                    if (!res.wordsProps.isNullOrEmpty()) {
                        modes.add(res to mutableListOf<FuncWordsRes>().apply {
                            res.wordsProps?.forEach { prop ->
                                if (prop.wordsIdentify != null) add(prop)
                            }
                            sortBy { prop -> prop.wordsCode }
                        })
                    }
                }
                modes.removeIf { item -> true }
                modes.sortBy { code -> code.first.wordsCode }
                //设备功能数据
                liveDeviceFuncsData.postValue(ArrayList(modes))
            }
        }
    }
    //空调当前模式、温度、风速、风向数据
    internal suspend fun getDevicePropertyLast(deviceId: String): Map<String, Any> {
        return suspendCancellableCoroutine { coroutine ->
            launchIO {
                mBaseRepository.getDevicePropertyLast(deviceId).catch {
                    it.printStackTrace()
                    coroutine.resume(mapOf())
                }.collect {
                    coroutine.resume(it)
                }
            }
        }
    }

    fun getTypeList(productUuid: String) {
        launchIO {
            mBaseRepository.getInfraredTypeList(productUuid).collect {
                liveTypeListData.postValue(it)
            }
        }
    }

    fun addInfraredSubDevice(
        deviceId: String,
        addInfraredSubReq: AddInfraredSubReq,
        block: (AddDeviceRes) -> Unit
    ) {
        launchIO {
            mBaseRepository.addInfraredSubDevice(deviceId, addInfraredSubReq).collect {
                block.invoke(it)
            }
        }
    }

    fun getBrandList(productUuid: String) {
        launchIO {
            mBaseRepository.getInfraredBrandList(productUuid).collect {
                liveBrandListData.postValue(it)
            }
        }
    }

    fun sendInfraredCode(deviceId: String, type: String, kfid: Int) {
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

    @Synchronized
    fun updateFuncsData(res: Map<*, *>?, isPropGet: Boolean, block: (Pair<FuncWordsRes, List<FuncWordsRes>>) -> Unit = {
            res -> res.first.wordsProps?.forEach {
                if (it.wordsCodeChar == res.first.wordsValue)
                    it.dictActive = true
                else it.dictActive = false.takeIf { res -> it.dictActive != null }
            }
        }
    ) {
        val ds = liveDeviceFuncsData.value?: return
        //数据为空时按isPropGet决定是否刷新
        var changed = isPropGet
        if (!res.isNullOrEmpty())  {
            var flag = false
            for (it in ds) {
                for ((key, value) in res) {
                    if (key == it.first.wordsCode) {
                        if (isPropGet || notEquals(
                                it.first.wordsValue,
                                value
                            )
                        ) {
                            it.first.wordsValue = value.toString()
                            block.invoke(it)
                            flag = true
                        }
                        break
                    }
                }
            }
            changed = flag
        }
        if (changed) {
            liveDeviceFuncsData.postValue(ds)
        }
    }
}
