/*
 * Handles a device-view response. On success with data, it gives every function item a non-null
 * sub-word list, adds keep variants to two-valued enums, and posts the result to deviceViewData.
 * On success without data, it shows a toast and finishes the current activity. A failed response
 * is ignored.
 */
package com.belravex.module.scene.viewmodel

import com.belravex.cosco.base.utils.ActivityStackManager
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.scene.JugeType
import com.belravex.module.scene.net.bean.DeviceViewRes
import com.belravex.module.scene.net.bean.FuncSubWords
import kotlinx.coroutines.flow.FlowCollector

internal class SceneViewModelGetDeviceViewClosure1x2(private val viewModel: SceneViewModel) :
    FlowCollector<BaseCall<DeviceViewRes>> {
    override suspend fun emit(value: BaseCall<DeviceViewRes>) {
        if (value.success) {
            // A successful response with null data counts as having no device task, so the screen
            // closes and nothing is posted.
            if (value.data == null) {
                toast("没有设备任务")
                ActivityStackManager.currentActivity?.finish()
            } else {
                value.data!!.funcItems.forEach { res ->
                    if (null == res.subItems) {
                        // A null list becomes empty so the count and the later addAll have a list
                        // to work on.
                        res.subItems = ArrayList()
                    }
                    // Only entries with a non-empty wordsValue count; for example, values "0", "1"
                    // and "" give 2.
                    val selectCount =
                        res.subItems?.count { funcSubWords -> funcSubWords.wordsValue.isNotEmpty() }
                    // Two-valued enums without a "keep" option get a "keep" variant of each value
                    if (res.type == "Enum" && selectCount == 2 && res.subItems?.none { item -> item.wordsValue.startsWith(JugeType.KEEP.symbol) } == true) {
                        // Each non-empty word gives one keep variant, so two words become four
                        // entries in total.
                        val list = ArrayList<FuncSubWords>()
                        res.subItems?.filter { it.wordsValue.isNotEmpty() }?.forEach { word ->
                            list.add(
                                FuncSubWords(
                                    "\"${word.wordsCn}\"${JugeType.KEEP.cName}",
                                    "${JugeType.KEEP.symbol}${word.wordsCode}",
                                    "${word.wordsEn}${JugeType.KEEP.symbol}",
                                    "${JugeType.KEEP.symbol}${word.wordsValue}"
                                )
                            )
                        }
                        res.subItems!!.addAll(list)
                    }
                }
                viewModel.deviceViewData.postValue(value.data)
            }
        }
    }
}
