/*
 * Singleton factory for an empty MutableLiveData carrying a list of Int.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

internal object InfraredViewModelLivePairCodesClosure2 : Function0<MutableLiveData<List<Int>>> {

    override fun invoke(): MutableLiveData<List<Int>> {
        // Separate calls get separate holders, none with an initial value.
        return MutableLiveData()
    }
}
