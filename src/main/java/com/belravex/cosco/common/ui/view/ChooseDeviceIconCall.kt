/*
 * Declares a single onChoose callback that receives a DictionaryRes item.
 */
package com.belravex.cosco.common.ui.view

import com.belravex.cosco.common.di.DictionaryRes

interface ChooseDeviceIconCall {
    fun onChoose(item: DictionaryRes)
}
