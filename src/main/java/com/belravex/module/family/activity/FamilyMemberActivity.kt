/*
 * Shows one family member's details and lets the viewer change that member's role or remove them.
 * initData fills the views from the member passed in and uses isOwer and isAdmin to decide whether
 * the delete button shows. initView wires the clicks that call FamilyDetailViewModel. initObserve
 * handles the view model's results: it refreshes the role label, posts EventFamilyOP so other
 * screens can refresh, and closes the screen after a delete attempt.
 */
package com.belravex.module.family.activity

import android.view.View
import androidx.activity.viewModels
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.event.EventFamilyOP
import com.belravex.cosco.common.help.SpHelper
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.module.family.R
import com.belravex.module.family.databinding.FamilyActivityMemberBinding
import com.belravex.module.family.net.bean.FamilyMember
import com.belravex.module.family.viewmodel.FamilyDetailViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FamilyMemberActivity : Hilt_FamilyMemberActivity(){

    override val viewModel : FamilyDetailViewModel by viewModels()

    @JvmField
    var member:FamilyMember? = null

    @JvmField
    var isOwer = 0

    @JvmField
    var isAdmin = 0

    override fun initObserve() {
        // A value of 1 means the member is now an administrator; any other non-null value shows
        // the ordinary-user label.
        viewModel.updateMemberSuccess.observe(this) {
            it?.let {
                binding.memberRole.text = if (it == 1) "管理员" else "普通用户"
                sendEvent(EventFamilyOP())
            }
        }
        viewModel.deleteMemberSuccess.observe(this) {
            it?.let { el->
                var result = getString(R.string.family_detail_delete_success)
                // A failed delete still posts EventFamilyOP and finishes the screen; only the
                // toast text differs.
                if (!el){
                    result = getString(R.string.family_detail_delete_fail)
                }
                toast(result)
                sendEvent(EventFamilyOP())
                finish()
            }
        }
    }

    override fun initData() {
        // A null imagesUrl becomes the string "null" through Kotlin's nullable toString before the
        // icon lookup.
        binding.memberImg.setImageResource(CMData.getHeadIconResId(member?.imagesUrl.toString()))
        binding.memberName.text = member?.memberName
        // Masks four digits counted back from the end; an 11-digit "13800001234" has length 11, so
        // indices 3 up to 7 are replaced, giving "138****1234".
        binding.memberRelation.text = member?.memberPhone?.replaceRange(member?.memberPhone?.length?.minus(8) ?: 0, member?.memberPhone?.length?.minus(4) ?: 0, "****")
        binding.memberRole.text = if (member?.isAdmin() == 1) "管理员" else "普通用户"
        val deleteBtn = binding.memberDelete
        // An owner may delete anyone but themselves. An admin who is not the owner may delete only
        // non-admin members other than themselves. Everyone else never sees the button.
        when (isOwer) {
            1 ->{
                //家庭创建者
                deleteBtn.visibility = if (SpHelper.getUserInfo()?.uuid == member?.userUuid) View.GONE else View.VISIBLE
            }
            else ->{
                if (isAdmin == 1 && member?.isAdmin() != 1){
                    deleteBtn.visibility = if (SpHelper.getUserInfo()?.uuid == member?.userUuid) View.GONE else View.VISIBLE

                }else{
                    deleteBtn.visibility = View.GONE
                }
            }
        }

    }

    override fun FamilyActivityMemberBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        binding.actionBar.setTitleContent(getString(R.string.family_detail_member))
        binding.memberRoleRl.setOnClickListener {
            // Tapping your own role row does nothing; for other members only the owner gets the
            // picker.
            if (SpHelper.getUserInfo()?.uuid != member?.userUuid){
                when(isOwer){
                    1 -> {
                        // Preselects the current role, and list index 0 or 1 is sent as the new
                        // admin flag to updateMember.
                        val positon = if (member?.isAdmin()==1){
                            1
                        }else{
                            0
                        }
                        XPopup.Builder(this@FamilyMemberActivity)
                            .asBottomList("角色设定",arrayOf("普通成员","管理员"),null,positon){position,_ ->
                                viewModel.updateMember(position,(member?.uuid?:""))
                            }.show()
                    }
                    else -> {
                        toast("无权限操作")
                    }
                }
            }
        }
        binding.memberDelete.setOnClickListener {
            // The confirm action deletes only when the member has a non-null uuid.
            XPopHelper.createTipBottomPop(
                context = this@FamilyMemberActivity,
                title = getString(R.string.family_detail_delete),
                tipStr = String.format(getString(R.string.family_detail_delete_tip),member?.memberName)  ,
                cancelStr = getString(R.string.family_detail_cancle),
                okStr = getString(R.string.family_detail_delete),
                block = { member?.uuid?.let { it1 -> viewModel.deleteMember(it1) } })
                .show()
        }
    }
}
