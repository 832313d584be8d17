/*
 * Feedback screen model with two calls, image upload and feedback submission. Each one collects a
 * repository flow inside launchIO and passes every emitted BaseCall unchanged to the caller's
 * block.
 */
package com.belravex.module.me.viewmodel

import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.me.repository.MeBaseRepository
import javax.inject.Inject

class MeUploadFeedBackViewModel @Inject constructor(private val mBaseRepository: MeBaseRepository) :
    BaseViewModel() {
    /**
     * The block runs once per emission. Callers must read success or failure from the BaseCall
     * themselves.
     */
    fun fileUploadImageFile(path: String, block: (BaseCall<String>) -> Unit) {
        launchIO {
            mBaseRepository.fileUploadImageFile(path).collect {
                block(it)
            }
        }
    }

    fun submit(content: String, images: List<String>, block: (BaseCall<String>) -> Unit) {
        launchIO {
            mBaseRepository.helpFeedbackAdd(content, images).collect {
                block(it)
            }
        }
    }

    fun initData() {

    }
}
