/*
 * Creates the MutableLiveData that holds the brand code list. Each call returns a new instance
 * with no value set.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.adapter.infrared.bean.InfraredCodeRes

internal object InfraredViewModelLiveBrandListDataClosure2 : () -> MutableLiveData<List<InfraredCodeRes>> {
    override fun invoke(): MutableLiveData<List<InfraredCodeRes>> = MutableLiveData<List<InfraredCodeRes>>()
}
