/*
 * Backs the scene screens. Each fetch or update method starts a coroutine through launchIO, runs a
 * repository flow or a provider call, and hands the result to one of the MutableLiveData fields
 * that the UI observes. Repository flows pass through separate catch and collect handler objects,
 * and each collect handler receives this view model. The tab builders fill LinkedHashMaps from
 * fragment to tab title, so tab order follows insertion order. checkTask and getInfo run
 * synchronously and post nothing.
 */
package com.belravex.module.scene.viewmodel

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.UiGateCtrlMsg
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.scene.adapter.bean.ControlDeviceItem
import com.belravex.module.scene.adapter.bean.SceneEditItem
import com.belravex.module.scene.fragment.ControlDeviceFragment
import com.belravex.module.scene.fragment.SceneEditItemFragment
import com.belravex.module.scene.fragment.SceneItemFragment
import com.belravex.module.scene.net.bean.DeviceKV
import com.belravex.module.scene.net.bean.DeviceViewRes
import com.belravex.module.scene.net.bean.FamilySceneReq
import com.belravex.module.scene.net.bean.SceneKV
import com.belravex.module.scene.net.bean.SceneListRes
import com.belravex.module.scene.net.bean.WeatherRes
import com.belravex.module.scene.repository.SceneBaseRepository

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

/**
 * Built by injection with the repository that every network flow in this class comes from.
 */
