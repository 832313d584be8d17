/*
 * Singleton no-argument function that produces an empty MutableLiveData for a list of
 * InfraredCodeRes.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.adapter.infrared.bean.InfraredCodeRes

internal object InfraredViewModelLiveSearchDataClosure2 : Function0<MutableLiveData<List<InfraredCodeRes>>> {
    override fun invoke(): MutableLiveData<List<InfraredCodeRes>> {
        // Each call returns a new holder with no initial value.
        return MutableLiveData()
    }
}
