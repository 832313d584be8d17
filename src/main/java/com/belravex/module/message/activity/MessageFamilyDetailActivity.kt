/*
 * Shows one family invitation and lets the user accept or refuse it. initData asks the view model
 * to load the invite by inviteUUId, and initObserve fills the page each time familyInvite emits.
 * Accepting sends the loaded invite's familyUuid to familyMemberAdd, while refusing sends
 * inviteUUId to familyInviteReject. On success both actions set RESULT_OK and finish, and
 * accepting also posts an EventFamilySwitch.
 */
package com.belravex.module.message.activity

import androidx.activity.viewModels

import com.belravex.cosco.base.ktx.setVisible
import com.belravex.cosco.base.utils.sendEvent
import com.belravex.cosco.base.utils.toast
import com.belravex.cosco.common.constant.CMData
import com.belravex.cosco.common.event.EventFamilySwitch
import com.belravex.cosco.common.help.XPopHelper
import com.belravex.module.message.R
import com.belravex.module.message.databinding.MessageActivityFamilyDetailBinding
import com.belravex.module.message.viewmodel.MessageFamilyDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

/**
 * Des : 邀请函详情页面
 */
@AndroidEntryPoint
class MessageFamilyDetailActivity : Hilt_MessageFamilyDetailActivity() {

    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var inviteUUId: String? = null

    @JvmField
    var templateId: String? = null

    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this activity, so
     * the fetch, the observer and both click handlers use the same instance.
     */
    override val viewModel: MessageFamilyDetailViewModel by viewModels()

    override fun MessageActivityFamilyDetailBinding.initView() {
        binding.actionBar.setLeftContent {
            finish()
        }
        binding.actionBar.setTitleContent(getString(R.string.message_family_msg_detail))
        binding.llAccept.setOnClickListener {
            XPopHelper.showTipDialog(this@MessageFamilyDetailActivity, getString(R.string.message_agree_to_invite),
                getString(R.string.message_do_you_agree), false
            ) {
                // If the invite has not loaded yet or has no familyUuid, confirming the dialog
                // does nothing and shows no toast.
                viewModel.familyInvite.value?.let {
                    it.familyUuid?.run {
                        viewModel.familyMemberAdd(this) {
                            if(it.isSuccess()) {
                                toast(getString(R.string.message_op_successful))
                                // The result is set before finish so that the calling screen
                                // receives RESULT_OK.
                                setResult(RESULT_OK)
                                finish()
                                // Inside the run block, this is the familyUuid string rather than
                                // the activity, so the event carries the id of the joined family.
                                sendEvent(EventFamilySwitch(this,""))
                            } else {
                                toast(it.msg)
                            }
                        }
                    }
                }
            }
        }
        binding.llRefuse.setOnClickListener {
            XPopHelper.showTipDialog(this@MessageFamilyDetailActivity, getString(R.string.message_refuse_invitation),
                getString(R.string.message_refuse), false
            ) {
                // Refusing uses the id from the intent, not from the loaded invite, so it can run
                // before the load finishes; when inviteUUId is null it does nothing.
                inviteUUId?.run {
                    viewModel.familyInviteReject(this) {
                        if(it.isSuccess()) {
                            toast(getString(R.string.message_op_successful))
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            toast(it.msg)
                        }
                    }
                }
            }
        }
    }

    override fun initObserve() {
        viewModel.familyInvite.observe(this) {
            it?.run {
                binding.tvPhone.text = adminPhone
                binding.tvTime.text = this.createdTime
                adminHeadImg?.run {
                    // When adminHeadImg is null, the avatar keeps whatever image the layout set.
                    binding.ivMineAvatar.setImageResource(CMData.getHeadIconResId(this))
                }
                // The accept and refuse buttons are shown only when the status is 0. Any status
                // other than 0, 1 or 2 leaves both the buttons and the text unchanged.
                if(inviteStatus == 0) {
                    binding.llAcceptRefuse.setVisible(true)
                    binding.tvContent.text = buildString {
                        append(adminName)
                        append(getString(R.string.message_inviting_join))
                        append("\"")
                        // this@run is needed here because, inside buildString, this is the
                        // StringBuilder. For status 1 the text becomes the joined prefix,
                        // adminName, the di string, the quoted familyName and the invite suffix.
                        append(this@run.familyName)
                        append("\"")
                        append(getString(R.string.message_family_invite))
                    }
                } else if(inviteStatus == 1) {
                    binding.llAcceptRefuse.setVisible(false)
                    binding.tvContent.text = buildString {
                        append(getString(R.string.message_i_have_joined))
                        append(adminName)
                        append(getString(R.string.message_di))
                        append("\"")
                        append(this@run.familyName)
                        append("\"")
                        append(getString(R.string.message_family_invite))
                    }
                } else if(inviteStatus == 2) {
                    binding.llAcceptRefuse.setVisible(false)
                    binding.tvContent.text = buildString {
                        append(getString(R.string.message_i_have_declined))
                        append(adminName)
                        append(getString(R.string.message_di))
                        append("\"")
                        append(this@run.familyName)
                        append("\"")
                        append(getString(R.string.message_family_invitation))
                    }
                }
            }
        }

    }

    override fun initData() {
        // Without an inviteUUId nothing is fetched, so the observer never fills the page.
        inviteUUId?.run {
            viewModel.getFamilyInvite(this)
        }
    }

}
