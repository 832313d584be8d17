/*
 * Wraps three repository calls, for terminal authorization and for looking up a family id from an
 * auth code, each run through launchIO and consumed as a Flow. Successful payloads go to a
 * callback supplied by the caller. Failures, whether thrown exceptions or unsuccessful responses,
 * are posted as ERROR CallData to the shared liveCallData for observers.
 */
package com.belravex.module.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.module.home.net.bean.TerminalAuthReq
import com.belravex.module.home.net.bean.TerminalAuthRes
import com.belravex.module.home.repository.HomeBaseRepository
import com.belravex.module.home.viewmodel.bean.CallData

import javax.inject.Inject

import kotlinx.coroutines.flow.catch

class TeminalScanViewModel @Inject constructor(
    private val repository: HomeBaseRepository,
) : BaseViewModel() {

    /**
     * All three methods post to this one instance, and postValue lets them post from any thread.
     */
    val liveCallData by lazy { MutableLiveData<CallData>() }

    fun authTerminal(terminalAuthReq: TerminalAuthReq, block: (TerminalAuthRes?) -> Unit) {
        launchIO {
            // catch only sees exceptions thrown upstream of it, so an exception thrown inside
            // block during collect does not become an ERROR post.
            repository.authTerminal(terminalAuthReq).catch {
                liveCallData.postValue(
                    CallData(CallData.Status.ERROR, it.message.orEmpty())
                )
            }.collect {
                if (it.isSuccess()) {
                    block(it.data)
                } else {
                    liveCallData.postValue(
                        CallData(CallData.Status.ERROR, it.msg)
                    )
                }
            }
        }
    }

    fun authYuanTerminl(authCode: String, block: (Any?) -> Unit) {
        launchIO {
            repository.authYuanTerminl(authCode).catch {
                liveCallData.postValue(
                    CallData(CallData.Status.ERROR, it.message.orEmpty())
                )
            }.collect {
                if (it.isSuccess()) {
                    block(it.data)
                } else {
                    liveCallData.postValue(
                        CallData(CallData.Status.ERROR, it.msg)
                    )
                }
            }
        }
    }

    fun getFamilyIdByAuthCode(authCode: String, block: (Boolean, String?) -> Unit) {
        launchIO {
            repository.getFamilyIdByAuthCode(authCode).catch {
                liveCallData.postValue(
                    CallData(CallData.Status.ERROR, it.message.orEmpty())
                )
                // Unlike the other two methods, this one also reports the failure to its callback.
                block(false, null)
            }.collect {
                if (it.isSuccess()) {
                    val familyId = it.data
                    // Only a non-blank id triggers the SUCCESS post and the callback.
                    if (!familyId.isNullOrBlank()) {
                        liveCallData.postValue(CallData(CallData.Status.SUCCESS, "数据同步完成"))
                        block(true, familyId)
                    }
                } else {
                    liveCallData.postValue(
                        CallData(CallData.Status.ERROR, it.msg)
                    )
                    block(false, null)
                }
            }
        }
    }
}
