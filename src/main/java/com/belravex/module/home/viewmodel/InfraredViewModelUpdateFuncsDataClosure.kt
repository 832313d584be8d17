/*
 * Singleton one-argument function that takes a FuncWordsRes paired with a list of FuncWordsRes and
 * returns Unit without using the pair.
 */
package com.belravex.module.home.viewmodel

import com.belravex.module.home.net.bean.FuncWordsRes
import kotlin.Unit

internal object InfraredViewModelUpdateFuncsDataClosure :
    Function1<Pair<FuncWordsRes, List<FuncWordsRes>>, Unit> {
    override fun invoke(it: Pair<FuncWordsRes, List<FuncWordsRes>>) {
    }

}
