/*
 * Do-nothing result callback; every BaseCall passed in is ignored.
 */
package com.belravex.module.home.viewmodel

import com.belravex.cosco.common.di.BaseCall

object NavHomeViewModelUnBindGroupClosure : (BaseCall<Any?>) -> Unit {
    override fun invoke(it: BaseCall<Any?>) {
        // 默认不处理结果
    }

}
