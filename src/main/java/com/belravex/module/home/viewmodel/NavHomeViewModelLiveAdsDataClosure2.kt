/*
 * Function object that creates a new MutableLiveData of AdInfo, with no value set, on every call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.module.home.widget.adlibrary.bean.AdInfo

internal object NavHomeViewModelLiveAdsDataClosure2 : () -> MutableLiveData<AdInfo> {
    override fun invoke(): MutableLiveData<AdInfo> = MutableLiveData()
}
