package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.home.util.ElemeGroupedItem

/**
 * Factory for creating the grouped product LiveData of DeviceSelectViewModel.
 */
internal object DeviceSelectViewModelLiveDataClosure2 : () -> MutableLiveData<BaseCall<MutableList<ElemeGroupedItem>?>> {
    override fun invoke() = MutableLiveData<BaseCall<MutableList<ElemeGroupedItem>?>>()
}
