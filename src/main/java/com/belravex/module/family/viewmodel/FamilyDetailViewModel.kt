/*
 * Runs family operations (detail lookup, deleting the family or a member, renaming, transferring,
 * changing a member's role) through the injected repository, each inside launchIO. Each operation
 * collects its repository flow and reports to its own LiveData, so screens observe a field rather
 * than take a return value. getSortMember reorders a member list in place with two comparators.
 */
package com.belravex.module.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belravex.cosco.base.ktx.launchIO
import com.belravex.cosco.base.mvvm.vm.BaseViewModel
import com.belravex.cosco.common.help.XLog
import com.belravex.module.family.net.bean.FamilyDetailRes
import com.belravex.module.family.net.bean.FamilyMember
import com.belravex.module.family.repository.FamilyBaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class FamilyDetailViewModel @Inject constructor(private val mRepository: FamilyBaseRepository) :
    BaseViewModel() {

    val detailData = MutableLiveData<FamilyDetailRes>()

    fun getFamilyDetail(uuid: String) {
        launchIO {
            mRepository.getFamilyDetail(uuid).catch(FamilyDetailViewModelGetFamilyDetailClosure1x1())
                .collect(FamilyDetailViewModelGetFamilyDetailClosure1x2(this@FamilyDetailViewModel))
        }
    }

    val deleteSuccess = MutableLiveData<Boolean>()

    /**
     * The catch only logs, so a failed delete posts nothing to deleteSuccess; observers see no
     * value at all rather than false.
     */
    fun deleteFamily(uuid: String) {
        launchIO {
            mRepository.deleteFamily(uuid).catch {
                XLog.e("deleteFamily", it.message)
            }.collect {
                // postValue may be called from any thread; if several posts arrive before the main
                // thread runs, observers get only the latest.
                deleteSuccess.postValue(it.isSuccess())
            }
        }
    }

    val deleteMemberSuccess = MutableLiveData<Boolean>()

    fun deleteMember(memberUuid: String) {
        launchIO {
            // As with deleteFamily, an error is logged and deleteMemberSuccess is left unchanged.
            mRepository.deleteMember(memberUuid).catch {
                XLog.e("deleteMember", it.message)
            }.collect {
                deleteMemberSuccess.postValue(it.isSuccess())
            }
        }
    }

    val updateNameSuccess = MutableLiveData<Boolean>()

    fun updateName(uuid: String, name: String) {
        launchIO {
            mRepository.updateName(uuid, name).catch(FamilyDetailViewModelUpdateNameClosure1x1())
                .collect(FamilyDetailViewModelUpdateNameClosure1x2(this@FamilyDetailViewModel))
        }
    }

    val transferMemberUuidSuccess = MutableLiveData<Boolean>()

    fun transferMemberUuid(memberUuid: String) {
        launchIO {
            mRepository.transferMemberUuid(memberUuid).catch(FamilyDetailViewModelTransferMemberUuidClosure1x1())
                .collect(FamilyDetailViewModelTransferMemberUuidClosure1x2(this@FamilyDetailViewModel))
        }
    }

    val updateMemberSuccess = MutableLiveData<Int>()

    fun updateMember(isAdmin: Int, memberUuid: String) {
        launchIO {
            mRepository.updateMember(isAdmin, memberUuid).catch(FamilyDetailViewModelUpdateMemberClosure1x1()).collect(
                FamilyDetailViewModelUpdateMemberClosure1x2(this@FamilyDetailViewModel, isAdmin)
            )
        }
    }

    // Sorted twice; the second sort is stable, so it sets the primary order.
    fun getSortMember(members: MutableList<FamilyMember>?): MutableList<FamilyMember>? {
        // Null or single-element lists come back untouched; otherwise the caller's own list is
        // reordered and the same reference is returned, not a copy.
        if (members != null && members.size > 1) {
            members.sortWith(FamilyDetailViewModelGetSortMemberInlinedSortByDescendingClosure())
        }
        // The second comparator decides the primary order, and ties keep the order produced by the
        // first pass.
        if (members != null && members.size > 1) {
            members.sortWith(FamilyDetailViewModelGetSortMemberInlinedSortByDescendingClosure2())
        }
        return members
    }
}
