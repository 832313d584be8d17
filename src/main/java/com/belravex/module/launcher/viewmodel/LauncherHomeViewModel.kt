/*
 * Backs the launcher home screen: it supplies the three tab fragments and their titles, loads
 * device icon resources into the shared CMData.deviceImgMap, and publishes the chosen family
 * through selectedFamily. It also turns version-check responses into calls on the update library's
 * callback. Background work runs through launchIO. The MQTT connection is closed when the
 * lifecycle owner is destroyed.
 */
package com.belravex.module.launcher.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.BaseApplication
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.base.utils.ARouterUtil
import com.belravex.cosco.base.utils.getStringFromId
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.help.GsonUtils
import com.belravex.cosco.common.help.XLog
import com.belravex.cosco.common.provider.FamilyProvider
import com.belravex.cosco.common.provider.MqttProvider
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.launcher.R
import com.belravex.module.launcher.repository.LauncherBaseRepository
import com.xuexiang.xui.utils.ResUtils
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class LauncherHomeViewModel @Inject constructor(private val mRepository: LauncherBaseRepository) :
    BaseViewModel() {
    /**
     * Resolved eagerly at construction, unlike familyProvider, so onDestroy always has a provider
     * to disconnect.
     */
    val mqttService: MqttProvider =
        ARouterUtil.getProvider("/mqtt/provider/MqttProvider") as MqttProvider
    val familyProvider: FamilyProvider by lazy {
        ARouterUtil.getProvider("/home/provider/FamilyProvider") as FamilyProvider
    }

    val selectedFamily: MutableLiveData<FamilyInfoRes> = MutableLiveData()

    /**
     * Built once by getPageFragments and then reused, so every caller gets the same fragment
     * instances.
     */
    private var pages: MutableList<Fragment> = ArrayList()
    var isFont: Boolean = true

    /**
     * 需要使用的tab title
     */
    val pageNames: Array<String> = arrayOf(
        getStringFromId(R.string.launcher_main_page),
        getStringFromId(R.string.launcher_main_scene),
        getStringFromId(R.string.launcher_main_me)
    )

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mqttService.disconnectMqtt()
    }

    fun getIconRes() {
        launchIO {
            val flow = mRepository.getIconRes()
            // Flow errors are only logged and swallowed. Each emitted bean is appended to the
            // shared map, which is never cleared here, so a second call adds the entries again.
            flow.catch { XLog.e("getIconRes", it.message) }.collect {
                if (it.isNotEmpty()) {
                    it.forEach { bean ->
                        CMData.deviceImgMap.add(bean)
                    }
                }
            }
        }
    }

    /**
     * The order home, scene, me matches pageNames, so pageNames[i] is the title for pages[i].
     */
    fun getPageFragments(): MutableList<Fragment> {
        if (pages.isEmpty()) {
            pages.add(ARouterUtil.getFragment("/home/fragment/NavHomeFragment"))

            pages.add(ARouterUtil.getFragment("/scene/main/SceneHomeFragment"))

            pages.add(ARouterUtil.getFragment("/me/main/MeFragment"))
        }
        return pages
    }

    /**
     * Only the first non-null entry with isChoose true is posted. postValue is used because this
     * runs off the main thread. If no entry is chosen, selectedFamily keeps its previous value.
     */
    fun selectChosenFamily() {
        launchIO {
            if (familyProvider.getFamilyList().isNotEmpty()) {
                for (res in familyProvider.getFamilyList()) {
                    if (res?.isChoose == true) {
                        selectedFamily.postValue(res)
                        break
                    }
                }

            }
        }
    }

    /**
     * There are three outcomes: success with data passes the data to onSuccess as JSON, success
     * with null data reports the launcher_app_newest string through onError, and failure reports
     * the server's msg through onError.
     */
    fun checkVersion(params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        launchIO {
            val flow = mRepository.checkVersion(params)
            flow.collect {
                if (it.isSuccess()) {
                    if (it.data != null) {
                        callBack.onSuccess(GsonUtils.toJson(it.data!!))
                    } else {
                        val msg = ResUtils.getString(BaseApplication.context, R.string.launcher_app_newest)
                        callBack.onError(Throwable(msg))
                    }
                } else {
                    callBack.onError(Throwable(it.msg))
                }
            }

        }
    }
}
