/*
 * Singleton no-argument function that produces an empty MutableLiveData for a list of
 * InfraredTypeRes.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.adapter.infrared.bean.InfraredTypeRes

internal object InfraredViewModelLiveTypeListDataClosure2 : Function0<MutableLiveData<List<InfraredTypeRes>>> {
    override fun invoke(): MutableLiveData<List<InfraredTypeRes>> {
        // Each call returns a new holder with no initial value.
        return MutableLiveData()
    }
}
