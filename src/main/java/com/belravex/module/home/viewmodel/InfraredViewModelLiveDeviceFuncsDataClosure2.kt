/*
 * Singleton no-argument function that builds an empty MutableLiveData holding a list of pairs,
 * each pairing a FuncWordsRes with a list of FuncWordsRes.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.FuncWordsRes

internal object InfraredViewModelLiveDeviceFuncsDataClosure2 :
    Function0<MutableLiveData<List<Pair<FuncWordsRes, List<FuncWordsRes>>>>> {
    override fun invoke(): MutableLiveData<List<Pair<FuncWordsRes, List<FuncWordsRes>>>> {
        // Each call returns a new holder with no value set.
        return MutableLiveData()
    }
}
