/*
 * Singleton no-argument function that builds an empty MutableLiveData for one FuncWordsRes paired
 * with a list of FuncWordsRes.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.module.home.net.bean.FuncWordsRes

internal object InfraredViewModelLiveModeDataClosure2 : Function0<MutableLiveData<Pair<FuncWordsRes, List<FuncWordsRes>>>> {
    override fun invoke(): MutableLiveData<Pair<FuncWordsRes, List<FuncWordsRes>>> {
        // Each call returns a new holder whose value stays null until set.
        return MutableLiveData()
    }
}
