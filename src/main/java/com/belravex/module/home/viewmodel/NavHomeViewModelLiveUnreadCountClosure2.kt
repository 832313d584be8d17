/*
 * Function object that creates a new MutableLiveData of Int, with no value set, on every call.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

internal object NavHomeViewModelLiveUnreadCountClosure2 : () -> MutableLiveData<Int> {

    override fun invoke(): MutableLiveData<Int> = MutableLiveData()
}
