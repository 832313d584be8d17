/*
 * Loads a family invite and sends member-add and invite-reject requests through the repository,
 * each inside a coroutine started by launchIO. Invite details reach observers through
 * familyInvite, while add and reject results go to a callback the caller passes in. Flow errors
 * are caught and dropped, so a failure posts nothing and skips the callback.
 */
package com.belravex.module.message.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.di.BaseCall
import com.belravex.module.message.net.bean.FamilyGetInviteMessageRes
import com.belravex.module.message.repository.MessageBaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.catch

class MessageFamilyDetailViewModel @Inject constructor(private val mRepository: MessageBaseRepository) : BaseViewModel() {
    val familyInvite: MutableLiveData<FamilyGetInviteMessageRes> = MutableLiveData()

    fun getFamilyInvite(inviteUuid: String) {
        launchIO {
            mRepository.getFamilyInvite(inviteUuid).catch {
                // errors are swallowed
            }.collect { s ->
                if (s.isSuccess()) {
                    // postValue can be called from any thread, unlike setValue; an unsuccessful
                    // result leaves the last posted value in place.
                    familyInvite.postValue(s.data)
                }
            }
        }
    }

    /**
     * The callback gets every emitted result, failed or not, and runs on the collecting coroutine
     * rather than the main thread.
     */
    fun familyMemberAdd(familyUuid: String, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            mRepository.familyMemberAdd(familyUuid).catch {
                // errors are swallowed
            }.collect { s ->
                block(s)
            }
        }
    }

    fun familyInviteReject(inviteUuid: String, block: (BaseCall<Any>) -> Unit) {
        launchIO {
            mRepository.familyInviteReject(inviteUuid).catch {
                // errors are swallowed
            }.collect { s ->
                block(s)
            }
        }
    }
}