class SceneViewModel @Inject constructor(
    internal val mRepository: SceneBaseRepository
) :
    BaseViewModel() {

    /**
     * Created on first access. initControlDevice and getDeviesData both read the online room and
     * device list from it.
     */
    val familyProvider: FamilyProvider by lazy(SceneViewModelFamilyProviderClosure2)
    val mqttProvider: MqttProvider by lazy(SceneViewModelMqttProviderClosure2)
    val simpleSceneListData = MutableLiveData<List<SceneListRes>>()
    val switchSuccess = MutableLiveData<Boolean?>()
    val deviceViewData = MutableLiveData<DeviceViewRes?>()
    /**
     * Maps each room's fragment to its tab title and is posted by initControlDevice.
     */
    val controlDeviceFragmentsData = MutableLiveData<LinkedHashMap<Fragment, String>?>()
    /**
     * Written by both initSceneAllData and initSceneEditAllData, so observers see whichever tab
     * set was posted last.
     */
    val sceneAllFragmentsData = MutableLiveData<LinkedHashMap<Fragment, String>?>()

    val fgControlData = MutableLiveData<List<ControlDeviceItem>>()
    val deviceTaskMap: HashMap<String, DeviceKV> by lazy(SceneViewModelDeviceTaskMapClosure2)
    var tabIndex = 0
    val addSceneSuccess = MutableLiveData<Boolean?>()
    val deleteSceneSuccess = MutableLiveData<Boolean?>()
    val sceneDetailData = MutableLiveData<FamilySceneReq?>()
    val weatherResData = MutableLiveData<WeatherRes?>()

    val sceneActionSuccess = MutableLiveData<String>()
    val setSceneSortSuccess = MutableLiveData<Boolean?>()
    val deleteSceneBatchSuccess = MutableLiveData<Boolean?>()

    fun getSimpleSceneList(familyUuid: String) {
        launchIO {
            mRepository.getSimpleSceneList(familyUuid)
                .catch(SceneViewModelGetSimpleSceneListClosure1x1())
                .collect(SceneViewModelGetSimpleSceneListClosure1x2(this@SceneViewModel))
        }
    }

    fun getTriggerSceneList(familyUuid: String) {
        launchIO {
            // Reuses the handler classes of getSimpleSceneList, so trigger scenes reach the UI
            // through the same path as simple scenes.
            mRepository.getTriggerSceneList(familyUuid)
                .catch(SceneViewModelGetSimpleSceneListClosure1x1())
                .collect(SceneViewModelGetSimpleSceneListClosure1x2(this@SceneViewModel))
        }
    }

    fun getDeviceView(familyUuid: String, deviceId: String, viewType: String) {
        launchIO {
            mRepository.getDeviceView(familyUuid, deviceId, viewType)
                .catch(SceneViewModelGetDeviceViewClosure1x1())
                .collect(SceneViewModelGetDeviceViewClosure1x2(this@SceneViewModel))
        }
    }

    fun getSceneDetail(sceneId: String) {
        launchIO {
            mRepository.getSceneDetail(sceneId)
                .catch(SceneViewModelGetSceneDetailClosure1x1())
                .collect(SceneViewModelGetSceneDetailClosure1x2(this@SceneViewModel))
        }
    }

    /**
     * The switch work is done by a block object that gets the open flag, this view model and the
     * scene id.
     */
    fun doSwitch(sceneId: String?, isOpen: Boolean) {
        launchIO(
            block = SceneViewModelDoSwitchClosure(isOpen, this, sceneId)
        )
    }

    /**
     * Needs to be set before the scene tab builders run if their fragments are to receive the
     * admin flag.
     */
    var selectFamily: FamilyInfoRes? = null

    fun initControlDevice() {
        launchIO {
            // A null list counts as empty, so an empty map is still posted and observers always
            // get a value.
            val familyInfo = familyProvider.getOnlineRoomDevList() ?: arrayListOf()
            val map = linkedMapOf<Fragment, String>()
            familyInfo.forEach {
                val fragment = ControlDeviceFragment()
                val bundle = Bundle()
                bundle.putString("key_object", it.uuid.toString())
                fragment.arguments = bundle
                // Keys are new fragment instances, so two rooms with the same name still get
                // separate entries.
                map[fragment] = it.name.toString()
            }
            controlDeviceFragmentsData.postValue(map)
        }
    }

    fun initSceneAllData(hand: List<SceneListRes>, auto: List<SceneListRes>) {
        launchIO {
            val map = linkedMapOf<Fragment, String>()
            // Type 0 marks the manual list and type 1 the automatic one. The fragment reads this
            // back from key_type.
            map[getSceneFragment(0, hand as ArrayList<SceneListRes>)] = "手动场景"
            map[getSceneFragment(1, auto as ArrayList<SceneListRes>)] = "自动场景"
            sceneAllFragmentsData.postValue(map)
        }
    }

    fun initSceneEditAllData(hand: List<SceneListRes>, auto: List<SceneListRes>) {
        launchIO {
            val map = linkedMapOf<Fragment, String>()
            map[getSceneEditFragment(0, hand as ArrayList<SceneListRes>)] = "手动场景"
            map[getSceneEditFragment(1, auto as ArrayList<SceneListRes>)] = "自动场景"
            sceneAllFragmentsData.postValue(map)
        }
    }

    private fun getSceneEditFragment(type: Int, data: ArrayList<SceneListRes>): Fragment {
        val fragment = SceneEditItemFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("key_object", data)
        bundle.putInt("key_type", type)
        // When selectFamily is null, the admin flag is left out of the bundle entirely.
        selectFamily?.let { bundle.putInt("key_is_admin", it.isAdmin()) }
        fragment.arguments = bundle
        return fragment
    }

    private fun getSceneFragment(type: Int, data: ArrayList<SceneListRes>): Fragment {
        val fragment = SceneItemFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("key_object", data)
        bundle.putInt("key_type", type)
        selectFamily?.let { bundle.putInt("key_is_admin", it.isAdmin()) }
        fragment.arguments = bundle
        return fragment
    }

    fun getDeviesData(uuid: String) {
        //获取控制设备的数据
        launchIO {
            val familyInfo = familyProvider.getOnlineRoomDevList() ?: arrayListOf()
            val data = mutableListOf<ControlDeviceItem>()
            for (res in familyInfo) {
                // The first room whose uuid matches is used, and the loop then stops. If nothing
                // matches, an empty list is posted.
                if (res.uuid.toString() == uuid.toString()) {
                    res.deviceList.forEach { deviceItem ->
                        data.add(ControlDeviceItem(deviceItem))
                    }
                    break
                }
            }
            fgControlData.postValue(data)
        }
    }

    fun addScene(request: FamilySceneReq) {
        // As with doSwitch, the request and this view model are handed to a block object that does
        // the work.
        launchIO(
            block = SceneViewModelAddSceneClosure(request, this)
        )
    }

    fun updateScene(sceneId: String, request: FamilySceneReq) {
        launchIO(
            block = SceneViewModelUpdateSceneClosure(request, this, sceneId)
        )
    }

    fun deleteScene(sceneId: String?) {
        launchIO {
            // toString turns a null id into the text "null", and that text is what gets sent.
            mRepository.deleteSceneId(sceneId.toString())
                .catch(SceneViewModelDeleteSceneClosure1x1())
                .collect(SceneViewModelDeleteSceneClosure1x2(this@SceneViewModel))
        }
    }

    fun doSceneAction(item: SceneListRes) {
        launchIO {
            // Sends a sceneSet command carrying the scene id over MQTT instead of going through
            // the repository.
            mqttProvider.publishMsg(UiGateCtrlMsg("sceneSet", data = item.sceneId))
            // Success is reported after a fixed one-second wait rather than on any reply. The
            // scene name is what gets posted.
            delay(1000)
            sceneActionSuccess.postValue(item.sceneName)
        }
    }

    /**
     * Returns false and shows a toast at the first rule that is broken. Only the first device
     * entry of each task decides that task's type.
     */
    fun checkTask(tasks: List<SceneKV>): Boolean {
        if (tasks.isEmpty()) {
            toast("执行任务不能为空")
            return false
        }
        // Counts DELAY tasks in a row and resets on any other type. For DEVICE, DELAY, DELAY the
        // count goes 0, 1, 2, so the third task fails.
        var delayContinue = 0
        tasks.forEach { task ->
            val opType = task.deviceKVs[0].opType
            if (opType == "DELAY") {
                delayContinue += 1
            } else {
                delayContinue = 0
            }
            if (delayContinue >= 2) {
                toast("执行任务不能存在连续的延时任务")
                return false
            }
            // Rejects a list that ends in DELAY. For example, DEVICE, DELAY gives a count of only
            // 1, but the last task is a delay.
            if (tasks.indexOf(task) == (tasks.size - 1) && opType == "DELAY") {
                toast("执行任务最后一个不能为延时任务")
                return false
            }
        }
        return true
    }

    fun getSceneEditListData(data: ArrayList<SceneListRes>): MutableList<SceneEditItem> {
        //初始化编辑场景数据
        val listNew = mutableListOf<SceneEditItem>()
        // Wraps each scene in input order, so list positions match the data passed in.
        data.forEach {
            listNew.add(SceneEditItem(it))
        }
        return listNew
    }


    fun getWeather(districtId: String) {
        launchIO {
            mRepository.getWeather(districtId)
                .catch(SceneViewModelGetWeatherClosure1x1())
                .collect(SceneViewModelGetWeatherClosure1x2(this@SceneViewModel))
        }
    }

    fun setSceneSort(familyUuid: String, sceneIds: Array<String>) {
        launchIO {
            mRepository.setSceneSort(familyUuid, sceneIds)
                .catch(SceneViewModelSetSceneSortClosure1x1())
                .collect(SceneViewModelSetSceneSortClosure1x2(this@SceneViewModel))
        }
    }

    fun deleteSceneBatch(familyUuid: String, sceneIds: Array<String>) {
        launchIO {
            mRepository.deleteSceneBatch(familyUuid, sceneIds)
                .catch(SceneViewModelDeleteSceneBatchClosure1x1())
                .collect(SceneViewModelDeleteSceneBatchClosure1x2(this@SceneViewModel))
        }
    }

    /**
     * Builds the weather line. For example, getInfo("25", "60", "good") gives 温度 25℃ | 湿度 60% |
     * 空气质量 good, and a null q shows up as the text null.
     */
    fun getInfo(temp:String, wet:String, q: String?): String{
        return "温度 ${temp}℃ | 湿度 $wet% | 空气质量 $q"
    }

}
