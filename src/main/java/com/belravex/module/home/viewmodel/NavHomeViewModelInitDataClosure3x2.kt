/*
 * Turns a family-list response into the home screen's current family. On success it picks a
 * family, appends an extra name-only entry, and updates the shared HomeApplication and SpHelper
 * state. It then posts the choice and passes block on to model.onRefreshData. An empty list or a
 * failed call instead calls block(false) and posts an ERROR CallData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.event.EventFamilyChoose
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.provider.bean.FamilyInfoRes
import com.belravex.module.home.HomeApplication
import com.belravex.module.home.R
import com.belravex.module.home.util.HomeDpValueCache
import com.belravex.module.home.viewmodel.bean.CallData
import com.xuexiang.xutil.resource.ResUtils

import kotlinx.coroutines.flow.FlowCollector

internal class NavHomeViewModelInitDataClosure3x2(
    private val familyUuid: String?,
    private val model: NavHomeViewModel,
    private val block: (Boolean) -> Unit
) : FlowCollector<BaseCall<List<FamilyInfoRes>>> {

    override suspend fun emit(value: BaseCall<List<FamilyInfoRes>>) {
        if (value.isSuccess()) {
            val list = (value.data ?: emptyList()).toMutableList()
            if (list.isNotEmpty()) {
                var choose: FamilyInfoRes? = null
                // Mark the requested family as chosen, stopping at the first match
                for (item in list) {
                    // A null or empty familyUuid sets every item to false, so the fallback below
                    // picks the first one. For example, with ids [a, b, c] and familyUuid b, a is
                    // cleared, b is set and the loop stops, which leaves c's flag as it was.
                    item.isChoose = !familyUuid.isNullOrEmpty() && item.familyUuid == familyUuid
                    if (item.isChoose) {
                        choose = item
                        break
                    }
                }
                if (choose == null) {
                    list[0].isChoose = true
                    choose = list[0]
                }
                // This entry is added after the choice is made, so the search and the fallback can
                // never pick it.
                list.add(
                    FamilyInfoRes(
                        familyName = "家庭管理"
                    )
                )
                // choose cannot be null here because the fallback above always assigns it. An
                // isAdmin value of 1 means admin; any other value means not admin.
                HomeApplication.isAdmin = choose!!.isAdmin == 1
                // For example, a stored id of a, a chosen id of a and a non-empty cached list take
                // the else branch. A blank stored id forces the first branch.
                val familyUUID = SpHelper.getFamilyUUID()
                //获取当前默认家庭id，id为空或者家庭列表为空或者当前家庭id和默认家庭id不等，说明切换了家庭或者第一次加载
                if (choose.familyUuid != null && (familyUUID.isNullOrBlank() || HomeApplication.familyList.isEmpty() || choose.familyUuid != familyUUID)) {
                    /*
                    1.清空在线设备列表，
                    2.更新家庭列表为家庭的列表，
                    3.获取最新的获取家庭id并保存，
                    4.发送事件：更新家庭选择界面是选中状态，
                    5.清空dp值缓存，
                    6.更新用户选择的家庭，并刷新页面
                    */
                    HomeApplication.onlineList.clear()
                    HomeApplication.familyList = list
                    SpHelper.saveFamilyUUID(choose.familyUuid!!)
                    sendEvent(EventFamilyChoose(list.toMutableList()))
                    HomeDpValueCache.instance.clearCache()
                } else {
                    //更新家庭列表为家庭的列表
                    HomeApplication.familyList = list
                    //如果mqtt未连接，发送事件：更新家庭选择界面是选中状态
                    if (!model.mBaseRepository.mqttProvider.isMqttConnected()) {
                        sendEvent(EventFamilyChoose(list.toMutableList()))
                    }
                }
                model.liveFamily.postValue(choose)
                // block is not invoked here on success; it is passed on to onRefreshData.
                model.onRefreshData(choose.familyUuid!!, block)
            } else {
                // A successful but empty list clears the cached families, reports false through
                // block and shows the empty-family message.
                HomeApplication.familyList.clear()
                block.invoke(false)
                model.livecallData.postValue(
                    CallData(
                        CallData.Status.ERROR, ResUtils.getString(
                            R.string.home_family_empty
                        )
                    )
                )
            }
        } else {
            // A failed call puts the server's value.msg into the formatted error string resource.
            block.invoke(false)
            model.livecallData.postValue(
                CallData(
                    CallData.Status.ERROR,
                    java.lang.String.format(
                        ResUtils.getString(R.string.home_family_info_get_error),
                        value.msg
                    )
                )
            )
        }
    }

}
