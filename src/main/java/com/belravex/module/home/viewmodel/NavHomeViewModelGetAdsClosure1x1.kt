/*
 * Turns a successful license lookup that has a product key into an AdInfo posted to liveAdsData.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall
import com.belravex.cosco.common.help.SpHelper
import com.belravex.module.home.net.bean.LicenseKeySimpleRes
import com.belravex.module.home.widget.adlibrary.bean.AdInfo
import kotlinx.coroutines.flow.FlowCollector

internal class NavHomeViewModelGetAdsClosure1x1(
    private val adsData: AdInfo?,
    private val model: NavHomeViewModel
) : FlowCollector<BaseCall<LicenseKeySimpleRes>> {
    override suspend fun emit(call: BaseCall<LicenseKeySimpleRes>) {
        if (call.isSuccess() && call.data?.productKey != null) {
            // No ad is posted if the current ad already carries this key, or if isFirstAgreeAds
            // returns true for it; false or null still posts.
            if (adsData?.adId != call.data?.productKey &&
                SpHelper.isFirstAgreeAds(call.data?.productKey!!) != true
            ) model.liveAdsData.postValue(
                AdInfo().apply {
                    // The product key becomes adId, the value the check above compares against on
                    // a later call.
                    adId = call.data?.productKey
                    title = call.data!!.licenseName
                    activityImg = call.data!!.adImg
                    url = call.data!!.adLink
                })
        }
    }
}
